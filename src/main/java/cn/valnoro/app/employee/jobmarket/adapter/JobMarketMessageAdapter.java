/*
 * Binds each JobMarketMessage to one job_message_list_item row of a BaseQuickAdapter list, showing
 * the message's picture and name.
 */
package cn.valnoro.app.employee.jobmarket.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobMarketMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class JobMarketMessageAdapter extends BaseQuickAdapter<JobMarketMessage, BaseViewHolder> {
    public JobMarketMessageAdapter(Context context, List<JobMarketMessage> data) {
        super(R.layout.job_message_list_item, data);
    }

    /**
     * BaseQuickAdapter calls this for every bound row, recycled rows included. The picture string
     * is parsed into a Uri for the drawee view to load, and the name overwrites the title text
     * left over from the previous item.
     */
    @Override
    protected void convert(BaseViewHolder holder, JobMarketMessage jobMarketMessage) {
        ((SimpleDraweeView)holder.getView(R.id.job_markert_pic)).setImageURI(Uri.parse(jobMarketMessage.getPic()));
        ((TextView)holder.getView(R.id.job_markert_title)).setText(jobMarketMessage.getName());
    }
}
