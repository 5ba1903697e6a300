/*
 * Shows a user's job applications as apply_list_item rows: the job name, its enterprise name, the
 * apply time as given, and a read status whose text and color depend on the item's read flag. All
 * the work happens in convert, which runs for each bound row.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.ApplyJobInfo;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeApplyJobAdapter extends BaseQuickAdapter<ApplyJobInfo, BaseViewHolder> {
    private RequestManager mRequestManager;

    public EmployeeApplyJobAdapter(Context mContext, List<ApplyJobInfo> data) {
        super(R.layout.apply_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyJobInfo item) {
        helper.setText(R.id.job_name,item.getJob().getName());
        helper.setText(R.id.company_name,item.getJob().getEnterpriseName());
        helper.setText(R.id.apply_time,item.getApplyTime());
        // Both branches set text and color, so a recycled row never keeps the other state.
        // mContext is the context field inherited from BaseQuickAdapter.
        if (item.isIsRead()){
            helper.setText(R.id.operate_status,"已查阅");
            helper.setTextColor(R.id.operate_status, ContextCompat.getColor(mContext, R.color.color_89cf5b));
        }else {
            helper.setText(R.id.operate_status,"未查阅");
            helper.setTextColor(R.id.operate_status, ContextCompat.getColor(mContext, R.color.color_666666));
        }

    }
}
