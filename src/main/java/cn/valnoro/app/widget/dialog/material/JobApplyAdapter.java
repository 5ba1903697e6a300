/*
 * Binds each MainResume to a row with a default-selection radio icon, a title, the intended job
 * types and a completeness percentage. A completeness above 0.6 shows a neutral label in its
 * original color with a green percentage. Otherwise it shows a red prompt with a grey percentage.
 * The tip view is registered as a child click target so the hosting dialog can react to it.
 */
package cn.valnoro.app.widget.dialog.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainResume;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobApplyAdapter extends BaseQuickAdapter<MainResume, BaseViewHolder> {

    public JobApplyAdapter(Context context, List<MainResume> data) {
        super(R.layout.job_apply_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MainResume jobResume) {

        if (jobResume.isIsDefault()){
            baseViewHolder.setImageResource(R.id.set_default, R.drawable.ic_resume_radio_check);
        }else {
            baseViewHolder.setImageResource(R.id.set_default, R.drawable.ic_resume_radio);
        }
        baseViewHolder.setText(R.id.resume_title, jobResume.getTitle());
        baseViewHolder.setText(R.id.IntentionJobTypeNames, jobResume.getIntentionJobTypeNames());

        TextView tvProgress = baseViewHolder.getView(R.id.tv_progress);
        TextView tvTip = baseViewHolder.getView(R.id.tv_tip);

        // Rounds to one decimal place: 0.8567 becomes 856.7, rounds to 857, then divides to 85.7,
        // giving "85.7%".
        tvProgress.setText(Math.round(jobResume.getProportion()*1000)/10.0+"%");
        // Caches the view's original text colors on first bind so that a recycled row that was
        // painted red can be restored later.
        if (tvTip.getTag() == null){
            tvTip.setTag(tvTip.getTextColors());
        }

        // Strictly greater than 0.6: a resume at exactly 0.6 takes the incomplete branch.
        if (jobResume.getProportion() > 0.6){
            tvTip.setText("完整度");
            tvTip.setTextColor((ColorStateList) tvTip.getTag());
            tvProgress.setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_95d36c));
        }else {
            tvProgress.setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_aaaaaa));
            tvTip.setText("点我前往完善简历");
            tvTip.setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_f02a4b));
        }
        // Makes taps on the tip reach the adapter's child click listener rather than the row
        // click.
        baseViewHolder.addOnClickListener(R.id.tv_tip);
    }
}
