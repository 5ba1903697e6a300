/*
 * Binds each JobFair to a jobfairs_list_item row. It sets the address, time, picture and name,
 * then styles the row by whether the fair has ended. Ended fairs get grey text, the "off" icons,
 * the "已结束" label and a dark grey badge. Running fairs get the normal icons and colours, the "进行中"
 * label on a primary-colour badge and an accent-coloured title.
 */
package cn.valnoro.app.common.jobfairs.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobFair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class JobFairsAdapter extends BaseQuickAdapter<JobFair, BaseViewHolder> {

    public JobFairsAdapter(Context context, List<JobFair> data) {
        // Only the layout and data go to the base adapter; the Context argument is not used here.
        super(R.layout.jobfairs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobFair item) {
        TextView jobfairTitle = helper.getView(R.id.jobfair_title);
        ImageView ivJobfairAddress = helper.getView(R.id.iv_jobfair_address);
        TextView jobfairAddress = helper.getView(R.id.jobfair_address);
        jobfairAddress.setText(item.getAddress());
        ImageView ivJobfairConductTime = helper.getView(R.id.iv_jobfair_conductTime);
        TextView jobfairConductTime = helper.getView(R.id.jobfair_conductTime);
        jobfairConductTime.setText(item.getConductTime());
        TextView jobfairStatus = helper.getView(R.id.jobfair_status);
        SimpleDraweeView jobfairPicture = helper.getView(R.id.jobfair_picture);
        // The image string is parsed as a URI and handed straight to the Fresco view.
        jobfairPicture.setImageURI(Uri.parse(item.getImages()));
        // Rows are recycled, so each branch sets the same six styling properties plus the title
        // text. That way a reused row never keeps icons or colours left over from the other state.
        if (item.isIsEnd()) {//过期
            ivJobfairAddress.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fair_address_off));
            jobfairAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            ivJobfairConductTime.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fair_time_off));
            jobfairConductTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            jobfairStatus.setText("已结束");
            jobfairStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_666666));
            jobfairTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            jobfairTitle.setText(item.getName());
        } else {//未过期
            ivJobfairAddress.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fair_address));
            jobfairAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            ivJobfairConductTime.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fair_time));
            jobfairConductTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));

            jobfairStatus.setText("进行中");
            jobfairStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            jobfairTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
            jobfairTitle.setText(item.getName());
        }
    }
}
