/*
 * Binds a list of Announce items into rows inflated from announce_list_item, writing each item's
 * name into the tv_announce text view; BaseQuickAdapter calls convert once for each row it binds.
 */
package cn.valnoro.app.employee.account.adapter;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Announce;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnnounceListAdapter extends BaseQuickAdapter<Announce, BaseViewHolder> {

    public AnnounceListAdapter(@Nullable List<Announce> data) {
        super(R.layout.announce_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Announce item) {
        helper.setText(R.id.tv_announce, item.getName());
    }
}
