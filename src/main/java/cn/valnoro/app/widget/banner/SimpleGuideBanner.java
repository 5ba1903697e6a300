/*
 * Builds each guide page in code from an image resource id in mDatas, overlaying a small top-right
 * button on every page but the last and a larger bottom-centred button on the last; both buttons
 * call the same OnJumpClickL. Auto-scrolling is switched off in the constructor, so the inherited
 * startScroll only sets up pages and indicator.
 */
package cn.valnoro.app.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.widget.banner.widget.Banner.BaseIndicatorBanner;

/**
 * 引导页：每项是一张图片资源，由用户翻页（不自动翻页）。前几页右上角有“跳过”，
 * 最后一页底部有“立即体验”，两者都交给 OnJumpClickL。
 */
public class SimpleGuideBanner extends BaseIndicatorBanner<Integer, SimpleGuideBanner> {

    public interface OnJumpClickL {
        void onJumpClick();
    }

    /**
     * May be null; then the buttons do nothing when tapped.
     */
    private OnJumpClickL mOnJumpClickL;

    public SimpleGuideBanner(Context context) {
        this(context, null);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAutoScrollEnable(false);
    }

    public void setOnJumpClickL(OnJumpClickL onJumpClickL) {
        mOnJumpClickL = onJumpClickL;
    }

    @Override
    public View onCreateItemView(int position) {
        // Every call builds fresh views; the pager adapter adds and removes them.
        FrameLayout page = new FrameLayout(mContext);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // mDatas holds drawable resource ids, not images.
        image.setImageResource(mDatas.get(position));
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Decided from the size at build time; with one item that single page shows the last-page
        // button.
        boolean last = position == mDatas.size() - 1;
        TextView jump = new TextView(mContext);
        jump.setTextColor(Color.WHITE);
        jump.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        // Corner radius 20 dp for the large button and 12 dp for the small one, with a 1 dp white
        // border over a translucent dark fill.
        background.setCornerRadius(dp2px(last ? 20 : 12));
        background.setStroke(dp2px(1), Color.WHITE);
        background.setColor(Color.parseColor("#33000000"));
        jump.setBackground(background);
        FrameLayout.LayoutParams params;
        if (last) {
            jump.setText("立即体验");
            jump.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            jump.setPadding(dp2px(30), dp2px(8), dp2px(30), dp2px(8));
            // Wraps its text and sits centred 60 dp above the bottom edge.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = dp2px(60);
        } else {
            jump.setText("跳过");
            jump.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            jump.setPadding(dp2px(14), dp2px(4), dp2px(14), dp2px(4));
            // Anchored top-end with a 30 dp top margin and a 16 dp right margin.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END);
            params.topMargin = dp2px(30);
            params.rightMargin = dp2px(16);
        }
        jump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnJumpClickL != null) {
                    mOnJumpClickL.onJumpClick();
                }
            }
        });
        page.addView(jump, params);
        return page;
    }
}
