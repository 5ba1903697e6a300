/*
 * Renders pay options as single-choice rows: the checked item's text is drawn in color_f02a4b and
 * every other item in color_666666.
 */
package cn.valnoro.app.employee.search.adapter;

import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntetionPayAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {


    public IntetionPayAdapter(List<DataInfo> data) {
        super(R.layout.search_filter_single_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        // Both branches set a color on every bind because rows are recycled; setting only the
        // checked color would leave a reused row looking checked after it is cleared. A changed
        // selection shows only once the rows are bound again.
        if (item.getCheck()) {
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.color_f02a4b));
        } else {
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, R.color.color_666666));
        }
        helper.setText(R.id.text, item.getName());
    }
}
