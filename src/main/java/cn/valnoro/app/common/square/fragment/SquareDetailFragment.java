/*
 * Shows one square post with its replies, drawing the post as a header view of a RecyclerView and
 * each reply as a list item. The post either arrives as a serialized "squre" argument or is
 * fetched by message id through the presenter. Each presenter success callback stores the returned
 * Square in mSquare and re-runs initData, which redraws the header and the reply list. The comment
 * bar's target is kept as tags on the edit text: prepareAddComment writes them and the send button
 * reads them to choose between commenting on the post and replying to a reply. Leaving through the
 * title bar or the activity's back handling hands the current Square back to the caller as the
 * activity result.
 */
package cn.valnoro.app.common.square.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.listener.OnNetWorkDialogClickListener;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.activity.SquareDetailActivity;
import cn.valnoro.app.common.square.adapter.SquareDetailCommentAdapter;
import cn.valnoro.app.common.square.contract.SquareDetailContract;
import cn.valnoro.app.common.square.persenter.SquareDetailPersenter;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.resume.ResumeDetailActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MaopaoLikeAnimation;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.emoji.EmoticonClickListener;
import cn.valnoro.app.widget.emoji.EmoticonEntity;
import cn.valnoro.app.widget.emoji.EmoticonsDisplayUtils;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;
import cn.valnoro.app.widget.emoji.KPSwitchConflictUtil;
import cn.valnoro.app.widget.emoji.KPSwitchPanelLinearLayout;
import cn.valnoro.app.widget.emoji.KeyboardUtil;
import cn.valnoro.app.widget.emoji.SimpleCommonUtils;
import cn.valnoro.app.widget.emoji.XhsEmoticonsKeyBoard;
import cn.valnoro.app.widget.ninegrid.NineGridView;
import cn.valnoro.app.widget.ninegrid.NineGridViewClickAdapter;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SquareDetailFragment extends BasePresenterFragment<SquareDetailPersenter> implements SquareDetailContract.View<Square> {
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    @BindView(R.id.rv_square_detail)
    RecyclerView mRvSquareDetail;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.emotions_edit)
    EmoticonsEditText mEmoticonsEditText;
    @BindView(R.id.iv_emoji)
    ImageView mIvEmoji;
    @BindView(R.id.send_comment)
    TextView mSendComment;
    /**
     * Current post; stays null until an argument supplies it or setContentData delivers the
     * fetched copy, and initData branches on that null check.
     */
    protected Square mSquare;
    protected LinearLayoutManager mLayoutManager;
    private View headerview;
    private TextView mTvName;
    private SimpleDraweeView mCiface;
    private NineGridView mNineGridView;
    private TextView mTvLike;
    private TextView mTvTime;
    private ImageView mDeleteButton;
    private RoundLinearLayout mLikeAllLayout;
    private FlowLayout mLikeUsersLayout;
    private TextView mTvContent;
    private TextView mCommentCount;
    private ImageView mSquareGood;
    /**
     * Both progress dialogs are built once in initWidget, shown just before a presenter call,
     * hidden by the matching success callback and dismissed in onDestroyView.
     */
    private ProgressDialog mDeleteReplyProgressDialog;
    private ProgressDialog mAddReplyProgressDialog;
    private RelativeLayout mFullResumeCard;
    private TextView mName;
    private TextView mSex;
    private TextView mEducation;
    private SimpleDraweeView mResumeCardFace;
    private TextView mIntentJob;
    private TextView mAge;
    private TextView mStature;
    /**
     * Parsed from the post's contentData only when the type is "FulltimeResumeCard"; the resume
     * card click handler reads it, and the card is made visible only in that branch.
     */
    private ResumeCard mResumeCard;
    /**
     * Set only when the arguments carry no "squre" entry; initData then passes it to
     * getMessageById.
     */
    private String msgId;
    /**
     * Code-to-name lookup lists; initData matches the resume's gender and education codes against
     * their ids to get the display text.
     */
    private ArrayList<DataInfo> sexs = ConstantProvider.getSex();
    private ArrayList<DataInfo> educations = ConstantProvider.getDamandEducation();
    private SquareDetailCommentAdapter mSquareDetailCommentAdapter;

    /**
     * Uses an empty bundle, so initArguments finds neither "squre" nor "EXTRA_MSG_ID" and leaves
     * both mSquare and msgId unset.
     */
    public static SquareDetailFragment newInstance() {
        Bundle args = new Bundle();
        SquareDetailFragment fragment = new SquareDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle should hold either a serialized Square under "squre" or a message id under
     * "EXTRA_MSG_ID" for initArguments to pick up.
     */
    public static SquareDetailFragment newInstance(Bundle bundle) {
        SquareDetailFragment fragment = new SquareDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar(View contentView) {
        TitleBar titleBar = ButterKnife.findById(contentView, R.id.title_bar);
        titleBar.setTitle("动态详情");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // Back arrow returns result code 20020 with mSquare under "squre", then finishes. Because
        // the callbacks replace mSquare, the caller receives the latest copy with its current like
        // and reply data.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("squre", mSquare);
                intent.putExtras(bundle);
                getActivity().setResult(20020, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // "squre" is checked first, so if both keys are present the message id is ignored and no
        // fetch happens.
        if (arguments.containsKey("squre")) {
            mSquare = (Square) arguments.getSerializable("squre");
        } else if (arguments.containsKey("EXTRA_MSG_ID")) {
            msgId = arguments.getString("EXTRA_MSG_ID");
        }
    }


    @Override
    protected void initWidget(View contentView) {
        super.initWidget(contentView);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRvSquareDetail.setLayoutManager(mLayoutManager);
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // adds it as a header. Every header child is looked up here, so this must run before
        // initListener and initData touch them.
        headerview = LayoutInflater.from(getContext()).inflate(R.layout.square_detail_header, mRvSquareDetail, false);
        mTvName = ButterKnife.findById(headerview, R.id.tv_name);
        mCiface = ButterKnife.findById(headerview, R.id.ci_face);
        mNineGridView = ButterKnife.findById(headerview, R.id.nineGrid);
        mTvLike = ButterKnife.findById(headerview, R.id.ck_like);
        mSquareGood = ButterKnife.findById(headerview, R.id.like_animate);
        mTvTime = ButterKnife.findById(headerview, R.id.tv_time);
        mDeleteButton = ButterKnife.findById(headerview, R.id.deleteButton);
        mLikeAllLayout = ButterKnife.findById(headerview, R.id.likesAllLayout);
        mLikeUsersLayout = ButterKnife.findById(headerview, R.id.likeUsersLayout);
        mTvContent = ButterKnife.findById(headerview, R.id.tv_content);
        mCommentCount = ButterKnife.findById(headerview, R.id.tv_comment_num);
        mFullResumeCard = ButterKnife.findById(headerview, R.id.full_resume_card);
        mName = ButterKnife.findById(headerview, R.id.name);
        mSex = ButterKnife.findById(headerview, R.id.sex);
        mEducation = ButterKnife.findById(headerview, R.id.education);
        mResumeCardFace = ButterKnife.findById(headerview, R.id.resume_card_face);
        mIntentJob = ButterKnife.findById(headerview, R.id.intentJob);
        mAge = ButterKnife.findById(headerview, R.id.age);
        mStature = ButterKnife.findById(headerview, R.id.stature);

        // Starts with no data; initData fills it from the post's reply list.
        mSquareDetailCommentAdapter = new SquareDetailCommentAdapter(getContext(), null);
        mRvSquareDetail.setAdapter(mSquareDetailCommentAdapter);
        mSquareDetailCommentAdapter.addHeaderView(headerview);

        mDeleteReplyProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在删除评论");
        mAddReplyProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在发布评论");
    }


    @Override
    protected void initListener() {
        super.initListener();
        ((SquareDetailActivity) getActivity()).addOnTurnBackListener(new OnTurnBackListener() {
            @Override
            public boolean onTurnBack() {
                if (mPanelRoot.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                    return true;
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("squre", mSquare);
                    intent.putExtras(bundle);
                    getActivity().setResult(20020, intent);
                    return false;
                }
            }
        });
        mRvSquareDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the list closes both the keyboard and the emoji panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mSendComment.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                // Blank text is rejected with a toast before any request is made.
                String replyContent = mEmoticonsEditText.getText().toString();
                if (TextUtils.isEmpty(replyContent)) {
                    ToastHelper.show("评论不能为空");
                    return;
                }
                // These tags are written by prepareAddComment, so it must have run for the current
                // post before sending. is_add_reply true means a reply to the reply stored under
                // R.id.reply; false means a top-level comment on the post.
                Boolean isAddReply = (Boolean) mEmoticonsEditText.getTag(R.id.is_add_reply);
                Square square = (Square) mEmoticonsEditText.getTag(R.id.square);
                if (isAddReply) {
                    Square.MessageReplyListBean parentReply = (Square.MessageReplyListBean) mEmoticonsEditText.getTag(R.id.reply);
                    mAddReplyProgressDialog.show();
                    mPresenter.addMessgaeReplyToReply(replyContent, square.getId(), parentReply.getId());
                } else {
                    mAddReplyProgressDialog.show();
                    mPresenter.addMyReply(replyContent, square.getId());
                }
            }
        });

        mSquareDetailCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping one of your own replies asks to delete it. Tapping anyone else's
                // retargets the input bar at that reply and opens the keyboard. Ownership is
                // decided by comparing the reply's user id with the logged-in id.
                final Square.MessageReplyListBean replyListBean = (Square.MessageReplyListBean) adapter.getData().get(position);
                if (replyListBean.getUserId().equals(AccountHelper.getMyUserId())) {
                    MaterialDialog.getConfirmDialog(getActivity(), "确定要删除这条回复吗", false, new OnNetWorkDialogClickListener(getActivity()) {
                        @Override
                        public void onNetworkClick(DialogInterface dialog, int which) {
                            mDeleteReplyProgressDialog.show();
                            // On success removeReplySuccess hides this dialog and redraws with the
                            // returned post.
                            mPresenter.deleteMyReply(replyListBean.getId(), mSquare.getId());
                        }
                    }).create().show();
                } else {
                    prepareAddComment(replyListBean, true);
                }
            }
        });

        mTvLike.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                // The like state is read from whether the logged-in id appears in praiseUserIds.
                // Adding a like hands the request to the animation as a Runnable; removing one
                // sends the request at once without animation.
                Boolean isLike = mSquare.getPraiseUserIds().contains(AccountHelper.getMyUserId());
                if (!isLike) {
                    MaopaoLikeAnimation.playAnimation(mSquareGood, v, new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.addMessagePraise(mSquare.getId());
                        }
                    });
                } else {
                    mPresenter.deleteMessagePraise(mSquare.getId());
                }
            }
        });

        mDeleteButton.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                // After confirmation the post is deleted; deleteMyMessageSuccess then closes the
                // screen with result 20030.
                MaterialDialog.getConfirmDialog(getActivity(), "确定要删除动态吗", false, new OnNetWorkDialogClickListener(getActivity()) {
                    @Override
                    public void onNetworkClick(DialogInterface dialog, int which) {
                        mPresenter.deleteMyMessage(mSquare.getId());
                    }
                }).create().show();
            }
        });

        // Load-more is off because all replies come embedded in the Square rather than being
        // paged.
        mSquareDetailCommentAdapter.setEnableLoadMore(false);
        // Ties the panel to keyboard show and hide events; the visibility callback is left empty.
        KeyboardUtil.attach(getActivity(), mPanelRoot,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {

                    }
                });
        // The emoji button toggles the panel. Switching it on removes focus from the edit text,
        // and switching off closes both the panel and the keyboard.
        KPSwitchConflictUtil.attach(mPanelRoot, mIvEmoji, mEmoticonsEditText, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchOn) {
                if (switchOn) {
                    mEmoticonsEditText.clearFocus();
                } else {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                }
            }
        });
        SimpleCommonUtils.initEmoticonsEditText(mEmoticonsEditText);
        // emoticonClickListener is a field initializer, so it is already assigned when this runs.
        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(getContext(), emoticonClickListener));
        // Adds a fixed delete key to the emoticon toolbar that removes input from the edit text
        // the same way the panel's own delete button does.
        ekBar.getEmoticonsToolBarView().addFixedToolItemView(true, R.mipmap.icon_del, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleCommonUtils.delClick(mEmoticonsEditText);
            }
        });
        // Tapping the comment count targets the post itself and opens the keyboard.
        mCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareAddComment(mSquare, true);
            }
        });
        // Employees open the full resume object, while other accounts open the enterprise view by
        // resume id with a true flag. mResumeCard is set only when the card was made visible.
        mFullResumeCard.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                if (AccountHelper.isEmployee()) {
                    ResumeDetailActivity.show(getActivity(), mResumeCard.getResume());
                } else {
                    EnterpriseResumeDetatilActivity.show(getActivity(), mResumeCard.getResume().getId(), true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a post it only requests one. setContentData then stores the result and calls
        // back here to take the drawing branch.
        if (mSquare == null) {
            mPresenter.getMessageById(msgId);
        } else {
            mMultiplePageView.showContent();
            // Runs on every redraw, so each refresh clears the typed text and points the input
            // back at the post without showing the keyboard.
            prepareAddComment(mSquare, false);
            mTvName.setText(mSquare.getUserNickName());
            mName.setText(mSquare.getUserNickName());
            mCiface.setImageURI(Uri.parse(mSquare.getUserHeadPic()));
            mTvTime.setText(DateHelper.formatSomeAgo(mSquare.getReleaseTime()));
            mTvLike.setText(String.valueOf(mSquare.getPraiseCount()));
            EmoticonsDisplayUtils.emoticonsDisplay(mTvContent, mSquare.getContent());
            mCommentCount.setText(String.valueOf(mSquare.getReplyCount()));
            // The like icon follows the same praiseUserIds membership test the like button uses.
            if (!mSquare.getPraiseUserIds().contains(AccountHelper.getMyUserId())) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_square_zan);
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                // minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLike.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_square_zan_active);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLike.setCompoundDrawables(drawable, null, null, null);
            }
            mNineGridView.setAdapter(new NineGridViewClickAdapter(mSquare.getImages()));
            // Clearing before adding lets initData run after every callback without duplicating
            // rows. The replies are copied and reversed, so a list a, b, c shows as c, b, a
            // without changing the Square's own list.
            mSquareDetailCommentAdapter.getData().clear();
            List<Square.MessageReplyListBean> messageReplyListBeans = mSquare.getMessageReplyList();
            List<Square.MessageReplyListBean> datas = new ArrayList<>();
            datas.addAll(messageReplyListBeans);
            Collections.reverse(datas);
            mSquareDetailCommentAdapter.addData(datas);
            String type = mSquare.getType();
            String contentData = mSquare.getContentData();
            // A missing or empty type hides the resume card. A type other than
            // "FulltimeResumeCard" leaves the card's visibility as it was.
            if (type == null || type.isEmpty()) {
                mFullResumeCard.setVisibility(View.GONE);
            } else {
                if (type.equals("FulltimeResumeCard")) {
                    mFullResumeCard.setVisibility(View.VISIBLE);
                    mResumeCard = GsonConvert.fromJson(contentData, ResumeCard.class);
                    mName.setText(mResumeCard.getResume().getRealname());
                    // The loops do not stop at the first match, and with no match the label keeps
                    // its earlier text.
                    for (DataInfo dataInfo : sexs) {
                        if (dataInfo.getId().equals(mResumeCard.getResume().getGenderCode())) {
                            mSex.setText(dataInfo.getName());
                        }
                    }
                    for (DataInfo dataInfo : educations) {
                        if (dataInfo.getId().equals(mResumeCard.getResume().getEducationCode())) {
                            mEducation.setText(dataInfo.getName());
                        }
                    }
                    // The card's avatar is the poster's head picture rather than an image from the
                    // resume.
                    mResumeCardFace.setImageURI(mSquare.getUserHeadPic());
                    mIntentJob.setText(mResumeCard.getResume().getIntentionJobTypeNames());
                    // Age is computed from the raw birthday and suffixed with 岁, e.g. "25岁".
                    mAge.setText(String.format("%s岁", DateHelper.getAgeByBirthDay(mResumeCard.getResume().getUnformattedBirthday())));
                    mStature.setText(String.valueOf(mResumeCard.getResume().getStature()));
                }
            }

            // Shown only to the logged-in author of the post; nothing here sets it back to hidden.
            if (AccountHelper.isLogin() && AccountHelper.getMyUserId().equals(mSquare.getUserId())) {
                mDeleteButton.setVisibility(View.VISIBLE);
            }
            // The likes box appears only when at least one nickname is listed.
            if (mSquare.getPraiseUserNickNames().isEmpty()) {
                mLikeAllLayout.setVisibility(View.GONE);
            } else {
                mLikeAllLayout.setVisibility(View.VISIBLE);
            }

            // With no replies below it, the likes box gets 8dp rounded bottom corners to close the
            // card. Otherwise the bottom corners are square so it joins the reply list.
            if (mSquare.getMessageReplyList().isEmpty()) {
                mLikeAllLayout.getDelegate().setCornerRadius_BL(UIHelper.dpToPx(8));
                mLikeAllLayout.getDelegate().setCornerRadius_BR(UIHelper.dpToPx(8));
            } else {
                mLikeAllLayout.getDelegate().setCornerRadius_BL(UIHelper.dpToPx(0));
                mLikeAllLayout.getDelegate().setCornerRadius_BR(UIHelper.dpToPx(0));
            }
            // The avatars are rebuilt from scratch on each redraw. One slot is made per nickname,
            // and head images are read from the end backwards. With 3 names and images [x, y], the
            // slots are y, x, then a slot given " " as its URL.
            mLikeUsersLayout.removeAllViews();
            int size = mSquare.getPraiseUserHeadImages().size();
            for (int i = 0; i < mSquare.getPraiseUserNickNames().size(); i++) {
                if (i < size) {
                    mLikeUsersLayout.addView(getLabel(mSquare.getPraiseUserHeadImages().get(size - 1 - i)), mLikeUsersLayout.getChildCount());
                } else {
                    mLikeUsersLayout.addView(getLabel(" "), mLikeUsersLayout.getChildCount());
                }
            }
        }
    }


    /**
     * 得到Label标签
     */
    private View getLabel(String headImageUrl) {
        // Inflates one liker avatar item.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.square_detail_like_item, null);
        // Inflated with a null parent, so the item root's layout params from XML are not applied.
        // The caller appends it after the existing children.
        SimpleDraweeView likeAvatar = (SimpleDraweeView) inflate.findViewById(R.id.iv_like);
        likeAvatar.setImageURI(Uri.parse(headImageUrl));
        return inflate;

    }

    @Override
    public void removeReplySuccess(Square data) {
        // Replaces the post with the server's copy, which no longer contains the deleted reply,
        // and redraws.
        mSquare = data;
        mDeleteReplyProgressDialog.hide();
        initData();
    }

    @Override
    public void addReplySuccess(Square data) {
        // Redraws from the returned post, resets the input to target the post, closes panel and
        // keyboard, and scrolls to position 0, where the header sits.
        mAddReplyProgressDialog.hide();
        this.mSquare = data;
        initData();
        prepareAddComment(mSquare, false);
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
        mRvSquareDetail.smoothScrollToPosition(0);
    }

    @Override
    public void deleteMessagePraiseSuccess(Square data) {
        // Both like callbacks redraw from the returned post, so the count, icon and liker avatars
        // all come from server data.
        this.mSquare = data;
        initData();
    }

    @Override
    public void addMessagePraiseSuccess(Square data) {
        this.mSquare = data;
        initData();
    }

    @Override
    public void deleteMyMessageSuccess() {
        // Returns result code 20030 with no data and closes the activity.
        getActivity().setResult(20030);
        getActivity().finish();
    }

    @Override
    public void setContentType(RequestType requestType) {
        // Maps each request state to one page of the multi-state view; other states leave it
        // unchanged.
        switch (requestType) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentData(Square data) {
        // Receives the post requested by id. With mSquare now set, initData draws it.
        this.mSquare = data;
        initData();
    }


    /**
     * Clears the input and records the target in tags. A Square sets is_add_reply false with a
     * generic hint; a reply sets it true, stores the reply and puts its author in the hint.
     * R.id.square always holds mSquare, whatever the argument. Any other object leaves the
     * previous is_add_reply and reply tags in place.
     */
    protected void prepareAddComment(Object o, boolean isShowKeyboard) {
        mEmoticonsEditText.setText("");
        if (o instanceof Square) {
            mEmoticonsEditText.setTag(R.id.is_add_reply, false);
            mEmoticonsEditText.setHint("评论动态");
        } else if (o instanceof Square.MessageReplyListBean) {
            Square.MessageReplyListBean messageReplyListBean = ((Square.MessageReplyListBean) o);
            mEmoticonsEditText.setTag(R.id.is_add_reply, true);
            mEmoticonsEditText.setTag(R.id.reply, messageReplyListBean);
            mEmoticonsEditText.setHint(String.format("回复 %s", messageReplyListBean.getUserNickName()));
        }
        mEmoticonsEditText.setTag(R.id.square, mSquare);
        if (isShowKeyboard) {
            SystemHelper.showSoftKeyboard(getActivity(), mEmoticonsEditText);
        }
    }

    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            // The panel's delete key removes input; any other key inserts the emoticon's content
            // at the cursor. A null entity or empty content is ignored.
            if (isDelBtn) {
                SimpleCommonUtils.delClick(mEmoticonsEditText);
            } else {
                if (o == null) {
                    return;
                }
                String content = ((EmoticonEntity) o).getContent();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int index = mEmoticonsEditText.getSelectionStart();
                Editable editable = mEmoticonsEditText.getText();
                editable.insert(index, content);
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.square_detail_fragment;
    }

    @Override
    public void onDestroyView() {
        // dismiss releases the dialog windows, whereas the callbacks only hide them. This happens
        // before super so the dialogs do not outlive the view.
        mDeleteReplyProgressDialog.dismiss();
        mAddReplyProgressDialog.dismiss();
        super.onDestroyView();
    }
}
