/*
 * Draws a row of four dots and a larger ball that sweeps from the first dot to the last and back
 * every 1.6 seconds, filling a curved neck between the ball and any dot within reach. Each onDraw
 * computes the ball's place from the time since the first frame and, while the view is VISIBLE,
 * schedules the next frame, so it animates without an animator object.
 */
package cn.valnoro.app.widget.dialog.advert.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a ball slides back and forth along a row of dots, and where it is close to
 * a dot the two are joined by a neck, like drops of liquid merging. It animates while visible.
 */
public class MetaballView extends View {

    private static final int DOT_COUNT = 4;
    private static final long PERIOD = 1600;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Dot radius and dot spacing, fixed at 6 dp and 24 dp from the screen density.
     */
    private final float mRadius;
    private final float mSpacing;
    /**
     * Drawing time of the first frame; -1 until onDraw sets it, and it is never reset, so the
     * phase runs on across visibility changes.
     */
    private long mStart = -1;

    public MetaballView(Context context) {
        this(context, null);
    }

    public MetaballView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaballView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mSpacing = 24 * density;
        mPaint.setColor(0xFFF02A4B);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for the row plus a margin for the ball; at density 1 that is 24 * 3 + 6 * 4
        // = 96 px wide and 24 px high, before padding.
        int width = (int) (mSpacing * (DOT_COUNT - 1) + mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getDrawingTime();
        if (mStart < 0) {
            mStart = now;
        }
        // Centers the row in the view: startX is the first dot's x.
        float startX = (getWidth() - mSpacing * (DOT_COUNT - 1)) / 2f;
        float cy = getHeight() / 2f;
        // 0..1..0 over one period.
        float phase = ((now - mStart) % PERIOD) / (float) PERIOD;
        // E.g. 400 ms in, phase 0.25 gives t 0.5, and at 1200 ms phase 0.75 gives t 0.5 again on
        // the way back.
        float t = phase < 0.5f ? phase * 2 : (1 - phase) * 2;
        float ballX = startX + t * mSpacing * (DOT_COUNT - 1);
        float ballRadius = mRadius * 1.3f;

        for (int i = 0; i < DOT_COUNT; i++) {
            float dotX = startX + i * mSpacing;
            canvas.drawCircle(dotX, cy, mRadius, mPaint);
            drawNeck(canvas, dotX, ballX, cy, ballRadius);
        }
        canvas.drawCircle(ballX, cy, ballRadius, mPaint);
        if (getVisibility() == VISIBLE) {
            // Schedules the next frame only while visible; onVisibilityChanged restarts the loop
            // when the view shows again.
            postInvalidateOnAnimation();
        }
    }

    /** Joins a dot and the ball with a waist that thins as they part and vanishes beyond reach. */
    private void drawNeck(Canvas canvas, float dotX, float ballX, float cy, float ballRadius) {
        float distance = Math.abs(ballX - dotX);
        float reach = mSpacing * 0.8f;
        // At density 1 reach is 19.2 px; a ball 9.6 px away gets a waist of 6 * 0.5 * 0.9 = 2.7
        // px, and one under 1 px away gets no neck since the shapes already overlap.
        if (distance < 1 || distance > reach) {
            return;
        }
        float waist = mRadius * (1 - distance / reach) * 0.9f;
        float midX = (dotX + ballX) / 2;
        mPath.reset();
        mPath.moveTo(dotX, cy - mRadius);
        mPath.quadTo(midX, cy - waist, ballX, cy - ballRadius);
        mPath.lineTo(ballX, cy + ballRadius);
        mPath.quadTo(midX, cy + waist, dotX, cy + mRadius);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
