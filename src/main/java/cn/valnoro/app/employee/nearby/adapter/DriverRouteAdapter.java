/*
 * Lists the steps of a driving route in the item_bus_segment timeline row. Every branch of convert
 * sets the same five properties (icon, title, both connectors and the split line), so a recycled
 * row never keeps values from another branch.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.nearby.map.AMapUtil;

import com.amap.api.services.route.DriveStep;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.List;

public class DriverRouteAdapter extends BaseQuickAdapter<DriveStep, BaseViewHolder> {

    public DriverRouteAdapter(Context context, List<DriveStep> list) {
        super(R.layout.item_bus_segment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriveStep item) {
        // The position is shifted by one: with six steps, adapter row 1 is the start, and adapter
        // row 6 gives index 5, which is drawn as the end.
        int position = helper.getAdapterPosition() - 1;
        Logger.e("+++++++++++++++++++++++++++++++++++++" + position);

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
            // Middle rows take their icon from the step's action through AMapUtil.getDriveActionID
            // and show the step's instruction text.
            helper.setImageResource(R.id.bus_dir_icon, AMapUtil.getDriveActionID(item.getAction()));
            helper.setText(R.id.bus_line_name, item.getInstruction());
            helper.setVisible(R.id.bus_dir_icon_up, true);
            helper.setVisible(R.id.bus_dir_icon_down, true);
            helper.setVisible(R.id.bus_seg_split_line, true);
        }
    }
}
