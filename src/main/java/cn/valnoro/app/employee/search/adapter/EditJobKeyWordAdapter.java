/*
 * Binds stored job keyword records into search_keyword_item rows, showing each record's name in
 * the edit_keyword text view.
 */
package cn.valnoro.app.employee.search.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.greendao.JobEditKeyWord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditJobKeyWordAdapter extends BaseQuickAdapter<JobEditKeyWord, BaseViewHolder> {


    /**
     * The keyword list becomes the adapter's backing data, with one row per record.
     */
    public EditJobKeyWordAdapter(Context activity, List<JobEditKeyWord> keyword) {
        super(R.layout.search_keyword_item, keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEditKeyWord item) {
        helper.setText(R.id.edit_keyword, item.getName());
    }

}
