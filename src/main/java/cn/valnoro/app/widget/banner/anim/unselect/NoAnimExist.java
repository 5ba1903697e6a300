/*
 * Unselect animation that runs alpha from 1 to 1 for a duration of 200, so the view stays fully
 * opaque and nothing visibly changes.
 */
package cn.valnoro.app.widget.banner.anim.unselect;

import android.animation.ObjectAnimator;
import android.view.View;

import cn.valnoro.app.widget.banner.anim.BaseAnimator;

public class NoAnimExist extends BaseAnimator {

    public NoAnimExist() {
        mDuration = 200;
    }

    @Override
    public void setAnimation(View view) {
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1f, 1f)
        );
    }
}
