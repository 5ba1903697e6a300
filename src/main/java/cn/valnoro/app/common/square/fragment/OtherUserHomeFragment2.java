/*
 * Shows one user's Square posts as a list and lets the viewer like, unlike and delete them.
 * getContentData asks the presenter for the posts of userId, which initArguments reads under
 * OtherUserActivity.USERID, and the presenter answers through setContentData and the success
 * callbacks below. A row tap opens SquareDetailActivity, and onActivityResult writes its outcome
 * back into the list. Child taps on the like and delete buttons go to the presenter after login
 * and network checks. The like answer finds its row by id, while the unlike, delete and detail
 * answers all use mPosition, so the listeners set it before each request.
 */
package cn.valnoro.app.common.square.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.common.square.activity.SquareDetailActivity;
import cn.valnoro.app.common.square.adapter.SquareAdapter;
import cn.valnoro.app.common.square.contract.OtherUserHomeContract;
import cn.valnoro.app.common.square.persenter.OtherUserHomePersenter;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.view.MaopaoLikeAnimation;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 用户主页显示动态列表Fragment
 */
public class OtherUserHomeFragment2 extends BaseRvListNoRefreshFragment<OtherUserHomePersenter, ArrayList<Square>>
        implements OtherUserHomeContract.View<ArrayList<Square>> {

    /**
     * Null when the arguments lack the OtherUserActivity.USERID key, and then passed as is to
     * getUserSquare.
     */
    private String userId;
    /**
     * Square of the last tapped row, set by both click listeners; the delete dialog reads it when
     * its button is pressed, not when it opens.
     */
    protected Square mSquare;

    // The user's header, bound by OtherUserHomeFragment2_ViewBinding.
    Toolbar mToolbar;
    SimpleDraweeView mPortrait;
    TextView mNick;
    ImageView mIvBack;
    AppBarLayout mLayoutAppBar;
    SimpleDraweeView mLogoPortrait;
    TextView mLogoNick;
    ImageView mGenderImage;
    View mDivider;
    SimpleDraweeView mOtherUserBg;
    TextView mPrivateChar;

    /**
     * Index of the last tapped row. The unlike and delete callbacks and onActivityResult all write
     * to this index (the like callback matches the row by id), so it must be set before any
     * request whose answer lands here.
     */
    private int mPosition;
    /**
     * Built once in initWidget, shown when a delete is confirmed, and dismissed by
     * deleteMyMessageSuccess or removeReplySuccess.
     */
    private ProgressDialog mDeleteReplyProgressDialog;

    /**
     * The bundle must carry the user id under OtherUserActivity.USERID, since initArguments reads
     * it from there.
     */
    public static OtherUserHomeFragment2 newInstance(Bundle bundle) {
        OtherUserHomeFragment2 fragment = new OtherUserHomeFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        userId = bundle.getString(OtherUserActivity.USERID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_other_home_fragment;
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with no rows; setContentData fills it once the presenter answers.
        return new SquareAdapter(null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mDeleteReplyProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在删除评论");
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void getContentData() {
        mPresenter.getUserSquare(userId);
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    public void setContentData(ArrayList<Square> t) {
        mBaseAdapter.setNewData(t);
    }

    @Override
    public void setMoreContentData(ArrayList<Square> data) {
        mBaseAdapter.addData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("Item被点击");
                // Recorded before leaving so onActivityResult can update or drop this same row.
                mPosition = position;
                mSquare = (Square) adapter.getData().get(position);
                // Passes this fragment; onActivityResult below acts only on
                // SquareDetailActivity.REQUEST_CODE.
                SquareDetailActivity.Companion.show(OtherUserHomeFragment2.this, mSquare);
            }
        });

        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both checks return before mSquare and mPosition change, so a blocked tap leaves
                // the previous row's state as it was.
                if (!AccountHelper.isLogin()) {
                    AccountHelper.jumpToLogin(getActivity());
                    return;
                }
                if (!NetHelper.hasNetwork(getContext())) {
                    ToastHelper.show("没有网络");
                    return;
                }
                mSquare = (Square) adapter.getData().get(position);
                mPosition = position;
                switch (view.getId()) {
                    case R.id.ck_like:
                        // The like button must sit directly in a RelativeLayout that also holds
                        // like_animate, or these casts fail.
                        RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
                        ImageView animationView = (ImageView) relativeLayout.findViewById(R.id.like_animate);
                        // A post counts as liked when its praise id list holds the signed-in
                        // account's id; liked posts are unliked at once, and others play the
                        // animation first.
                        Boolean containUser = mSquare.getPraiseUserIds().contains(EmployeeAccountHelper.getAccountInfo().getId());
                        if (!containUser) {
                            //添加点赞和动画
                            final Square likedSquare = mSquare;
                            MaopaoLikeAnimation.playAnimation(animationView, view, new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.addMessagePraise(likedSquare.getId());
                                }
                            });
                        } else {   // 已点赞，直接执行删除点赞操作

                            // Its answer lands in deleteMessagePraiseSuccess, which writes to the
                            // mPosition set above.
                            mPresenter.deleteMessagePraise(mSquare.getId());

                        }
                        break;
                    case R.id.deleteButton:
                        // Nothing is sent unless the confirm button is pressed; the progress
                        // dialog then stays up until a delete callback dismisses it.
                        MaterialDialog.getConfirmDialog(getActivity(), "确定要删除动态吗", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDeleteReplyProgressDialog.show();
                                mPresenter.deleteMyMessage(mSquare.getId());
                            }
                        }).create().show();
                        break;
                }
            }
        });
    }

    @Override
    public void addMessagePraiseSuccess(Square data) {
        // The Square returned by the presenter replaces the row with the same id, so praise counts
        // come from that object, not from a local toggle.
        for (int i = 0; i < mBaseAdapter.getData().size(); i++) {
            // Ids are compared as text, so the match holds whatever type getId returns; for
            // example 42 and "42" match. The loop stops at the first hit, and with no hit the list
            // stays unchanged but is still refreshed.
            if (String.valueOf(((Square) mBaseAdapter.getData().get(i)).getId()).equals(String.valueOf(data.getId()))) {
                mBaseAdapter.getData().set(i, data);
                break;
            }
        }
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessagePraiseSuccess(Square data) {
        // Replaces the row at mPosition, which must still be the row that was unliked.
        mBaseAdapter.getData().set(mPosition, data);
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMyMessageSuccess() {
        mDeleteReplyProgressDialog.dismiss();
        // Drops the row at mPosition, the one chosen in the delete dialog.
        mBaseAdapter.remove(mPosition);
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeReplySuccess(Square data) {
        mDeleteReplyProgressDialog.dismiss();
        mBaseAdapter.getData().set(mPosition, data);
        mBaseAdapter.notifyDataSetChanged();
    }



    @Override
    public void getMoreContentData() {

    }

    /**
     *跳转刷新页面
     * */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 20020 brings back the edited post under the extra key "squre", which replaces the
        // row that was opened; data and its extras must be non-null in this case.
        if (resultCode == 20020 && requestCode == SquareDetailActivity.REQUEST_CODE) {
            Square updatedSquare = (Square) data.getExtras().getSerializable("squre");
            mBaseAdapter.getData().set(mPosition, updatedSquare);
            mBaseAdapter.notifyDataSetChanged();
        }
        // Result 20030 drops the row that was opened; the two codes differ, so at most one branch
        // runs.
        if (resultCode == 20030 && requestCode == SquareDetailActivity.REQUEST_CODE) {
            mBaseAdapter.remove(mPosition);
        }
    }

}
