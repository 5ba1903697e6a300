/*
 * Uses the same row shape as the company history list, but for job search history: each
 * JobHistoryKeyWord name fills history_keyword.
 */
package cn.valnoro.app.employee.search.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.greendao.JobHistoryKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryJobAdapter extends BaseQuickAdapter<JobHistoryKeyWord, BaseViewHolder> {


    public HistoryJobAdapter(Context activity, List<JobHistoryKeyWord> keyword) {
        super(R.layout.search_history_item, keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobHistoryKeyWord item) {
       helper.setText(R.id.history_keyword,item.getName());
        // Taps on iv_clear arrive through the adapter's child click listener, separately from row
        // clicks.
        helper.addOnClickListener(R.id.iv_clear);
    }
}
