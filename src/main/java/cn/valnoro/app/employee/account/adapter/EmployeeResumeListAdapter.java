/*
 * Lists the user's resumes with a pie showing how complete each one is, its title, its intended
 * job types, and a checkbox image marking the default resume. The checkbox, the preview entry and
 * the QR share icon are child click targets that the host handles.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.view.ProgressPieView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeResumeListAdapter extends BaseQuickAdapter<MainResume, BaseViewHolder> {

    public EmployeeResumeListAdapter(Context mContext, List<MainResume> data) {
        super(R.layout.resume_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainResume item) {
        ProgressPieView progress = helper.getView(R.id.progress_wheel);
        // Proportion is a fraction; scaling by 100 and casting truncates, so 0.756 shows 75. Only
        // an exact 1.0 switches the pie to the completion color.
        progress.setProgress((int) (item.getProportion() * 100.0));
        if(item.getProportion()==1.0){
            progress.setProgressColor(ContextCompat.getColor(mContext, R.color.color_95d36c));
        }
        helper.setText(R.id.resume_title,item.getTitle());
        helper.setText(R.id.IntentionJobTypeNames,item.getIntentionJobTypeNames());
        if(item.isIsDefault()){
            helper.setImageResource(R.id.set_default, R.drawable.ic_checkbox_20_on);
        }else {
            helper.setImageResource(R.id.set_default, R.drawable.ic_checkbox_20_empty);
        }
        helper.addOnClickListener(R.id.set_default);
        helper.addOnClickListener(R.id.enter_preview);
        helper.addOnClickListener(R.id.iv_qr_share);

    }
}
