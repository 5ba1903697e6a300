// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * An animated Drawable (a progress indicator): it draws itself scaled about the centre of its
 * bounds with its own alpha, and runs the animator from {@link #onCreateAnimation()} while started.
 */
public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable {

    public static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScale();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScale(value);
        }
    };

    public static final Property<Sprite, Integer> ALPHA = new Property<Sprite, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(Sprite sprite) {
            return sprite.getAlpha();
        }

        @Override
        public void set(Sprite sprite, Integer value) {
            sprite.setAlpha(value);
        }
    };

    private float scale = 1f;
    private int alpha = 255;
    private int animationDelay;
    private ValueAnimator animator;
    private Rect drawBounds = new Rect();

    public abstract int getColor();

    public abstract void setColor(int color);

    /** The animator that drives this sprite's properties, or null for none. */
    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        // Only scale is applied, about the centre of the draw bounds. The library's Sprite also
        // has rotation and translation properties that its draw applies; this stub has none of
        // them.
        canvas.scale(scale, scale, drawBounds.centerX(), drawBounds.centerY());
        drawSelf(canvas);
        canvas.restoreToCount(count);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public Sprite setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
        return this;
    }

    public int getAnimationDelay() {
        return animationDelay;
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = onCreateAnimation();
        }
        if (animator != null && !animator.isStarted()) {
            animator.addUpdateListener(this);
            animator.setStartDelay(animationDelay);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
        scale = 1f;
        alpha = 255;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isStarted();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds);
    }

    public void setDrawBounds(Rect drawBounds) {
        this.drawBounds = new Rect(drawBounds);
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    /** The largest square centred in the given rect. */
    public Rect clipSquare(Rect rect) {
        int size = Math.min(rect.width(), rect.height());
        int cx = rect.centerX();
        int cy = rect.centerY();
        return new Rect(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }
}
