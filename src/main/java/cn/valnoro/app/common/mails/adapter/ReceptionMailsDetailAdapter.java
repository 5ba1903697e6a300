/*
 * Binds each conversation message to a chat row. The layout pair is picked once in the constructor
 * by account type, and the avatar view is picked per row by account type and view type. Video-chat
 * messages also reveal a room panel showing the room number, and other messages hide it. Taps and
 * long presses are only registered here as child listeners, so the handling lives in whatever
 * listener the adapter is given.
 */
package cn.valnoro.app.common.mails.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.data.bean.MailsDetailMultipleItem;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.StringHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Chat bubbles for one conversation. View type LEFT uses the left layout and RIGHT the right layout.
 */
public class ReceptionMailsDetailAdapter extends BaseMultiItemQuickAdapter<MailsDetailMultipleItem, BaseViewHolder> {

    /**
     * Layouts are fixed at construction from the account type, and no item types are registered if
     * the account is neither employee nor enterprise. convert checks the account type again for
     * every row, so the two checks must agree with the layouts they select.
     */
    public ReceptionMailsDetailAdapter(List<MailsDetailMultipleItem> data) {
        super(data);
        if (AccountHelper.isEmployee()) {
            addItemType(MailsDetailMultipleItem.LEFT, R.layout.reception_mails_detail_list_left_item);
            addItemType(MailsDetailMultipleItem.RIGHT, R.layout.reception_mails_detail_list_right_item);
        } else if (AccountHelper.isEnterprise()) {
            addItemType(MailsDetailMultipleItem.LEFT, R.layout.enterprise_reception_mails_list_left_item);
            addItemType(MailsDetailMultipleItem.RIGHT, R.layout.enterprise_reception_mails_list_right_item);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MailsDetailMultipleItem item) {
        TextView content = (TextView) helper.getView(R.id.content);
        // The type is compared as a string against the value of MailTextType.TYPE_VIDEOCHAT, and
        // getType() must not be null or this call throws.
        if (item.getContent().getType().equals(MailTextType.TYPE_VIDEOCHAT.getValue())) {
            content.setText(StringHelper.subText(item.getContent().getContent()));
            // Visibility is set in both branches because rows are recycled; otherwise a reused
            // video-chat row would keep its room panel.
            helper.getView(R.id.rL_room).setVisibility(View.VISIBLE);
            // The room label is the fixed prefix followed by the message's type key, so a key of
            // 1024 gives 房间号:1024.
            helper.setText(R.id.tv_roomId, "房间号:" + item.getContent().getTypeKey());
        } else {
            content.setText(item.getContent().getContent());
            helper.getView(R.id.rL_room).setVisibility(View.GONE);
        }
        // The content view, room button and room id are registered on every row, so the adapter's
        // child-click listeners receive them whatever the message type.
        helper.addOnClickListener(R.id.content);
        helper.addOnLongClickListener(R.id.content);
        helper.addOnClickListener(R.id.rT_goRoom);
        helper.addOnClickListener(R.id.tv_roomId);
        helper.setText(R.id.tv_time, DateHelper.formatSomeAgo(item.getContent().getAddTime()));

        // For employees, LEFT holds the enterprise avatar and RIGHT the user avatar. For
        // enterprises it is the other way round. Either way, the picture always comes from the
        // mail's sender.
        if (AccountHelper.isEmployee()) {
            // The switch uses the row's view type, not the sender, to choose which image view to
            // fill, and each case also registers that avatar for child clicks.
            switch (helper.getItemViewType()) {
                case MailsDetailMultipleItem.LEFT:
                    SimpleDraweeView iv_enterprise = (SimpleDraweeView) helper.getView(R.id.iv_enterprise);
                    helper.addOnClickListener(R.id.iv_enterprise);
                    // Only an exactly empty string picks the bundled default logo; any other value
                    // is parsed as a URI and loaded by the drawee view.
                    if ("".equals(item.getContent().getSendUser().getHeadPic())) {
                        iv_enterprise.setImageResource(R.drawable.iv_default_logo_1);
                    } else {
                        iv_enterprise.setImageURI(Uri.parse(item.getContent().getSendUser().getHeadPic()));
                    }
                    break;
                case MailsDetailMultipleItem.RIGHT:
                    SimpleDraweeView iv_user = (SimpleDraweeView) helper.getView(R.id.iv_user);
                    helper.addOnClickListener(R.id.iv_user);
                    if ("".equals(item.getContent().getSendUser().getHeadPic())) {
                        iv_user.setImageResource(R.drawable.iv_jobseek_default_logo);
                    } else {
                        iv_user.setImageURI(Uri.parse(item.getContent().getSendUser().getHeadPic()));
                    }
                    break;
            }
        } else if (AccountHelper.isEnterprise()) {
            // Here LEFT rows bind iv_user with iv_jobseek_default_logo as the fallback, and RIGHT
            // rows bind iv_enterprise with iv_default_logo_1, matching the enterprise layout pair
            // chosen in the constructor.
            switch (helper.getItemViewType()) {
                case MailsDetailMultipleItem.LEFT:
                    SimpleDraweeView iv_user = (SimpleDraweeView) helper.getView(R.id.iv_user);
                    helper.addOnClickListener(R.id.iv_user);
                    if ("".equals(item.getContent().getSendUser().getHeadPic())) {
                        iv_user.setImageResource(R.drawable.iv_jobseek_default_logo);
                    } else {
                        iv_user.setImageURI(Uri.parse(item.getContent().getSendUser().getHeadPic()));
                    }
                    break;
                case MailsDetailMultipleItem.RIGHT:
                    SimpleDraweeView iv_enterprise = (SimpleDraweeView) helper.getView(R.id.iv_enterprise);
                    helper.addOnClickListener(R.id.iv_enterprise);

                    if ("".equals(item.getContent().getSendUser().getHeadPic())) {
                        iv_enterprise.setImageResource(R.drawable.iv_default_logo_1);
                    } else {
                        iv_enterprise.setImageURI(Uri.parse(item.getContent().getSendUser().getHeadPic()));
                    }
                    break;
            }
        }
    }
}
