/*
 * Binds Professional résumé summaries into resume_content_item rows: avatar, name, age, intended
 * job and a read marker. Education, work age and intended pay are looked up by code in constant
 * lists from ConstantProvider. Labels arrive as a comma-separated string of ids, and each id that
 * matches a résumé label becomes a tag view built by getLabel and appended to a cleared
 * FlowLayout.
 */
package cn.valnoro.app.enterprise.resume.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfessionalAdapter extends BaseQuickAdapter<Professional, BaseViewHolder> {

    /**
     * Code-to-name tables loaded once per adapter and scanned linearly on each bind; a code with
     * no match leaves the view's earlier text in place.
     */
    private ArrayList<DataInfo> mDamandEducation = ConstantProvider.getDamandEducation();
    private ArrayList<DataInfo> mWorkAge = ConstantProvider.getWorkAge();
    private ArrayList<DataInfo> mIntentionPays = ConstantProvider.getIntentionPay();
    private ArrayList<DataInfo> mWelfares = ConstantProvider.getResumeLabel();

    public ProfessionalAdapter(Context context, List<Professional> professionals) {
        super(R.layout.resume_content_item, professionals);
    }

    @Override
    protected void convert(BaseViewHolder holder, Professional item) {

        SimpleDraweeView iv_user_face = holder.getView(R.id.iv_user_face);
        iv_user_face.setImageURI(Uri.parse(item.getHeadImage()));

        holder.setText(R.id.tv_username, item.getRealname());

        // The loop does not break, so if two entries share a code the last one wins.
        for (DataInfo dataInfo : mDamandEducation) {
            if (dataInfo.getId().equals(item.getEducationCode())) {
                holder.setText(R.id.tv_damandEducation, dataInfo.getName());
            }
        }

        for (DataInfo dataInfo : mWorkAge) {
            if (dataInfo.getId().equals(item.getWorkingAgeCode())) {
                holder.setText(R.id.tv_work_age, dataInfo.getName());
            }
        }

        // Age comes from DateHelper and is suffixed with 岁, so an age of 28 shows as 28岁.
        holder.setText(R.id.iv_user_age, String.format("%s岁", DateHelper.getAgeByBirthDay(item.getBirthday())));
        holder.setText(R.id.tv_intention_job, item.getIntentionJobTypeNames());

        TextView tv_read = holder.getView(R.id.tv_read);
        // Visibility is set both ways so a recycled row never keeps another résumé's read marker.
        if (item.isRead()) {
            tv_read.setVisibility(View.VISIBLE);
        } else {
            tv_read.setVisibility(View.GONE);
        }

        for (DataInfo intentionPay : mIntentionPays) {
            if (intentionPay.getId().equals(item.getIntentionPayCode())) {
                // Entry A01 is shown by name alone; any other matched pay gets the 元/月 suffix, so
                // 5000-8000 shows as 5000-8000 元/月.
                if (intentionPay.getId().equals("A01")) {
                    holder.setText(R.id.intention_pay, intentionPay.getName());
                } else {
                    holder.setText(R.id.intention_pay, intentionPay.getName() + " 元/月");
                }
            }
        }

        FlowLayout flow_job_category = holder.getView(R.id.flow_job_category);
        // The FlowLayout is reused across rows, so without clearing it tags from earlier binds
        // would pile up.
        flow_job_category.removeAllViews();
        String labels = item.getLabels();
        // Ids are split on commas without trimming, so "a, b" matches "a" but not " b"; a repeated
        // id yields a repeated tag.
        if (!labels.isEmpty()) {
            List<String> label = Arrays.asList(labels.split(","));
            for (String s : label) {
                for (DataInfo dataInfo : mWelfares) {
                    if (dataInfo.getId().equals(s)) {
                        // The index is childCount, so every add appends. Ids a, b, c end up
                        // ordered a, b, c.
                        flow_job_category.addView(getLabel(dataInfo.getName()), flow_job_category.getChildCount(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }

            }

        }
    }

    /**
     * Builds one grey 10sp single-line tag with an ellipsis, 6dp by 4dp padding, the app typeface
     * and no font padding, on selector_tag.
     */
    public TextView getLabel(String itemLable) {
        TextView tv = new TextView(mContext);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
        tv.setBackgroundResource(R.drawable.selector_tag);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTypeface(App.getTypeface());
        tv.setIncludeFontPadding(false);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setPadding(UIHelper.dpToPx(6), UIHelper.dpToPx(4), UIHelper.dpToPx(6), UIHelper.dpToPx(4));
        tv.setTextSize(10f);
        tv.setText(itemLable);
        return tv;
    }

}
