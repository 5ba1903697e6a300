/*
 * Renders each JobMarketMessageType as a job_message_type_list_item row with its picture, name and
 * description; it backs the list opened from a chosen JobMarketMessage.
 */
package cn.valnoro.app.employee.jobmarket.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobMarketMessageType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class JobMarketMessageTypeListAdapter extends BaseQuickAdapter<JobMarketMessageType, BaseViewHolder> {

    public JobMarketMessageTypeListAdapter(Context context, List<JobMarketMessageType> data) {
        super(R.layout.job_message_type_list_item, data);
    }

    /**
     * The picture goes through Uri.parse into the drawee view, while the name and description use
     * the holder's setText helper, so each bind overwrites all three views.
     */
    @Override
    protected void convert(BaseViewHolder holder, JobMarketMessageType jobMarketMessageType) {
        ((SimpleDraweeView)holder.getView(R.id.job_message_type_pic)).setImageURI(Uri.parse(jobMarketMessageType.getPic()));
        holder.setText(R.id.job_markert_type_title,jobMarketMessageType.getName());
        holder.setText(R.id.job_markert_type_description,jobMarketMessageType.getDescribe());
    }
}
