/*
 * Runs an enterprise sign-up screen based on email. Each input gets a Validator stored as its edit
 * text's tag, and the register button and the eight inputs are handed to
 * AllEditTextChangeListener. Asking for an email code first opens a Tencent captcha dialog. A
 * passing check sends the email, ticket and random string to the presenter. The image captcha is
 * requested at setup, and setCaptcha both shows it and keeps an MD5 of its Base64 text for the
 * register request. The location field opens a one-city picker that stores the chosen ids and
 * shows the matching names, and presenter callbacks either toast a failure or open the register
 * guide.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterGuideActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseRegisterContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseEmailRegisterFragment extends BasePresenterFragment<EnterpriseRegisterPresenter> implements EnterpriseRegisterContract.View {
    /**
     * The argument bundle is empty, so the fragment reads nothing from its arguments.
     */
    public static EnterpriseEmailRegisterFragment newInstance() {
        Bundle arguments = new Bundle();
        EnterpriseEmailRegisterFragment emailRegisterFragment = new EnterpriseEmailRegisterFragment();
        emailRegisterFragment.setArguments(arguments);
        return emailRegisterFragment;
    }
    @BindView(R.id.enterprise_email)
    LoginEditText mEnterpriseEmail;//邮箱
    @BindView(R.id.enterprise_email_code)
    LoginEditText mEnterpriseEmailCode;//邮箱验证码
    @BindView(R.id.enterprise_password)
    LoginEditText mEnterprisePassword;//密码
    @BindView(R.id.enterprise_confirm_password)
    LoginEditText mEnterpriseConfirmPassword;//确认密码
    @BindView(R.id.enterprise_add_phone)
    LoginEditText mEnterpriseMobilePhone;//手机号
    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha;//验证码
    @BindView(R.id.btn_register)
    TextView mBtnRegister;//注册button
    @BindView(R.id.enterprise_companyname)
    LoginEditText mCompanyName;//企业名称
    @BindView(R.id.tv_location)
    EditText mEditLocation;//所在地
    @BindView(R.id.tv_location_error_msg)
    TextView mTvLocationErrorMsg;//所在地报错信息
    /**
     * Stays null until the first setCaptcha call; the register request sends whatever value it
     * holds at click time.
     */
    private String md5Base64ImgStr;//md5加密
    /**
     * Kept so an older dialog can be dismissed before a new one opens, and again in onDestroyView.
     */
    private TCaptchaDialog dialog;
    public MutilateDataInfoPickerDialog mIntentionCityDialog;
    /**
     * The full city list shown in the picker, and also searched to turn the picked ids back into
     * names.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();//所在地
    /**
     * Its id holds the picked ids as a comma-separated string, starting empty, and is sent as the
     * area in the register request.
     */
    DataInfo mIntentionArea = new DataInfo("", "");//所在城市
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // Only a ret of 0 leads to the email code request; any other value is ignored
                // without feedback.
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getEmailCode(mEnterpriseEmail.getEditTextString(), EmailCodeType.TYPE_REGISTER, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                // A missing ret, ticket or randstr key ends up here, so no code is requested.
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initInjector() {
        // mPresenter must be injected here before any of the listeners set up in initWidget can
        // call it.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        Validator emailValidator = new Validator();
        emailValidator.add(Rule.with(mEnterpriseEmail).required().email());
        emailValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> validRules) {
                // A valid email is what enables the send-code button; an invalid one disables it
                // again below.
                mEnterpriseEmail.getErrorMsg().setVisibility(View.GONE);
                mEnterpriseEmail.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> failedRules, List<ValidationError> errors) {
                // For each error, the messages are appended in key order until the text is
                // non-empty, and then that text is shown. For example, messages "" and then "bad"
                // show "bad". When there are several errors, the last error's text is the one left
                // showing.
                for (ValidationError error : errors) {
                    StringBuilder messageBuilder = new StringBuilder();
                    for (String msg : error.errorMessages().keySet()) {
                        messageBuilder.append(error.errorMessages().get(msg));
                        if (!"".equals(messageBuilder.toString())) {
                            mEnterpriseEmail.getErrorMsg().setVisibility(View.VISIBLE);
                            mEnterpriseEmail.getErrorMsg().setText(messageBuilder.toString());
                            mEnterpriseEmail.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        mEnterpriseEmail.getEditText().setTag(emailValidator);
        mEnterpriseEmail.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
            }

            @Override
            public void requestPhoneCode() {
            }

            @Override
            public void requestSmsCode() {
                try {
                    // Dismissing first keeps repeated taps from stacking captcha dialogs.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // captchaVerifyListener receives the result, so a passed check goes straight
                    // on to getEmailCode.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
                    dialog.show();
                } catch (Exception e) {
                    // If building or showing the dialog fails, the failure is only logged and no
                    // dialog appears.
                    e.printStackTrace();
                }
            }
        });
        final Validator emailCodeValidator = new Validator();
        emailCodeValidator.add(Rule.with(mEnterpriseEmailCode).required());
        emailCodeValidator.setErrorHandler(new DefaultValidationListener());
        mEnterpriseEmailCode.getEditText().setTag(emailCodeValidator);

        final Validator passwordValidation = new Validator();
        // The password must be 6 to 16 characters long and must also pass the password rule.
        passwordValidation.add(Rule.with(mEnterprisePassword).required().minLength(6).maxLength(16).password());
        passwordValidation.setErrorHandler(new DefaultValidationListener());
        mEnterprisePassword.getEditText().setTag(passwordValidation);

        final Validator confirmPasswordValidation = new Validator();
        // The confirmation field is checked against the current text of mEnterprisePassword.
        confirmPasswordValidation.add(Rule.with(mEnterpriseConfirmPassword).required().confirmed(mEnterprisePassword));
        confirmPasswordValidation.setErrorHandler(new DefaultValidationListener());
        mEnterpriseConfirmPassword.getEditText().setTag(confirmPasswordValidation);

        Validator phoneValidation = new Validator();
        phoneValidation.add(Rule.with(mEnterpriseMobilePhone).required().phone());
        phoneValidation.setErrorHandler(new DefaultValidationListener());
        mEnterpriseMobilePhone.getEditText().setTag(phoneValidation);

        mEnterprisePassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the password re-checks the confirmation so a stale match is caught. This
                // is skipped while the confirmation is still empty, so its "required" error does
                // not show early.
                if (!mEnterpriseConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidation.validate(true);
                }
            }
        });

        Validator companyNamevalidation = new Validator();
        companyNamevalidation.add(Rule.with(mCompanyName).required());
        companyNamevalidation.setErrorHandler(new DefaultValidationListener());
        mCompanyName.getEditText().setTag(companyNamevalidation);

        Validator companycaptchainvalidation = new Validator();
        companycaptchainvalidation.add(Rule.with(mEditCaptcha).required());
        companycaptchainvalidation.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(companycaptchainvalidation);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                // The captcha image is requested at 60 by 24 dp, converted to pixels.
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_REGISTER);
            }

            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestSmsCode() {
            }
        });
        // Fetches the first captcha straight away, so an image and md5Base64ImgStr are ready
        // before the user registers.
        mEditCaptcha.requestCaptcha();

        Validator locationValidator = new Validator();
        // Location is a plain EditText rather than a LoginEditText, so its error text goes to the
        // separate mTvLocationErrorMsg.
        locationValidator.add(Rule.with(mEditLocation).required());
        locationValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> validRules) {
                // The message is hidden once per valid rule; with the single required rule it is
                // simply hidden.
                for (Rule rule : validRules) {
                    mTvLocationErrorMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInValid(List<Rule> failedRules, List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    StringBuilder messageBuilder = new StringBuilder();
                    for (String msg : error.errorMessages().keySet()) {
                        messageBuilder.append(error.errorMessages().get(msg));
                        if (!"".equals(messageBuilder.toString())) {
                            mTvLocationErrorMsg.setVisibility(View.VISIBLE);
                            mTvLocationErrorMsg.setText(messageBuilder.toString());
                            break;
                        }
                    }
                }
            }
        });
        // The tag is set on the EditText itself, since there is no inner edit text here.
        mEditLocation.setTag(locationValidator);
        mEditLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each click. It allows at most one city and preselects
                // the ids already stored in mIntentionArea.
                mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setMaxTagCount(1)
                        .setTitleString("已选择(%d/1)个城市")
                        .setCurrentDataInfo(mIntentionArea.getId())
                        .setDataInfos(mIntentionAreaP)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String data) {
                                // The raw id string is stored before the names are worked out, so
                                // it is kept even when no id matches.
                                mIntentionArea.setId(data);
                                StringBuilder stringBuilder = new StringBuilder();
                                // An empty selection skips the lookup and clears the field to "".
                                if (!data.isEmpty()) {
                                    // Ids are matched in the order they appear in data, and each
                                    // name after the first is joined with a space. For example,
                                    // "a,b" whose names are X and Y gives "X Y", and an id with no
                                    // match adds nothing.
                                    String[] split = data.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        for (DataInfo dataInfo : mIntentionAreaP) {
                                            if (split[i].equals(dataInfo.getId())) {
                                                if (i == 0) {
                                                    stringBuilder.append(dataInfo.getName());
                                                } else {
                                                    stringBuilder.append(" ").append(dataInfo.getName());
                                                }

                                            }
                                        }
                                    }
                                }
                                mEditLocation.setText(stringBuilder.toString());
                            }
                        })
                        .build();
                // Shown through the child fragment manager under the tag "INTENTIONCITY".
                mIntentionCityDialog.show(getChildFragmentManager(), "INTENTIONCITY");
            }
        });
        AllEditTextChangeListener listener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mBtnRegister);
        // mEditLocation is passed directly because it is already an EditText.
        listener.editTextBindButton(views, mEnterpriseEmail.getEditText(), mEnterpriseEmailCode.getEditText(), mEnterprisePassword.getEditText(), mEnterpriseConfirmPassword.getEditText()
                , mCompanyName.getEditText(), mEditCaptcha.getEditText(), mEditLocation, mEnterpriseMobilePhone.getEditText());
        // Reads every field at click time. The confirmation password is not sent; it is only
        // checked by its validator. The captcha digest comes from the most recent setCaptcha call.
        mBtnRegister.setOnClickListener(v -> mPresenter.enterpriseEmailRegister(mEnterpriseEmail.getEditTextString(), mEnterpriseEmailCode.getEditTextString(), mEnterprisePassword.getEditTextString(),
                mCompanyName.getEditTextString(), mEditCaptcha.getEditTextString(), md5Base64ImgStr, mIntentionArea.getId(), mEnterpriseMobilePhone.getEditTextString()));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void registerFailure(String message) {
        // The presenter's failure message is shown unchanged as a long toast.
        ToastHelper.show(message, Toast.LENGTH_LONG);
    }

    @Override
    public void registerSuccess() {
        // Registration success moves on to the guide screen, passing -1 and an empty string.
        EnterpriseRegisterGuideActivity.show(mContext, -1, "");
    }

    @Override
    public void setContentType(RequestType mRequestType) {

    }

    @Override
    public void setCaptcha(String mEncodedImage) {
        // The digest is taken from the encoded text, not from the decoded bitmap, and each new
        // captcha replaces it so the request matches the image on screen.
        md5Base64ImgStr = CipherUtils.md5L(mEncodedImage);//md5加密
        Bitmap bitmap = BitmapHelper.stringtoBitmap(mEncodedImage);
        // The decoded bitmap is placed in the captcha widget's image view.
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_email_register_fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {

    }

    @Override
    protected int getTitleId() {
        // Returns 0 as the title id, alongside the empty initTitleBar.
        return 0;
    }

    @Override
    public void onDestroyView() {
        // The captcha dialog is dismissed before the view is destroyed so its window does not
        // outlive the fragment's view.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
