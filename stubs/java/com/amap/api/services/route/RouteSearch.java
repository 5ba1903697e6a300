// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubSettings;

/**
 * Route planning without AMap's servers: every plan is the straight line between its two points,
 * with that distance, a duration at the mode's speed, and the steps the line makes. Results
 * arrive through the listener on the main thread, code 1000.
 */
public class RouteSearch {
    public static final int BusDefault = 0;
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    public static final int RidingDefault = 0;
    public static final int WalkDefault = 0;

    // speeds in m/s
    private static final double WALK = 1.2, BUS = 5.5, DRIVE = 11, RIDE = 4;
    private static final double STATION_SPACING = 800;
    private static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Every plan is computed locally and posted with code 1000, the SDK's success code. The
     * query's mode, city and night flag, and the drive query's waypoints and avoid areas, are
     * ignored, and no error code is ever reported.
     */
    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onBusRouteSearched(bus(query.getFromAndTo()), 1000);
            }
        });
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(drive(query.getFromAndTo()), 1000);
            }
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onRideRouteSearched(ride(query.getFromAndTo()), 1000);
            }
        });
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(walk(query.getFromAndTo()), 1000);
            }
        });
    }

    private static double length(FromAndTo ft) {
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        return StubSettings.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    private static String heading(FromAndTo ft) {
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        double br = StubSettings.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        return DIRS[(int) Math.round(br / 45) % 8];
    }

    private static List<LatLonPoint> line(FromAndTo ft) {
        return new ArrayList<>(Arrays.asList(ft.getFrom().copy(), ft.getTo().copy()));
    }

    /** Taxi fare: 10 yuan start, 2.5 yuan a km. */
    private static float taxiCost(double metres) {
        return (float) (10 + 2.5 * metres / 1000);
    }

    private static LatLonPoint along(FromAndTo ft, double fraction) {
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * fraction,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * fraction);
    }

    private static BusStationItem station(LatLonPoint p, int index) {
        BusStationItem s = new BusStationItem();
        s.setBusStationId("stub-station-" + index);
        s.setBusStationName(StubSettings.streetPart(p.getLatitude(), p.getLongitude()) + "站");
        s.setLatLonPoint(p);
        return s;
    }

    /**
     * Unlike the SDK, which returns several transit plans with transfers, this gives one path with
     * one step. Under 800 m it is a walk; otherwise it is one direct line with a stop about every
     * 800 m. For example, 2000 m gives Math.round(2.5) = 3 intervals, two pass stations, a fare of
     * 2 and a taxi cost of 10 + 2.5 × 2 = 15.
     */
    static BusRouteResult bus(FromAndTo ft) {
        double d = length(ft);
        BusPath path = new BusPath();
        BusStep step = new BusStep();
        if (d < STATION_SPACING) {
            // too short for a bus: the plan is a walk
            RouteBusWalkItem w = new RouteBusWalkItem();
            w.setOrigin(ft.getFrom());
            w.setDestination(ft.getTo());
            w.setDistance((float) d);
            w.setDuration(Math.round(d / WALK));
            WalkStep ws = new WalkStep();
            ws.setAction("直行");
            ws.setInstruction("向" + heading(ft) + "步行" + Math.round(d) + "米");
            ws.setDistance((float) d);
            ws.setDuration((float) (d / WALK));
            ws.setPolyline(line(ft));
            w.getSteps().add(ws);
            step.setWalk(w);
            path.setWalkDistance((float) d);
            path.setDuration(Math.round(d / WALK));
        } else {
            int stops = (int) Math.round(d / STATION_SPACING);
            RouteBusLineItem l = new RouteBusLineItem();
            l.setBusLineName("直达线(" + StubSettings.streetPart(ft.getFrom().getLatitude(), ft.getFrom().getLongitude())
                    + "--" + StubSettings.streetPart(ft.getTo().getLatitude(), ft.getTo().getLongitude()) + ")");
            l.setBusLineType("普通公交");
            l.setDistance((float) d);
            l.setDuration((float) (d / BUS));
            l.setDepartureBusStation(station(ft.getFrom().copy(), 0));
            for (int i = 1; i < stops; i++) {
                l.getPassStations().add(station(along(ft, i / (double) stops), i));
            }
            l.setPassStationNum(l.getPassStations().size());
            l.setArrivalBusStation(station(ft.getTo().copy(), stops));
            l.setPolyline(line(ft));
            step.setBusLine(l);
            path.setBusDistance((float) d);
            path.setDuration(Math.round(d / BUS));
            path.setCost(2);
        }
        path.getSteps().add(step);
        path.setDistance((float) d);
        BusRouteResult r = new BusRouteResult();
        r.setStartPos(ft.getFrom());
        r.setTargetPos(ft.getTo());
        r.setTaxiCost(taxiCost(d));
        r.setPaths(new ArrayList<>(Arrays.asList(path)));
        return r;
    }

    /**
     * The result is one straight step with no road geometry, tolls or traffic, unlike the SDK's
     * road-following paths.
     */
    static DriveRouteResult drive(FromAndTo ft) {
        double d = length(ft);
        DriveStep s = new DriveStep();
        s.setAction("直行");
        s.setInstruction("向" + heading(ft) + "行驶" + Math.round(d) + "米到达终点");
        s.setDistance((float) d);
        s.setDuration((float) (d / DRIVE));
        s.setPolyline(line(ft));
        DrivePath p = new DrivePath();
        p.setDistance((float) d);
        p.setDuration(Math.round(d / DRIVE));
        p.getSteps().add(s);
        DriveRouteResult r = new DriveRouteResult();
        r.setStartPos(ft.getFrom());
        r.setTargetPos(ft.getTo());
        r.setTaxiCost(taxiCost(d));
        r.setPaths(new ArrayList<>(Arrays.asList(p)));
        return r;
    }

    static RideRouteResult ride(FromAndTo ft) {
        double d = length(ft);
        RideStep s = new RideStep();
        s.setAction("直行");
        s.setInstruction("向" + heading(ft) + "骑行" + Math.round(d) + "米到达终点");
        s.setDistance((float) d);
        s.setDuration((float) (d / RIDE));
        s.setPolyline(line(ft));
        RidePath p = new RidePath();
        p.setDistance((float) d);
        p.setDuration(Math.round(d / RIDE));
        p.getSteps().add(s);
        RideRouteResult r = new RideRouteResult();
        r.setStartPos(ft.getFrom());
        r.setTargetPos(ft.getTo());
        r.setPaths(new ArrayList<>(Arrays.asList(p)));
        return r;
    }

    static WalkRouteResult walk(FromAndTo ft) {
        double d = length(ft);
        WalkStep s = new WalkStep();
        s.setAction("直行");
        s.setInstruction("向" + heading(ft) + "步行" + Math.round(d) + "米到达终点");
        s.setDistance((float) d);
        s.setDuration((float) (d / WALK));
        s.setPolyline(line(ft));
        WalkPath p = new WalkPath();
        p.setDistance((float) d);
        p.setDuration(Math.round(d / WALK));
        p.getSteps().add(s);
        WalkRouteResult r = new WalkRouteResult();
        r.setStartPos(ft.getFrom());
        r.setTargetPos(ft.getTo());
        r.setPaths(new ArrayList<>(Arrays.asList(p)));
        return r;
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public String getCity() {
            return city;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public RideRouteQuery(FromAndTo fromAndTo) {
            this(fromAndTo, RidingDefault);
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }
}
