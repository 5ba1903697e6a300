/*
 * Binds resumes received by a company to list cards. Codes on the nested MainResume are turned
 * into education, work-experience and pay names through ConstantProvider tables. Comma-separated
 * label ids become tag views in a FlowLayout. The satisfied and unsatisfied buttons show only
 * until the application has been handled; after that, a colored result text takes their place.
 * Clicks on the job line, the card body and both buttons are reported as child clicks,
 * distinguished by view id.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EnterpriseNewResume;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收到的简历
 * @mDamandEducation 学历要求
 * @mWorkAge 工作经验要求
 * @mIntentionPays 意向薪资
 * @mWelfares 简历标签
 */
public class EnterpriseReadResumeAdapter extends BaseQuickAdapter<EnterpriseNewResume,BaseViewHolder> {
    /**
     * All four lookup tables are loaded once when the adapter is created and are shared by every
     * row.
     */
    private ArrayList<DataInfo> mDamandEducation = ConstantProvider.getDamandEducation();
    private ArrayList<DataInfo> mWorkAge = ConstantProvider.getWorkAge();
    private ArrayList<DataInfo> mIntentionPays = ConstantProvider.getIntentionPay();
    private ArrayList<DataInfo> mWelfares = ConstantProvider.getResumeLabel();
    public EnterpriseReadResumeAdapter(@Nullable List<EnterpriseNewResume> data) {
        super(R.layout.enterprise_read_resume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseNewResume item) {
        // Most fields come from the nested resume, while job name, apply time and handling state
        // come from the outer item.
        MainResume resume = item.getResume();
        final SimpleDraweeView imageView = helper.getView(R.id.iv_user_face);
        imageView.setImageURI(Uri.parse(resume.getHeadImage()));
        helper.setText(R.id.tv_username, resume.getRealname());
        // In each code lookup below there is no break, so the last match wins. If nothing matches,
        // the view stays empty.
        helper.setText(R.id.tv_damandEducation, "");
        // Each looked-up view is cleared before its scan, so a recycled card never shows the
        // previous item's value.
        helper.setText(R.id.tv_work_age, "");
        helper.setText(R.id.intention_pay, "");
        for(DataInfo info:mDamandEducation){
            if(info.getId().equals(resume.getEducationCode())){
                helper.setText(R.id.tv_damandEducation, info.getName());
            }
        }
        for(DataInfo info:mWorkAge){
            if(info.getId().equals(resume.getWorkingAgeCode())){
                helper.setText(R.id.tv_work_age, info.getName());
            }
        }
        // The age comes from the unformatted birthday and is followed by "岁".
        helper.setText(R.id.iv_user_age, String.format("%s岁",
                DateHelper.getAgeByBirthDay(resume.getUnformattedBirthday())));
        helper.setText(R.id.tv_intention_job, resume.getIntentionJobTypeNames());
        for(DataInfo info:mIntentionPays){
            if(info.getId().equals(resume.getIntentionPayCode())){
                helper.setText(R.id.intention_pay, info.getName());
            }
        }
        FlowLayout flowLayout = helper.getView(R.id.flow_job_category);
        // Tags from the previous item are removed first. Otherwise tags would pile up each time a
        // recycled card is bound again.
        flowLayout.removeAllViews();
        String labelList = resume.getLabels();
        // An empty label string adds no tags. "a,b" splits into "a" and "b", and each piece is
        // matched against the label table.
        if(!labelList.isEmpty()){
            String[] split = labelList.split(",");
            List<String> datas = Arrays.asList(split);
            for(String labe:datas){
                for (DataInfo info: mWelfares){
                    // Ids with no table entry are skipped. An id repeated in the string adds one
                    // tag per repeat.
                    if(info.getId().equals(labe)){
                        TextView textView = getLabel(info.getName());
                        // Inserting at the current child count places each tag after the existing
                        // ones, so tags keep the string's order.
                        flowLayout.addView(textView, flowLayout.getChildCount(), new ViewGroup.LayoutParams
                                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                                        .LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        }
        // The text comes from TextViewHelper, given the prefix "申请职位：", the job name, and an empty
        // third argument.
        helper.setText(R.id.tv_apply_job, TextViewHelper.changeWithDefaultColor("申请职位：",item.getJobName(),""));
        helper.setText(R.id.tv_apply_time, String.format("申请时间: %s", item.getApplyTime()));
        // Once handled, both action buttons are hidden and the result frame is shown. Passing
        // shows "满意" in color_95d36c; otherwise "不满意" shows in color_e32746.
        if(item.isDispose()){
            helper.setVisible(R.id.fl_satisfied, false);
            helper.setVisible(R.id.fl_unsatisfied, false);
            helper.setVisible(R.id.fl_result, true);
            if(item.isPass()){
                helper.setText(R.id.tv_result, "满意");
                helper.setTextColor(R.id.tv_result, ContextCompat.getColor(mContext,R.color.color_95d36c));
            }else {
                helper.setText(R.id.tv_result, "不满意");
                helper.setTextColor(R.id.tv_result, ContextCompat.getColor(mContext,R.color.color_e32746));

            }

        }else {
            // Unhandled items must set all three visibilities again, or a recycled card could keep
            // a hidden button or a stale result.
            helper.setVisible(R.id.fl_satisfied, true);
            helper.setVisible(R.id.fl_unsatisfied, true);
            helper.setVisible(R.id.fl_result, false);
        }

        helper.addOnClickListener(R.id.tv_apply_job);
        helper.addOnClickListener(R.id.fl_resume_main);
        helper.addOnClickListener(R.id.fl_satisfied);
        helper.addOnClickListener(R.id.fl_unsatisfied);
    }
    /**
     * Builds one tag view with the adapter's context: a single line that is ellipsized at the end,
     * centered, 6 dp padding on the sides and 4 dp at top and bottom, size 10, and the app
     * typeface.
     */
    public TextView getLabel(String text){
        TextView tag = new TextView(mContext);
        tag.setTextColor(ContextCompat.getColor(mContext,R.color.color_aaaaaa));
        tag.setBackgroundResource(R.drawable.selector_tag);
        tag.setGravity(Gravity.CENTER);
        tag.setSingleLine(true);
        tag.setTypeface(App.getTypeface());
        tag.setIncludeFontPadding(false);
        tag.setEllipsize(TextUtils.TruncateAt.END);
        tag.setPadding(UIHelper.dpToPx(6), UIHelper.dpToPx(4), UIHelper.dpToPx(6), UIHelper.dpToPx(4));
        tag.setTextSize(10);
        tag.setText(text);
        return tag;
    }
}
