/*
 * Draws a riding path: for each step a line in the base route colour and a walking-icon marker at
 * the step's first point, titled with the step's instruction. A step with no points draws nothing.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import cn.valnoro.app.R;

/**
 * A riding route on the map: its steps' lines with a node marker at each step.
 */
public class RideRouteOverlay extends RouteOverlay {

    private final RidePath ridePath;

    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.ridePath = path;
    }

    @Override
    protected void addRoute() {
        // With no path, only the start and end markers that addToMap places around this call
        // appear.
        if (ridePath == null) {
            return;
        }
        for (RideStep step : ridePath.getSteps()) {
            addLine(toLatLngs(step.getPolyline()), getRouteColor());
            if (step.getPolyline() != null && !step.getPolyline().isEmpty()) {
                addNode(toLatLng(step.getPolyline().get(0)), step.getInstruction(), R.drawable.ic_map_walk);
            }
        }
    }
}
