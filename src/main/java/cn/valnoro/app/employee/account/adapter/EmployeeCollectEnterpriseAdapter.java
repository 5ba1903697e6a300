/*
 * Renders saved enterprises, one CollectEnterprise per row, showing the collect time and
 * enterprise name as given.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.CollectEnterprise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeCollectEnterpriseAdapter extends BaseQuickAdapter<CollectEnterprise, BaseViewHolder> {

    public EmployeeCollectEnterpriseAdapter(Context mContext, List<CollectEnterprise> data) {
        super(R.layout.employee_collect_enterprise_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEnterprise item) {
        helper.setText(R.id.collect_time,item.getCollectTime());
        helper.setText(R.id.enterprise_name,item.getEnterpriseName());
        // The cancel view is registered as a child click target, so a tap on it reaches the
        // adapter's item-child click listener with the row position instead of triggering the row
        // itself.
        helper.addOnClickListener(R.id.cancel);
    }
}
