/*
 * Renders report reasons as a single-choice list in which each row shows the reason text. The
 * item's flag alone decides whether its radio button is checked and its text highlighted. A change
 * of selection therefore shows once flags in the data are updated and the rows are rebound.
 */
package cn.valnoro.app.common.square.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {


    public ReportAdapter(List<Report> items) {
        super(R.layout.report_list_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Report item) {
        RadioButton radioButton = helper.getView(R.id.isReport);
        TextView textView = helper.getView(R.id.tv_reportTitle);
        helper.setText(R.id.tv_reportTitle, item.getContent());
        // Both branches set the check state and the color, so a recycled row never keeps the
        // previous item's highlight.
        if (item.getFlag()) {
            radioButton.setChecked(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
        }else {
            radioButton.setChecked(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));

        }

    }

}
