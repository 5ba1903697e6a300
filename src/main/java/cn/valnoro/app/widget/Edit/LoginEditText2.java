/*
 * A single-field variant of the login input with a left icon that mirrors the focus state, an
 * optional captcha or password icon, and an optional SMS-code Button with a 60-second countdown.
 * It reads the same LoginEditText attributes, but only hint, describe, showCaptcha, showSmsCode,
 * leftIcon, isPassword, inputType and digits. Its own listener interface has only captcha and SMS
 * callbacks. getEditTextString trims the text, while isEmpty does not.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;

/**
 * 自定义EditText组合类
 */

public class LoginEditText2 extends FrameLayout implements ZDEditText {
    private LoginAutoCompleteEdit editText;
    private boolean mHasFocused;
    private TextView mErrorMsg;
    private View container;
    /**
     * As in init, the captcha and password attributes share this view, and the password click
     * listener wins when both are set.
     */
    private ImageView imageValidfy;
    private boolean showPassword = false;
    private OnLoginEditTextListener mOnLoginEditTextListener;
    /**
     * Assigned only when showSmsCode is true, so otherwise it and getBtnSmsCode stay null.
     */
    private Button mBtnSmsCode;
    private ImageView mLeftIcon;
    /**
     * Null until the first countdown starts, and replaced by each new one.
     */
    private CountDownTimer mTimer;

    public interface OnLoginEditTextListener {
        void requestCaptcha();

        void requestSmsCode();
    }

    public LoginEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.login_edit_text2, this);

        editText = (LoginAutoCompleteEdit) findViewById(R.id.login_auto_complete_edit);
        container = findViewById(R.id.login_auto_complete_edit_container);
        mErrorMsg = (TextView) findViewById(R.id.error_msg);
        mLeftIcon = (ImageView) findViewById(R.id.left_icon);

        // The container and the left icon get the same pressed state, so both highlight while the
        // field has focus.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                                              @Override
                                              public void onFocusChange(View view, boolean hasFocus) {
                                                  if (hasFocus) {
                                                      mHasFocused = hasFocus;
                                                      container.setPressed(true);
                                                      mLeftIcon.setPressed(true);
                                                  } else {
                                                      container.setPressed(false);
                                                      mLeftIcon.setPressed(false);
                                                  }
                                              }
                                          }
        );


        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoginEditText, 0, 0);
        try {
            String hint = typedArray.getString(R.styleable.LoginEditText_let_hint);

            // A missing hint is replaced by an empty string before it is applied.
            if (hint == null) {
                hint = "";
            }

            editText.setHint(hint);

            String describe = typedArray.getString(R.styleable.LoginEditText_let_describe);

            if (describe != null) {
                TextView bewrite = (TextView) findViewById(R.id.bewrite);

                bewrite.setVisibility(VISIBLE);

                bewrite.setText(describe);
            }

            boolean showCaptah = typedArray.getBoolean(R.styleable.LoginEditText_let_showCaptcha, false);

            if (showCaptah) {
                imageValidfy = (ImageView) findViewById(R.id.imageValify);

                imageValidfy.setVisibility(VISIBLE);

                imageValidfy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCaptcha();
                    }
                });
            }
            boolean showSmsCode = typedArray.getBoolean(R.styleable.LoginEditText_let_showSmsCode, false);

            if (showSmsCode) {
                mBtnSmsCode = (Button) findViewById(R.id.btn_sms_code);
                mBtnSmsCode.setVisibility(VISIBLE);
                // The button starts disabled, and getBtnSmsCode exposes it to whoever enables it.
                mBtnSmsCode.setEnabled(false);
                mBtnSmsCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null tag means no countdown is running. A tap sets the tag to true,
                        // and onFinish clears it.
                        if(mBtnSmsCode.getTag() == null)
                        {
                            mBtnSmsCode.setAlpha(0.6f);
                            mBtnSmsCode.setTag(true);
                            //发送验证码倒计时
                            mTimer = new CountDownTimer(1000 * 60, 1000) {

                                @SuppressLint("DefaultLocale")
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_sms_code),"(", millisUntilFinished / 1000, ")"));
                                }

                                @Override
                                public void onFinish() {
                                    mBtnSmsCode.setTag(null);
                                    mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
                                    mBtnSmsCode.setAlpha(1f);
                                }
                            }.start();
                        }
                        else
                        {
                            ToastHelper.show(getResources().getString(R.string.register_sms_wait_hint));
                            // The early return keeps a tap during the countdown from sending
                            // another request.
                            return;
                        }

                        // Runs only on a tap that starts a new countdown.
                        requestSmsCode();
                    }
                });
            }

            // -1 means the attribute is absent, and the layout's own icon is kept.
            int leftIconResourceId = typedArray.getResourceId(R.styleable.LoginEditText_let_leftIcon, -1);
            if (leftIconResourceId != -1) {
                mLeftIcon.setImageResource(leftIconResourceId);
            }

            boolean isPassWord = typedArray.getBoolean(R.styleable.LoginEditText_let_isPassword, false);

            if (isPassWord) {
                imageValidfy = (ImageView) findViewById(R.id.imageValify);
                imageValidfy.setVisibility(VISIBLE);
                imageValidfy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       togglePassword();
                    }
                });

                imageValidfy.setImageResource(R.drawable.ic_password_off);
            }

            // 1 sets a masked password, 2 a phone keypad, and any other value keeps the layout
            // default.
            int inputType = typedArray.getInt(R.styleable.LoginEditText_let_inputType,0);
            switch(inputType){
                case 1:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    break;
                case 2:
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                default:
            }

            String digit = typedArray.getString(R.styleable.LoginEditText_let_digits);

            // setFilters replaces the existing filter array with a single digits filter.
            if (digit != null && !digit.isEmpty()) {
                editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(digit)});
            }

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * A null argument is ignored, so the field keeps its text.
     */
    public void setText(String captcha) {
        if (captcha == null) return;

        editText.setText(captcha);
    }


    /**
     * After the transformation switches, the cursor moves to the end of the text.
     */
    private void togglePassword() {
        showPassword = !showPassword;
        if(showPassword){
            imageValidfy.setImageResource(R.drawable.ic_password_on);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            imageValidfy.setImageResource(R.drawable.ic_password_off);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.length());
    }

    public ImageView getCaptcha() {
        return imageValidfy;
    }

    /**
     * The field is cleared before the listener is asked for a new captcha, and nothing is
     * requested when no listener is set.
     */
    public void requestCaptcha(){
        editText.setText("");
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestCaptcha();
        }

    }

    public void requestSmsCode(){
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestSmsCode();
        }

    }

    /**
     * 判断EditText中的内容是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        // Untrimmed, unlike getEditTextString: text "  " gives isEmpty false but getEditTextString
        // "".
        return editText.getText().length() == 0;
    }
    public EditText getEditText(){
        return editText;
    }
    /**
     * 给编辑框添加输入内容观察者
     *
     * @param watcher
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
    public String getEditTextString(){
        return editText.getText().toString().trim();
    }

    public void setOnLoginEditTextListener(OnLoginEditTextListener onLoginEditTextListener) {
        // Logs at error level each time a listener is set, including null.
        Logger.e("设置监听");
        this.mOnLoginEditTextListener = onLoginEditTextListener;
    }

    public TextView getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Returns null until the first countdown starts.
     */
    public CountDownTimer getTimer(){
        return mTimer;
    }
    /**
     * Returns null when showSmsCode was false.
     */
    public Button getBtnSmsCode() {
        return mBtnSmsCode;
    }

}
