package cn.valnoro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.valnoro.app.R;

/**
 * 水波纹：water filled from the bottom to the water level, its surface a sine wave.
 * <ul>
 * <li>water level ratio: part of the height under water, 0–1;</li>
 * <li>amplitude ratio: wave height in thousandths of the view height (50 = 5 %);</li>
 * <li>waveshift: how many wave periods fit across the width;</li>
 * <li>wave shift ratio: phase of the wave, 0–1 moves it by one period (animate it to make the
 * wave run);</li>
 * <li>wave alpha and background colour; wave colour from wlv_waveColor (white).</li>
 * </ul>
 * The setters take effect on the next draw; updateWaveShader() redraws at once.
 */
public class WaveLoadingView extends View {

    private static final int STEP_PX = 4;

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private int mWaveColor;
    private int mWaveBgColor = Color.TRANSPARENT;
    private float mWaveAlpha = 1f;
    private float mWaterLevelRatio = 0.5f;
    private int mAmplitudeRatio = 50;
    private float mWaveCount = 1f;
    private float mWaveShiftRatio;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveLoadingView);
        mWaveColor = a.getColor(R.styleable.WaveLoadingView_wlv_waveColor, Color.WHITE);
        a.recycle();
        mWavePaint.setStyle(Paint.Style.FILL);
    }

    public void setWaterLevelRatio(float ratio) {
        mWaterLevelRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setAmplitudeRatio(int ratio) {
        mAmplitudeRatio = Math.max(0, ratio);
        invalidate();
    }

    public void setWaveAlpha(float alpha) {
        mWaveAlpha = Math.max(0f, Math.min(1f, alpha));
        invalidate();
    }

    public void setWaveBgColor(int color) {
        mWaveBgColor = color;
        invalidate();
    }

    public void setWaveshift(float waveCount) {
        mWaveCount = waveCount;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        mWaveShiftRatio = ratio;
        invalidate();
    }

    public void updateWaveShader() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        canvas.drawColor(mWaveBgColor);
        if (mWaterLevelRatio <= 0f) {
            return;
        }
        float amplitude = height * mAmplitudeRatio / 1000f;
        float surface = height * (1f - mWaterLevelRatio);
        double angularFrequency = 2 * Math.PI * mWaveCount / width;
        double phase = 2 * Math.PI * mWaveShiftRatio;

        mWavePath.reset();
        mWavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += STEP_PX) {
            mWavePath.lineTo(x, (float) (surface + amplitude * Math.sin(angularFrequency * x + phase)));
        }
        mWavePath.lineTo(width, (float) (surface + amplitude * Math.sin(angularFrequency * width + phase)));
        mWavePath.lineTo(width, height);
        mWavePath.close();

        mWavePaint.setColor(mWaveColor);
        mWavePaint.setAlpha(Math.round(Color.alpha(mWaveColor) * mWaveAlpha));
        canvas.drawPath(mWavePath, mWavePaint);
    }
}
