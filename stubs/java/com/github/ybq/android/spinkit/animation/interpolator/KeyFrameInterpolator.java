// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit, not served): only the members this app calls.
package com.github.ybq.android.spinkit.animation.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Applies an easing curve inside each keyframe segment: with fractions {0, .5, .8} the curve runs
 * once from 0 to .5, once from .5 to .8 and once from .8 to 1.
 */
public class KeyFrameInterpolator implements Interpolator {

    private final Interpolator interpolator;
    private float[] fractions;

    public KeyFrameInterpolator(Interpolator interpolator, float... fractions) {
        this.interpolator = interpolator;
        this.fractions = fractions;
    }

    /** Easing by the cubic Bezier curve (0,0) (x1,y1) (x2,y2) (1,1) in each segment. */
    public static KeyFrameInterpolator pathInterpolator(float controlX1, float controlY1,
                                                        float controlX2, float controlY2, float... fractions) {
        return new KeyFrameInterpolator(new PathInterpolator(controlX1, controlY1, controlX2, controlY2), fractions);
    }

    public void setFractions(float... fractions) {
        this.fractions = fractions;
    }

    @Override
    public float getInterpolation(float input) {
        if (fractions == null || fractions.length == 0) {
            return interpolator.getInterpolation(input);
        }
        float start = 0f;
        float end = 1f;
        for (int i = 0; i < fractions.length; i++) {
            if (input >= fractions[i]) {
                start = fractions[i];
                end = i + 1 < fractions.length ? fractions[i + 1] : 1f;
            }
        }
        if (end <= start) {
            return input;
        }
        float local = (input - start) / (end - start);
        return start + interpolator.getInterpolation(local) * (end - start);
    }
}
