/*
 * Binds short video cards: the title, user name, cover and avatar images, plus a pay text taken
 * from the last segment of the first subhead.
 */
package cn.valnoro.app.common.square.adapter;

import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainVideoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ShortVideoAdapter extends BaseQuickAdapter<MainVideoBean, BaseViewHolder> {


    public ShortVideoAdapter(List<MainVideoBean> items) {
        super(R.layout.shortvideo_list_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainVideoBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // Splits on space, pipe, space and keeps the last part, so "A | B | 10k" shows "10k"; a
        // string without the separator shows in full.
        String[] split = item.getSubhead1().split(" \\| ");
        helper.setText(R.id.tv_pay, split[split.length-1]);
        helper.setText(R.id.tv_username, item.getUserName());
        ((SimpleDraweeView) helper.getView(R.id.iv_user_cover)).setImageURI(Uri.parse(item.getCoverImage()));
        ((SimpleDraweeView) helper.getView(R.id.iv_user)).setImageURI(Uri.parse(item.getUserHeadPic()));
    }

}
