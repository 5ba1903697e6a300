/*
 * Builds the marker info window in code: a white, vertically centred column of text views, made
 * afresh on every call from the marker's current title and snippet.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import cn.valnoro.app.R;

/**
 * The window over a tapped marker: its title, and its snippet under it when it has one.
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context mContext;

    public CustomInfoWindowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.color.white);
        // 8dp turned into pixels by density and truncated; at density 2.75 this is 22 pixels.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(mContext);
        title.setText(marker.getTitle());
        layout.addView(title);
        // A null or empty snippet adds no second row, so a title-only marker shows a single line.
        if (marker.getSnippet() != null && !marker.getSnippet().isEmpty()) {
            TextView snippet = new TextView(mContext);
            snippet.setText(marker.getSnippet());
            layout.addView(snippet);
        }
        return layout;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // No separate contents view; the whole window is the one built in getInfoWindow.
        return null;
    }
}
