/*
 * Builds one settings row in code as a horizontal LinearLayout: an optional icon, the title, a
 * subtitle that takes the space left over and is right-aligned, and an optional arrow. The XML
 * attributes are read once in the constructor; after that only the subtitle can change, through
 * setSubTitle.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnoro.app.R;

/**
 * 设置项：图标、标题、右侧的副标题和箭头，整行可点击。
 * Set in XML through sv_icon, sv_title, sv_subTitle and sv_showArrow (default true).
 */
public class SettingView extends LinearLayout {

    private final TextView mTitle;
    private final TextView mSubTitle;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        // Adds 15 dp on each side only when neither horizontal padding was given, so padding set
        // in the layout wins; top and bottom keep their values.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }
        // Makes the row itself take taps; its children get no click listeners, so a tap anywhere
        // on the row reaches the row's listener.
        setClickable(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        Drawable icon = a.getDrawable(R.styleable.SettingView_sv_icon);
        String title = a.getString(R.styleable.SettingView_sv_title);
        String subTitle = a.getString(R.styleable.SettingView_sv_subTitle);
        boolean showArrow = a.getBoolean(R.styleable.SettingView_sv_showArrow, true);
        a.recycle();

        // The icon view is added only when sv_icon is set, so a row without one starts with the
        // title.
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconParams.rightMargin = dp(10);
            addView(iconView, iconParams);
        }

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.setting_view_title));
        mTitle.setText(title);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSubTitle = new TextView(context);
        mSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mSubTitle.setTextColor(ContextCompat.getColor(context, R.color.setting_view_subtitle));
        mSubTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mSubTitle.setSingleLine();
        mSubTitle.setText(subTitle);
        // Zero width with weight 1 gives the subtitle all the width the other children leave, and
        // its END gravity pushes the text toward the arrow; setSingleLine keeps long text to one
        // line.
        LayoutParams subParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        subParams.leftMargin = dp(10);
        addView(mSubTitle, subParams);

        if (showArrow) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(R.drawable.setting_view_arrow);
            LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrowParams.leftMargin = dp(8);
            addView(arrow, arrowParams);
        }
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    /**
     * Converts dp to px and truncates: at density 1.5, 15 dp is 22.5 px and becomes 22.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
