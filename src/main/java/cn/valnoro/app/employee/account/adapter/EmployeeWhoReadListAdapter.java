/*
 * Lists enterprises that viewed the user's resume, binding each JobWhoReadInfo into
 * whoread_job_list_item with the enterprise logo loaded by Fresco, plus its name, nature,
 * headcount and registered capital as given, and the view time.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobWhoReadInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EmployeeWhoReadListAdapter extends BaseQuickAdapter<JobWhoReadInfo, BaseViewHolder> {
    public EmployeeWhoReadListAdapter(Context mContext, List<JobWhoReadInfo> data) {
        super(R.layout.whoread_job_list_item,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, JobWhoReadInfo item) {
        SimpleDraweeView logoView = helper.getView(R.id.ivCompanyIcon);
        logoView.setImageURI(Uri.parse(item.getEnterpriseImage()));
        helper.setText(R.id.tvOfficeName,item.getEnterpriseName());
        helper.setText(R.id.tvEnterpriseNature,item.getEnterpriseNature());
        helper.setText(R.id.tvEnterprisePeopleNum,item.getEnterprisePeopleNum());
        helper.setText(R.id.tvEnterpriseRegisteredCapital,item.getEnterpriseRegisteredCapital());
        // The time string is used as given and followed directly by 查看过我的简历 with no space, so any
        // formatting must come from the data.
        helper.setText(R.id.release_time,item.getTime()+"查看过我的简历");
    }
}
