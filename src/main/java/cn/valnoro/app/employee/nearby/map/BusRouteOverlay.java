/*
 * Draws a bus plan by visiting its steps in order; for each one it adds the step's walking
 * segments and then every bus line of the step, all through the base class so they count toward
 * the camera span and are removed together.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;

import cn.valnoro.app.R;

/**
 * A bus plan on the map: walking parts in green, each bus line in blue with a marker where it is
 * boarded.
 */
public class BusRouteOverlay extends RouteOverlay {

    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.busPath = path;
    }

    @Override
    protected void addRoute() {
        if (busPath == null) {
            return;
        }
        for (BusStep step : busPath.getSteps()) {
            // Steps with no walk part, or a walk part with no steps, go straight to their bus
            // lines.
            if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                for (WalkStep walk : step.getWalk().getSteps()) {
                    addLine(toLatLngs(walk.getPolyline()), Color.parseColor("#6DB74D"));
                }
            }
            if (step.getBusLines() != null) {
                for (RouteBusLineItem line : step.getBusLines()) {
                    addLine(toLatLngs(line.getPolyline()), getRouteColor());
                    // The marker goes at the line's first point, titled with the full line name; a
                    // line with no points gets neither a polyline nor a marker.
                    if (line.getPolyline() != null && !line.getPolyline().isEmpty()) {
                        addNode(toLatLng(line.getPolyline().get(0)), line.getBusLineName(), R.drawable.ic_map_bus);
                    }
                }
            }
        }
    }
}
