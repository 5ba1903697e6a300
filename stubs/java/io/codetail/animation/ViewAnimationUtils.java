// Stand-in for CircularReveal 2.x (io.codetail, not served): only the members this app calls.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Circular reveal over the platform's own (API 21+) reveal animator. */
public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY,
                                                float startRadius, float endRadius) {
        return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }

    /** As above; the view uses the given layer type while the animation runs. */
    public static Animator createCircularReveal(View view, int centerX, int centerY,
                                                float startRadius, float endRadius, final int layerType) {
        Animator animator = createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        if (layerType != view.getLayerType()) {
            final int previous = view.getLayerType();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setLayerType(layerType, null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setLayerType(previous, null);
                }
            });
        }
        return animator;
    }
}
