/*
 * Binds resumes that a company has read to list rows. Education and intended-pay codes are turned
 * into display names by scanning lookup tables from ConstantProvider. Each row also shows the
 * user's photo, name, age worked out from the birthday, and the time the resume was checked.
 */
package cn.valnoro.app.enterprise.account.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.Vita;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseHaveReadResumeListAdapter extends BaseQuickAdapter<Vita,BaseViewHolder>{
    /**
     * Lookup tables are fetched once per adapter and reused for every row bound.
     */
    private ArrayList<DataInfo> mDamandEducation = ConstantProvider.getDamandEducation();
    private ArrayList<DataInfo> mIntentionPays = ConstantProvider.getIntentionPay();

    public EnterpriseHaveReadResumeListAdapter(Context context, @Nullable List<Vita> data) {
        super(R.layout.haveread_resume_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vita item) {
        final SimpleDraweeView imageView = helper.getView(R.id.iv_user_face);
        imageView.setImageURI(Uri.parse(item.getImage()));
        helper.setText(R.id.tv_username, item.getUserName());
        // There is no break, so the last matching entry sets the text. If no entry matches, the
        // view stays empty.
        helper.setText(R.id.tv_damandEducation, "");
        // Rows are recycled, so both views are cleared first. Without this, a row with no matching
        // code would keep the previous item's text.
        helper.setText(R.id.tv_intention_payCode, "");
        for(DataInfo info : mDamandEducation){
            if(info.getId().equals(item.getEducationCode())){
                helper.setText(R.id.tv_damandEducation, info.getName());
            }
        }
        for(DataInfo info : mIntentionPays){
            if(info.getId().equals(item.getIntentionPayCode())){
                // Code "A01" shows its name alone. Every other pay code gets " 元/月" appended to
                // its name.
                if(info.getId().equals("A01")){
                    helper.setText(R.id.tv_intention_payCode,info.getName());
                }else {
                    helper.setText(R.id.tv_intention_payCode,info.getName()+" 元/月");
                }
            }
        }
        // The age is formatted with "%s" and followed by "岁".
        helper.setText(R.id.tv_user_age,String.format("%s岁",
                DateHelper.getAgeByBirthDay(item.getBirthday())));
        helper.setText(R.id.tv_check_time, item.getTime());
    }
}
