/*
 * Binds resumes a company has collected to list cards. Codes on the nested MainResume become
 * education, work-experience and pay names through ConstantProvider tables. Comma-separated label
 * ids become tag views in a FlowLayout. Each card shows when the resume was collected and reports
 * taps on its cancel-collect control as a child click.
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
import cn.valnoro.app.data.bean.EnterpriseCollectResume;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收藏的简历
 * @mDamandEducation 学历要求
 * @mWorkAge 工作经验要求
 * @mIntentionPays 意向薪资
 * @mWelfares 简历标签
 */
public class ResumeCollectionAdapter extends BaseQuickAdapter<EnterpriseCollectResume,BaseViewHolder> {
    /**
     * The four lookup tables are fetched once at construction and shared by every card.
     */
    private ArrayList<DataInfo> mDamandEducation = ConstantProvider.getDamandEducation();
    private ArrayList<DataInfo> mWorkAge = ConstantProvider.getWorkAge();
    private ArrayList<DataInfo> mIntentionPays = ConstantProvider.getIntentionPay();
    private ArrayList<DataInfo> mWelfares = ConstantProvider.getResumeLabel();
    public ResumeCollectionAdapter(@Nullable List<EnterpriseCollectResume> data) {
        super(R.layout.enterprise_collect_resume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseCollectResume item) {
        // Display fields come from the nested main resume. Only the collect time comes from the
        // outer item.
        MainResume resume = item.getMainResume();
        final SimpleDraweeView imageView = helper.getView(R.id.iv_user_face);
        imageView.setImageURI(Uri.parse(resume.getHeadImage()));
        helper.setText(R.id.tv_username, resume.getRealname());
        // With no break in these lookups, the last match decides the text. No match leaves the
        // view empty.
        helper.setText(R.id.tv_damandEducation, "");
        // The cleared views stop a recycled card from showing the last item's values when a code
        // has no match.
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
        // Old tags are removed so that binding a recycled card does not stack a second set of
        // tags.
        flowLayout.removeAllViews();
        String labelList = resume.getLabels();
        // An empty label string adds no tags. Otherwise each comma-separated id adds one tag per
        // table entry with the same id, and unknown ids add nothing.
        if(!labelList.isEmpty()){
            String[] split = labelList.split(",");
            List<String> datas = Arrays.asList(split);
            for(String labe:datas){
                for (DataInfo info: mWelfares){
                    if(info.getId().equals(labe)){
                        TextView textView = getLabel(info.getName());
                        // Without an index, addView appends, so tags appear in the order of the
                        // label string.
                        flowLayout.addView(textView, new ViewGroup.LayoutParams
                                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                                        .LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        }

        // The collect time is shown after the "收藏时间: " prefix.
        helper.setText(R.id.iv_collect_time, String.format("收藏时间: %s",
                item.getAddTime()));
        // The cancel control is reported through the adapter's child-click listener, keyed by its
        // view id.
        helper.addOnClickListener(R.id.fl_cancel_collect);
    }
    /**
     * Creates a tag view: single-line, ellipsized at the end, centered, size 10, 6 dp padding on
     * the sides and 4 dp at top and bottom, with the app typeface and the selector_tag background.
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
