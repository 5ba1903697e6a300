/*
 * Selection animation that turns a view from 0 to 180 degrees of rotation, with a duration of 200
 * set on the base animator.
 */
package cn.valnoro.app.widget.banner.anim.select;

import android.animation.ObjectAnimator;
import android.view.View;

import cn.valnoro.app.widget.banner.anim.BaseAnimator;

public class RotateEnter extends BaseAnimator {

    public RotateEnter() {
        mDuration = 200;
    }

    @Override
    public void setAnimation(View view) {
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "rotation", 0, 180f)
        );
    }
}
