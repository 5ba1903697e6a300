/*
 * Shows one row per bus route option in the item_bus_result layout: a title, the duration, the
 * total distance and the walking distance, each formatted by AMapUtil.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.nearby.map.AMapUtil;

import com.amap.api.services.route.BusPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusRouteAdapter extends BaseQuickAdapter<BusPath, BaseViewHolder> {

    public BusRouteAdapter(Context context, List<BusPath> list) {
        super(R.layout.item_bus_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusPath item) {
        helper.setText(R.id.bus_name, AMapUtil.getBusPathTitle(item));
        // Duration and distances are cast to int before formatting, which drops any fraction; a
        // walk distance of 350.8 is passed as 350 and then prefixed with 步行.
        helper.setText(R.id.bus_time, AMapUtil.getFriendlyTime((int) item.getDuration()));
        helper.setText(R.id.bus_distance, AMapUtil.getFriendlyLength((int) item.getDistance()));
        helper.setText(R.id.bus_walk_distance, "步行" + AMapUtil.getFriendlyLength((int) item.getWalkDistance()));
    }

}
