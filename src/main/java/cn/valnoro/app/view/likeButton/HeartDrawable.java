/*
 * Builds a heart outline from fractions of a box and fills it with a single colour. The static
 * heartPath serves any box, and this drawable uses it for its own bounds. The path is rebuilt only
 * when the bounds change and draw just fills the cached path, so drawing before any bounds are set
 * fills an empty path.
 */
package cn.valnoro.app.view.likeButton;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled heart of one colour, fitted to the bounds; also the heart shape of the like views.
 */
public class HeartDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public HeartDrawable(int color) {
        mPaint.setColor(color);
    }

    /**
     * Replaces path with a heart filling the box (left, top, width, height).
     */
    public static void heartPath(Path path, float left, float top, float width, float height) {
        // Resetting first keeps a reused Path from collecting several hearts. The outline starts
        // at the top notch (50%, 25%), curves over the left lobe and runs straight to the point at
        // (50%, 92%). It then curves back over the right lobe. Control points at -2% and 102% of
        // the width let the lobes bulge slightly past the box.
        path.reset();
        path.moveTo(left + width * 0.5f, top + height * 0.25f);
        path.cubicTo(left + width * 0.5f, top + height * 0.1f, left + width * 0.3f, top, left + width * 0.15f, top + height * 0.05f);
        path.cubicTo(left, top + height * 0.1f, left - width * 0.02f, top + height * 0.35f, left + width * 0.1f, top + height * 0.5f);
        path.lineTo(left + width * 0.5f, top + height * 0.92f);
        path.lineTo(left + width * 0.9f, top + height * 0.5f);
        path.cubicTo(left + width * 1.02f, top + height * 0.35f, left + width, top + height * 0.1f, left + width * 0.85f, top + height * 0.05f);
        path.cubicTo(left + width * 0.7f, top, left + width * 0.5f, top + height * 0.1f, left + width * 0.5f, top + height * 0.25f);
        path.close();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        heartPath(mPath, bounds.left, bounds.top, bounds.width(), bounds.height());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
