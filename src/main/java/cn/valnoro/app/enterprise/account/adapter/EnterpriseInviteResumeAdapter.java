/*
 * Binds invitation records to list rows. Each row shows the job seeker's photo, name, the time the
 * invitation was added, and a read status.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.InviteResume;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EnterpriseInviteResumeAdapter extends BaseQuickAdapter<InviteResume,BaseViewHolder>{

    public EnterpriseInviteResumeAdapter(Context context, @Nullable List<InviteResume> data) {
        super(R.layout.invite_resume_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteResume item) {
        SimpleDraweeView jobSeekerImage = helper.getView(R.id.job_headimage);
        jobSeekerImage.setImageURI(Uri.parse(item.getJobSeekerHeadImage()));
        helper.setText(R.id.job_name,item.getJobSeekerName());
        helper.setText(R.id.tv_addTime,item.getAddTime());
        TextView tvReadTime = helper.getView(R.id.tv_readTime);
        // An empty read time counts as unread, and the row shows "未读" in color_cccccc. Otherwise
        // it shows the read time in color_67c23a. Both branches set the color because recycled
        // rows carry the last color over.
        if(item.getReadTime().equals("")){
            tvReadTime.setText("未读");
            tvReadTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_cccccc));
        }else {
            tvReadTime.setText(item.getReadTime());
            tvReadTime.setTextColor(ContextCompat.getColor(mContext,R.color.color_67c23a));
        }
        // Logs each bound read time under the tag "InviteResume".
        Log.d("InviteResume", "convert: "+item.getReadTime());
    }
}
