package cn.valnoro.app.utils;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;

/**
 * Shows and hides the floating action button by scaling it.
 */
public final class AnimatorUtil {

    private static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private AnimatorUtil() {
    }

    /**
     * Scales the button from its current size up to full size, making it visible first.
     */
    public static void scaleShow(FloatingActionButton fab, ViewPropertyAnimatorListener listener) {
        fab.setVisibility(View.VISIBLE);
        ViewCompat.animate(fab)
                .scaleX(1.0F)
                .scaleY(1.0F)
                .alpha(1.0F)
                .setDuration(300)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(listener)
                .start();
    }

    /**
     * Scales the button down to nothing; the listener decides what happens at the end.
     */
    public static void scaleHide(FloatingActionButton fab, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(fab)
                .scaleX(0.0F)
                .scaleY(0.0F)
                .alpha(0.0F)
                .setDuration(300)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(listener)
                .start();
    }
}
