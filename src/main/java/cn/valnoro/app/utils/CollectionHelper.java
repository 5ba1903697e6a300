package cn.valnoro.app.utils;

import java.util.List;

public final class CollectionHelper {

    private CollectionHelper() {
    }

    /**
     * Moves the element at from to the position to, shifting the elements between them by one
     * (as a drag in a grid does).
     */
    public static <T> void move(List<T> list, int from, int to) {
        if (from == to) {
            return;
        }
        T item = list.remove(from);
        list.add(to, item);
    }
}
