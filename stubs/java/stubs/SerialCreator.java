// Helper for the stand-ins' Parcelable model classes (not part of any SDK): they travel as Serializable.
package stubs;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class SerialCreator<T extends Serializable> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public SerialCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return type.cast(source.readSerializable());
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) java.lang.reflect.Array.newInstance(type, size);
    }
}
