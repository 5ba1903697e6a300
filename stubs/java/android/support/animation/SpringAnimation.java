// Stand-in for support-dynamic-animation (android.support.animation, not served): only the members this app calls.
package android.support.animation;

/** Animates a property along a {@link SpringForce} towards the spring's final position. */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {

    private final SpringForce mSpring;

    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property, float finalPosition) {
        super(object, property);
        mSpring = new SpringForce(finalPosition);
        mSpring.setValueThreshold(MIN_VISIBLE_CHANGE_PIXELS * 0.75f);
    }

    public SpringForce getSpring() {
        return mSpring;
    }

    @Override
    boolean updateValueAndVelocity(long deltaT) {
        mSpring.updateValues(mValue, mVelocity, deltaT);
        mValue = mSpring.mMassState[0];
        mVelocity = mSpring.mMassState[1];
        if (isAtEquilibrium(mValue, mVelocity)) {
            mValue = mSpring.getFinalPosition();
            mVelocity = 0;
            return true;
        }
        return false;
    }

    @Override
    boolean isAtEquilibrium(float value, float velocity) {
        return mSpring.isAtEquilibrium(value, velocity);
    }
}
