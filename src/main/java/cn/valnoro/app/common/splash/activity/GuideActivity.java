/*
 * Shows the first-run guide pages in a banner with indicators, a transition and auto-scroll. Its
 * jump action opens the identity chooser and finishes this activity, so Back does not return to
 * the guide.
 */
package cn.valnoro.app.common.splash.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.widget.banner.SimpleGuideBanner;
import cn.valnoro.app.widget.banner.anim.select.ZoomInEnter;
import cn.valnoro.app.widget.banner.transform.FadeSlideTransformer;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.sgb)
    SimpleGuideBanner sgb;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity;
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    /**
     * Returning true here lets the scroll transition mode below apply to this screen.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.SCROLL;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The builder calls configure the indicators and transitions, then set the pages from
        // ConstantProvider.getGuides(); startScroll comes last so it runs with the pages and
        // settings in place.
        sgb.setIndicatorWidth(6)
           .setIndicatorHeight(6)
           .setIndicatorGap(12)
           .setIndicatorCornerRadius(3.5f)
           .setSelectAnimClass(ZoomInEnter.class)
           .setTransformerClass(FadeSlideTransformer.class)
           .barPadding(0f, 10f, 0f, 10f)
           .setSource(ConstantProvider.getGuides())
           .startScroll();
        sgb.setOnJumpClickL(new SimpleGuideBanner.OnJumpClickL() {
            @Override
            public void onJumpClick() {
                Intent intent = new Intent(GuideActivity.this, ChangeIdentityActivity.class);
                startActivity(intent);
                // Finishing after starting the identity chooser takes the guide off the back
                // stack.
                finish();
            }
        });
    }

    /**
     * Overridden with an empty body, so this screen adds no bar setup of its own.
     */
    @Override
    public void initBar() {
    }
}
