/*
 * Binds the user's own video list: title, cover image, like and share count lines, and a label
 * pair that depends on account type. The delete, download, modify and read buttons only register
 * child clicks here. Whoever listens on the adapter does the actual handling.
 */
package cn.valnoro.app.common.square.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.TextViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<MainVideoBean, BaseViewHolder> {


    public MyVideoAdapter(Context context,List<MainVideoBean> items) {
        super(R.layout.my_video_list_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainVideoBean item) {
        helper.setText(R.id.tv_video_title,item.getTitle());
        ((SimpleDraweeView) helper.getView(R.id.iv_user_cover)).setImageURI(Uri.parse(item.getCoverImage()));
        helper.addOnClickListener(R.id.delete_video);
        helper.addOnClickListener(R.id.down_video);
        helper.addOnClickListener(R.id.modify_video);
        helper.addOnClickListener(R.id.read_video);
        // Each count line is built from prefix, number and suffix, so a like count of 5 gives 已有 5
        // 喜欢. The number is passed as its own piece for the helper to format.
        helper.setText(R.id.apply_count, TextViewHelper.changeWithDefaultColor("已有 ", String.valueOf(item.getLikeCount()), " 喜欢"));
        helper.setText(R.id.job_read_number, TextViewHelper.changeWithDefaultColor("获得 ", String.valueOf(item.getSelectCount()), " 分享"));
        //选择的简历和薪资水平给文字
        if (AccountHelper.isEmployee()) {
            helper.setText(R.id.select_hint, "选择的简历为：");
            helper.setText(R.id.select_Rold, "我的默认简历");
        } else {
            helper.setText(R.id.select_hint, "薪资水平：");
            helper.setText(R.id.select_Rold, item.getSubhead1());
        }
    }

}
