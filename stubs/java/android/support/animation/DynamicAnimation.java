// Stand-in for support-dynamic-animation (android.support.animation, not served): only the members this app calls.
package android.support.animation;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;

/**
 * A physics-driven animation of one float property: each display frame (Choreographer) asks
 * {@link #updateValueAndVelocity} for the next value until {@link #isAtEquilibrium} holds, then
 * tells the end listeners.
 */
public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {

    /** A property of a View, changing by about one pixel per visible step. */
    public abstract static class ViewProperty extends FloatPropertyCompat<View> {
        private ViewProperty(String name) {
            super(name);
        }
    }

    public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY") {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        public float getValue(View view) {
            return view.getTranslationY();
        }
    };

    public interface OnAnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    /** Smallest change of a pixel property that shows on screen. */
    static final float MIN_VISIBLE_CHANGE_PIXELS = 1f;

    float mValue;
    float mVelocity;
    private final Object mTarget;
    private final FloatPropertyCompat mProperty;
    private boolean mRunning;
    private long mLastFrameTime;
    private final ArrayList<OnAnimationEndListener> mEndListeners = new ArrayList<>();

    private final Choreographer.FrameCallback mFrameCallback = this::doAnimationFrame;

    <K> DynamicAnimation(K object, FloatPropertyCompat<K> property) {
        mTarget = object;
        mProperty = property;
    }

    @SuppressWarnings("unchecked")
    public T setStartVelocity(float startVelocity) {
        mVelocity = startVelocity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addEndListener(OnAnimationEndListener listener) {
        if (!mEndListeners.contains(listener)) {
            mEndListeners.add(listener);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T removeEndListener(OnAnimationEndListener listener) {
        mEndListeners.remove(listener);
        return (T) this;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Starts on the current frame loop, from the property's present value. Main thread only. */
    @SuppressWarnings("unchecked")
    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        if (mRunning) {
            return;
        }
        mValue = mProperty.getValue(mTarget);
        mRunning = true;
        mLastFrameTime = 0;
        Choreographer.getInstance().postFrameCallback(mFrameCallback);
    }

    public void cancel() {
        if (mRunning) {
            endAnimation(true);
        }
    }

    private void doAnimationFrame(long frameTimeNanos) {
        if (!mRunning) {
            return;
        }
        if (mLastFrameTime == 0) {
            mLastFrameTime = frameTimeNanos;
            setPropertyValue(mValue);
            Choreographer.getInstance().postFrameCallback(mFrameCallback);
            return;
        }
        long deltaMs = (frameTimeNanos - mLastFrameTime) / 1000000L;
        mLastFrameTime = frameTimeNanos;
        boolean finished = updateValueAndVelocity(Math.max(deltaMs, 1));
        setPropertyValue(mValue);
        if (finished) {
            endAnimation(false);
        } else {
            Choreographer.getInstance().postFrameCallback(mFrameCallback);
        }
    }

    @SuppressWarnings("unchecked")
    void setPropertyValue(float value) {
        mProperty.setValue(mTarget, value);
    }

    private void endAnimation(boolean canceled) {
        mRunning = false;
        Choreographer.getInstance().removeFrameCallback(mFrameCallback);
        mLastFrameTime = 0;
        for (OnAnimationEndListener listener : new ArrayList<>(mEndListeners)) {
            listener.onAnimationEnd(this, canceled, mValue, mVelocity);
        }
    }

    /** Advances mValue and mVelocity by deltaT ms; true when the animation should end. */
    abstract boolean updateValueAndVelocity(long deltaT);

    abstract boolean isAtEquilibrium(float value, float velocity);
}
