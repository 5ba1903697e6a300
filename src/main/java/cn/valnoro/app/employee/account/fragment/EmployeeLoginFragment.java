/*
 * Shows the employee sign-in screen and passes what the user enters to EmployeeLoginPresenter,
 * which answers through the EmployeeLoginContract.View callbacks below. Password login needs a
 * captcha image, fetched through the presenter; its MD5 is kept in md5Base64ImgStr and sent with
 * the phone number, the hashed password and the typed code. QQ login goes through the Tencent SDK,
 * and WeChat goes through UMShareAPI, which deletes the old authorization and then fetches the
 * profile. Both end in presenter calls that may lead to the bind-account screen. The logo shrinks
 * to nothing when the soft keyboard opens and grows back when it closes.
 */
package cn.valnoro.app.employee.account.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadContentActivity;
import cn.valnoro.app.employee.account.activity.BindAccountActivity;
import cn.valnoro.app.employee.account.activity.EmployeeRegisterActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResetActivity;
import cn.valnoro.app.employee.account.activity.EmployeeSmsLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeLoginContract;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.utils.SoftKeyBoardListener;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText2;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeLoginFragment extends BasePresenterFragment<EmployeeLoginPresenter> implements EmployeeLoginContract.View {
    @BindView(R.id.edit_phone)
    LoginEditText2 mEdtPhone;
    @BindView(R.id.edit_password)
    LoginEditText2 mEdtPassword;
    @BindView(R.id.forget_password)
    TextView mForgetPassword;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_smsLogin)
    TextView mBtnSmsLogin;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.iv_logo)
    SimpleDraweeView mIvLogo;
    @BindView(R.id.ck)
    CheckBox mSubscribe;
    @BindView(R.id.edit_captcha)
    LoginEditText2 mEditCaptcha;

    private CustomDialog mCustomDialog;
    /**
     * MD5 of the current captcha's base64 text, set by setCaptcha and sent with each sign-in. It
     * stays null until the first captcha has arrived.
     */
    private String md5Base64ImgStr;
    /**
     * Built once in initWidget, shown by loginRequest, and dismissed by each success, failure or
     * forbid callback.
     */
    ProgressDialog mLoginProgressDialog;
    /**
     * Null until the QQ button is first tapped. The QQ listener and initOpenIdAndToken use it, so
     * they rely on that tap having happened.
     */
    Tencent mTencent;
    /**
     * Measured logo height in pixels, read after the first layout pass. It is the size the
     * keyboard animation shrinks from and grows back to.
     */
    private int logoHeight;

    public static EmployeeLoginFragment newInstance() {
        return new EmployeeLoginFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_login_fragment;
    }


    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }




    @Override
    protected void initTitleBar(View rootView) {
     TitleBarContainer containerView =  ButterKnife.findById(rootView, R.id.title_bar_container);
        containerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);

        // Hides the keyboard before finishing, so the window does not close with the keyboard
        // still showing.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();

            }
        });
        // Adds a title-bar text action ("switch role") that opens ChangeIdentityActivity.
        TitleBar.TextAction changeIdentity = new TitleBar.TextAction("切换角色") {
            @Override
            public void performAction(View view) {
              ChangeIdentityActivity.show(mContext);
            }
        };

        ((TextView) titleBar.addAction(changeIdentity)).setTextSize(16);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("employeeloginFragment", "onDestroy: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a saved account has an id, its avatar and phone number fill the screen on every
        // resume. The user then usually only needs to type the password.
        if (EmployeeAccountHelper.getAccountInfo().getId() != null) {
            mIvLogo.setImageURI(Uri.parse(EmployeeAccountHelper.getAccountInfo().getHeadPic()));
            mEdtPhone.setText(EmployeeAccountHelper.getAccountInfo().getPhone());
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mLoginProgressDialog = MaterialDialog.getProgressDialog(getContext(), "正在登陆", true);

        // 手机验证
        Validator validator = new Validator();
        validator.add(Rule.with(mEdtPhone).required().phone());
        validator.setErrorHandler(new DefaultValidationListener());
        // Each validator is attached as the tag of its field's EditText instead of being held in a
        // field of this class.
        mEdtPhone.getEditText().setTag(validator);

        // 密码验证
        Validator passwordValidator = new Validator();
        passwordValidator.add(Rule.with(mEdtPassword).required());
        passwordValidator.setErrorHandler(new DefaultValidationListener());
        mEdtPassword.getEditText().setTag(passwordValidator);

        // 验证码
        Validator captchaVaidator = new Validator();
        captchaVaidator.add(Rule.with(mEditCaptcha).required());
        captchaVaidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaVaidator);

        // Only requestCaptcha matters here: it asks the presenter for a 60×24 dp login captcha,
        // and the image comes back through setCaptcha.
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText2.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {

            }

            @Override
            public void requestCaptcha() {
                // 发起请求
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_LOGIN);
            }
        });
        // Fetches the first captcha at once, so md5Base64ImgStr can be set before the user signs
        // in.
        mEditCaptcha.requestCaptcha();

        // 协议
        Validator agreementValidator = new Validator();
        agreementValidator.add(Rule.with(mSubscribe).accepted());

        // 按钮状态检测
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        final ArrayList<View> button = new ArrayList<>();
        button.add(mBtnLogin);
        // The login button's state depends only on the phone and password fields plus the
        // agreement rule. The captcha field is not part of this binding.
        allEditTextChangeListener.editTextBindButton(
                button,
                agreementValidator,
                mEdtPhone.getEditText(),
                mEdtPassword.getEditText());
        // Ticking the checkbox fires no text watcher, so the button style is re-checked by hand.
        mSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allEditTextChangeListener.updateStyle();
            }
        });

        // 文字协议选中
        SpannableString agreement = new SpannableString(getString(R.string.agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PublicWebviewLoadContentActivity.show(getActivity(), "Common/Single/GetSingle?code=P_Agreement");
            }
        };
        // Makes only the last 6 characters of the agreement string clickable. For example, with a
        // 20-character string the span covers indices 14 to 20.
        agreement.setSpan(clickableSpan, agreement.length() - 6, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAgreement.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_f45f78));
        mTvAgreement.setText(agreement);
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // A placeholder, so logoAnimator is never null. The keyboard listener replaces it with a
        // real ranged animator.
        logoAnimator = new ValueAnimator();
    }
    /**
     * Every button first checks for a network. Without one, a toast is shown and none of the
     * actions run.
     */
    @OnClick({R.id.btn_login, R.id.btn_smsLogin, R.id.btn_register, R.id.forget_password, R.id.qq_login_btn, R.id.wx_login_btn})
    public void onViewClicked(View view) {
        if(!NetHelper.hasNetwork(getContext())){
            ToastHelper.show("没有网络");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                loginRequest();
                break;
            case R.id.btn_smsLogin:
                EmployeeSmsLoginActivity.show(mContext);
                break;
            case R.id.forget_password:
                EmployeeResetActivity.show(getActivity());
                break;
            case R.id.btn_register:
                EmployeeRegisterActivity.show(mContext);
                break;
            case R.id.qq_login_btn:
                // A new Tencent instance is created on each tap, just before QQLogin uses it.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
                QQLogin();
                break;
            case R.id.wx_login_btn:
                authorization(SHARE_MEDIA.WEIXIN);
                break;
        }
    }
    /**
     * Replaced on each keyboard show or hide, and then started by onAnimateUpdate.
     */
    ValueAnimator logoAnimator;

    /**
     * Posts to the logo view, then animates its height and width together so the logo stays
     * square, over 500 ms.
     */
    private void onAnimateUpdate() {
        mIvLogo.post(new Runnable() {
            @Override
            public void run() {
                logoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int height = (int) animation.getAnimatedValue();
                        // The view may be unbound while an animation is still running, so frames
                        // after that are skipped.
                        if (mIvLogo != null) {
                            mIvLogo.getLayoutParams().height = height;
                            mIvLogo.getLayoutParams().width = height;
                            mIvLogo.requestLayout();
                        }
                    }
                });
                logoAnimator.setDuration(500);
                logoAnimator.start();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // getHeight is 0 before layout, so the read is posted to run after the view is measured. A
        // keyboard event before then animates between 0 and 0.
        mIvLogo.post(new Runnable() {
            @Override
            public void run() {
                logoHeight = mIvLogo.getHeight();
            }
        });
        // Keyboard shown: the logo goes from logoHeight to 0. Keyboard hidden: it goes from 0 back
        // to logoHeight.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                logoAnimator = ValueAnimator.ofInt(logoHeight, 0);
                onAnimateUpdate();
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                logoAnimator = ValueAnimator.ofInt(0, logoHeight);
                onAnimateUpdate();
            }
        });

    }

    private void QQLogin() {
        mTencent.login(this, "all", new QQLoginListener());
    }

    /**
     * Handles QQ login results. Success passes the SDK's JSON response to initOpenIdAndToken,
     * errors show a toast, and a cancel is only logged.
     */
    private class QQLoginListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            initOpenIdAndToken(o);

        }

        @Override
        public void onError(UiError uiError) {
            ToastHelper.show("QQ授权失败，请使用其他登录方式");
        }

        @Override
        public void onCancel() {
            Log.d("loginlogin", "onCancel: 错误");
        }
    }

    /**
     * The response is cast to JSONObject. If any of the four keys is missing, getString throws,
     * and a failure toast is shown instead of the login.
     */
    private void initOpenIdAndToken(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        try {
            String openId = jsonObject.getString("openid");
            String access_token = jsonObject.getString("access_token");
            String nickname = jsonObject.getString("nickname");
            String expires_in = jsonObject.getString("expires_in");

            // The session goes into the Tencent instance before the presenter logs in with the
            // openid and token.
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(access_token, expires_in);
            mPresenter.qqLogin("QQ", openId, access_token);
            // Saves the QQ nickname under QQ_NAME so other screens can read it from app config.
            AppConfigHelper.setValue(App.getContext(), "QQ_NAME", nickname);
            Log.d("openIdtoken", "openId: " + openId);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.show("QQ授权失败，请使用其他登录方式");
        }
    }

    //QQ登录回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("loginlogin", "onActivityResult: " + requestCode);
        // Passes the result to the Tencent SDK. For request code 10100 with result code 11101, it
        // also passes the data to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, new QQLoginListener());
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, new QQLoginListener());
            }
        }
    }

    /**
     * 登录请求
     */
    public void loginRequest() {
        // Hides the keyboard and shows the progress dialog before the asynchronous sign-in.
        SystemHelper.hideSoftKeyboard(getActivity());
        mLoginProgressDialog.show();
        // The password is sent as a lowercase MD5 hash, never as plain text. The captcha is sent
        // as typed, together with the MD5 of the image it was read from.
        mPresenter.singIn(mEdtPhone.getEditTextString(),
                CipherUtils.md5L(mEdtPassword.getEditTextString()).toLowerCase(),
                mEditCaptcha.getEditTextString(),
                md5Base64ImgStr);
    }

    @Override
    public void loginSuccess() {
        // Sets the push alias to the signed-in user's id, then closes with RESULT_OK so the
        // calling activity knows the login succeeded.
        JPushHelper.setAlias(getActivity(), EmployeeAccountHelper.getUserId());
        mLoginProgressDialog.dismiss();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void loginFailure(String msg) {
        // Loads a new captcha after each failure, which also replaces md5Base64ImgStr through
        // setCaptcha.
        mEditCaptcha.requestCaptcha();
        mLoginProgressDialog.dismiss();
        ToastHelper.show(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void dismissLoginProgressDialog() {
        mLoginProgressDialog.dismiss();
    }

    @Override
    public void setCaptcha(String base64Image) {
        // Keeps the MD5 of the raw base64 text for the next sign-in, then decodes the same text
        // into the bitmap that is shown.
        md5Base64ImgStr = CipherUtils.md5L(base64Image);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64Image);

        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    public void showBindAccountView(String relevanceType, String openId, String token) {
        // Opens the bind screen with the third-party type, openid and token when the presenter
        // asks for it.
        BindAccountActivity.show(getActivity(), relevanceType, openId, token);
    }

    @Override
    public void loginUserForbid(String msg) {
        mLoginProgressDialog.dismiss();
        ToastHelper.show(msg);
    }

    // 第三方登录
    private void authorization(SHARE_MEDIA share_media) {
        // Stops silently if isPlatformInstall returns false; that method shows its own toast.
        if (!isPlatformInstall(share_media)) {
            return;
        }
        // Deletes any old authorization first; only when that completes does getOuth run. If the
        // delete fails or is cancelled, nothing more happens.
        deleteOuth(share_media);
    }

    //第一步删除授权
    private void deleteOuth(final SHARE_MEDIA share_media) {
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Logger.d("onStart 取消授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.d("onComplete 取消授权完成");
                getOuth(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.d("onError 取消授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    //第二步获取相关信息
    private void getOuth(final SHARE_MEDIA share_media) {
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Logger.d("onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.d("onComplete 授权完成");
                // Values are read from the profile map by key; a missing key gives null.
                String uid = data.get("uid");
                String openId = data.get("openid");
                String unionid = data.get("unionid");
                String accessToken = data.get("access_token");
                String refreshToken = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                // The name is saved under WECHAT_NAME whatever the platform.
                AppConfigHelper.setValue(App.getContext(), "WECHAT_NAME", name);
                Logger.i(data.keySet().toString());
                // QQ logs in with the uid, and WeChat logs in with the openid. Both are sent with
                // the access token.
                if (platform == SHARE_MEDIA.QQ) {
                    mPresenter.qqLogin("QQ", uid, accessToken);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    mPresenter.wechatLogin("Wechat", openId, accessToken);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.d("onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Logger.d("onCancel 授权取消");
            }
        });
    }


    //判断是否安装了相关应用
    private boolean isPlatformInstall(SHARE_MEDIA share_media) {
        // Starts as true, so any platform that no branch checks counts as installed. For WEIXIN,
        // the SDK's isInstall decides, and a toast asks the user to install the client.
        boolean isInstall = true;
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                if (!isInstall) {
                    ToastHelper.show("请先安装微信客户端");
                }
            } else if (share_media == SHARE_MEDIA.QQ) {
                isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ);
                if (!isInstall) {
                    ToastHelper.show("请先安装QQ客户端");
                }
            }
        }
        return isInstall;
    }

    @Override
    public void setContentType(RequestType contentType) {

    }
}
