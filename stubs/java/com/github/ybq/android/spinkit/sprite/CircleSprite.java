// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A filled circle fitting the draw bounds. */
public abstract class CircleSprite extends ShapeSprite {

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (getDrawBounds() != null) {
            paint.setStyle(Paint.Style.FILL);
            int radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2;
            canvas.drawCircle(getDrawBounds().centerX(), getDrawBounds().centerY(), radius, paint);
        }
    }
}
