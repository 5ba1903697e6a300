// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A circle outline fitting the draw bounds. */
public abstract class RingSprite extends ShapeSprite {

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (getDrawBounds() != null) {
            paint.setStyle(Paint.Style.STROKE);
            int radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2;
            paint.setStrokeWidth(radius / 12f);
            canvas.drawCircle(getDrawBounds().centerX(), getDrawBounds().centerY(), radius - radius / 24f, paint);
        }
    }
}
