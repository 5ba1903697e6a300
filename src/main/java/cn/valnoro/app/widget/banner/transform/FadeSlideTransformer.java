package cn.valnoro.app.widget.banner.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeSlideTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Pages slide as usual and fade as they leave the centre: fully shown at 0, gone at -1 and 1.
        page.setTranslationX(0f);
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
