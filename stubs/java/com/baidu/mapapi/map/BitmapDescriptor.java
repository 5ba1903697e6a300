// Stand-in for the Baidu map SDK (not available here): only the members this app calls.
package com.baidu.mapapi.map;

import android.view.View;

/** A marker image: the view it was made from (kept, not drawn). */
public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
