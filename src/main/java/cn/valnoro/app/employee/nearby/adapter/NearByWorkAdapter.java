/*
 * Fills one job card per JobInfo: the company logo, job title, company name, pay with its unit, a
 * date or delivered label, and a row of welfare tags.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.net.Uri;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.view.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public class NearByWorkAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public NearByWorkAdapter(List<JobInfo> jobList) {
        super(R.layout.job_list_item, jobList);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        ((SimpleDraweeView) helper.getView(R.id.ivCompanyIcon)).setImageURI(Uri.parse(item.getEnterpriseLogoSmall()));
        helper.setText(R.id.tvOfficeName, item.getName());
        helper.setText(R.id.tvCompanyName, item.getEnterpriseName());
        helper.setText(R.id.tvSalary, item.getPay() + " " + item.getJobPayUnit());
        TextView end = (TextView) helper.getView(R.id.release_time);
        // When the flag is set, the date is replaced by 已投递; otherwise the release time is
        // formatted by DateHelper.
        if (item.isFlag()) {
            end.setText("已投递");
        } else {
            end.setText(DateHelper.formatYearMonthDayNew(item.getReleaseTime()));
        }

        FlowLayout tagLayout = helper.getView(R.id.flow_job_category);
        tagLayout.removeAllViews(); // 需要先清空，否则重复添加会重复标签

        String jobTagString = item.getWelfareValue();
        // Tags are comma separated, so a value of a,b gives two tags. The empty check skips
        // setTags because splitting an empty string still yields one empty element.
        if (!jobTagString.isEmpty()) {
            String[] jobTags = jobTagString.split(",");
            List<String> jobTagList = Arrays.asList(jobTags);
            tagLayout.setTags(jobTagList);
        }

    }
}
