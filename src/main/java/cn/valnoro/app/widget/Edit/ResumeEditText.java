/*
 * Builds a form input row from the resume_edit_text layout around a LoginAutoCompleteEdit,
 * configured once in init from the ResumeEditText XML attributes. Optional parts are a description
 * label, a required-field asterisk, a captcha image or password-visibility toggle, and an SMS code
 * button with a 60-second countdown. The button's tag marks a running countdown, and taps only
 * forward requests to OnLoginEditTextListener. The ZDEditText methods delegate to the inner edit
 * field.
 */
package cn.valnoro.app.widget.Edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;

public class ResumeEditText extends FrameLayout implements OnTextChange, ZDEditText {
    private LoginAutoCompleteEdit editText;
    private View container;
    private OnLoginEditTextListener mOnLoginEditTextListener;
    private ImageView imageValidfy;
    private boolean showPassword = false;
    private TextView mErrorMsg;
    private CountDownTimer mTimer;
    private Button mBtnSmsCode;
    /**
     * Shown only when ret_notEmpty is set; it is a visual marker and this class does not check for
     * empty input.
     */
    private ImageView mIvAsterisk;

    public ResumeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.resume_edit_text, this);
        editText = (LoginAutoCompleteEdit) findViewById(R.id.login_auto_complete_edit);
        container = findViewById(R.id.login_auto_complete_edit_container);
        mErrorMsg = (TextView) findViewById(R.id.error_msg);
        mIvAsterisk = (ImageView) findViewById(R.id.iv_asterisk);

        // Attributes are read only here, so changing them at runtime has no effect on an existing
        // view.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ResumeEditText, 0, 0);

        try {

            String hint = a.getString(R.styleable.ResumeEditText_ret_hint);
            if (hint == null) {
                hint = "";
            }
            editText.setHint(hint);
            //前置说明文本
            String describe = a.getString(R.styleable.ResumeEditText_ret_describe);
            if (describe != null) {
                TextView bewrite = (TextView) findViewById(R.id.bewrite);
                bewrite.setVisibility(VISIBLE);
                bewrite.setText(describe);
            }
            //长边框
            boolean longBorder = a.getBoolean(R.styleable.ResumeEditText_ret_longBorder, true);
            if (!longBorder) {
                container.setBackgroundColor(getResources().getColor(R.color.white));
            }

            //图形验证码
            boolean hasCaptcha = a.getBoolean(R.styleable.ResumeEditText_ret_showCaptcha, false);

            // A captcha tap clears the field and asks the listener for a new image.
            if (hasCaptcha) {
                imageValidfy = (ImageView) findViewById(R.id.imageValify);
                imageValidfy.setVisibility(VISIBLE);
                imageValidfy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCaptcha();
                    }
                });

            }
            //短信验证码
            boolean showSmsCode = a.getBoolean(R.styleable.ResumeEditText_ret_showSmsCode, false);

            if (showSmsCode) {
                // The button is looked up only in this branch, so mBtnSmsCode, and with it
                // getBtnSmsCode, stays null when ret_showSmsCode is off.
                mBtnSmsCode = (Button) findViewById(R.id.btn_sms_code);
                mBtnSmsCode.setVisibility(VISIBLE);
                // Starts disabled, so the click handler below runs only after a caller enables the
                // button.
                mBtnSmsCode.setEnabled(false);

                mBtnSmsCode.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null tag means idle; during a countdown a tap only shows the wait
                        // toast.
                        if (mBtnSmsCode.getTag() == null) {
                            mBtnSmsCode.setAlpha(0.6f);

                            mBtnSmsCode.setTag(true);
                            //倒计时
                            mTimer = new CountDownTimer(60 * 1000L, 1000L) {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_sms_code), "(", millisUntilFinished / 1000L, ")"));
                                }

                                @Override
                                public void onFinish() {
                                    mBtnSmsCode.setTag(null);
                                    mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
                                    mBtnSmsCode.setAlpha(1.0f);
                                }
                            };

                            mTimer.start();

                            // Called after the timer starts, so the button is locked before the
                            // request goes out.
                            requestSmsCode();
                        } else {
                            ToastHelper.show(getResources().getString(R.string.register_sms_wait_hint));
                        }
                    }
                });
            }

            //密码明文提示符
            boolean hasPasswordIcon = a.getBoolean(R.styleable.ResumeEditText_ret_isPassword, false);

            if (hasPasswordIcon) {
                //更换图标
                imageValidfy = (ImageView) findViewById(R.id.imageValify);
                imageValidfy.setVisibility(VISIBLE);
                imageValidfy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePassword();
                    }
                });
                // The cast requires the image's parent to give it margin-capable layout params;
                // the view is resized to wrap its icon with a 15 dp left margin.
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) imageValidfy.getLayoutParams();

                mp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mp.setMargins(UIHelper.dpToPx(15), 0, 0, 0);
                imageValidfy.setLayoutParams(mp);
                imageValidfy.setImageResource(R.mipmap.loginsdk_account_newlogin_ipwd);
            }

            //输入类型
            int inputType = a.getInt(R.styleable.ResumeEditText_ret_inputType, 0);
            // 1 gives a masked password field and 2 a phone keypad; other values keep the layout's
            // input type.
            if (inputType == 1) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (inputType == 2) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            //筛选器
            String digits = a.getString(R.styleable.ResumeEditText_ret_digits);
            // setFilters replaces every existing filter with the digits whitelist.
            if (digits != null && !digits.isEmpty()) {
                editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(digits)});
            }
            //是否不能为空
            boolean mNotEmpty = a.getBoolean(R.styleable.ResumeEditText_ret_notEmpty, false);
            if (mNotEmpty) {
                mIvAsterisk.setVisibility(VISIBLE);
            }

        } finally {
            a.recycle();
        }

    }

    public void setText(String phone) {
        // Null is ignored and the current text is kept.
        if (phone == null) return;

        editText.setText(phone);

    }

    /**
     * Keeps the icon and the transformation in step with showPassword, which starts false, then
     * moves the cursor to the end of the text.
     */
    private void togglePassword() {
        showPassword = !showPassword;
        if (showPassword) {
            imageValidfy.setImageResource(R.mipmap.loginsdk_account_newlogin_vpwd);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageValidfy.setImageResource(R.mipmap.loginsdk_account_newlogin_ipwd);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        editText.setSelection(editText.length());
    }

    /**
     * Null unless the captcha or password attribute was set.
     */
    public ImageView getCaptcha() {
        return imageValidfy;
    }

    public void requestCaptcha() {
        Logger.e("请求图形验证码");
        // The field is cleared even when no listener is set.
        editText.setText("");
        if (mOnLoginEditTextListener != null) {
            Logger.e("请求图形验证码");
            mOnLoginEditTextListener.requestCaptcha();
        }

    }

    public void requestSmsCode() {
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestSmsCode();
        }

    }

    @Override
    public boolean isEmpty() {
        // True only for zero characters; spaces count as content.
        return editText.getText().length() == 0;
    }

    @Override
    public EditText getEditText() {
        return this.editText;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    public String getEditTextString() {
        return editText.getText().toString();
    }

    /**
     * Host callbacks; each request method skips the call when no listener is set.
     */
    public interface OnLoginEditTextListener {

        void requestCaptcha();

        void requestSmsCode();

    }

    public void setOnLoginEditTextListener(OnLoginEditTextListener listener) {
        Logger.e("设置监听");
        mOnLoginEditTextListener = listener;
    }

    @Override
    public TextView getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Null until the first accepted tap on the code button.
     */
    public CountDownTimer getTimer() {
        return mTimer;
    }

    /**
     * Null when ret_showSmsCode was not set.
     */
    public Button getBtnSmsCode() {
        return mBtnSmsCode;
    }


}
