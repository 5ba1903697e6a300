/*
 * Lays out up to nine thumbnails as square cells, with the data, views and click handling supplied
 * by a NineGridViewAdapter. setAdapter rebuilds the children and fixes mColumns and mRows,
 * onMeasure derives mCellSize from the available width and the row count, and onLayout places
 * children row by row with those three values. A change of image count therefore needs a new
 * setAdapter call, which also requests a new layout.
 */
package cn.valnoro.app.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 九宫格图片：最多显示 9 张。1 张时显示一张较大的方图（宽度的 2/3）；4 张时排成 2×2；
 * 其余按每行 3 张排列。格子为正方形，间距 GAP_DP。
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int GAP_DP = 4;

    private final int mGap;
    private NineGridViewAdapter mAdapter;
    private int mColumns;
    private int mRows;
    private int mCellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted to pixels with rounding: at density 2.625 that is 10.5 + 0.5, giving 11.
        mGap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        // Old children are dropped on every call, so the grid only ever shows the newest adapter's
        // images.
        removeAllViews();
        List<GridImageInfo> images = adapter == null ? null : adapter.getImageInfo();
        if (images == null || images.isEmpty()) {
            // With no children left, onMeasure reports a height of 0.
            mColumns = mRows = 0;
            requestLayout();
            return;
        }
        // Images beyond nine get no cell, but clicks still pass the whole list.
        int count = Math.min(images.size(), MAX_COUNT);
        // Four images form 2×2; otherwise up to 3 columns, e.g. 7 images give 3 columns and (7 +
        // 2) / 3 = 3 rows, 2 images give 2 columns and 1 row.
        if (count == 4) {
            mColumns = 2;
        } else {
            mColumns = Math.min(count, 3);
        }
        mRows = (count + mColumns - 1) / mColumns;
        for (int i = 0; i < count; i++) {
            // A final copy so each listener reports its own cell index.
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter's full list, including any images past the ninth, so the
                    // preview can page through all of them.
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo());
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            adapter.onDisplayImage(getContext(), imageView, images.get(i));
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        // With a content width of 0 or less, no child is measured and the height stays 0.
        if (getChildCount() > 0 && contentWidth > 0) {
            // With content width 900 and gap 11, one image gets a 600 cell and any other count
            // gets (900 - 22) / 3 = 292, so a 2×2 grid leaves the third column empty.
            if (getChildCount() == 1) {
                mCellSize = contentWidth * 2 / 3;
            } else {
                // 2×2 的格子与每行 3 张时一样大
                mCellSize = (contentWidth - 2 * mGap) / 3;
            }
            int cellSpec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
            // For 3 rows of 292 with gap 11 the height is 3 × 292 + 2 × 11 = 898 plus vertical
            // padding, then resolveSize applies the parent's limit.
            height = mRows * mCellSize + (mRows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Row-major placement: with 2 columns child 3 lands at row 1, column 1.
            int row = i / mColumns;
            int column = i % mColumns;
            int left = getPaddingLeft() + column * (mCellSize + mGap);
            int top = getPaddingTop() + row * (mCellSize + mGap);
            getChildAt(i).layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
