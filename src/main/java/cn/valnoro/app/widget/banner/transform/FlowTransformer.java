/*
 * Turns each page around its Y axis by -30 degrees per page of offset: position 1 gives -30 and
 * position -1 gives 30.
 */
package cn.valnoro.app.widget.banner.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FlowTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float rotation = -30f * position;
        page.setRotationY(rotation);
    }
}
