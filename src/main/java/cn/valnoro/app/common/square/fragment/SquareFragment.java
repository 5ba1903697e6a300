/*
 * Shows the square feed as a paged list of Square rows backed by the base list fragment's adapter.
 * The presenter loads the first page, and each further page is keyed by the id of the last row
 * held. Its callbacks then replace, append, patch or remove rows. Tapping a row opens the detail
 * screen. Child buttons like or unlike a post, delete it, or open the poster's profile, but only
 * when the user is logged in and online. mPosition and mSquare record the last touched row, so
 * that later presenter callbacks and the detail screen's result can update that row.
 */
package cn.valnoro.app.common.square.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.base.listener.OnTabReselectListener;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.common.square.activity.SquareDetailActivity;
import cn.valnoro.app.common.square.adapter.SquareAdapter;
import cn.valnoro.app.common.square.contract.SquareContract;
import cn.valnoro.app.common.square.persenter.SquarePersenter;
import cn.valnoro.app.data.bean.Square;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.view.MaopaoLikeAnimation;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class SquareFragment extends BaseRvListFragment<SquarePersenter, ArrayList<Square>> implements SquareContract.View<ArrayList<Square>>, OnTabReselectListener {

    @BindView(R.id.content_view)
    LinearLayout mLinearLayout;

    protected Square mSquare;
    /**
     * Adapter index of the last tapped row, read by the unlike, delete and reply-removal callbacks
     * and by onActivityResult to pick the row they change.
     */
    private int mPosition;
    private ProgressDialog mDeleteProgressDialog;

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.square_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Built once here. It is shown when a delete is confirmed and dismissed by
        // deleteMyMessageSuccess or removeReplySuccess.
        mDeleteProgressDialog = MaterialDialog.getProgressDialog(getActivity(),"正在删除评论");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows only arrive through setContentData and
        // setMoreContentData.
        return new SquareAdapter(null);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<Square> squares) {
        // setNewData replaces every row, whereas setMoreContentData below appends with addData.
        mBaseAdapter.setNewData(squares);

    }

    @Override
    public void getMoreContentData() {
        HttpParams params = new HttpParams();
        // The paging cursor is the id of the last row, for example the row at index 19 when 20 are
        // loaded, so at least one row must already be present.
        params.put("msgId",((Square) mBaseAdapter.getData().get(mBaseAdapter.getData().size()-1)).getId());

        mPresenter.getMoreContentData(params);
    }

    @Override
    public void setMoreContentData(ArrayList<Square> squares) {
        mBaseAdapter.addData(squares);
    }

    @Override
    protected void initInjector() {

        // This fills mPresenter, which every load and action below depends on.
        getEmployeeFragmentComponent().inject(this);

    }

    @Override
    protected void initListener() {
        super.initListener();

        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("Item被点击");
                mPosition = position;
                // The index and row are saved before the detail screen opens, so onActivityResult
                // can write back to this same row.
                mSquare = (Square) adapter.getData().get(position);
                SquareDetailActivity.show(SquareFragment.this,mSquare);
            }
        });
        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both early returns leave mSquare and mPosition pointing at the previous row.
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
                        ImageView likeAnimateView = (ImageView) ((RelativeLayout) view.getParent()).findViewById(R.id.like_animate);

                        // Whether the user has already liked the post is decided by finding the
                        // current user id in the post's praise id list. If the id is absent, the
                        // post is liked after the animation; if present, it is unliked at once.
                        if(!mSquare.getPraiseUserIds().contains(AccountHelper.getMyUserId())){
                            // The row is copied to a final local so the praise sent after the
                            // animation targets this post, even if another tap changes mSquare
                            // first.
                            final Square likedSquare = mSquare;
                            MaopaoLikeAnimation.playAnimation(likeAnimateView, view,new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.addMessagePraise(likedSquare.getId());
                                }
                            });
                        }else{
                            mPresenter.deleteMessagePraise(mSquare.getId());
                        }

                        break;
                    case R.id.deleteButton:


                         MaterialDialog.getConfirmDialog(getActivity(),"确定要删除动态吗",false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // mSquare is read when the dialog is confirmed, not when
                                        // it was opened.
                                        mDeleteProgressDialog.show();
                                        mPresenter.deleteMyMessage(mSquare.getId());
                                    }
                                }).create()
                                .show();
                        break;
                    case R.id.ci_face:
                    // The avatar and the name both open the poster's profile page.
                    case R.id.tv_name:
                        OtherUserActivity.show(getContext(),mSquare.getUserId());
                        break;
                }

            }
        });
    }


    /**
     * The success callbacks replace the row at the saved index (the praise callback matches the
     * row by id instead), and then redraw the whole list.
     */
    @Override
    public void addMessagePraiseSuccess(Square square) {
        // Ids are compared as strings and the first match is replaced. If no row matches, the list
        // is left as it is but still redrawn.
        for (int i = 0; i < mBaseAdapter.getData().size(); i++) {
            if (String.valueOf(((Square) mBaseAdapter.getData().get(i)).getId()).equals(String.valueOf(square.getId()))) {
                mBaseAdapter.getData().set(i,square);
                break;
            }
        }
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessagePraiseSuccess(Square square) {
        mBaseAdapter.getData().set(mPosition,square);
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMyMessageSuccess() {
        mDeleteProgressDialog.dismiss();
        mBaseAdapter.remove(mPosition);
    }

    @Override
    public void removeReplySuccess(Square square) {
        mDeleteProgressDialog.dismiss();
        mBaseAdapter.getData().set(mPosition,square);
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches only act on the detail screen's request code. Result 20020 replaces the
        // row at mPosition with the Square in the "squre" extra, and 20030 removes that row.
        if(resultCode == 20020 && requestCode == SquareDetailActivity.REQUEST_CODE){
            Square square = (Square) data.getExtras().getSerializable("squre");
            mBaseAdapter.getData().set(mPosition,square);
            mBaseAdapter.notifyDataSetChanged();
        }
        if(resultCode == 20030 && requestCode == SquareDetailActivity.REQUEST_CODE){
            mBaseAdapter.remove(mPosition);
        }

    }

    @Override
    public void onTabReselect() {
        // Reselecting the tab starts the refresh layout's automatic refresh.
        mRefreshLayout.autoRefresh();
    }
}
