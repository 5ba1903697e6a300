/*
 * Shows JobInfo rows of enterprise_select_job_list_item and marks as selected the single row whose
 * id equals the id held by the adapter.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectJobForInterviewAdapter extends BaseQuickAdapter<JobInfo,BaseViewHolder> {

    /**
     * Starts empty, so no row is selected until the setter is called. The setter only stores the
     * id, so rows must be rebound to show the change.
     */
    private String mCurrentSelectedPositionId = "";

    public void setCurrentSelectedPositionId(String id) {
        this.mCurrentSelectedPositionId = id;
    }

    public SelectJobForInterviewAdapter(@Nullable List<JobInfo> data) {
        super(R.layout.enterprise_select_job_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        helper.setText(R.id.job_title, item.getName());
        // equals is called on the item's id, so that id must be non-null.
        if (item.getId().equals(mCurrentSelectedPositionId)) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
