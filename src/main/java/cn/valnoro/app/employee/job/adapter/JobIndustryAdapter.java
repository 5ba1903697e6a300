/*
 * Lists Industry items with BaseQuickAdapter, inflating job_industry_item for each row and setting
 * only its title to the industry name.
 */
package cn.valnoro.app.employee.job.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Industry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobIndustryAdapter extends BaseQuickAdapter<Industry, BaseViewHolder> {
    public JobIndustryAdapter(Context context, List<Industry> data) {
        super(R.layout.job_industry_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Industry item) {
        helper.setText(R.id.title, item.getName());
    }
}
