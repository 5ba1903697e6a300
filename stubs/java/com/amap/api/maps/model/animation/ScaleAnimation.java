// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    public float getToX() {
        return toX;
    }

    public float getToY() {
        return toY;
    }
}
