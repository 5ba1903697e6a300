/*
 * Lists education choices as single-text holder_title rows, each showing a DataInfo name.
 */
package cn.valnoro.app.employee.search.adapter;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 期望学历
 */

public class EducationAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {


    /**
     * Each DataInfo in the list becomes one row, in list order.
     */
    public EducationAdapter(List<DataInfo> data) {
        super(R.layout.holder_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
       helper.setText(R.id.textView,item.getName());
    }
}
