/*
 * Binds Baidu map search results to rows. It uses the same row layout as the two route-planning
 * search adapters: a longitude/latitude label and the point's address.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PointKeyWorkSearchAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public PointKeyWorkSearchAdapter(Context context, @Nullable List<PoiInfo> data) {
        super(R.layout.route_paining_search_list_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Longitude comes first, then latitude, each as its raw double value.
        helper.setText(R.id.enterprise_address,"经度(Lng)："+item.location.longitude+"，纬度(Lat)："+item.location.latitude);
        helper.setText(R.id.enterprise_name,item.getAddress());
    }
}
