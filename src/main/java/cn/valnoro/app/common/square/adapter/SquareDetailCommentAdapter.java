/*
 * Binds each reply in a post's detail comment list: avatar, nickname, emoticon text, relative time
 * and, when present, the name of the user being replied to. Only the last row rounds its bottom
 * corners, so the rows end like a single card.
 */
package cn.valnoro.app.common.square.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.emoji.EmoticonsDisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class SquareDetailCommentAdapter extends BaseQuickAdapter<Square.MessageReplyListBean, BaseViewHolder> {

    public SquareDetailCommentAdapter(Context context, List<Square.MessageReplyListBean> data) {
        super(R.layout.square_detail_comment_area_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Square.MessageReplyListBean messageReplyListBean) {
        SimpleDraweeView faceView = (SimpleDraweeView) helper.getView(R.id.comment_user_face);
        faceView.setImageURI(Uri.parse(messageReplyListBean.getUserHeadPic()));
        helper.setText(R.id.tv_comment_user_name, messageReplyListBean.getUserNickName());
        TextView contentView = (TextView) helper.getView(R.id.tv_comment);
        RoundRelativeLayout roundLayout = (RoundRelativeLayout) helper.getView(R.id.round_relativelayout);
        // The last row gets 8dp bottom corners; every other row sets them back to 0, so a recycled
        // row that was once last does not keep them.
        if (helper.getLayoutPosition() == getItemCount()-1){
            roundLayout.getDelegate().setCornerRadius_BL(UIHelper.dpToPx(8));
            roundLayout.getDelegate().setCornerRadius_BR(UIHelper.dpToPx(8));
        }else{
            roundLayout.getDelegate().setCornerRadius_BL(UIHelper.dpToPx(0));
            roundLayout.getDelegate().setCornerRadius_BR(UIHelper.dpToPx(0));
        }
        EmoticonsDisplayUtils.emoticonsDisplay(contentView, messageReplyListBean.getContent());
        helper.setText(R.id.tv_time, DateHelper.formatSomeAgo(messageReplyListBean.getReleaseTime()));

        //回复人条件
        if (!TextUtils.isEmpty(messageReplyListBean.getParentUserNickName())) {
            helper.setVisible(R.id.ll_reply_user, true);
            helper.setText(R.id.tv_replay_user, messageReplyListBean.getParentUserNickName());
            helper.addOnClickListener(R.id.tv_replay_user);
        } else {
            helper.setVisible(R.id.ll_reply_user, false);
        }
    }
}
