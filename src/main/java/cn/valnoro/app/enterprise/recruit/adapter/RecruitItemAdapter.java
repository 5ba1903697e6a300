/*
 * Shows each JobInfoLabel's name as a list entry and registers the text view as a child click
 * target, so the host's item-child click listener, not this adapter, decides what a tap does.
 */
package cn.valnoro.app.enterprise.recruit.adapter;

import android.content.Context;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobInfoLabel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecruitItemAdapter extends BaseQuickAdapter<JobInfoLabel, BaseViewHolder> {

    public RecruitItemAdapter(Context context, List<JobInfoLabel> data) {
        super(R.layout.recruit_label_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfoLabel item) {
        helper.setText(R.id.text_item, item.getLabelName());
        helper.addOnClickListener(R.id.text_item);
    }
}
