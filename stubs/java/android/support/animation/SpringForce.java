// Stand-in for support-dynamic-animation (android.support.animation, not served): only the members this app calls.
package android.support.animation;

/**
 * A damped spring (unit mass) pulling towards its final position. Its motion over a time step is
 * the exact solution of the damped harmonic oscillator, so any frame length is stable.
 */
public final class SpringForce {

    public static final float STIFFNESS_HIGH = 10000f;
    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float STIFFNESS_LOW = 200f;
    public static final float STIFFNESS_VERY_LOW = 50f;
    public static final float DAMPING_RATIO_HIGH_BOUNCY = 0.2f;
    public static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5f;
    public static final float DAMPING_RATIO_LOW_BOUNCY = 0.75f;
    public static final float DAMPING_RATIO_NO_BOUNCY = 1f;

    /** Velocity threshold per unit of value threshold (the value moves below 1/62.5 units in a frame). */
    private static final double VELOCITY_THRESHOLD_MULTIPLIER = 1000.0 / 16.0;

    private double naturalFreq = Math.sqrt(STIFFNESS_MEDIUM);
    private double dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;
    private double finalPosition;
    private double valueThreshold = 0.75;
    private double velocityThreshold = 0.75 * VELOCITY_THRESHOLD_MULTIPLIER;

    /** Result of one step: the new value and velocity. */
    final float[] mMassState = new float[2];

    public SpringForce() {
    }

    public SpringForce(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        naturalFreq = Math.sqrt(stiffness);
        return this;
    }

    public float getStiffness() {
        return (float) (naturalFreq * naturalFreq);
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        return this;
    }

    public float getDampingRatio() {
        return (float) dampingRatio;
    }

    public SpringForce setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }

    public float getFinalPosition() {
        return (float) finalPosition;
    }

    void setValueThreshold(double threshold) {
        valueThreshold = Math.abs(threshold);
        velocityThreshold = valueThreshold * VELOCITY_THRESHOLD_MULTIPLIER;
    }

    boolean isAtEquilibrium(float value, float velocity) {
        return Math.abs(velocity) < velocityThreshold && Math.abs(value - finalPosition) < valueThreshold;
    }

    /** Moves (value, velocity) on by deltaT ms; the result is in mMassState. */
    void updateValues(double lastDisplacement, double lastVelocity, long deltaT) {
        double t = deltaT / 1000d;
        double x0 = lastDisplacement - finalPosition;
        double v0 = lastVelocity;
        double w0 = naturalFreq;
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1) {
            // Overdamped: two real decay rates.
            double s = w0 * Math.sqrt(z * z - 1);
            double r1 = -z * w0 + s;
            double r2 = -z * w0 - s;
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            // Critically damped.
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            x = (x0 + b * t) * e;
            v = (b - w0 * (x0 + b * t)) * e;
        } else {
            // Underdamped: a decaying oscillation.
            double wd = w0 * Math.sqrt(1 - z * z);
            double a = x0;
            double b = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = e * (a * cos + b * sin);
            v = -z * w0 * x + e * (-a * wd * sin + b * wd * cos);
        }
        mMassState[0] = (float) (x + finalPosition);
        mMassState[1] = (float) v;
    }
}
