/*
 * Fills the left category column of the intent-job picker: each JobCategory row shows its name,
 * and the item's select flag marks the container as selected and switches the name's text color.
 * Selection is read from the items themselves, so a change shows only after the rows are rebound.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobCategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntentJobCategoryLeftAdapter extends BaseQuickAdapter<JobCategory, BaseViewHolder> {

    public IntentJobCategoryLeftAdapter(Context mContext, List<JobCategory> data) {
        super(R.layout.intent_job_category_left_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCategory item) {
        helper.setText(R.id.tv_category_name, item.getName());
        View view = helper.getView(R.id.container);
        if (item.getSelect()){
            // setSelected updates the view's selected drawable state, which state-list backgrounds
            // key on.
            view.setSelected(true);
            helper.setTextColor(R.id.tv_category_name, mContext.getResources().getColor(R.color.color_f02a4b));
        }else {
            view.setSelected(false);
            helper.setTextColor(R.id.tv_category_name, mContext.getResources().getColor(R.color.color_666666));
        }
    }
}
