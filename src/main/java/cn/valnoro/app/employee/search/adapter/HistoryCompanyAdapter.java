/*
 * Shows company search history records as search_history_item rows, each with the record's name
 * and a clear icon whose taps go to the adapter's child click listener.
 */
package cn.valnoro.app.employee.search.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.greendao.CompanyHistoryKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryCompanyAdapter extends BaseQuickAdapter<CompanyHistoryKeyWord, BaseViewHolder> {


    public HistoryCompanyAdapter(Context activity, List<CompanyHistoryKeyWord> keyword) {
        super(R.layout.search_history_item, keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyHistoryKeyWord item) {
       helper.setText(R.id.history_keyword,item.getName());
        // Registering iv_clear lets the host tell a tap on the clear icon apart from a tap on the
        // row itself.
        helper.addOnClickListener(R.id.iv_clear);
    }
}
