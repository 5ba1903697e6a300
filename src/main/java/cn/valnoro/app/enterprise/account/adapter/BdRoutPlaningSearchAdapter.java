/*
 * Binds Baidu map search results to list rows. Each row shows a point's longitude and latitude as
 * one label, and its address as the name line.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BdRoutPlaningSearchAdapter extends BaseQuickAdapter<PoiInfo,BaseViewHolder>{
    public BdRoutPlaningSearchAdapter(Context context, @Nullable List<PoiInfo> data) {
        super(R.layout.route_paining_search_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Longitude is written before latitude, and both raw double values are joined straight
        // into the label text.
        helper.setText(R.id.enterprise_address,"经度(Lng)："+item.location.longitude+"，纬度(Lat)："+item.location.latitude);
        helper.setText(R.id.enterprise_name,item.getAddress());
    }
}
