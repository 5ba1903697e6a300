/*
 * Lists the employee's certificates and lets the user add, delete and preview them. Data is loaded
 * by the presenter and pushed back through setContentData, and it is reloaded on every onResume so
 * the list is current after returning from the add screen. The title bar's add action opens the
 * add screen only while fewer than 10 certificates are shown. A row's delete icon asks for
 * confirmation, records the row position in mPosition and asks the presenter to delete by id;
 * setDelSuccess later removes that same position. A row's preview button opens a full-screen image
 * viewer that starts from the button's on-screen bounds.
 */
package cn.valnoro.app.employee.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.Certificate;
import cn.valnoro.app.employee.account.activity.EmployeeAddCertificateActivity;
import cn.valnoro.app.employee.account.adapter.EmployeeCertificateAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeCertificateContract;
import cn.valnoro.app.employee.account.persenter.EmployeeCertificatePersenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.ninegrid.ImagePreviewActivity;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeCertificateFragment extends BaseRvListNoMoreFragment<EmployeeCertificatePersenter,ArrayList<Certificate>> implements EmployeeCertificateContract.View<ArrayList<Certificate>> {

    private TextView mResumeDetailSave2;
    /**
     * Holds the delete confirmation dialog; a new one is built for each delete tap.
     */
    private CustomDialog mCustomDialog;
    /**
     * Only the most recently tapped delete position is kept, and setDelSuccess removes whatever
     * index this holds when it is called.
     */
    private int mPosition =0;
    /**
     * Read once when the fragment is constructed and later subtracted from window Y coordinates,
     * which include the status bar.
     */
    private int statusHeight= UIHelper.getStatusBarHeight();

    public static EmployeeCertificateFragment newInstance(){
        Bundle bundle = new Bundle();
        EmployeeCertificateFragment fragment = new EmployeeCertificateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView,R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("我的证书");
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_white_add) {
            @Override
            public void performAction(View view) {
                // The limit counts rows currently in the adapter: with 9 certificates shown the
                // add screen opens, and with 10 the toast is shown instead.
                if (mBaseAdapter.getData().size()<10){
                    EmployeeAddCertificateActivity.show(getActivity());
                }else {
                    ToastHelper.show("证书不能超过10个哦！");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up certificates added in EmployeeAddCertificateActivity
        // once the user comes back.
        mPresenter.getContentData(null);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts empty; setContentData fills it.
        return new EmployeeCertificateAdapter(getContext(), null);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }
    @Override
    protected void initListener() {
        super.initListener();

        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The item is resolved before the switch and captured as final, so the dialog
                // callback deletes the id of the row that was tapped even if the list changes
                // while the dialog is open.
                final Certificate item = (Certificate) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_certificateDel:
                        // Recorded so that setDelSuccess knows which row to remove.
                        mPosition = position;
                        mCustomDialog = new CustomDialog.Builder()
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setDialogText(
                                        "是否删除该证书？")
                                .setCallBack(new OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Only the positive button sends a delete request; the row
                                        // itself is removed later, in setDelSuccess.
                                        mPresenter.setDeleteCertificate(item.getId());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                })
                                .build();
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment's lifecycle.
                        mCustomDialog.show(getChildFragmentManager(),
                                " DELCERTIFICATE");
                        break;
                    case R.id.tv_preview:
                        // The viewer gets a one-element list built from the certificate's file
                        // URL, with CURRENT_ITEM 0 selecting that element.
                        ArrayList<GridImageInfo> imageUrls = new ArrayList<>();
                        GridImageInfo gridImageInfo=new GridImageInfo();
                        gridImageInfo.setThumbnailUrl(item.getFileUrl());
                        // The bounds come from the tapped preview button, not from an image, and
                        // describe where the viewer's image starts.
                        gridImageInfo.imageViewWidth = view.getWidth();
                        gridImageInfo.imageViewHeight = view.getHeight();
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        gridImageInfo.imageViewX = location[0];
                        // The window Y is shifted by the status bar height: a button at window Y
                        // 300 with a 72 px status bar gives 228.
                        gridImageInfo.imageViewY = location[1]-statusHeight;
                        imageUrls.add(gridImageInfo);
                        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                        Bundle imgBundle = new Bundle();
                        // Bundle values are marshalled by Java serialization, so every
                        // GridImageInfo in the list must be Serializable.
                        imgBundle.putSerializable("IMAGE_INFO", imageUrls);
                        imgBundle.putInt("CURRENT_ITEM", 0);
                        intent.putExtras(imgBundle);
                        getActivity().startActivity(intent);
                        // Passing 0 for both animations disables the default window transition
                        // when the viewer opens.
                        getActivity().overridePendingTransition(0, 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        // Must run before mPresenter is used by onResume or getContentData.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<Certificate> content) {
        // Replaces the entire list with the loaded certificates.
        mBaseAdapter.setNewData(content);
    }

    @Override
    public void setDelSuccess() {
        // Removes the row at the position recorded when its delete icon was tapped.
        mBaseAdapter.remove(mPosition);
    }
}
