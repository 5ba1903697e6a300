/*
 * Binds a company's job entries to list rows. Each row shows the job name, and the pay followed by
 * its pay unit.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.EnterPriseDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterPriseDetail.JobsBean,BaseViewHolder> {
    public EnterpriseAdapter(Context context, @Nullable List<EnterPriseDetail.JobsBean> data) {
        super(R.layout.enterprise_job_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterPriseDetail.JobsBean item) {
        helper.setText(R.id.job_name,item.getName());
        // Pay and unit are joined with one space, so a pay of 5000 with unit X shows as "5000 X".
        helper.setText(R.id.salary,item.getPay()+" "+item.getJobPayUnit());
    }
}
