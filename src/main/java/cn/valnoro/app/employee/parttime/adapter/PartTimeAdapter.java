/*
 * Binds each JobInfo in a list to the job_list_item row layout. BaseQuickAdapter calls convert()
 * once for each row it shows, passing in a view holder that may be recycled. convert() fills in
 * the logo, the texts and the release label, and rebuilds the welfare tags from a comma-separated
 * string.
 */
package cn.valnoro.app.employee.parttime.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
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

public class PartTimeAdapter extends BaseQuickAdapter<JobInfo,BaseViewHolder> {
    public PartTimeAdapter(@Nullable List<JobInfo> data) {
        super(R.layout.job_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {
        SimpleDraweeView logo = helper.getView(R.id.ivCompanyIcon);
        logo.setImageURI(Uri.parse(item.getEnterpriseLogoSmall()));
        helper.setText(R.id.tvOfficeName, item.getName());
        helper.setText(R.id.tvCompanyName, item.getEnterpriseName());
        // Pay and unit are joined with one space, for example a pay of 150 with unit "day" gives
        // "150 day".
        helper.setText(R.id.tvSalary, item.getPay() + " " + item.getJobPayUnit());
        TextView releaseTim = helper.getView(R.id.release_time);
        // When the item's flag is set, a fixed label is shown in place of the formatted release
        // date.
        if (item.isFlag()){
            releaseTim.setText("已投递");
        }else{
            releaseTim.setText(DateHelper.formatYearMonthDayNew(item.getReleaseTime()));
        }
        FlowLayout welfareLayout = helper.getView(R.id.flow_job_category);
        // Rows are reused, so the old tags are cleared first. Otherwise a row with an empty
        // welfare value would keep the tags of the item it showed before.
        welfareLayout.removeAllViews();
        String welfareValue = item.getWelfareValue();
        if (!welfareValue.isEmpty()){
            // Splitting on commas makes one tag per piece, so "a,b,c" gives three tags. Inner
            // empty pieces are kept, so "a,,b" also gives three tags, one of them empty.
            List<String> welfare = Arrays.asList(welfareValue.split(","));
            welfareLayout.setTags(welfare);
        }
    }
}
