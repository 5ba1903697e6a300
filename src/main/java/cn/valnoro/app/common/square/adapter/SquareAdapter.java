/*
 * Binds each square post in a list: author, time, text with emoticons, a like count whose icon
 * shows whether the current user liked it, an owner-only delete button, a nine-image grid, an
 * optional full-time resume card parsed from JSON, up to three of the last replies and a row of
 * liker avatars. The liker row is built lazily. convert stores the picture list and liker count as
 * tags on the row's layout. Once the layout has a width, a pre-draw listener adds ten avatar views
 * plus one "more" view, and displayLikeUser then fills those children from the tags. Because rows
 * are recycled, the children persist, and later binds call displayLikeUser directly.
 */
package cn.valnoro.app.common.square.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.emoji.EmoticonsDisplayUtils;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.ninegrid.NineGridView;
import cn.valnoro.app.widget.ninegrid.NineGridViewClickAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses square_list_item; clicks on the face, name, like and delete views go through the
 * base adapter's child click mechanism.
 */
public class SquareAdapter extends BaseQuickAdapter<Square, BaseViewHolder> {

    /**
     * Id/name pairs that turn a resume's gender code into display text, loaded when the adapter is
     * created.
     */
    private ArrayList<DataInfo> sexs = ConstantProvider.getSex();
    /**
     * Id/name pairs for education codes, used the same way for the resume card.
     */
    private ArrayList<DataInfo> educations = ConstantProvider.getDamandEducation();
    /**
     * Set at the start of each convert. Each bind also stores it on its like layout, and
     * displayLikeUser reads that stored count, falling back to this field when none is set.
     */
    private int PraiseUserNickNamesCount=0;

    public SquareAdapter(List<Square> data) {
        super(R.layout.square_list_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Square item) {
        // 点赞用户的个数
        PraiseUserNickNamesCount= item.getPraiseUserNickNames().size();
        helper.setText(R.id.tv_name, item.getUserNickName());
        helper.setText(R.id.tv_comment_num, String.valueOf(item.getReplyCount()));

        helper.setText(R.id.tv_time, DateHelper.formatSomeAgo(item.getReleaseTime()));
        helper.addOnClickListener(R.id.ci_face);
        helper.addOnClickListener(R.id.tv_name);
        helper.addOnClickListener(R.id.ck_like);
        helper.addOnClickListener(R.id.deleteButton);

        EmoticonsDisplayUtils.emoticonsDisplay((TextView) helper.getView(R.id.tv_content), item.getContent());

        final TextView likeView = ((TextView) helper.getView(R.id.ck_like));
        likeView.setText(String.valueOf(item.getPraiseCount()));
        // Liked state comes from whether the current user's id is in the praise id list, not from
        // the praise count shown beside it.
        Boolean aBoolean = Boolean.valueOf(item.getPraiseUserIds().contains(AccountHelper.getMyUserId()));
        if (!aBoolean) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_square_zan);
            // setCompoundDrawables needs the drawable's bounds already set, so the bounds are
            // taken from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_square_zan_active);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
        }
        // Hidden first on every bind so a recycled row never keeps a delete button from another
        // author's post; setGone with false hides and with true shows.
        helper.setGone(R.id.deleteButton,false);
        // Login is checked first, so the button shows only for a logged-in user whose id matches
        // the post's author.
        if (AccountHelper.isLogin() && AccountHelper.getMyUserId().equals(item.getUserId())) {
            helper.setGone(R.id.deleteButton,true);
        }

        // 如果点赞人和评论都为空，则隐藏整个区域
        if (item.getPraiseUserNickNames().isEmpty() && item.getMessageReplyList().isEmpty()) {
            helper.setGone(R.id.commentLikeArea,false);
        }else{
            helper.setGone(R.id.commentLikeArea,true);
        }
        // 如果点赞人没有，隐藏这个点赞人的区域
        if (item.getPraiseUserNickNames().isEmpty()){
            // The liker row hides whenever nobody liked the post, even if replies are shown.
            helper.setGone(R.id.likesAllLayout,false);
        }else{
            helper.setGone(R.id.likesAllLayout,true);

        }
        // 点赞的人头像
        final LinearLayout likeUsersLayout = ((LinearLayout) helper.getView(R.id.likeUsersLayout));
        // The untagged slot carries the picture list and the keyed slot the liker count;
        // displayLikeUser reads both back from this view, so each recycled row shows its own
        // post's data.
        likeUsersLayout.setTag(item.getPraiseUserHeadImages());
        likeUsersLayout.setTag(R.id.likeUsersLayout, PraiseUserNickNamesCount);

        // On a row that already has its children from an earlier bind, this fills the avatars at
        // once; on a fresh row it returns immediately and the pre-draw listener does the work.
        displayLikeUser(likeUsersLayout);
        if (!item.getPraiseUserNickNames().isEmpty()) {
        // A listener is added on each bind with likers; on a row that already has children it
        // removes itself at its first pre-draw.
        likeUsersLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                int width = likeUsersLayout.getWidth();

                // Before layout the width is zero, so returning true lets the draw go on and the
                // check repeats on the next pre-draw.
                if (width <= 0) {
                    return true;
                }
                // Children already exist, from this listener's earlier pass or another bind, so
                // the listener detaches.
                if (likeUsersLayout.getChildCount() > 0) {
                    likeUsersLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }

                int size = UIHelper.dpToPx(21);
                // Ten 21dp avatars share the inner width with nine equal gaps; e.g. width 720px,
                // no padding, dpToPx(21) giving 63px: space = 720 - 630 = 90, margin = 90 / 9 =
                // 10px.
                int space = width - likeUsersLayout.getPaddingLeft() - likeUsersLayout.getPaddingRight() - size
                        * 10;
                int margin = space / (9);
                for (int i = 0; i < 10; i++) {
                    // Layout params are read after addView because the LinearLayout assigns its
                    // own params to a child added without any.
                    SimpleDraweeView iconIV = new SimpleDraweeView(mContext);
                    likeUsersLayout.addView(iconIV);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconIV.getLayoutParams();
                    lp.width = size;
                    lp.height = size;
                    lp.rightMargin = margin;
                    iconIV.setLayoutParams(lp);
                }

                // The eleventh child, at index 10, is the "more" marker; it starts hidden and
                // displayLikeUser decides whether to show it.
                TextView moreIV = new TextView(mContext);
                moreIV.setGravity( Gravity.CENTER);
                likeUsersLayout.addView(moreIV);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) moreIV.getLayoutParams();
                lp.width = size;
                lp.height = size;
                moreIV.setLayoutParams(lp);
                moreIV.setBackgroundResource(R.drawable.ic_square_zan_more);
                moreIV.setTextColor(Color.WHITE);
                moreIV.setVisibility(View.GONE);

                // Fills the new children now; the listener stays attached until the next pre-draw
                // finds children and removes it.
                displayLikeUser(likeUsersLayout);
                return true;
            }
        });
        }

        SimpleDraweeView mImageHead = (SimpleDraweeView) helper.getView(R.id.ci_face);
        mImageHead.setImageURI(Uri.parse(item.getUserHeadPic()));

        // 九宫图
        ArrayList<GridImageInfo> images = item.getImages();
        NineGridView nineGrid = ((NineGridView) helper.getView(R.id.nineGrid));
        // Set both ways so a recycled row never keeps the previous post's grid.
        if (images.isEmpty()) {
            nineGrid.setVisibility(View.GONE);
        } else {
            nineGrid.setVisibility(View.VISIBLE);
            nineGrid.setAdapter(new NineGridViewClickAdapter(images));
        }

        String type = item.getType();
        String contentData = item.getContentData();
        // Only the FulltimeResumeCard type shows the card; a null, empty or other type hides it.
        if (type == null || type.isEmpty()) {
            helper.setGone(R.id.full_resume_card,false);
        } else {
            if (type.equals("FulltimeResumeCard")) {
                helper.setGone(R.id.full_resume_card,true);
                // contentData holds the card as JSON; name, codes, birthday, stature and intended
                // jobs are all read from its resume object.
                ResumeCard resumeCard = GsonConvert.fromJson(contentData, ResumeCard.class);
                helper.setText(R.id.name, resumeCard.getResume().getRealname());

                // Codes are matched against the constant lists; a code with no match leaves the
                // field empty.
                helper.setText(R.id.sex, "");
                for (DataInfo dataInfo : sexs) {
                    if (dataInfo.getId().equals(resumeCard.getResume().getGenderCode())) {
                        helper.setText(R.id.sex, dataInfo.getName());
                    }
                }

                helper.setText(R.id.education, "");
                for (DataInfo dataInfo : educations) {
                    if (dataInfo.getId().equals(resumeCard.getResume().getEducationCode())) {
                        helper.setText(R.id.education, dataInfo.getName());
                    }
                }
                // Age is derived from the unformatted birthday and shown with the 岁 suffix.
                helper.setText(R.id.age, String.format("%s岁", DateHelper.getAgeByBirthDay(resumeCard.getResume().getUnformattedBirthday())));
                helper.setText(R.id.stature, String.valueOf(resumeCard.getResume().getStature()));
                SimpleDraweeView mAvatarView = (SimpleDraweeView) helper.getView(R.id.resume_card_face);
                // The card's avatar is the post author's head picture, not one taken from the
                // resume.
                mAvatarView.setImageURI(Uri.parse(item.getUserHeadPic()));

                helper.setText(R.id.intentJob, resumeCard.getResume().getIntentionJobTypeNames());
            } else {
                helper.setGone(R.id.full_resume_card,false);
            }
        }

        // 评论区域
        List<Square.MessageReplyListBean> messageReplyList = item.getMessageReplyList();
        if (messageReplyList.isEmpty()) {
            helper.setGone(R.id.commentArea,false);
        } else {
            helper.setGone(R.id.commentArea,true);
            // Only three reply slots exist; len is how many get filled.
            int len = Math.min(commentsId.length, messageReplyList.size());

            for (int i = 0; i < len; i++) {
                // Replies are taken from the end of the list, so the last one fills the first
                // slot; e.g. five replies put items 4, 3, 2 into slots 0, 1, 2.
                Square.MessageReplyListBean messageReplyListBean = messageReplyList.get(messageReplyList.size() - 1 - i);
                LinearLayout comment0 = helper.getView(commentsId[i]);
                // Set visible explicitly because an earlier bind with fewer replies may have
                // hidden this slot.
                comment0.setVisibility(View.VISIBLE);
                SimpleDraweeView faceView = (SimpleDraweeView) comment0.findViewById(R.id.comment_user_face);
                faceView.setImageURI(Uri.parse(messageReplyListBean.getUserHeadPic()));
                TextView userNameView = (TextView) comment0.findViewById(R.id.tv_comment_user_name);
                userNameView.setText(messageReplyListBean.getUserNickName());
                TextView contentView = (TextView) comment0.findViewById(R.id.tv_comment);
                EmoticonsDisplayUtils.emoticonsDisplay(contentView, messageReplyListBean.getContent());
                TextView timeView = (TextView) comment0.findViewById(R.id.tv_time);
                timeView.setText(DateHelper.formatSomeAgo(messageReplyListBean.getReleaseTime()));

                LinearLayout ll_reply_user = (LinearLayout) comment0.findViewById(R.id.ll_reply_user);
                TextView tv_replay_user = (TextView) comment0.findViewById(R.id.tv_replay_user);
                // The reply-to row shows only when the reply names a parent user.
                if (!TextUtils.isEmpty(messageReplyListBean.getParentUserNickName())) {
                    ll_reply_user.setVisibility(View.VISIBLE);
                    tv_replay_user.setText(messageReplyListBean.getParentUserNickName());
                } else {
                    ll_reply_user.setVisibility(View.GONE);
                }
            }

            // Slots past len are hidden; with one reply, slots 1 and 2 go.
            for (int i = len; i < commentsId.length; i++) {
                helper.setGone(commentsId[i],false);
            }
            // Shown only when replies exceed the three slots, and it gives the full total, e.g. 5
            // for five replies.
            if (messageReplyList.size() > commentsId.length) {
                helper.setGone(R.id.commentMoreCount,true);
                helper.setText(R.id.commentMoreCount, String.format("查看全部%d条评论", messageReplyList.size()));
            } else {
                helper.setGone(R.id.commentMoreCount,false);
            }

        }

    }

    /**
     * Ids of the three reply slots in the item layout; its length caps how many replies a row
     * shows.
     */
    final int[] commentsId = {R.id.comment0, R.id.comment1, R.id.comment2};

    /**
     * Fills the liker avatars from the tags set in convert; it needs the children built by the
     * pre-draw listener, with drawee views at indexes 0 to 9 and the "more" text view at index 10.
     */
    public void displayLikeUser(LinearLayout likeUsersLayout) {
        // Unchecked cast; the untagged slot must hold the picture list set in convert.
        List<String> userHeadPics = (List<String>) likeUsersLayout.getTag();
        // Before the pre-draw listener has added the children there is nothing to fill, and
        // returning here skips any use of the list.
        if (likeUsersLayout.getChildCount() == 0) {
            return;
        }
        int len = userHeadPics.size();
        Object countTag = likeUsersLayout.getTag(R.id.likeUsersLayout);
        // Prefers the count stored on this view, because the field holds whichever row was bound
        // last.
        int personNum = countTag instanceof Integer ? (Integer) countTag : PraiseUserNickNamesCount; // 点赞的人数
        // Avatar slots exclude the trailing "more" view, giving 10 once the children are built.
        int hildCount = likeUsersLayout.getChildCount() - 1; // 用于显示头像的控件个数

        int index = 0;
        // Fewer likers than avatar slots: each liker gets a slot and the "more" view is hidden.
        if (personNum < likeUsersLayout.getChildCount() - 1) {
            if (personNum <= hildCount) {
                for (; index < personNum; index++) {
                    if (index < len) {
                        // Slot 0 gets the last list entry; e.g. three likers with three pictures
                        // put entries 2, 1, 0 into slots 0, 1, 2, hide slots 3 to 9, then hide the
                        // "more" view.
                        updateImageDisplay(userHeadPics.get(len - 1 - index), index, likeUsersLayout);
                    } else {
                        // When the count exceeds the picture list, the slot is loaded with a blank
                        // string as its URL.
                        updateImageDisplay(" ", index, likeUsersLayout);
                    }
                }
                for (; index < hildCount; index++) {
                    likeUsersLayout.getChildAt(index).setVisibility(View.GONE);
                }
                // After the loop, index equals hildCount, which is the "more" view.
                likeUsersLayout.getChildAt(index).setVisibility(View.GONE);
            }else {
                for (; index < personNum; index++) {
                    if (index < len) {
                        updateImageDisplay(userHeadPics.get(len - 1 - index), index, likeUsersLayout);
                    } else {
                        updateImageDisplay(" ", index, likeUsersLayout);
                    }
                }
                // 显示更多
                for (; index < hildCount; index++) {
                    likeUsersLayout.getChildAt(index).setVisibility(View.GONE);
                }
                TextView childAt = (TextView) likeUsersLayout.getChildAt(hildCount);
                childAt.setVisibility(View.VISIBLE);
                childAt.setText(""+len);
            }
        } else {
            // Ten or more likers: only nine avatars are filled, slot 9 is hidden and the "more"
            // view at index 10 is shown; e.g. twelve likers with twelve pictures fill slots 0 to 8
            // with entries 11 down to 3.
            hildCount = hildCount - 1;
            for (index = 0; index < hildCount; index++) {
                if (index < len) {
                    updateImageDisplay(userHeadPics.get(len - 1 - index), index, likeUsersLayout);
                } else {
                    updateImageDisplay(" ", index, likeUsersLayout);
                }
            }
            likeUsersLayout.getChildAt(hildCount).setVisibility(View.GONE);
            hildCount++;
            ((TextView) likeUsersLayout.getChildAt(hildCount)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads url into the drawee at index with a circular look, showing the default logo while
     * loading and on failure; index must point at one of the ten drawee children, or the cast
     * fails.
     */
    protected void updateImageDisplay(String url, int index, LinearLayout likeUsersLayout) {
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(mContext.getResources())
                .setRoundingParams(RoundingParams.asCircle())
                .setPlaceholderImage(R.drawable.iv_jobseek_default_logo)
                .setFailureImage(R.drawable.iv_jobseek_default_logo)
                .setFadeDuration(400)
                .build();
        SimpleDraweeView iv = (SimpleDraweeView) likeUsersLayout.getChildAt(index);
        // A new hierarchy is built on every call, so each recycled view gets the same rounding and
        // images.
        iv.setHierarchy(hierarchy);
        // Tap-to-retry lets the user tap a failed avatar to load it again.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url)).setTapToRetryEnabled(true)
                .build();
        // Made visible because an earlier bind may have hidden this slot.
        iv.setVisibility(View.VISIBLE);
        iv.setController(controller);
    }

}
