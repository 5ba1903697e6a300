/*
 * Binds saved ResumeHistoryKeyWord entries to search_history_item rows; the only bound field is
 * each entry's name, shown in the history_keyword text view.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.greendao.ResumeHistoryKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryJobAdapter extends BaseQuickAdapter<ResumeHistoryKeyWord,BaseViewHolder> {


    public HistoryJobAdapter(List<ResumeHistoryKeyWord> data){
        super(R.layout.search_history_item,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ResumeHistoryKeyWord item) {
        // Rows are recycled, so this text is overwritten on every bind.
        helper.setText(R.id.history_keyword,item.getName());
    }
}
