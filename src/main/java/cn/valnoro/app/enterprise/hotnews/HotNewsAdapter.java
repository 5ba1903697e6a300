/*
 * Binds each HotNews item to the hot_new_item layout for a list, sending its picture address to
 * the image view and its name to the title text.
 */
package cn.valnoro.app.enterprise.hotnews;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.HotNews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotNewsAdapter extends BaseQuickAdapter<HotNews, BaseViewHolder> {


    public HotNewsAdapter(@Nullable List<HotNews> data) {
        // The item layout is fixed, and the data may start empty and be replaced later through
        // setNewData.
        super(R.layout.hot_new_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotNews item) {
        ((SimpleDraweeView) helper.getView(R.id.sdv_hot_new)).setImageURI(item.getPic());
        helper.setText(R.id.tv_hot_new_title,item.getName());
    }
}
