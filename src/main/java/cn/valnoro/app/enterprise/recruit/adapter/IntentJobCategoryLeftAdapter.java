/*
 * Binds each JobCategory of the left-hand category list to one row, showing its name and
 * highlighting the row with a selected state and a red text colour when the item's select flag is
 * set, otherwise grey.
 */
package cn.valnoro.app.enterprise.recruit.adapter;

import android.content.Context;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobCategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntentJobCategoryLeftAdapter extends BaseQuickAdapter<JobCategory, BaseViewHolder> {


    public IntentJobCategoryLeftAdapter(Context context, List<JobCategory> data) {
        super(R.layout.intent_job_category_left_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCategory item) {
        helper.setText(R.id.tv_category_name, item.getName());

        // Both branches set the selected state and colour explicitly because rows are recycled and
        // would otherwise keep the previous item's look.
        View view = helper.getView(R.id.container);
        if (item.getSelect()) {
            view.setSelected(true);
            helper.setTextColor(R.id.tv_category_name, mContext.getResources().getColor(R.color.color_f02a4b));
        } else {
            view.setSelected(false);
            helper.setTextColor(R.id.tv_category_name, mContext.getResources().getColor(R.color.color_666666));
        }
    }
}
