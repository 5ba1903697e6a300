// Stand-in for FlycoRoundView (com.flyco.roundview, not served): only the members this app calls.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Draws the background of a Round* view: a rounded rectangle with a fill and a stroke, and a
 * second one for the pressed state when press colours are set. The rv_* attributes of the layout
 * set the start values (attrs_stubs.xml declares them; they are looked up by name so that this
 * stays independent of the app's R). The setters take dp and redraw at once.
 */
public class RoundViewDelegate {

    private static final int UNSET = Integer.MAX_VALUE;

    private static final String[] ATTR_NAMES = {
            "rv_backgroundColor", "rv_backgroundPressColor", "rv_cornerRadius", "rv_strokeWidth",
            "rv_strokeColor", "rv_strokePressColor", "rv_textPressColor", "rv_isRadiusHalfHeight",
            "rv_isWidthHeightEqual", "rv_cornerRadius_TL", "rv_cornerRadius_TR", "rv_cornerRadius_BL",
            "rv_cornerRadius_BR"};

    private final View view;
    private final Context context;
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundPressColor = UNSET;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private int strokePressColor = UNSET;
    private int textPressColor = UNSET;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        if (attrs != null) {
            readAttributes(attrs);
        }
        setBgSelector();
    }

    private void readAttributes(AttributeSet attrs) {
        int n = ATTR_NAMES.length;
        long[] idAndIndex = new long[n];
        for (int i = 0; i < n; i++) {
            int id = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", context.getPackageName());
            idAndIndex[i] = ((long) id << 32) | i;
        }
        // obtainStyledAttributes wants the ids in ascending order; remember where each name went.
        Arrays.sort(idAndIndex);
        int[] ids = new int[n];
        int[] slot = new int[n];
        for (int k = 0; k < n; k++) {
            ids[k] = (int) (idAndIndex[k] >>> 32);
            slot[(int) idAndIndex[k]] = k;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        backgroundColor = ta.getColor(slot[0], backgroundColor);
        backgroundPressColor = ta.getColor(slot[1], backgroundPressColor);
        cornerRadius = ta.getDimensionPixelSize(slot[2], 0);
        strokeWidth = ta.getDimensionPixelSize(slot[3], 0);
        strokeColor = ta.getColor(slot[4], strokeColor);
        strokePressColor = ta.getColor(slot[5], strokePressColor);
        textPressColor = ta.getColor(slot[6], textPressColor);
        isRadiusHalfHeight = ta.getBoolean(slot[7], false);
        isWidthHeightEqual = ta.getBoolean(slot[8], false);
        cornerRadiusTL = ta.getDimensionPixelSize(slot[9], 0);
        cornerRadiusTR = ta.getDimensionPixelSize(slot[10], 0);
        cornerRadiusBL = ta.getDimensionPixelSize(slot[11], 0);
        cornerRadiusBR = ta.getDimensionPixelSize(slot[12], 0);
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    /** Radius of all corners, in dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setCornerRadius_TL(int cornerRadius) {
        this.cornerRadiusTL = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setCornerRadius_TR(int cornerRadius) {
        this.cornerRadiusTR = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setCornerRadius_BL(int cornerRadius) {
        this.cornerRadiusBL = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setCornerRadius_BR(int cornerRadius) {
        this.cornerRadiusBR = dp2px(cornerRadius);
        setBgSelector();
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        setBgSelector();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        setBgSelector();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        setBgSelector();
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        this.isWidthHeightEqual = isWidthHeightEqual;
        view.requestLayout();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** Corner radius in px. */
    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * TypedValue.applyDimension multiplies by the density and the cast truncates, whereas the
     * library rounds with (int) (dp * density + 0.5f). At density 1.5, for example, 3 dp gives 4
     * px here and 5 px in the library.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private GradientDrawable shape(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (isRadiusHalfHeight && view.getHeight() > 0) {
            drawable.setCornerRadius(view.getHeight() / 2f);
        } else if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, stroke);
        return drawable;
    }

    /** Builds and sets the background (and the pressed text colour of a TextView). */
    public void setBgSelector() {
        // This stub always builds a StateListDrawable. On API 21 and up, with rv_isRippleEnable
        // set (true by default), the library instead sets a RippleDrawable over the normal shape.
        // Here there is no ripple: while pressed, the pressed shape replaces the normal one.
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != UNSET || strokePressColor != UNSET) {
            background.addState(new int[]{android.R.attr.state_pressed},
                    shape(backgroundPressColor == UNSET ? backgroundColor : backgroundPressColor,
                            strokePressColor == UNSET ? strokeColor : strokePressColor));
        }
        background.addState(new int[]{}, shape(backgroundColor, strokeColor));
        view.setBackground(background);

        if (view instanceof TextView && textPressColor != UNSET) {
            TextView textView = (TextView) view;
            int textColor = textView.getTextColors().getDefaultColor();
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, textColor}));
        }
    }

    /** For the views' onMeasure: a square of the larger side when isWidthHeightEqual is set. */
    int squareSpec(int measuredWidth, int measuredHeight) {
        return View.MeasureSpec.makeMeasureSpec(Math.max(measuredWidth, measuredHeight), View.MeasureSpec.EXACTLY);
    }
}
