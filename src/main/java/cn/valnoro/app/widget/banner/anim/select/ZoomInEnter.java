package cn.valnoro.app.widget.banner.anim.select;

import android.animation.ObjectAnimator;
import android.view.View;

import cn.valnoro.app.widget.banner.anim.BaseAnimator;

public class ZoomInEnter extends BaseAnimator {

    public ZoomInEnter() {
        mDuration = 200;
    }

    @Override
    public void setAnimation(View view) {
        // The selected dot grows from half size back to full size.
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        );
    }
}
