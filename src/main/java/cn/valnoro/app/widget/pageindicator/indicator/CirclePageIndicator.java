/*
 * Draws one PAGE_COLOR dot per ViewPager page and a FILL_COLOR dot that slides between them as the
 * user swipes. setViewPager registers this view as the pager's page-change listener and as an
 * observer of its adapter, so a change in page count leads to a new measure and draw. The scroll
 * callbacks update mCurrentPage and mPageOffset, which onDraw combines to place the filled dot
 * between two page dots.
 */
package cn.valnoro.app.widget.pageindicator.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点指示器：每页一个空心圆点，实心圆点随翻页滑动到当前页。
 * 圆点水平居中排列；页数变化（adapter.notifyDataSetChanged）后重绘。
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int PAGE_COLOR = Color.parseColor("#DDDDDD");
    private static final int FILL_COLOR = Color.parseColor("#F02A4B");

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;

    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCurrentPage;
    /**
     * Fraction from 0 to 1 of the way from mCurrentPage toward the next page, as reported by
     * onPageScrolled.
     */
    private float mPageOffset;

    /**
     * Called on adapter.notifyDataSetChanged; the dot count may change, so the width is measured
     * again before the redraw.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(PAGE_COLOR);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(FILL_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        // Setting the same pager again does nothing, which keeps this listener from being added
        // twice.
        if (mViewPager == viewPager) {
            return;
        }
        // Detaches from the old pager and adapter first so they no longer move or resize this
        // view.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = viewPager;
        mAdapter = viewPager.getAdapter();
        if (mAdapter == null) {
            // The pager must already have its adapter when this is called.
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mAdapter.registerDataSetObserver(mObserver);
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        mPageOffset = 0;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // With 4 pages at density 2 (radius 6, spacing 16): 4 × 12 + 3 × 16 = 96 plus padding; the
        // extra 1 stops the int cast from cutting off a fractional pixel.
        int desiredWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mSpacing + 1);
        int desiredHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Covers the page count shrinking after the last scroll callback.
        if (mCurrentPage >= count) {
            mCurrentPage = count - 1;
        }
        float step = 2 * mRadius + mSpacing;
        float totalWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row: with content width 200 and a row 96 wide, the first centre is padding +
        // 52 + radius.
        float firstCx = getPaddingLeft() + (contentWidth - totalWidth) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        for (int i = 0; i < count; i++) {
            canvas.drawCircle(firstCx + i * step, cy, mRadius, mPaintPage);
        }
        // At page 1 halfway to page 2 (offset 0.5) with a step of 28, the filled dot sits at
        // firstCx + 1.5 × 28 = firstCx + 42.
        canvas.drawCircle(firstCx + (mCurrentPage + mPageOffset) * step, cy, mRadius, mPaintFill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page and positionOffset runs from 0 to 1 toward the
        // next, so dragging back also yields a forward fraction.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only jumps when no scroll is in progress; mid-scroll, onPageScrolled already moves the
        // dot, and a jump here would make it skip.
        if (mPageOffset == 0) {
            mCurrentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once idle, snaps to the pager's settled page with no offset, in case the last scroll
        // callback left a fraction.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = mViewPager.getCurrentItem();
            mPageOffset = 0;
            invalidate();
        }
    }
}
