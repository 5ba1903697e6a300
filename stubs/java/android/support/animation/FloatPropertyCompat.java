// Stand-in for support-dynamic-animation (android.support.animation, not served): only the members this app calls.
package android.support.animation;

/** A float property of an object that an animation reads and writes. */
public abstract class FloatPropertyCompat<T> {

    final String mPropertyName;

    public FloatPropertyCompat(String name) {
        mPropertyName = name;
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
