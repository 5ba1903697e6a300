/*
 * Draws a horizontal progress bar as three pieces on one centre line: a thick reached bar, the
 * whole-number percentage, then a thin unreached bar filling what is left. Each setter checks or
 * clamps its value and calls invalidate, so onDraw works out the whole layout again from mProgress
 * and mMax. Sizes are fixed in the constructor from display density, and onMeasure asks for just
 * enough height to fit the text or the thicker bar.
 */
package cn.valnoro.app.widget.dialog.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part:
 * reached bar, "42%", then the unreached bar.
 */
public class NumberProgressBar extends View {

    private int mMax = 100;
    private int mProgress = 0;
    /**
     * Colours are ARGB ints; by default the reached bar and the text share one colour.
     */
    private int mReachedBarColor = 0xFFFF3D7F;
    private int mUnreachedBarColor = 0xFFCCCCCC;
    private int mProgressTextColor = 0xFFFF3D7F;

    private final float mReachedBarHeight;
    private final float mUnreachedBarHeight;
    private final float mTextOffset;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bar sizes follow density (dp), while the text size follows scaledDensity, so the label
        // also grows with the user's font scale.
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        mReachedBarHeight = 2f * density;
        mUnreachedBarHeight = 1f * density;
        mTextOffset = 3f * density;
        mTextPaint.setTextSize(10f * scaledDensity);
    }

    public int getMax() {
        return mMax;
    }

    /**
     * Zero or negative values are ignored, so mMax stays positive and the divisions in onDraw
     * never divide by zero.
     */
    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    /** Sets the progress, kept within 0 and the max (100 unless set). */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setReachedBarColor(int color) {
        mReachedBarColor = color;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        mUnreachedBarColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        mProgressTextColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of the text line (descent minus ascent) and the thicker bar, plus
        // vertical padding, truncated to int.
        int wanted = (int) Math.max(mTextPaint.descent() - mTextPaint.ascent(),
                Math.max(mReachedBarHeight, mUnreachedBarHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down: progress 1 of max 3 gives 100 / 3 = 33, shown as "33%".
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The reached bar grows over the width left after the text and its two gaps. For example,
        // with left 0, right 300, text 30 and offset 6, 42% ends at 258 × 42 / 100 ≈ 108.4.
        float reachedEnd = left + (right - left - textWidth - 2 * mTextOffset) * mProgress / mMax;

        mReachedPaint.setColor(mReachedBarColor);
        // At zero progress reachedEnd equals left, and the empty rectangle is skipped.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mReachedBarHeight / 2, reachedEnd, centerY + mReachedBarHeight / 2, mReachedPaint);
        }
        // At zero progress there is no gap before the text, so it starts at the left padding.
        float textStart = reachedEnd + (mProgress > 0 ? mTextOffset : 0);
        mTextPaint.setColor(mProgressTextColor);
        // Because ascent is negative, subtracting half of descent + ascent moves the baseline down
        // so the text is centred on centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);

        // At 100%, reachedEnd is right − textWidth − 2·offset, so unreachedStart lands exactly on
        // right and no unreached bar is drawn.
        float unreachedStart = textStart + textWidth + mTextOffset;
        if (unreachedStart < right) {
            mUnreachedPaint.setColor(mUnreachedBarColor);
            canvas.drawRect(unreachedStart, centerY - mUnreachedBarHeight / 2, right, centerY + mUnreachedBarHeight / 2, mUnreachedPaint);
        }
    }
}
