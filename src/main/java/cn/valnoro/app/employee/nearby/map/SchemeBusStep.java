/*
 * Wraps a BusStep for one list row: the constructor copies the step's bus lines, walk, railway and
 * taxi parts through BusStep's setters, and the boolean flags start false until a caller sets
 * them. The flags are separate from the copied parts and never change them.
 */
package cn.valnoro.app.employee.nearby.map;

import com.amap.api.services.route.BusStep;

/**
 * A row of the bus plan's step list: a copy of one BusStep with what the row shows (walk, bus,
 * railway, taxi, start or end) and whether its stations are unfolded.
 */
public class SchemeBusStep extends BusStep {

    private boolean isWalk = false;
    private boolean isBus = false;
    private boolean isRailway = false;
    private boolean isTaxi = false;
    private boolean isStart = false;
    private boolean isEnd = false;
    private boolean arrowExpend = false;

    public SchemeBusStep(BusStep step) {
        // A null step gives a row with no parts, which can still be flagged as start or end.
        if (step != null) {
            setBusLines(step.getBusLines());
            // These calls pass BusStep's own objects, not booleans, so Java picks BusStep's
            // setters; the boolean setWalk, setRailway and setTaxi below are overloads and stay
            // false.
            setWalk(step.getWalk());
            setRailway(step.getRailway());
            setTaxi(step.getTaxi());
        }
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public boolean isRailway() {
        return isRailway;
    }

    public void setRailway(boolean railway) {
        isRailway = railway;
    }

    public boolean isTaxi() {
        return isTaxi;
    }

    public void setTaxi(boolean taxi) {
        isTaxi = taxi;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isArrowExpend() {
        return arrowExpend;
    }

    public void setArrowExpend(boolean arrowExpend) {
        this.arrowExpend = arrowExpend;
    }
}
