/*
 * Shows each template string in a message_template_item row and registers the choose, top and
 * delete areas as child clicks. What each action does is decided by whatever item-child-click
 * listener is attached to the adapter.
 */
package cn.valnoro.app.common.mails.adapter;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageTemplateAdapter extends BaseQuickAdapter<String,BaseViewHolder> {



    public MessageTemplateAdapter(@Nullable List<String> data) {
        super(R.layout.message_template_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_template_content,item);
        helper.addOnClickListener(R.id.fl_choose);
        helper.addOnClickListener(R.id.fl_top);
        helper.addOnClickListener(R.id.fl_delete);
    }
}
