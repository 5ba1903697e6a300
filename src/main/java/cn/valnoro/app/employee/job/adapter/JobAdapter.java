/*
 * Binds each JobInfo to a job_list_item row: company logo, job name, company name, salary with its
 * unit, a status or date label and up to four welfare tags. BaseQuickAdapter calls convert for
 * every row it shows. Because rows are recycled, each call must reset everything an old item may
 * have left behind.
 */
package cn.valnoro.app.employee.job.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.view.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public JobAdapter(Context context,List<JobInfo> data) {
        super(R.layout.job_list_item, data);
    }

    private boolean flag=false;

    @Override
    protected void convert(BaseViewHolder helper, final JobInfo item) {
        final SimpleDraweeView ivCompanyIcon=helper.getView(R.id.ivCompanyIcon);
        ivCompanyIcon.setImageURI(Uri.parse(item.getEnterpriseLogoSmall()));
        helper.setText(R.id.tvOfficeName, item.getName());

        final TextView tvOfficeName=helper.getView(R.id.tvOfficeName);

        helper.setText(R.id.tvCompanyName,item.getEnterpriseName());
        helper.setText(R.id.tvSalary, item.getPay() +" "+item.getJobPayUnit());

        final TextView release_time= helper.getView(R.id.release_time);
        // Delivered jobs show the fixed delivered label in place of the release date. Both
        // branches set the text, so a reused row never keeps the previous item's label.
        if (item.isFlag())
        {
            release_time.setText("已投递");
        }
        else {
            release_time.setText(DateHelper.formatYearMonthDayNew(item.getReleaseTime()));
        }

        FlowLayout flow_job_category=helper.getView(R.id.flow_job_category);
        // Tags are cleared first, so an item with an empty welfare value shows no tags rather than
        // the old row's.
        flow_job_category.removeAllViews();
        String welfareValue=item.getWelfareValue();
        if (!welfareValue.isEmpty()){
            // The comma-separated string is split and only indices 0 to 3 are kept, so "a,b,c,d,e"
            // gives a, b, c and d.
            List<String> mListTag = Arrays.asList(welfareValue.split(","));
            List<String> datas=new ArrayList<>();
            for (int i=0; i<mListTag.size(); i++) {
               if (i<4)//只显示四个
                  {
                      datas.add(mListTag.get(i));
                  }
            }
            flow_job_category.setTags(datas);
        }
    }


}
