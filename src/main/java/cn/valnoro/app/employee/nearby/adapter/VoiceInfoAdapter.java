/*
 * Shows voice search entries in the left-aligned row layout, one row per VoiceInfo.
 */
package cn.valnoro.app.employee.nearby.adapter;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.VoiceInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoiceInfoAdapter extends BaseQuickAdapter<VoiceInfo, BaseViewHolder> {
    public VoiceInfoAdapter(List<VoiceInfo> voiceInfos) {
        super(R.layout.map_voice_search_list_item_left, voiceInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceInfo item) {
        // The description goes into voice_content and the title into tip, the reverse of the LEFT
        // case in VoiceMultipleItemAdapter.
        helper.setText(R.id.voice_content, item.getDes());
        helper.setText(R.id.tip, item.getTitle());
    }
}
