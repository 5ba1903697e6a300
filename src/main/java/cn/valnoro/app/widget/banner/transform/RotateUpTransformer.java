/*
 * Rotates each page about its top center by -15 degrees per page of offset. For example, a
 * 400-wide page at position 1 pivots at x 200 and turns -15 degrees.
 */
package cn.valnoro.app.widget.banner.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class RotateUpTransformer implements ViewPager.PageTransformer {

    private static final float ROT_MOD = -15f;

    @Override
    public void transformPage(View page, float position) {
        final float width = page.getWidth();
        final float rotation = ROT_MOD * position;
        page.setPivotX(width * 0.5f);
        page.setPivotY(0f);
        page.setTranslationX(0f);
        page.setRotation(rotation);
    }
}
