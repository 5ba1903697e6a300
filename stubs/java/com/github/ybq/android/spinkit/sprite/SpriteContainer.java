// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A Sprite made of child sprites that share its bounds, colour and start/stop. */
public abstract class SpriteContainer extends Sprite {

    private final Sprite[] sprites;
    private int color;

    public SpriteContainer() {
        sprites = onCreateChild();
        Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }
        };
        for (Sprite sprite : sprites) {
            sprite.setCallback(callback);
        }
        onChildCreated(sprites);
    }

    public abstract Sprite[] onCreateChild();

    /** Hook to adjust the children (e.g. their delays) once they exist. */
    public void onChildCreated(Sprite... sprites) {
    }

    public int getChildCount() {
        return sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites[index];
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        for (Sprite sprite : sprites) {
            sprite.setColor(color);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        for (Sprite sprite : sprites) {
            int count = canvas.save();
            sprite.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite sprite : sprites) {
            sprite.setBounds(bounds);
        }
    }

    @Override
    public void start() {
        super.start();
        for (Sprite sprite : sprites) {
            sprite.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite sprite : sprites) {
            sprite.stop();
        }
    }

    @Override
    public boolean isRunning() {
        for (Sprite sprite : sprites) {
            if (sprite.isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }
}
