/*
 * Adds a row of dot indicators to BaseBanner: onCreateIndicator builds one dot per item when
 * startScroll runs, and setCurrentIndicator recolours the row whenever the page changes,
 * optionally playing a BaseAnimator subclass on the newly selected dot. Setters return the
 * concrete banner type so calls can be chained before startScroll.
 */
package cn.valnoro.app.widget.banner.widget.Banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.valnoro.app.widget.banner.anim.BaseAnimator;
import cn.valnoro.app.widget.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 带圆点指示器的轮播图：每项一个圆角矩形点，选中的点换色并可播放 setSelectAnimClass 给的动画。
 * 尺寸单位均为 dp。
 */
@SuppressWarnings("unchecked")
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    private static final int SELECT_COLOR = Color.WHITE;
    private static final int UNSELECT_COLOR = Color.parseColor("#88FFFFFF");

    private float mIndicatorWidth = 6;
    private float mIndicatorHeight = 6;
    private float mIndicatorGap = 8;
    private float mIndicatorCornerRadius = 3;
    private Class<? extends BaseAnimator> mSelectAnimClass;
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    /**
     * -1 means no dot has been selected yet, so the first selection after a rebuild always
     * animates.
     */
    private int mLastPosition = -1;

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
        return (T) this;
    }

    public T setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        return (T) this;
    }

    public T setIndicatorGap(float indicatorGap) {
        mIndicatorGap = indicatorGap;
        return (T) this;
    }

    public T setIndicatorCornerRadius(float indicatorCornerRadius) {
        mIndicatorCornerRadius = indicatorCornerRadius;
        return (T) this;
    }

    public T setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        mSelectAnimClass = selectAnimClass;
        return (T) this;
    }

    @Override
    public View onCreateIndicator() {
        // Rebuilds from scratch each time startScroll runs; dots for a changed data list appear
        // only after the next startScroll.
        mIndicatorViews.clear();
        mLastPosition = -1;
        LinearLayout indicator = new LinearLayout(mContext);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageDrawable(dotDrawable(UNSELECT_COLOR));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(mIndicatorWidth), dp2px(mIndicatorHeight));
            // The gap is the left margin of every dot but the first: three 6 dp dots with 8 dp
            // gaps span 3*6 + 2*8 = 34 dp.
            params.leftMargin = i == 0 ? 0 : dp2px(mIndicatorGap);
            indicator.addView(dot, params);
            mIndicatorViews.add(dot);
        }
        return indicator;
    }

    @Override
    public void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            // Every dot gets a new drawable on each call; the selected one is white, the rest
            // translucent white.
            mIndicatorViews.get(i).setImageDrawable(dotDrawable(i == position ? SELECT_COLOR : UNSELECT_COLOR));
        }
        // Animates only when the selection actually moved and the index has a dot, so repeated
        // calls with the same position do not replay.
        if (mSelectAnimClass != null && position != mLastPosition && position < mIndicatorViews.size()) {
            try {
                // newInstance needs a public no-argument constructor; its failures surface as
                // IllegalArgumentException carrying the class name.
                mSelectAnimClass.newInstance().playOn(mIndicatorViews.get(position));
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(mSelectAnimClass.getName(), e);
            }
        }
        mLastPosition = position;
    }

    private GradientDrawable dotDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(mIndicatorCornerRadius));
        // setSize gives the drawable an intrinsic size matching the dot's layout size.
        drawable.setSize(dp2px(mIndicatorWidth), dp2px(mIndicatorHeight));
        return drawable;
    }
}
