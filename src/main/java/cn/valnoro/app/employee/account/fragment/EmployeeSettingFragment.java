/*
 * Account-settings screen for an employee: it shows the avatar and phone number, and opens the
 * screens that change the password, phone and QQ/WeChat. A new avatar is chosen in the album
 * screen, encoded with BitmapHelper and uploaded through the presenter, whose success callback
 * reloads the picture from EmployeeAccountHelper. Logout is done in steps. The confirm dialog
 * deletes the push alias, and only when the alias result reaches the inner receiver (registered
 * from onStart to onStop) does the code call EmployeeAccountHelper.logout and close the activity.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.employee.account.activity.EmployeeModifyPasswordActivity;
import cn.valnoro.app.employee.account.activity.EmployeeModifyPhoneActivity;
import cn.valnoro.app.employee.account.activity.EmployeeModifyQqOrWechatActivity;
import cn.valnoro.app.employee.account.contract.EmployeeSettingContract;
import cn.valnoro.app.employee.account.persenter.EmployeeSettingPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.DownloadService;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.config.AlbumOptions;
import cn.valnoro.app.widget.album.ui.AlbumActivity;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class EmployeeSettingFragment
        extends BasePresenterFragment<EmployeeSettingPresenter>
        implements EmployeeSettingContract.View {

    @BindView(R.id.modify_user_face)
    LinearLayout mModifyUserFace;
    @BindView(R.id.modify_user_password)
    SettingView mModifyUsePassword;
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mPortrait;
    @BindView(R.id.modify_user_phone)
    SettingView mModifyUserPhone;
    @BindView(R.id.btn_quit)
    FrameLayout mQuit;
    /**
     * Rebuilt on each tap of the quit button, so it holds only the latest confirm dialog.
     */
    CustomDialog mCustomDialog;
    @BindView(R.id.modify_user_qqorwechat)
    SettingView mModifyUserQqOrWechat;
    /**
     * A new instance is made on every onStart and unregistered in onStop, so alias results are
     * handled only while the fragment is started.
     */
    private MyJPushMessageReceiver mMyJPushMessageReceiver;

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_setting_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar toolbar = ButterKnife.findById(view, R.id.title_bar);
        toolbar.setLeftImageResource(R.drawable.ic_header_back);
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbar.setTitle("账号设置");
        toolbar.setTitleColor(getContext().getResources().getColor(R.color.white));
    }

    public static EmployeeSettingFragment newInstance() {

        // The arguments bundle is empty, so the fragment takes no parameters.
        Bundle args = new Bundle();

        EmployeeSettingFragment fragment = new EmployeeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the avatar and phone number are read again after returning
        // from the album or from the phone-change screen.
        EmployeeAccount account = EmployeeAccountHelper.getAccountInfo();
        mPortrait.setImageURI(Uri.parse(account.getHeadPic()));
        mModifyUserPhone.setSubTitle(account.getPhone());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mModifyUserFace.setOnClickListener(v -> {
            AlbumOptions options = new AlbumOptions.Builder()
                    .setHasCam(true)
                    .setMaxCount(1)
                    .setCrop(true)
                    .setRatio(1, 1)
                    .build();
            // The picker allows one picture, with the camera enabled, cropped to a square. Request
            // code 256 is the value onActivityResult checks for.
            AlbumActivity.show(this, options, 256);
        });
        mModifyUsePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeModifyPasswordActivity.show(getActivity());
            }
        });
        mModifyUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeModifyPhoneActivity.show(getActivity());
            }
        });
        //退出登录
        mQuit.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                mCustomDialog = new CustomDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setDialogText("确定要退出登录吗？")
                        .setCallBack(new OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                //删除JPush别名
                                showLoadingDialog();
                                // The loading dialog stays up until onAliasOperatorResult
                                // dismisses it, whether the result is success or failure.
                                JPushHelper.deleteAlias(getActivity());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).build();
                mCustomDialog.show(getChildFragmentManager(), " EMPLOYEEACCESSQUIT");
                // This runs as soon as the dialog is shown, before the user confirms, so the
                // download service is stopped even if they cancel.
                mContext.stopService(new Intent(mContext, DownloadService.class));
            }
        });
        mModifyUserQqOrWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeModifyQqOrWechatActivity.show(getActivity());
            }
        });
    }

    @Override
    public void changeHeaderPicFail(String errorMsg) {
        ToastHelper.show(errorMsg);
    }

    @Override
    public void changeHeaderPicSuccess() {
        ToastHelper.show("修改头像成功");
        EmployeeAccount account = EmployeeAccountHelper.getAccountInfo();
        mPortrait.setImageURI(Uri.parse(account.getHeadPic()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Only a successful result for code
        // 256 leads to an upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 256) {
                // The album screen returns a serializable list under "albummedias". Only the first
                // entry is used, which matches the maximum of one set in the picker options.
                ArrayList<AlbumMedia> medias = (ArrayList<AlbumMedia>) data.getExtras().getSerializable("albummedias");
                Logger.e(medias.get(0).getPath());
                // The file at that path is turned into a string by BitmapHelper, and that string
                // is what UploadImgBase64 sends.
                String pic = BitmapHelper.bitmapToString(medias.get(0).getPath());
                mPresenter.UploadImgBase64(pic);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The filter matches the push library's receive action, limited to this app's category.
        // Registration is paired with onStop so the receiver never outlives the visible fragment.
        mMyJPushMessageReceiver = new MyJPushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.RECEIVE_MESSAGE");
        filter.addCategory("cn.valnoro.app");
        getActivity().registerReceiver(mMyJPushMessageReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(mMyJPushMessageReceiver);
    }

    /**
     * An inner class so that it can reach the fragment's dialog helpers, mQuit and getActivity.
     * Tag results just defer to the base class.
     */
    public class MyJPushMessageReceiver extends JPushMessageReceiver {
        @Override
        public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onTagOperatorResult(context, jPushMessage);
        }

        @Override
        public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onCheckTagOperatorResult(context, jPushMessage);
        }

        @Override
        public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
            int sequence = jPushMessage.getSequence();
            Logger.i("action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
            // Error code 0 means the alias was deleted. Only in that case is the local account
            // logged out, with the activity finishing in the logout callback.
            if (jPushMessage.getErrorCode() == 0) {
                dismissLoadingDialog();
                EmployeeAccountHelper.logout(mQuit, () -> getActivity().finish());
                Logger.i("action - modify alias Success,sequence:" + sequence);
            } else {
                Logger.e("Failed to delete alias, errorCode:" + jPushMessage.getErrorCode());
                dismissLoadingDialog();
                // On failure the user stays logged in, and the quit button can be tapped again to
                // retry.
                ToastHelper.show("注销失败，请稍后重试");
            }
            super.onAliasOperatorResult(context, jPushMessage);
        }


    }
}
