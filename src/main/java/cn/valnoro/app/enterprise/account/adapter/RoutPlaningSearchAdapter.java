/*
 * Binds AMap search results to route-planning rows. Coordinates are parsed out of the point's text
 * form to build a longitude/latitude label, and city, district and snippet make up the name line.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoutPlaningSearchAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder>{
    public RoutPlaningSearchAdapter(Context context, @Nullable List<PoiItem> data) {
        super(R.layout.route_paining_search_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // the point's text form is "latitude,longitude"
        String JuWei = item.getLatLonPoint().toString();
        // Index 0 holds latitude and index 1 holds longitude. For "39.9,116.4", wei is "39.9" and
        // jing is "116.4". A string without a comma would have no index 1.
        String[] weiJing = JuWei.split(",");
        String wei = weiJing[0];
        String jing = weiJing[1];
        // The label puts longitude first, the reverse of the parsed order.
        helper.setText(R.id.enterprise_address,"经度(Lng)："+jing+"，纬度(Lat)："+wei);
        // City, district and snippet are joined with no separator between them.
        helper.setText(R.id.enterprise_name,item.getCityName()+item.getAdName()+item.getSnippet());
    }
}
