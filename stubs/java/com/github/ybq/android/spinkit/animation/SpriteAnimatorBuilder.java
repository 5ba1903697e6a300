// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

/** Builds an endlessly repeating keyframe animator over a Sprite's scale and alpha. */
public class SpriteAnimatorBuilder {

    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    private long duration = 2000;
    private int repeatCount = ValueAnimator.INFINITE;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    /** Scale values at the given fractions of the cycle (the last value holds to the end). */
    public SpriteAnimatorBuilder scale(float[] fractions, Float... scale) {
        List<Keyframe> frames = new ArrayList<>();
        for (int i = 0; i < Math.min(fractions.length, scale.length); i++) {
            frames.add(Keyframe.ofFloat(fractions[i], scale[i]));
        }
        if (!frames.isEmpty() && frames.get(frames.size() - 1).getFraction() < 1f) {
            frames.add(Keyframe.ofFloat(1f, scale[frames.size() - 1]));
        }
        holders.add(PropertyValuesHolder.ofKeyframe(Sprite.SCALE, frames.toArray(new Keyframe[0])));
        return this;
    }

    /** Alpha values (0-255) at the given fractions of the cycle (the last value holds to the end). */
    public SpriteAnimatorBuilder alpha(float[] fractions, Integer... alpha) {
        List<Keyframe> frames = new ArrayList<>();
        for (int i = 0; i < Math.min(fractions.length, alpha.length); i++) {
            frames.add(Keyframe.ofInt(fractions[i], alpha[i]));
        }
        if (!frames.isEmpty() && frames.get(frames.size() - 1).getFraction() < 1f) {
            frames.add(Keyframe.ofInt(1f, alpha[frames.size() - 1]));
        }
        holders.add(PropertyValuesHolder.ofKeyframe(Sprite.ALPHA, frames.toArray(new Keyframe[0])));
        return this;
    }

    public SpriteAnimatorBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public SpriteAnimatorBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite,
                holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
