/*
 * Employee login screen for an account that already exists. It checks the phone, password and
 * captcha fields, loads a captcha image through the presenter, and sends a sign-in with an
 * MD5-hashed password. Link type, open id and token come from the arguments and are passed to the
 * sign-in as they are. The presenter answers through the view callbacks. setCaptcha keeps a hash
 * of the image text for the next sign-in. After a failed attempt the captcha is loaded again, and
 * after success the push alias is set and both activities close.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeLoginContract;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText2;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

public class HadAccountFragment extends BasePresenterFragment<EmployeeLoginPresenter>
        implements EmployeeLoginContract.View {

    @BindView(R.id.edit_phone)
    LoginEditText2 mEdtPhone;        // 手机号码
    @BindView(R.id.edit_password)
    LoginEditText2 mEdtPassword;     // 密码
    @BindView(R.id.edit_captcha)
    LoginEditText2 mEditCaptcha;     // 验证码
    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    /**
     * MD5 of the latest captcha image string, replaced in setCaptcha each time an image arrives.
     * It is null until the first captcha comes back, and it is sent along with the typed captcha.
     */
    private String md5Base64ImgStr;
    ProgressDialog mLoginProgressDialog;
    private String relevanceType;                       // 关联的类型
    /**
     * Bundle.getString gives null for a missing key, so a plain login with no link data passes
     * three nulls to singIn.
     */
    private String relevanceToken;
    private String relevanceOpenId;                     // 关联的OpenId

    @Override
    protected void initArguments(Bundle arguments) {
        relevanceType = arguments.getString("BUNDLE_RELEVANCE_TYPE");
        relevanceOpenId = arguments.getString("BUNDLE_RELEVANCE_OPENID");
        relevanceToken = arguments.getString("BUNDLE_RELEVANCE_TOKEN");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The dialog is made once and reused for every attempt. loginRequest shows it, and the
        // result callbacks dismiss it.
        mLoginProgressDialog = MaterialDialog.getProgressDialog(getContext(), "正在登陆", true);
        // Each validator is kept only as its EditText's tag. Nothing in this fragment calls a
        // validator directly.
        Validator validatorPhone = new Validator();
        validatorPhone.add(
                Rule.with(mEdtPhone).required().phone()
        );
        validatorPhone.setErrorHandler(new DefaultValidationListener());
        mEdtPhone.getEditText().setTag(validatorPhone);

        // 密码
        Validator validatorPassword = new Validator();
        validatorPassword.add(
                Rule.with(mEdtPassword).required()
        );
        validatorPassword.setErrorHandler(new DefaultValidationListener());
        mEdtPassword.getEditText().setTag(validatorPassword);

        Validator validatorCode = new Validator();
        validatorCode.add(
                Rule.with(mEditCaptcha).required()
        );
        validatorCode.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(validatorCode);

        // The refresh hook asks the presenter for a 60 x 24 dp login-type image, converted to
        // pixels with dpToPx. The SMS hook does nothing on this screen.
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText2.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_LOGIN);
            }

            @Override
            public void requestSmsCode() {

            }
        });

        // A captcha is loaded as soon as the widget is set up. It is loaded again after every
        // failed attempt.
        mEditCaptcha.requestCaptcha();      // 主动请求验证码

        // Only the phone and password fields are bound to the login button. The captcha field is
        // not part of this binding.
        AllEditTextChangeListener edit = new AllEditTextChangeListener();
        ArrayList<View> disableControl = new ArrayList<>();
        disableControl.add(mBtnLogin);
        edit.editTextBindButton(disableControl,
                mEdtPhone.getEditText(),
                mEdtPassword.getEditText());

    }

    @Override
    protected void initListener() {
        super.initListener();

        mBtnLogin.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                loginRequest();
            }
        });
    }

    /**
     * The keyboard is hidden and the dialog shown before the request goes out. The dialog stays up
     * until loginSuccess, loginFailure or dismissLoginProgressDialog closes it.
     */
    public void loginRequest() {
        SystemHelper.hideSoftKeyboard(getActivity());
        mLoginProgressDialog.show();
        String phone = mEdtPhone.getEditTextString();
        String password = mEdtPassword.getEditTextString();
        String captcha = mEditCaptcha.getEditTextString();
        // 密码进行32位小写Md5加密
        String md5Password = CipherUtils.md5L(password).toLowerCase();
        // md5Base64ImgStr still holds the hash of the most recent captcha image, or null if none
        // has arrived yet.
        mPresenter.singIn(phone, md5Password, captcha, md5Base64ImgStr, relevanceType, relevanceOpenId, relevanceToken);

    }

    /**
     * The push alias is taken from the stored user id before any screen closes. Then the login
     * activity is finished through App, followed by this fragment's own host activity.
     */
    @Override
    public void loginSuccess() {
        // 登录成功设置别名
        JPushHelper.setAlias(getActivity(), EmployeeAccountHelper.getUserId());

        mLoginProgressDialog.dismiss();
        App.finishActivity(EmployeeLoginActivity.class);
        getActivity().finish();
    }

    @Override
    public void loginFailure(String errMessage) {
        // The refresh comes before the toast, and the new image will replace md5Base64ImgStr once
        // it arrives, so the next attempt pairs with a new hash.
        mEditCaptcha.requestCaptcha();
        mLoginProgressDialog.dismiss();
        ToastHelper.show(errMessage, Toast.LENGTH_LONG);
    }

    @Override
    public void dismissLoginProgressDialog() {
        mEditCaptcha.requestCaptcha();
        if (mLoginProgressDialog.isShowing())
            mLoginProgressDialog.dismiss();
    }

    /**
     * For a forbidden user, only the message is shown as a short toast.
     */
    @Override
    public void loginUserForbid(String errMessage) {
        ToastHelper.show(errMessage);
    }

    // 请求返回验证码图片字符串
    @Override
    public void setCaptcha(String base64ImgStr) {
        // 对返回的字符串进行32md5加密，上传时使用
        md5Base64ImgStr = CipherUtils.md5L(base64ImgStr);
        // base64编码字符串转为bitmap
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64ImgStr);
        // The hash is taken from the base64 text itself, before decoding. The decoded bitmap then
        // replaces the captcha widget's image.
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    protected void initInjector() {
        // The injection fills mPresenter through the employee fragment component, and every
        // presenter call in this class depends on it.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.had_account_fragment;
    }

    @Override
    protected int getTitleId() {
        // A zero title id goes with an empty initTitleBar, so this fragment sets up no title bar
        // of its own.
        return 0;
    }

    @Override
    protected void initTitleBar(View titleBarContainer) {
    }

    /**
     * The contract's account-binding and content-type callbacks are no-ops here.
     */
    @Override
    public void showBindAccountView(String type, String openId, String token) {
    }

    @Override
    public void setContentType(RequestType type) {

    }
}
