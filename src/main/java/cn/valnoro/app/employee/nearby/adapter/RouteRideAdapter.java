/*
 * Lists the steps of a riding route on the shared item_bus_segment timeline row. convert shifts
 * the adapter position down by one and draws the first index as the start and the last as the end.
 * Steps in between use the icon from AMapUtil.getWalkActionID and the step's instruction.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.nearby.map.AMapUtil;

import com.amap.api.services.route.RideStep;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RouteRideAdapter extends BaseQuickAdapter<RideStep, BaseViewHolder> {

    public RouteRideAdapter(Context context, List<RideStep> list) {
        super(R.layout.item_bus_segment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RideStep item) {
        // With four steps, adapter row 1 is index 0 (the start), rows 2 and 3 are middle steps,
        // and row 4 is index 3 (the end).
        int position = helper.getAdapterPosition() - 1;
        if (position == 0) {
            helper.setImageResource(R.id.bus_dir_icon, R.drawable.dir_start);
            helper.setText(R.id.bus_line_name, "出发");
            helper.setVisible(R.id.bus_dir_icon_up, false);
            helper.setVisible(R.id.bus_dir_icon_down, true);
            helper.setVisible(R.id.bus_seg_split_line, false);
        } else if (position == getData().size() - 1) {
            helper.setImageResource(R.id.bus_dir_icon, R.drawable.dir_end);
            helper.setText(R.id.bus_line_name, "到达终点");
            helper.setVisible(R.id.bus_dir_icon_up, true);
            helper.setVisible(R.id.bus_dir_icon_down, false);
            helper.setVisible(R.id.bus_seg_split_line, true);
        } else {
            // Middle rows hide the split line while the end row shows it. Every branch sets all
            // five row properties, so a recycled row is fully overwritten.
            helper.setVisible(R.id.bus_seg_split_line, false);
            helper.setVisible(R.id.bus_dir_icon_up, true);
            helper.setVisible(R.id.bus_dir_icon_down, true);
            helper.setImageResource(R.id.bus_dir_icon, AMapUtil.getWalkActionID(item.getAction()));
            helper.setText(R.id.bus_line_name, item.getInstruction());
        }
    }

}
