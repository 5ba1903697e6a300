/*
 * Shows the enterprise account-and-password login screen and hands sign-in and captcha requests to
 * the injected EnterpriseLoginPresenter. The presenter answers through setCaptcha, loginSuccess
 * and loginFailure. initWidget attaches validators to the three edit texts, asks for the first
 * captcha and builds the clickable agreement link. initListener measures the logo and animates it
 * away while the soft keyboard is up. setCaptcha stores the captcha image's MD5 in
 * md5Base64ImgStr, which is sent with each sign-in. The progress dialog shown at sign-in is
 * dismissed by either result callback.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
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

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadContentActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseResetActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseSmsLoginActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseLoginContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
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
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseLoginFragment extends BasePresenterFragment<EnterpriseLoginPresenter> implements EnterpriseLoginContract.View {
    @BindView(R.id.edit_phoneemail)
    LoginEditText2 mAccount;
    @BindView(R.id.edit_password)
    LoginEditText2 mEdtPassword;
    @BindView(R.id.sign_in)
    TextView mBtnLogin;
    @BindView(R.id.edit_captcha)
    LoginEditText2 mEditCaptcha;
    @BindView(R.id.iv_logo)
    SimpleDraweeView mIvLogo;
    @BindView(R.id.ck)
    CheckBox mSubscribe;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    ProgressDialog mLoginProgressDialog;
    @BindView(R.id.btn_smsLogin)
    TextView mBtnSmsLogin;

    /**
     * MD5 of the latest captcha's base64 text, set by setCaptcha and passed to singIn; it stays
     * null until the first captcha arrives.
     */
    private String md5Base64ImgStr;
    /**
     * Full logo height in pixels, measured once after layout and used as the start or end value of
     * the keyboard animations.
     */
    private int logoHeight;
    /**
     * Replaced by a new animator on each keyboard show or hide, so every animator has exactly one
     * update listener.
     */
    ValueAnimator valueAnimator;


    public static EnterpriseLoginFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseLoginFragment fragment = new EnterpriseLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(rootView, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        TitleBar titleBar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);
        // The close action hides the soft keyboard before finishing the host activity.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        ((TextView) titleBar.addAction(new TitleBar.TextAction("切换身份") {
            @Override
            public void performAction(View view) {
                ChangeIdentityActivity.show(mContext);
            }
        })).setTextSize(16);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Posting defers the read until after layout; read directly here, getHeight would still
        // return 0.
        mIvLogo.post(new Runnable() {
            @Override
            public void run() {
                logoHeight = mIvLogo.getHeight();
            }
        });
        // Shrink the logo while the soft keyboard is shown and restore it when hidden
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                // Animates from the measured height down to 0; for a 200px logo the size steps
                // from 200 to 0 over 500 ms.
                valueAnimator = ValueAnimator.ofInt(logoHeight, 0);
                onAnimateUpdate();
            }

            @Override
            public void keyBoardHide(int height) {
                valueAnimator = ValueAnimator.ofInt(0, logoHeight);
                onAnimateUpdate();
            }
        });
    }

    /**
     * Attaches a size-updating listener to the animator that the keyboard callback just created
     * and starts it on the logo's message queue. The same code runs for shrink and grow, because
     * the direction comes only from the animator's start and end values.
     */
    private void onAnimateUpdate() {
        mIvLogo.post(new Runnable() {
            @Override
            public void run() {
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // unbind sets mIvLogo to null, and an animation that is still running must
                        // not touch the released view.
                        if (mIvLogo == null) {
                            return;
                        }
                        int val = (Integer) animation.getAnimatedValue();
                        // Width and height take the same value, so the logo stays square; a value
                        // of 120 gives 120x120.
                        mIvLogo.getLayoutParams().height = val;
                        mIvLogo.getLayoutParams().width = val;
                        mIvLogo.requestLayout();
                    }
                });
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        });
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Gives the field an animator before any keyboard callback replaces it.
        valueAnimator = new ValueAnimator();
        mLoginProgressDialog = MaterialDialog.getProgressDialog(getContext(), "正在登陆", true);

        Validator accountValidator = new Validator();
        accountValidator.add(Rule.with(mAccount).required());
        accountValidator.setErrorHandler(new DefaultValidationListener());
        // Each Validator is stored as the tag of the inner EditText, so code that holds only the
        // EditText can get its rules back.
        mAccount.getEditText().setTag(accountValidator);

        Validator passwordValidator = new Validator();
        // A password must have 6 to 16 characters; "12345" fails, 16 characters pass and 17 fail.
        passwordValidator.add(Rule.with(mEdtPassword).required().minLength(6).maxLength(16));
        passwordValidator.setErrorHandler(new DefaultValidationListener());
        mEdtPassword.getEditText().setTag(passwordValidator);

        Validator captchaValidator = new Validator();
        captchaValidator.add(Rule.with(mEditCaptcha).required());
        captchaValidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaValidator);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText2.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                // Requests a 64x28 dp login captcha; the image comes back through setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(64), UIHelper.dpToPx(28), CaptureType.TYPE_LOGIN);
            }

            @Override
            public void requestSmsCode() {

            }
        });
        // Fetches the first captcha at startup, so a hash is normally ready before the user signs
        // in.
        mEditCaptcha.requestCaptcha();

        Validator agree = new Validator();
        // The agreement checkbox must be checked. This validator goes to the button binding, not
        // to a tag.
        agree.add(Rule.with(mSubscribe).accepted());

        final AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        List<View> buttons = new ArrayList<>();
        buttons.add(mBtnLogin);
        // Only the password and account fields are watched together with the agreement rule; the
        // captcha field is not part of this binding.
        allEditTextChangeListener.editTextBindButton(buttons, agree, mEdtPassword.getEditText(), mAccount.getEditText());

        // The checkbox is not one of the watched edit texts, so a check change calls updateStyle
        // explicitly.
        mSubscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allEditTextChangeListener.updateStyle();
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.agreement));
        // The link covers only the last six characters of the agreement text; for a 20-character
        // string that is range 14 to 20.
        spannableString.setSpan(new ClickableSpan() {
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
        }, spannableString.length() - 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAgreement.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_f45f78));
        mTvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would be drawn but never receive clicks.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("enterpriseloginFragment", "onDestroy: ");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_login_fragment;
    }


    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @OnClick({R.id.sign_in, R.id.btn_smsLogin, R.id.forget_password, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in:
                // The dialog stays up until loginSuccess or loginFailure dismisses it.
                mLoginProgressDialog.show();
                // The password is sent as a lowercased MD5 together with the captcha hash and the
                // typed captcha text.
                mPresenter.singIn(mAccount.getEditTextString(), CipherUtils.md5L(mEdtPassword.getEditTextString()).toLowerCase(), md5Base64ImgStr, mEditCaptcha.getEditTextString());
                break;
            case R.id.forget_password:
                EnterpriseResetActivity.show(getActivity());
                break;
            case R.id.btn_register:
                EnterpriseRegisterActivity.show(mContext);
                break;

            case R.id.btn_smsLogin:
                EnterpriseSmsLoginActivity.show(mContext);
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // The push alias is set to the logged-in user id, then RESULT_OK tells the calling
        // activity that login succeeded.
        JPushHelper.setAlias(getActivity(), EnterpriseAccountHelper.getUserId());
        mLoginProgressDialog.dismiss();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void loginFailure(String message) {
        // A failed login loads a new captcha and replaces md5Base64ImgStr with the new hash.
        mEditCaptcha.requestCaptcha();
        mLoginProgressDialog.dismiss();
        ToastHelper.show(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setContentType(RequestType type) {
        //do nothing
    }

    @Override
    public void setCaptcha(String base64Image) {
        // The hash is taken from the base64 text itself, not from the decoded bitmap.
        md5Base64ImgStr = CipherUtils.md5L(base64Image);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64Image);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }


}
