/*
 * Builds a bottom-bar tab entirely in code: a vertical icon-over-title column fills the frame, and
 * a small dot view is layered over it. init sets the icon, the title, the title colour selector
 * and the fragment class, whose name becomes the tab's tag; setSelected passes selection to the
 * icon and title so their selectors switch together. Tag and class stay null until init runs.
 */
package cn.valnoro.app.employee.main.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnoro.app.R;

/**
 * One tab of the bottom bar: an icon over a title, a red dot for news, and the fragment class the
 * tab shows. The fragment is made by NavFragment on first selection and kept here.
 */
public class NavigationButton extends FrameLayout {

    private ImageView mIconView;
    private TextView mTitleView;
    private View mDotView;

    /**
     * Null until setFragment is called; the button only stores it and never creates one.
     */
    private Fragment mFragment;
    private Class<?> mClx;
    /**
     * Holds clx.getName(); getTag returns this instead of View's own tag, so setTag has no effect
     * on what getTag gives.
     */
    private String mTag;

    public NavigationButton(Context context) {
        this(context, null);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        // A 24dp square icon; at density 3 this is 72 pixels.
        int icon = dp(24);
        content.addView(mIconView, new LinearLayout.LayoutParams(icon, icon));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitleView.setGravity(Gravity.CENTER);
        content.addView(mTitleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The column fills the frame's width, so icon and title centre horizontally within the
        // tab.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mDotView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(context, R.color.color_f02a4b));
        mDotView.setBackground(dot);
        // In a FrameLayout a horizontally centred child is still shifted by its left margin, so
        // the 8dp dot sits 14dp right of the centre line at the frame's top.
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotParams.leftMargin = dp(14);
        // Hidden from the start; only showRedDot(true) reveals it.
        mDotView.setVisibility(GONE);
        addView(mDotView, dotParams);
    }

    private int dp(int value) {
        // Multiplies by the screen density and truncates: 14dp at density 1.5 is 21 pixels, 8dp is
        // 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void init(@DrawableRes int resId, @StringRes int strId, Class<?> clx) {
        mIconView.setImageResource(resId);
        mTitleView.setText(strId);
        mTitleView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_nav_text));
        mClx = clx;
        // A null clx throws here, after the icon and title are already set.
        mTag = clx.getName();
    }

    @Override
    public void setSelected(boolean selected) {
        // The frame's own state changes first; the children follow so selector drawables and the
        // colour selector pick their selected state.
        super.setSelected(selected);
        mIconView.setSelected(selected);
        mTitleView.setSelected(selected);
    }

    public void showRedDot(boolean show) {
        mDotView.setVisibility(show ? VISIBLE : GONE);
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public Class<?> getClx() {
        return mClx;
    }

    @Override
    public String getTag() {
        return mTag;
    }
}
