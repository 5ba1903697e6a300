// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps.model;

import android.view.View;

/** The image of a marker: the view it was made from, or a drawable resource id. */
public final class BitmapDescriptor {
    private final View view;
    private final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    public View getView() {
        return view;
    }

    public int getResourceId() {
        return resourceId;
    }
}
