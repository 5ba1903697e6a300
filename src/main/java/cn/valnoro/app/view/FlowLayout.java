/*
 * Arranges children left to right in rows and starts a new row when the next child would pass the
 * available width. onMeasure measures each visible child and adds up row widths and heights to
 * size the layout. onLayout then walks the children again in the same order and places them with
 * the same wrapping rule, using the sizes saved by that first pass. Both passes read margins
 * through MarginLayoutParams, which the layout-param overrides give to every child. GONE children
 * take no space, and setTags rebuilds the children from a list of strings.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.valnoro.app.R;

/**
 * 流式布局：子view从左到右排列，一行放不下就换行。
 * Spacing between children comes from fl_horizontalSpacing / fl_verticalSpacing (8 dp / 6 dp),
 * plus any margins of the children.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in px between two children of a row; it is not added before the first child of a row.
     */
    private final int mHorizontalSpacing;
    /**
     * Gap in px between two rows; it is not added above the first row or below the last.
     */
    private final int mVerticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_fl_horizontalSpacing, dp(8));
        mVerticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_fl_verticalSpacing, dp(6));
        a.recycle();
    }

    /**
     * Replaces the children by one tag label per text.
     */
    public void setTags(List<String> tags) {
        // Every child goes first, including views inflated from XML, so a null or empty list
        // leaves the layout empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.flow_layout_tag_text));
            label.setBackgroundResource(R.drawable.flow_layout_tag_bg);
            label.setPadding(dp(6), dp(2), dp(6), dp(2));
            label.setSingleLine();
            // Plain ViewGroup.LayoutParams fail checkLayoutParams, so addView turns them into
            // MarginLayoutParams with zero margins through
            // generateLayoutParams(ViewGroup.LayoutParams); the casts in onMeasure and onLayout
            // depend on that.
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, so all children end up on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full spec minus padding and its margins, so a
            // child can be as wide as a whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example with a 100 px row and 8 px spacing: children 40, 40 and 30 wide give 40,
            // then 40 + 8 + 40 = 88, then 88 + 8 + 30 = 126 > 100, so the third child starts a new
            // row.
            int needed = lineWidth == 0 ? childWidth : lineWidth + mHorizontalSpacing + childWidth;
            // The lineWidth > 0 test keeps the first child of a row on that row even when it alone
            // is too wide, so no empty row is ever closed.
            if (lineWidth > 0 && needed > maxLineWidth) {
                totalHeight += (firstLine ? 0 : mVerticalSpacing) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last row, which the loop leaves open; with no visible children the height is
        // only the padding.
        if (lineWidth > 0) {
            totalHeight += (firstLine ? 0 : mVerticalSpacing) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }

        // EXACTLY takes the given width; AT_MOST takes the widest row plus padding, capped at the
        // given size; UNSPECIFIED takes the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x already holds the spacing after the previous child, so x + childWidth > maxRight
            // is the same test as needed > maxLineWidth in onMeasure when the layout got the width
            // it measured for.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Children keep their measured size; margins only shift the top-left corner, and each
            // child is top-aligned in its row.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * These four overrides give every child MarginLayoutParams, whether it is added in code or
     * inflated from XML with layout_margin attributes.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
