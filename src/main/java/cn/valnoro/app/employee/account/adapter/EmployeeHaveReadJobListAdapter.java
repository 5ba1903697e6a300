/*
 * Shows jobs the user has viewed, binding each JobHistoryInfo into haveread_job_list_item: a
 * company logo loaded by Fresco from the image URL, job and company names, pay with pay way, and
 * the viewing time formatted by DateHelper.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobHistoryInfo;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EmployeeHaveReadJobListAdapter extends BaseQuickAdapter<JobHistoryInfo,BaseViewHolder> {

    public EmployeeHaveReadJobListAdapter(Context mContext, List<JobHistoryInfo> data) {
        super(R.layout.haveread_job_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobHistoryInfo item) {
        SimpleDraweeView logoView = helper.getView(R.id.ivCompanyIcon);
        logoView.setImageURI(Uri.parse(item.getImage()));
        helper.setText(R.id.tvOfficeName,item.getName());
        helper.setText(R.id.tvCompanyName,item.getEnterpriseName());
        // Pay and pay way are joined by one space, so pay "5000" and way "day" give "5000 day".
        helper.setText(R.id.tvSalary,item.getPay()+" "+item.getPayWay());
        helper.setText(R.id.release_time,DateHelper.formatYearMonthDayNew(item.getTime()));

    }
}
