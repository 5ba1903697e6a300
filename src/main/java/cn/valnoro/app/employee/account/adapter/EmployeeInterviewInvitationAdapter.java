/*
 * Lists interview invitations: each row shows the enterprise, the time added, a read badge and the
 * message text. Unread items draw the message in fake bold with a 未读 badge, read ones in normal
 * weight with 已阅. The isIsDefault flag chooses between the full message and a one-line ellipsized
 * preview.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.InterviewNotice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeInterviewInvitationAdapter extends BaseQuickAdapter<InterviewNotice, BaseViewHolder> {
    public EmployeeInterviewInvitationAdapter(Context mContext, List<InterviewNotice> data) {
        super(R.layout.invitaion_intentview_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewNotice item) {
        TextView tv_message = helper.getView(R.id.tv_message);
        TextView tv_isRead = helper.getView(R.id.tv_isRead);
        helper.setText(R.id.tv_company,item.getEnterpriseName());
        helper.setText(R.id.tv_addTime,item.getAddTime());
        // Registering tv_company lets the host react to taps on the company name separately from
        // taps on the row.
        helper.addOnClickListener(R.id.tv_company);
        if (item.isIsRead()){
            // setFakeBoldText changes the TextView's own Paint, so each branch sets it explicitly;
            // otherwise a recycled row would keep the previous weight.
            tv_message.getPaint().setFakeBoldText(false);
            tv_isRead.setText("已阅");
            tv_isRead.setTextColor(ContextCompat.getColor(mContext, R.color.color_67c23a));
        }else {
            tv_message.getPaint().setFakeBoldText(true);
            tv_isRead.setText("未读");
            tv_isRead.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
        }
        // Expanded items show the full message, others are cut to one line
        if(item.isIsDefault()){
            tv_message.setSingleLine(false);
            tv_message.setEllipsize(null);
        }else {
            tv_message.setSingleLine(true);
            // The ellipsis only takes effect in single-line mode.
            tv_message.setEllipsize(TextUtils.TruncateAt.END);
        }
        tv_message.setText(item.getContent());
    }
}
