/*
 * Linear layout manager that sizes its RecyclerView to the height of the first item. After the
 * normal measure pass it measures item 0 and overrides the result with the width spec's size and
 * that item's measured height, so the list is one row tall. With no items the normal measurement
 * stands.
 */
package cn.valnoro.app.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * autoheight recyclerview
 */
public class AutoHeightLayoutManager extends LinearLayoutManager {
    public AutoHeightLayoutManager(Context context) {
        super(context);
    }

    public AutoHeightLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoHeightLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        View view = state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
        if (view != null) {
            measureChild(view, widthSpec, heightSpec);
            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
            // Only item 0 is measured, so taller items further down do not change the height.
            int measuredHeight = view.getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
