/*
 * Renders Mails items with the same row layout as the employee list and picks the counterpart by
 * comparing the sender's id with AccountHelper's current user id. Mail you sent shows its
 * receiver, and received mail shows its sender. Only received mail that is still unread gets the
 * bold, primary-coloured name and the visible read_point.
 */
package cn.valnoro.app.common.mails.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EnterpriseReceptionMailsAdapter extends BaseQuickAdapter<Mails, BaseViewHolder> {

    public EnterpriseReceptionMailsAdapter(Context context, List<Mails> data) {
        super(R.layout.reception_mails_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mails item) {
        SimpleDraweeView iv_company = (SimpleDraweeView) helper.getView(R.id.iv_company);


        // Example: with current user id "7", a mail whose sender id is "7" shows the receiver's
        // nickname and head picture, while any other sender id goes to the else branch.
        if (item.getSendUser().getId().equals(AccountHelper.getMyUserId())) {
            helper.setText(R.id.company_name, item.getReceiveUser().getNickName());
            iv_company.setImageURI(Uri.parse(item.getReceiveUser().getHeadPic()));
            helper.setTypeface(R.id.company_name, Typeface.DEFAULT);
            helper.setTextColor(R.id.company_name, mContext.getResources().getColor(R.color.color_666666));
            helper.setVisible(R.id.read_point, false);
        } else {
            helper.setText(R.id.company_name, item.getSendUser().getNickName());
            iv_company.setImageURI(Uri.parse(item.getSendUser().getHeadPic()));
            // Styling is reset in both inner branches, so a recycled row that was unread before
            // loses its highlight once it binds a read mail.
            if (!item.isIsRead()) {
                helper.setTypeface(R.id.company_name, Typeface.DEFAULT_BOLD);
                helper.setTextColor(R.id.company_name, mContext.getResources().getColor(R.color.colorPrimary));
                helper.setVisible(R.id.read_point, true);
            } else {
                helper.setTypeface(R.id.company_name, Typeface.DEFAULT);
                helper.setTextColor(R.id.company_name, mContext.getResources().getColor(R.color.color_666666));
                helper.setVisible(R.id.read_point, false);
            }
        }

        // Both branches share the relative time from DateHelper.formatSomeAgo and the content
        // passed through StringHelper.subText.
        helper.setText(R.id.tv_time, DateHelper.formatSomeAgo(item.getAddTime()));
        helper.setText(R.id.content, StringHelper.subText(item.getContent()));
    }

}
