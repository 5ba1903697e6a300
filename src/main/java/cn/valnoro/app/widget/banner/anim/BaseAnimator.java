/*
 * Gives indicator animations a common play routine: reset the view, let the subclass add its
 * animators, apply the duration, then start.
 */
package cn.valnoro.app.widget.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * 指示器的动画：子类在 setAnimation 中把动画放进 mAnimatorSet，playOn 以 mDuration 播放
 */
public abstract class BaseAnimator {

    /**
     * Each playOn adds to this same set, which is why BaseIndicatorBanner creates a fresh animator
     * instance for every play.
     */
    protected AnimatorSet mAnimatorSet = new AnimatorSet();
    /**
     * In milliseconds; subclasses may change it in their constructor.
     */
    protected long mDuration = 500;

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        reset(view);
        setAnimation(view);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }

    /**
     * 动画前把视图恢复原样，上一次动画的残留不影响这一次
     */
    public static void reset(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
    }
}
