/*
 * Lists the steps of one transit plan as a vertical timeline. The first row is the start, the last
 * row is the destination, and each row in between shows a walk, bus, railway or taxi step. convert
 * resets a recycled row, picks a branch from the step's flags and, for bus and railway steps,
 * attaches an ArrowClick. ArrowClick toggles an expanded flag that is kept on the SchemeBusStep
 * itself. It adds or removes one station row per stop in expand_content, so the expanded state
 * follows the data rather than the recycled view.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.nearby.map.SchemeBusStep;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.RailwayStationItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusSegmentListAdapter extends BaseQuickAdapter<SchemeBusStep, BaseViewHolder> {

    public BusSegmentListAdapter(Context context, List<SchemeBusStep> list) {
        super(R.layout.item_bus_segment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchemeBusStep item) {

        // The adapter position is shifted down by one, so adapter row 1 is treated as the start.
        // With five steps, adapter row 1 gives index 0 (the start), and adapter row 5 gives index
        // 4, which equals size minus one and is drawn as the end.
        int position = helper.getAdapterPosition() - 1;

        // A recycled view may still hold another step's listener, stations and expanded look.
        ((LinearLayout) helper.getView(R.id.expand_content)).removeAllViews();
        helper.getView(R.id.bus_item).setOnClickListener(null);
        helper.setImageResource(R.id.bus_expand_image, R.drawable.ic_selector_select);
        helper.setTextColor(R.id.bus_station_num, ContextCompat.getColor(mContext, R.color.color_aaaaaa));

        // The start row hides the upper connector, split line, station count and arrow, and keeps
        // only the downward connector to the next step.
        if (position == 0) {
            helper.setImageResource(R.id.bus_dir_icon, R.drawable.ic_map_start);
            helper.setText(R.id.bus_line_name, "出发");
            helper.setVisible(R.id.bus_dir_icon_up, false);
            helper.setVisible(R.id.bus_dir_icon_down, true);
            helper.setVisible(R.id.bus_seg_split_line, false);
            helper.setVisible(R.id.bus_station_num, false);
            helper.setVisible(R.id.bus_expand_image, false);
        } else if (position == getData().size() - 1) {
            helper.setImageResource(R.id.bus_dir_icon, R.drawable.ic_map_end);
            helper.setText(R.id.bus_line_name, "到达终点");
            helper.setVisible(R.id.bus_dir_icon_up, true);
            helper.setVisible(R.id.bus_dir_icon_down, false);
            helper.setVisible(R.id.bus_station_num, false);
            helper.setVisible(R.id.bus_expand_image, false);
        } else {
            helper.setVisible(R.id.bus_seg_split_line, true);

            // Steps are tested in the order walk, bus, railway, taxi, and the first match wins. A
            // walk needs a positive distance and a bus needs at least one line; otherwise the next
            // test is tried.
            if (item.isWalk() && item.getWalk() != null
                    && item.getWalk().getDistance() > 0) {
                helper.setImageResource(R.id.bus_dir_icon, R.drawable.ic_map_walk);
                helper.setVisible(R.id.bus_dir_icon_up, true);
                helper.setVisible(R.id.bus_dir_icon_down, true);
                // The distance is truncated to whole meters, so 120.6 shows as 步行120米.
                helper.setText(R.id.bus_line_name, "步行" + (int) item.getWalk().getDistance() + "米");
                helper.setVisible(R.id.bus_station_num, false);
                helper.setVisible(R.id.bus_expand_image, false);
            } else if (item.isBus() && item.getBusLines().size() > 0) {
                helper.setImageResource(R.id.bus_dir_icon, R.drawable.ic_map_bus);
                helper.setVisible(R.id.bus_dir_icon_up, true);
                helper.setVisible(R.id.bus_dir_icon_down, true);
                helper.setText(R.id.bus_line_name, item.getBusLines().get(0).getBusLineName());
                helper.setVisible(R.id.bus_station_num, true);
                // The int sum is computed before the string join, so a pass station count of 3
                // shows as 4站.
                helper.setText(R.id.bus_station_num, item.getBusLines().get(0).getPassStationNum() + 1 + "站");
                helper.setVisible(R.id.bus_expand_image, true);

                RelativeLayout busContainer = helper.getView(R.id.bus_container);
                RelativeLayout busItem = helper.getView(R.id.bus_item);
                // A new listener is built on every bind, so it refers to this row's views and this
                // step.
                ArrowClick arrowClick = new ArrowClick(busContainer, item);
                busItem.setOnClickListener(arrowClick);
                // If the step was expanded when the row was last bound, the flag is cleared and
                // onClick is called. That sets the flag back to true and adds the station rows
                // again into the container emptied above.
                if (item.isArrowExpend()) {
                    item.setArrowExpend(false);
                    arrowClick.onClick(busItem);
                }
            } else if (item.isRailway() && item.getRailway() != null) {
                helper.setImageResource(R.id.bus_dir_icon, R.drawable.dir16);
                helper.setVisible(R.id.bus_dir_icon_up, true);
                helper.setVisible(R.id.bus_dir_icon_down, true);
                helper.setText(R.id.bus_line_name, item.getRailway().getName());
                helper.setVisible(R.id.bus_station_num, true);
                // The count is the via stops plus one, so two via stops show as 3站.
                helper.setText(R.id.bus_station_num, item.getRailway().getViastops().size() + 1 + "站");
                helper.setVisible(R.id.bus_expand_image, true);

                RelativeLayout busContainer = helper.getView(R.id.bus_container);
                RelativeLayout busItem = helper.getView(R.id.bus_item);
                ArrowClick arrowClick = new ArrowClick(busContainer, item);
                busItem.setOnClickListener(arrowClick);
                if (item.isArrowExpend()) {
                    item.setArrowExpend(false);
                    arrowClick.onClick(busItem);
                }

            } else if (item.isTaxi() && item.getTaxi() != null) {
                helper.setImageResource(R.id.bus_dir_icon, R.drawable.ic_map_car);
                helper.setVisible(R.id.bus_dir_icon_up, true);
                helper.setVisible(R.id.bus_dir_icon_down, true);
                helper.setText(R.id.bus_line_name, "打车到终点");
                helper.setVisible(R.id.bus_station_num, false);
                helper.setVisible(R.id.bus_expand_image, false);
            }

        }
    }

    /**
     * Inserts a colon after the first two characters, so 0830 becomes 08:30; the input needs at
     * least two characters or substring throws.
     */
    public static String getRailwayTime(String time) {
        return time.substring(0, 2) + ":" + time.substring(2, time.length());
    }

    /**
     * item点击时展开,站点布局
     */
    private class ArrowClick implements View.OnClickListener {

        /**
         * The step whose expanded flag and stops this listener reads and writes; the flag lives on
         * the item so it survives view recycling.
         */
        private SchemeBusStep mSchemeBusStep;
        TextView busLineName;
        ImageView busDirIcon;
        ImageView busDirUp;
        ImageView busDirDown;
        TextView busStationNum;
        ImageView busExpandImage;
        LinearLayout expandContent;
        View splitLine;

        /**
         * Looks up the row's views inside bus_container once, so every later click works on the
         * views of the row it was bound to.
         */
        public ArrowClick(RelativeLayout relativeLayout, SchemeBusStep schemeBusStep) {
            mSchemeBusStep = schemeBusStep;
            busLineName = relativeLayout.findViewById(R.id.bus_line_name);
            busDirIcon = relativeLayout.findViewById(R.id.bus_dir_icon);
            busStationNum = relativeLayout.findViewById(R.id.bus_station_num);
            busExpandImage = relativeLayout.findViewById(R.id.bus_expand_image);
            busDirUp = relativeLayout.findViewById(R.id.bus_dir_icon_up);
            busDirDown = relativeLayout.findViewById(R.id.bus_dir_icon_down);
            splitLine = relativeLayout.findViewById(R.id.bus_seg_split_line);
            expandContent = relativeLayout.findViewById(R.id.expand_content);
        }

        @Override
        public void onClick(View v) {
            // Only bus and railway steps react; a click on any other step changes nothing.
            if (mSchemeBusStep.isBus()) {
                // Expanding highlights the arrow and station count, then appends station rows in
                // travel order: departure, each pass station, arrival. Collapsing restores the
                // grey colour and removes all station rows.
                if (!mSchemeBusStep.isArrowExpend()) {
                    mSchemeBusStep.setArrowExpend(true);
                    busExpandImage.setImageResource(R.drawable.ic_selector_select_active);
                    busStationNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
                    addBusStation(mSchemeBusStep.getBusLine()
                            .getDepartureBusStation());
                    for (BusStationItem busstationitem : mSchemeBusStep.getBusLine()
                            .getPassStations()) {
                        addBusStation(busstationitem);
                    }
                    addBusStation(mSchemeBusStep.getBusLine()
                            .getArrivalBusStation());
                } else {
                    mSchemeBusStep.setArrowExpend(false);
                    busExpandImage.setImageResource(R.drawable.ic_selector_select);
                    busStationNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
                    expandContent.removeAllViews();
                }

            } else if (mSchemeBusStep.isRailway()) {
                // Railway expansion uses the same order (departure stop, via stops, arrival stop),
                // and each row is labelled with the stop's name and time.
                if (!mSchemeBusStep.isArrowExpend()) {
                    mSchemeBusStep.setArrowExpend(true);
                    busExpandImage.setImageResource(R.drawable.ic_selector_select_active);
                    busStationNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));

                    addRailwayStation(mSchemeBusStep.getRailway().getDeparturestop());
                    for (RailwayStationItem railwaystationItem : mSchemeBusStep.getRailway()
                            .getViastops()) {
                        addRailwayStation(railwaystationItem);
                    }
                    addRailwayStation(mSchemeBusStep.getRailway().getArrivalstop());
                } else {
                    mSchemeBusStep.setArrowExpend(false);
                    busExpandImage.setImageResource(R.drawable.ic_selector_select);
                    busStationNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
                    expandContent.removeAllViews();
                }
            }

        }

        /**
         * Inflates one item_bus_segment_ex row without a parent and appends it, so the rows stack
         * in call order.
         */
        private void addBusStation(BusStationItem station) {
            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.item_bus_segment_ex, null);
            ((TextView) view.findViewById(R.id.bus_line_station_name)).setText(station.getBusStationName());
            expandContent.addView(view);
        }

        /**
         * The label joins the stop name, a space and the time reformatted by getRailwayTime; a
         * stop at 0830 shows its name followed by 08:30.
         */
        private void addRailwayStation(RailwayStationItem station) {
            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.item_bus_segment_ex, null);
            ((TextView) view.findViewById(R.id.bus_line_station_name)).setText(station.getName() + " " + getRailwayTime(station.getTime()));
            expandContent.addView(view);
        }

    }

}
