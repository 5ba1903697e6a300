/*
 * Fills resume_work_experience_item rows from WorkExperience records, setting the company,
 * position name, time span and detail texts; the context argument is accepted but never stored.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.WorkExperience;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkExperienceAdapter extends BaseQuickAdapter<WorkExperience, BaseViewHolder> {

    public WorkExperienceAdapter(Context context, List<WorkExperience> data) {
        super(R.layout.resume_work_experience_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExperience item) {
        helper.setText(R.id.company_name, item.getJobCompany());
        helper.setText(R.id.work_name, item.getJobName());
        // Start and end are joined with " - " by string concatenation, so a null from either
        // getter shows up as the text "null".
        helper.setText(R.id.work_time, item.getJobinTime() + " - " + item.getJoboutTime());
        helper.setText(R.id.work_content, item.getJobDetail());
    }
}
