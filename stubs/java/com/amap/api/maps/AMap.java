// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

/**
 * The map of a TextureMapView: keeps its camera, markers, polylines and listeners; camera moves and
 * their callbacks are delivered on the main thread, as the SDK does after drawing.
 */
public class AMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera;
    private float minZoom = 3, maxZoom = 20;
    private Point centre;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private boolean created, loaded;

    AMap(View view) {
        this.view = view;
        camera = new CameraPosition(new LatLng(StubSettings.lat(), StubSettings.lng()), 10, 0, 0);
    }

    // ---- view and camera ----

    int viewWidth() {
        int w = view.getWidth();
        return w > 0 ? w : metrics().widthPixels;
    }

    int viewHeight() {
        int h = view.getHeight();
        return h > 0 ? h : metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    Point centrePoint() {
        return centre != null ? centre : new Point(viewWidth() / 2, viewHeight() / 2);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
        camera = clamp(camera);
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
        camera = clamp(camera);
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    /** The screen point that the camera target is shown at. */
    public void setPointToCenter(int x, int y) {
        centre = new Point(x, y);
    }

    private CameraPosition clamp(CameraPosition p) {
        float z = Math.max(minZoom, Math.min(maxZoom, p.zoom));
        return z == p.zoom ? p : new CameraPosition(p.target, z, p.tilt, p.bearing);
    }

    public void moveCamera(CameraUpdate update) {
        apply(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        apply(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        apply(update, callback);
    }

    /**
     * The duration is ignored. The AMap SDK animates over durationMs, but here the camera jumps at
     * once, and the listeners hear of it on a later main-thread pass.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        apply(update, callback);
    }

    private void apply(CameraUpdate update, final CancelableCallback callback) {
        camera = clamp(update.change.apply(this, camera));
        final CameraPosition pos = camera;
        // The change listener gets one onCameraChange and then onCameraChangeFinish, both with the
        // final position, whereas the AMap SDK calls onCameraChange repeatedly while the camera
        // moves. The callback always gets onFinish and never onCancel, because in this stub a
        // later move does not interrupt an earlier one.
        afterShown(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(pos);
                cameraChangeListener.onCameraChangeFinish(pos);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    /**
     * Posts a camera callback. The map draws only once its view is on screen: a move made before
     * that is answered after the view is attached, behind what the app posted to the view.
     */
    private void afterShown(final Runnable r) {
        if (view.isAttachedToWindow()) {
            StubSettings.post(r);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                StubSettings.post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // ---- markers, lines, info windows ----

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        return m;
    }

    /**
     * This stub returns every marker added and not yet removed, whether it is in view or not. The
     * AMap SDK returns only the markers within the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        polylines.add(p);
        return p;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void removeMarker(Marker m) {
        markers.remove(m);
        if (infoWindowMarker == m) {
            infoWindowMarker = null;
        }
    }

    public void removePolyline(Polyline p) {
        polylines.remove(p);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Builds the marker's info window through the adapter; the view is kept, not drawn. */
    public void showInfoWindow(Marker m) {
        infoWindowMarker = m;
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(m) == null) {
            infoWindowAdapter.getInfoContents(m);
        }
    }

    public void hideInfoWindow(Marker m) {
        if (infoWindowMarker == m) {
            infoWindowMarker = null;
        }
    }

    /** A tap on a marker: the click listener is asked, and unless it consumes the tap the info window opens. */
    public boolean performMarkerClick(Marker m) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(m);
        if (!consumed) {
            showInfoWindow(m);
        }
        return consumed;
    }

    /** A tap on the map at a screen point. */
    public void performMapClick(Point p) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(p));
        }
    }

    // ---- my location ----

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(this::setMyLocation);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::setMyLocation);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    private void setMyLocation(Location location) {
        myLocation = location;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    // ---- listeners ----

    public void setOnCameraChangeListener(OnCameraChangeListener l) {
        cameraChangeListener = l;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListener = l;
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        mapClickListener = l;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListener = l;
        if (created && !loaded) {
            postLoaded();
        }
    }

    void created() {
        created = true;
        if (mapLoadedListener != null && !loaded) {
            postLoaded();
        }
    }

    private void postLoaded() {
        loaded = true;
        StubSettings.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        });
    }

    void destroyed() {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
