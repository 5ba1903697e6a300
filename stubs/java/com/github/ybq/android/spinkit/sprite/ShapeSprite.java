// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A Sprite drawn with one Paint in its colour, the colour's alpha scaled by the sprite's alpha. */
public abstract class ShapeSprite extends Sprite {

    private final Paint paint;
    private int baseColor = Color.WHITE;
    private int useColor = Color.WHITE;

    public ShapeSprite() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(useColor);
    }

    @Override
    public int getColor() {
        return baseColor;
    }

    @Override
    public void setColor(int color) {
        baseColor = color;
        updateUseColor();
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateUseColor();
    }

    private void updateUseColor() {
        int a = Color.alpha(baseColor) * getAlpha() / 255;
        useColor = (baseColor & 0x00FFFFFF) | (a << 24);
    }

    @Override
    protected final void drawSelf(Canvas canvas) {
        paint.setColor(useColor);
        drawShape(canvas, paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);
}
