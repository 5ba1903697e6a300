/*
 * Shows plain strings as holder_title rows, one row per list entry, for picking a time range.
 */
package cn.valnoro.app.employee.search.adapter;

import cn.valnoro.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeRangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TimeRangeAdapter(List<String> data) {
        super(R.layout.holder_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, with no formatting.
        helper.setText(R.id.textView,item);
    }
}
