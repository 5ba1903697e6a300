/*
 * Renders a voice search conversation with three row kinds registered in the constructor: LEFT and
 * RIGHT message rows, and a SELECT row that asks the user to confirm a search term. convert picks
 * the branch from the row's view type. addData appends an item and refreshes the whole list.
 */
package cn.valnoro.app.employee.nearby.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.VoiceMultipleItem;
import cn.valnoro.app.utils.TextViewHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoiceMultipleItemAdapter extends BaseMultiItemQuickAdapter<VoiceMultipleItem, BaseViewHolder> {

    protected boolean mOpenAnimationEnable = false;

    public VoiceMultipleItemAdapter(List<VoiceMultipleItem> data) {
        super(data);

        addItemType(VoiceMultipleItem.LEFT, R.layout.map_voice_search_list_item_left);
        addItemType(VoiceMultipleItem.RIGHT, R.layout.map_voice_search_list_item_right);
        addItemType(VoiceMultipleItem.SELECT, R.layout.map_voice_search_list_item_select);

    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceMultipleItem item) {
        switch (helper.getItemViewType()) {
            case VoiceMultipleItem.LEFT:
                helper.setText(R.id.voice_content, item.getContent().getTitle());
                helper.setText(R.id.tip, item.getContent().getDes());
                break;
            case VoiceMultipleItem.RIGHT:
                TextView rightText = helper.getView(R.id.voice_content);
                rightText.setText(item.getContent().getTitle());
                // Resets the text view to wrap its content in both directions, replacing any
                // layout params the row already had.
                rightText.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                break;
            case VoiceMultipleItem.SELECT:
                TextView voiceText = helper.getView(R.id.voice_content);
                voiceText.setText(String.format("您要搜索的是%s是吗", item.getContent().getTitle()));
                // The prompt prefix 您要搜索的是 is six characters long, so the colour range starts at 6
                // and spans the title; a title of length 2 gives the range 6 to 8.
                TextViewHelper.setPartialColor(voiceText, 6, 6 + item.getContent().getTitle().length(), ContextCompat.getColor(mContext, R.color.color_f02a4b));

                // Registers the cancel and confirm buttons so their taps reach the adapter's item
                // child click listener.
                helper.addOnClickListener(R.id.cancel);
                helper.addOnClickListener(R.id.confirm);
                break;
        }
    }

    @Override
    public void addData(@NonNull VoiceMultipleItem data) {
        // notifyDataSetChanged rebinds every row rather than notifying a single insertion.
        mData.add(data);
        notifyDataSetChanged();
    }
}
