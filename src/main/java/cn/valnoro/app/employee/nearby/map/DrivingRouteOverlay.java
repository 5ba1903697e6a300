/*
 * Draws a driving path step by step through the base class, then one marker per through point.
 * Line colours and node marker visibility come from fields that must be set before addToMap, since
 * addRoute reads them only while drawing.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

import cn.valnoro.app.R;

/**
 * A driving route on the map: its steps' lines, a node marker at each step, and, when colourful
 * lines are on, each step in its own shade so the steps can be told apart.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * The colours repeat in this order: the fourth step, with i = 3, takes the first colour again
     * because 3 % 3 is 0.
     */
    private static final int[] STEP_COLORS = {
            Color.parseColor("#537EDC"), Color.parseColor("#3CB371"), Color.parseColor("#FFA500")};

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;
    private boolean isColorfulline = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(context, amap, start, end);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    public void setNodeIconVisibility(boolean visible) {
        // Only markers created after this call follow it; markers already on the map keep their
        // visibility, and the start and end markers ignore it.
        nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        isColorfulline = colorful;
    }

    @Override
    protected void addRoute() {
        if (drivePath == null) {
            return;
        }
        int i = 0;
        for (DriveStep step : drivePath.getSteps()) {
            // With colourful lines off every step takes the base route colour.
            int color = isColorfulline ? STEP_COLORS[i % STEP_COLORS.length] : getRouteColor();
            addLine(toLatLngs(step.getPolyline()), color);
            if (step.getPolyline() != null && !step.getPolyline().isEmpty()) {
                addNode(toLatLng(step.getPolyline().get(0)), step.getInstruction(), R.drawable.ic_map_car);
            }
            // i counts every step, including ones with no points, so colour follows the step's
            // index rather than the number of lines drawn.
            i++;
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                // Through points share the car icon and the title 途经点, and as they use addNode
                // they also follow node visibility.
                addNode(toLatLng(point), "途经点", R.drawable.ic_map_car);
            }
        }
    }
}
