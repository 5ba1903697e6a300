/*
 * Draws a 0–100 progress value as a pie. Each draw paints the full circle in the background
 * colour, lays the progress sector over it, then writes the percent at the circle's centre.
 * setProgress and setProgressColor only change state and call invalidate, so the picture changes
 * on the next onDraw.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.valnoro.app.R;

/**
 * 进度饼图：a circle with a sector for the progress (0–100) from twelve o'clock clockwise, and
 * the percent in its middle. Colours from ppv_progressColor, ppv_backgroundColor, ppv_textColor.
 */
public class ProgressPieView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Kept within 0–100 by setProgress; starts at 0.
     */
    private int mProgress;

    public ProgressPieView(Context context) {
        this(context, null);
    }

    public ProgressPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressPieView);
        mProgressPaint.setColor(a.getColor(R.styleable.ProgressPieView_ppv_progressColor, Color.rgb(0xff, 0xa5, 0x00)));
        mBackgroundPaint.setColor(a.getColor(R.styleable.ProgressPieView_ppv_backgroundColor, Color.rgb(0xee, 0xee, 0xee)));
        mTextPaint.setColor(a.getColor(R.styleable.ProgressPieView_ppv_textColor, Color.rgb(0x33, 0x33, 0x33)));
        // Recycled only after all three colours are read; a colour not set in XML takes the
        // default passed to getColor.
        a.recycle();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The side is the smaller content dimension, so the pie stays round and sits at the
        // top-left of the padded area; 200×120 content gives a 120 px circle.
        float size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        mRect.set(left, top, left + size, top + size);
        canvas.drawOval(mRect, mBackgroundPaint);
        // Starts at -90°, twelve o'clock, and sweeps clockwise; 25 gives 360×25/100 = 90°, a
        // quarter, and the float multiply keeps fractions.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, true, mProgressPaint);
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs; ascent -10 and descent 3 put the baseline 3.5 px below centre.
        float textY = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", mRect.centerX(), textY, mTextPaint);
    }
}
