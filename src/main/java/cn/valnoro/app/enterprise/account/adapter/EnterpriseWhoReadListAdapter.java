/*
 * Binds records of who viewed a company's postings to list rows. Each row shows the viewer's
 * photo, name, intended job types, viewing time and the job viewed. Education, work-experience and
 * pay codes are looked up in ConstantProvider tables, and an age is worked out from the birthday.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.ResumeWhoReadInfo;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class EnterpriseWhoReadListAdapter extends BaseQuickAdapter<ResumeWhoReadInfo,BaseViewHolder> {
    /**
     * The three tables are read once per adapter instance and reused for every row.
     */
    private ArrayList<DataInfo> mDamandEducation = ConstantProvider.getDamandEducation();
    private ArrayList<DataInfo> mWorkage = ConstantProvider.getWorkAge();
    private ArrayList<DataInfo> mIntentionPay = ConstantProvider.getIntentionPay();

    public EnterpriseWhoReadListAdapter(Context context, @Nullable ArrayList<ResumeWhoReadInfo> data) {
        super(R.layout.whoread_resume_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeWhoReadInfo item) {
        final SimpleDraweeView imageView = helper.getView(R.id.ivCompanyIcon);
        imageView.setImageURI(Uri.parse(item.getUserImage()));
        helper.setText(R.id.tvOfficeName, item.getUserName());
        helper.setText(R.id.IntentionJobTypeNames, item.getIntentionJobTypeNames());
        // The view time is followed by " 查看过".
        helper.setText(R.id.tvCompanyName, item.getTime() + " 查看过");
        helper.setText(R.id.tvReadJobName, item.getReadJobName());
        // No loop below breaks, so the last matching entry sets the text. With no match, the view
        // stays empty.
        helper.setText(R.id.tvEducationCode, "");
        // All three looked-up views are cleared so a recycled row never shows the previous
        // viewer's values.
        helper.setText(R.id.tvWorkingAgeCode, "");
        helper.setText(R.id.tvSalary, "");
        for (DataInfo info : mDamandEducation) {
            if (info.getId().equals(item.getEducationCode())) {
                helper.setText(R.id.tvEducationCode, info.getName());
            }
        }
        for (DataInfo info : mWorkage) {
            if (info.getId().equals(item.getWorkingAgeCode())) {
                helper.setText(R.id.tvWorkingAgeCode, info.getName());
            }
        }
        for (DataInfo info : mIntentionPay) {
            if (info.getId().equals(item.getIntentionPayCode())) {
                // Code "A01" shows its name as is. Any other pay code is prefixed with " ¥ ".
                if (info.getId().equals("A01")) {
                    helper.setText(R.id.tvSalary, info.getName());
                } else {
                    helper.setText(R.id.tvSalary, " ¥ "+info.getName());
                }
            }
        }
        // The age is formatted with "%s" and followed by "岁".
        helper.setText(R.id.tvUserAge, String.format("%s岁", DateHelper.getAgeByBirthDay(item.getBirthday())));
    }
}
