/*
 * Renders saved jobs as collect_job_list_item rows: name, enterprise, release date formatted
 * through DateHelper, pay joined to its unit with a space, a nature label looked up in
 * ConstantProvider's job-nature list, and the department. Despite their ids, apply_count holds the
 * nature label and recruit_count holds the department.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeCollectJobAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public EmployeeCollectJobAdapter(Context mContext, List<JobInfo> data) {
        super(R.layout.collect_job_list_item,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        helper.setText(R.id.job_name,item.getName());
        helper.setText(R.id.job_company,item.getEnterpriseName());
        helper.setText(R.id.job_releasetime,DateHelper.formatYearMonthDay(item.getReleaseTime()));
        helper.setText(R.id.payway, item.getPay()+" "+item.getJobPayUnit());

        // The nature id is matched against ConstantProvider's list. If nothing matches,
        // apply_count is left empty, and if several match, the last one wins.
        helper.setText(R.id.apply_count, "");
        for (DataInfo jobNature:ConstantProvider.getJobNature()) {
            if (jobNature.getId().equals(item.getNature())){
                helper.setText(R.id.apply_count, jobNature.getName());
            }
        }
        helper.setText(R.id.recruit_count, item.getDepartment());
        helper.addOnClickListener(R.id.cancel);

    }
}
