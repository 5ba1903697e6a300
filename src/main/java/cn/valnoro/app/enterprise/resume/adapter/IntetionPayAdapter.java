/*
 * Renders DataInfo options as search_filter_single_item rows, with text from each item's name and
 * a color that shows whether the item is checked.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntetionPayAdapter extends BaseQuickAdapter<DataInfo,BaseViewHolder> {

    public IntetionPayAdapter(List<DataInfo> data){
        super(R.layout.search_filter_single_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        // Both branches set a color so a recycled row never keeps the highlight of an earlier
        // checked item: checked rows use color_f02a4b and the rest use color_666666.
        if(item.getCheck()){
            helper.setTextColor(R.id.text, ContextCompat.getColor(mContext,R.color.color_f02a4b));

        }else{
            helper.setTextColor(R.id.text,ContextCompat.getColor(mContext,R.color.color_666666));
        }
        helper.setText(R.id.text,item.getName());
    }
}
