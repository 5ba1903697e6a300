/*
 * Binds WorkExperience entries into resume_preview_work_experience_item rows: company, job title,
 * a time span and the job detail rendered from HTML.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.content.Context;
import android.text.Html;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.WorkExperience;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ResumeWorkExperienceAdapter extends BaseQuickAdapter<WorkExperience, BaseViewHolder> {

    public ResumeWorkExperienceAdapter(Context context, List<WorkExperience> workExperiences) {
        super(R.layout.resume_preview_work_experience_item, workExperiences);
    }


    @Override
    protected void convert(BaseViewHolder holder, WorkExperience workExperience) {
        holder.setText(R.id.company_name, workExperience.getJobCompany());
        holder.setText(R.id.work_name, workExperience.getJobName());
        // Start and end are joined with a spaced dash, so the values A and B show as "A - B".
        holder.setText(R.id.work_time, workExperience.getJobinTime() + " - " + workExperience.getJoboutTime());
        // Html.fromHtml turns the detail's markup into styled text instead of showing the raw
        // tags.
        holder.setText(R.id.work_content, Html.fromHtml(workExperience.getJobDetail()));
    }
}
