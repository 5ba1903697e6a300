/*
 * Drives the enterprise account settings screen. onResume reloads the portrait and phone from
 * EnterpriseAccountHelper. Taps open the album picker or the password, email and phone modify
 * activities. A picked portrait comes back through onActivityResult, is Base64-encoded and is
 * handed to the presenter. Logout takes two steps: confirming the dialog deletes the push alias
 * and shows a loading dialog, then the inner receiver handles the alias result. That receiver is
 * registered between onStart and onStop, and on success it logs out and finishes the activity; on
 * failure it shows a retry toast.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyEmailActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyPasswordActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyPhoneActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseSettingContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSettingPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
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

public class EnterpriseSettingFragment extends BasePresenterFragment<EnterpriseSettingPresenter> implements EnterpriseSettingContract.View {


    @BindView(R.id.modify_user_face)
    LinearLayout mModifyUserFace;
    @BindView(R.id.modify_user_password)
    SettingView mModifyUsePassword;
    @BindView(R.id.modify_user_email)
    SettingView mModifyUserEmail;
    @BindView(R.id.modify_user_phone)
    SettingView mModifyUserPhone;
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mPortrait;
    @BindView(R.id.btn_quit)
    FrameLayout mQuit;
    /**
     * Replaced by a new dialog on each quit tap.
     */
    CustomDialog mCustomDialog;
    /**
     * A new receiver is created in each onStart; the field lets onStop unregister the same
     * instance that was registered.
     */
    private MyJPushMessageReceiver mMyJPushMessageReceiver;

    /**
     * Sets a back icon that finishes the hosting activity, plus white title text.
     */
    @Override
    protected void initTitleBar(View view) {
        TitleBar mTitleBar = ButterKnife.findById(view,R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("账号设置");
        mTitleBar.setTitleColor(ContextCompat.getColor(getContext(),R.color.white));
    }

    public static EnterpriseSettingFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseSettingFragment fragment = new EnterpriseSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);

    }

    /**
     * Runs on every resume, so the portrait and phone subtitle are reread from the stored account
     * after the user returns from the album or a modify screen. A null head-picture string would
     * make Uri.parse throw.
     */
    @Override
    public void onResume() {
        super.onResume();
        EnterpriseAccount accountInfo = EnterpriseAccountHelper.getAccountInfo();
        mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
        mModifyUserPhone.setSubTitle(accountInfo.getPhone());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_setting_fragment;
    }

    /**
     * Left empty, so calls through this contract method change nothing on this screen.
     */
    @Override
    public void setContentType(RequestType type) {
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the album with the camera off, a single pick, cropping on and a 1:1 ratio. Request
        // code 0x100 is the value onActivityResult checks.
        mModifyUserFace.setOnClickListener(v-> AlbumActivity.show(this, new AlbumOptions.Builder()
            .setHasCam(false)
            .setMaxCount(1)
            .setCrop(true)
            .setRatio(1.0f, 1.0f).build(), 0x100));
        // Logs once while listeners are being attached, not on each click.
        Log.d("查看是否被点击", "initListener: 被点击");
        mModifyUsePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseModifyPasswordActivity.show(getActivity());

            }
        });
        mModifyUserEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseModifyEmailActivity.show(getActivity());
            }
        });
        mModifyUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseModifyPhoneActivity.show(getActivity());
            }
        });
        // Logout starts only after the user confirms the dialog built here.
        mQuit.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                mCustomDialog = new CustomDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setDialogText("确定要退出登录吗？")
                        .setCallBack(new OnClickBottomListener() {
                            // Confirming does not log out directly. It asks JPush to delete the
                            // alias and shows a loading dialog; the logout itself happens in
                            // MyJPushMessageReceiver.onAliasOperatorResult.
                            @Override
                            public void onPositiveClick() {
                                //解除别名绑定
                                JPushHelper.deleteAlias(getActivity());
                                showLoadingDialog();
                            }

                            // Cancelling takes no action here.
                            @Override
                            public void onCancelClick() {
                            }
                        })
                        .build();
                mCustomDialog.show(getChildFragmentManager(), " ENTERPRISEACCESSQUIT");
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an album result with RESULT_OK is handled; a cancelled pick or another request code
        // falls through. The extras must hold a non-empty list under albummedias, and only the
        // first item is used, consistent with setMaxCount(1). The picture at that path is encoded
        // to a Base64 string by BitmapHelper and passed to the presenter's upload method.
        if(requestCode==0x100&&resultCode==Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            ArrayList<AlbumMedia> mediaList =(ArrayList<AlbumMedia>)bundle.getSerializable("albummedias");
            Logger.e(mediaList.get(0).getPath());
            String imgBase64 = BitmapHelper.bitmapToString(mediaList.get(0).getPath());
            mPresenter.UploadImgBase64(imgBase64,imgBase64);
        }
    }

    /**
     * Shows the message as a long toast and leaves the current portrait unchanged.
     */
    @Override
    public void changeHeaderPicFail(String message) {
        ToastHelper.show(message, Toast.LENGTH_LONG);

    }

    /**
     * Reloads the portrait from the stored account info rather than from the picked file, so it
     * shows whatever URL the account now holds.
     */
    @Override
    public void changeHeaderPicSuccess() {
        ToastHelper.show("修改头像成功");
        EnterpriseAccount accountInfo = EnterpriseAccountHelper.getAccountInfo();
        mPortrait.setImageURI(Uri.parse(accountInfo.getHeadPic()));
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means alias results reach this receiver
        // only while the fragment is started.
        super.onStart();
        mMyJPushMessageReceiver = new MyJPushMessageReceiver();
        //自定义广播过滤器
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


    //自定义广播接收器
    public class MyJPushMessageReceiver extends JPushMessageReceiver {
        @Override
        public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onTagOperatorResult(context, jPushMessage);
        }

        @Override
        public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onCheckTagOperatorResult(context, jPushMessage);
        }

        /**
         * An error code of 0 means the alias was deleted. The loading dialog closes, then
         * EnterpriseAccountHelper.logout runs with mQuit and a callback that finishes the
         * activity. Any other code also closes the loading dialog but shows a retry toast and does
         * not call logout.
         */
        @Override
        public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
            int sequence = jPushMessage.getSequence();
            Logger.i("action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
            if (jPushMessage.getErrorCode() == 0) {
                dismissLoadingDialog();
                //退出登录
                EnterpriseAccountHelper.logout(mQuit, ()->getActivity().finish());
                Logger.i("action - modify alias Success,sequence:" + sequence);
            } else {
                Logger.e("Failed to delete alias, errorCode:" + jPushMessage.getErrorCode());
                dismissLoadingDialog();
                ToastHelper.show("注销失败，请稍后重试");
            }
            // The base implementation runs after the handling, in both branches.
            super.onAliasOperatorResult(context, jPushMessage);
        }
    }
}
