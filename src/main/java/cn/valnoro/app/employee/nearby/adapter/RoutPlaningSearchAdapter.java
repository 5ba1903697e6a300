/*
 * Shows AMap point-of-interest results in the route_paining_search_list_item layout, each row
 * holding the place title and a combined address.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.content.Context;

import cn.valnoro.app.R;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoutPlaningSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public RoutPlaningSearchAdapter(Context context, List<PoiItem> data) {
            super(R.layout.route_paining_search_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.enterprise_name, item.getTitle());
        // The city name, area name and snippet are concatenated directly, with no spaces or commas
        // added.
        helper.setText(R.id.enterprise_address, item.getCityName()+item.getAdName()+ item.getSnippet());
    }
}
