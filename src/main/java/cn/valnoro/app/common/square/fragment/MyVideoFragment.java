/*
 * Shows the user's videos in a list without paging and fetches them again each time the fragment
 * resumes. Each row's buttons open the edit screen, open a detail screen with only that video, or
 * raise a confirm dialog for delete or download. A confirmed choice calls the presenter, which
 * answers through delVideoSuccess or setDownloadSuccess. The delete callback matches rows by the
 * id stored at confirm time, and the download callback closes the progress dialog opened at
 * confirm time. Both dialogs are built in initWidget, which must run before any row tap.
 */
package cn.valnoro.app.common.square.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.rvideo.activity.VideoConfirmEditActivity;
import cn.valnoro.app.common.square.activity.CeShiShortVideoDetailActivity;
import cn.valnoro.app.common.square.adapter.MyVideoAdapter;
import cn.valnoro.app.common.square.contract.MyVideoContract;
import cn.valnoro.app.common.square.persenter.MyVideoPersenter;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 我的视频
 */

public class MyVideoFragment extends BaseRvListNoMoreFragment<MyVideoPersenter, ArrayList<MainVideoBean>>
        implements MyVideoContract.View<ArrayList<MainVideoBean>> {

    /**
     * Holds the latest confirm dialog; each delete or download tap replaces it with a new one.
     */
    private CustomDialog mCustomDialog;

    /**
     * Shown when a download is confirmed and dismissed in setDownloadSuccess.
     */
    private ProgressDialog mDownLoadProDialog;

    /**
     * Reused single-item list holding only the tapped video, so the detail screen opened at index
     * 0 shows just that one.
     */
    private ArrayList<MainVideoBean> mCurrentData = new ArrayList<>();

    /**
     * Index of the most recently tapped row.
     */
    private int mPosition;

    /**
     * Id of the video whose delete was confirmed; delVideoSuccess removes the row with this id.
     */
    private Object mDeletingId;


    public static MyVideoFragment newInstance() {

        // The arguments bundle is empty; the list needs no input to load.
        Bundle args = new Bundle();
        MyVideoFragment fragment = new MyVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Built once here so the download confirm handler can show it.
        mDownLoadProDialog = MaterialDialog.getProgressDialog(getActivity(), "正在下载中");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with null data; rows arrive later through setContentData.
        return new MyVideoAdapter(getContext(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit or detail screen opened from a row
        // loads the list again.
        mPresenter.getContentData(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //子项点击：修改、删除、查看、下载视频

        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // The row is read from the adapter's current data at the tapped position and cast
                // to MainVideoBean.
                final MainVideoBean mainVideoBean = (MainVideoBean) adapter.getData().get(position);
                mPosition = position;
                // Clearing first keeps the list at exactly one element, whatever was tapped
                // before.
                mCurrentData.clear();
                mCurrentData.add(mainVideoBean);
                switch (view.getId()) {
                    case R.id.modify_video:
                        VideoConfirmEditActivity.show(getActivity(), mainVideoBean);
                        break;
                    case R.id.delete_video:
                        mCustomDialog = new CustomDialog.Builder().setCancelString("取消").setSureString("确定")
                                .setDialogText("是否删除该视频？").setCallBack(new OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Records the id before the request so the success
                                        // callback can find the row by id rather than by a
                                        // position that a reload may have shifted.
                                        mDeletingId = mainVideoBean.getId();
                                        mPresenter.deleteVideo(mainVideoBean.getId());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).build();
                        // The tag string only labels the dialog in the child fragment manager.
                        mCustomDialog.show(getChildFragmentManager(), " COMMDELETEVIDEO");
                        break;
                    case R.id.read_video:
                        // Index 0 always points at the single video placed in mCurrentData above.
                        CeShiShortVideoDetailActivity.show(getActivity(), mCurrentData, 0, view);
                        break;
                    case R.id.down_video:
                        mCustomDialog = new CustomDialog.Builder().setCancelString("取消").setSureString("确定")
                                .setDialogText("是否下载该视频？").setCallBack(new OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // The dialog is shown before the request. The file name
                                        // comes from the current time in milliseconds, so a time
                                        // of 1234 gives 1234.mp4.
                                        mDownLoadProDialog.show();
                                        mPresenter.getDownloadFile(mainVideoBean.getVideo(), FileType.video, System.currentTimeMillis() + ".mp4");
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).build();
                        mCustomDialog.show(getChildFragmentManager(), " COMMDOWNVIDEO");
                        break;
                }

            }
        });

    }


    @Override
    protected void initInjector() {
        // The presenter is injected here, and the injection must happen before onResume or a tap
        // uses mPresenter.
        getEmployeeFragmentComponent().inject(this);
    }


    @Override
    protected int getTitleId() {
        // A title id of 0 is returned for this fragment.
        return 0;
    }

    @Override
    public void setContentData(ArrayList<MainVideoBean> data) {
        // Replaces the adapter's whole data set instead of appending to it.
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void setDownloadSuccess(String msg) {
        // Closes the progress dialog opened in the download confirm handler.
        mDownLoadProDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void delVideoSuccess(String msg) {
        ToastHelper.show(msg);
        // Removes the row whose video id matches the confirmed delete.
        for (int i = 0; i < mBaseAdapter.getData().size(); i++) {
            // While no delete has been confirmed, mDeletingId is null and nothing is removed. The
            // break means that when two rows share an id, only the first is removed.
            if (mDeletingId != null && mDeletingId.equals(((MainVideoBean) mBaseAdapter.getData().get(i)).getId())) {
                mBaseAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void setContentType(RequestType type) {
        super.setContentType(type);
        // Switches the multi-state page between loading, content and error to match the request
        // state.
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();

                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();

                break;
            case TYPE_ERROR:
                // On error only the message text is set, to a fixed string.
                mMultiplePageView.setErrorViewMsg("敬请期待");
                break;
        }
    }


    @Override
    protected void getContentData() {

    }
}
