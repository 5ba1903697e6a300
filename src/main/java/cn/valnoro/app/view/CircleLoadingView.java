package cn.valnoro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 上传中的图片：the picture with an upload state drawn over it.
 * <ul>
 * <li>0 waiting: the picture is dimmed;</li>
 * <li>1 uploading: dimmed, with a ring filled to the percent and the percent in its middle;</li>
 * <li>2 done: the plain picture (also the state of a new view);</li>
 * <li>5 failed: dimmed, with a notice.</li>
 * </ul>
 * setPercent moves the view to uploading below 100 and to done from 100 on.
 */
public class CircleLoadingView extends ImageView {

    public static final int STATE_WAITING = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 5;

    private static final String TEXT_FAILED = "上传失败";

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private int mState = STATE_DONE;
    private int mPercent;

    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(Color.argb(128, 0, 0, 0));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dp(3));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setPercent(int percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        mState = percent >= 100 ? STATE_DONE : STATE_LOADING;
        invalidate();
    }

    /**
     * @param state 0 waiting, 1 uploading, 2 done, 5 failed; other values leave the view as it is
     */
    public void setAnimationState(int state) {
        if (state == STATE_WAITING || state == STATE_LOADING || state == STATE_DONE || state == STATE_FAILED) {
            mState = state;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState == STATE_DONE) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, mMaskPaint);
        float cx = width / 2f;
        float cy = height / 2f;
        float textY = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if (mState == STATE_LOADING) {
            float radius = Math.min(width, height) / 4f;
            mRingRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            mRingPaint.setColor(Color.argb(96, 255, 255, 255));
            canvas.drawOval(mRingRect, mRingPaint);
            mRingPaint.setColor(Color.WHITE);
            canvas.drawArc(mRingRect, -90, 360f * mPercent / 100, false, mRingPaint);
            canvas.drawText(mPercent + "%", cx, textY, mTextPaint);
        } else if (mState == STATE_FAILED) {
            canvas.drawText(TEXT_FAILED, cx, textY, mTextPaint);
        }
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
