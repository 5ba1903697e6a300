/*
 * Shows JobInfoSelected items as enterprise_select_job_list_item rows and binds each job's name
 * and its selection flag.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfoSelected;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobListAdapter extends BaseQuickAdapter<JobInfoSelected, BaseViewHolder> {


    public JobListAdapter(@Nullable List<JobInfoSelected> data) {
        super(R.layout.enterprise_select_job_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfoSelected item) {
        helper.setText(R.id.job_title, item.getName());
        // Selection is set from the item's flag on every bind, so the data decides the look rather
        // than whatever a recycled view held; change the flag and rebind to update a row.
        helper.itemView.setSelected(item.isSelected());
    }
}
