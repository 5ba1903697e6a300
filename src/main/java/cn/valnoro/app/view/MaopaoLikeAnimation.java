/*
 * Plays a one-shot like effect on two views at once: the image rises, grows to 1.6 times its size
 * and fades, while the button scales to 1.3 and back, all within 500 ms. The button is disabled at
 * the start and enabled again at the end, when the image is hidden and reset and the optional
 * Runnable runs.
 */
package cn.valnoro.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * 点赞动画：the like image rises from its place, grows and fades out while the like button
 * bounces; the button stays disabled until the end, then the given action runs.
 */
public final class MaopaoLikeAnimation {

    private static final long DURATION = 500;

    private MaopaoLikeAnimation() {
    }

    public static void playAnimation(final ImageView animationView, final View likeView, final Runnable onEnd) {
        // Disabling the button keeps it from being tapped again while this run is still playing.
        likeView.setEnabled(false);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAlpha(1f);
        animationView.setTranslationY(0f);
        animationView.setScaleX(1f);
        animationView.setScaleY(1f);

        // The rise is 1.5 times the taller view, upward: heights of 40 and 60 px give -90 px.
        // Before layout both heights are 0, and the image does not move.
        float rise = -Math.max(animationView.getHeight(), likeView.getHeight()) * 1.5f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(animationView, "translationY", 0f, rise),
                ObjectAnimator.ofFloat(animationView, "scaleX", 1f, 1.6f),
                ObjectAnimator.ofFloat(animationView, "scaleY", 1f, 1.6f),
                ObjectAnimator.ofFloat(animationView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(likeView, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(likeView, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
                animationView.setTranslationY(0f);
                animationView.setScaleX(1f);
                animationView.setScaleY(1f);
                animationView.setAlpha(1f);
                likeView.setEnabled(true);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        set.start();
    }
}
