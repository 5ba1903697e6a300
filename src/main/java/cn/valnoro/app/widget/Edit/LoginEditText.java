/*
 * A compound login input that inflates an autocomplete field, a phone field, an error label, an
 * optional icon and an optional code button, all set up from XML attributes in init. Only one of
 * the two fields is visible. isEmpty and getEditTextString read the visible one, while setText and
 * text watchers reach both. Taps on the icon or the code button call OnLoginEditTextListener,
 * which is set by setOnLoginEditTextListener. The code button runs a 60-second countdown and uses
 * its own tag as a busy flag.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * 自定义EditText组合类
 */

public class LoginEditText extends FrameLayout implements ZDEditText {


    private LoginAutoCompleteEdit editText;
    /**
     * It is written only when a field gains focus, so once set true it stays true.
     */
    private boolean mHasFocused;
    private TextView mErrorMsg;
    private View container;
    /**
     * One view serves as either the captcha icon or the password toggle. If both attributes are
     * set, the password listener replaces the captcha listener.
     */
    private ImageView imageValidfy;
    /**
     * Starts false, which matches the ic_password_off image set in init. togglePassword flips it.
     */
    private boolean showPassword = false;
    private PhoneEditText phoneEditText;
    private OnLoginEditTextListener mOnLoginEditTextListener;
    private TextView mBtnSmsCode;
    /**
     * It is read on every click, tick and finish, so a setCodeType call affects the next countdown
     * label and request.
     */
    private boolean phoneCode = false;
    /**
     * Null until the first countdown starts, and replaced by each new countdown.
     */
    private CountDownTimer mTimer;

    public interface OnLoginEditTextListener {
        void requestCaptcha();

        void requestSmsCode();

        void requestPhoneCode();
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

         init(context, attrs);
    }


    /**
     * The layout must be inflated before any findViewById below. The styled attributes are recycled
     * in finally.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.login_edit_text, this);

        editText = (LoginAutoCompleteEdit) findViewById(R.id.login_auto_complete_edit);
        phoneEditText = (PhoneEditText) findViewById(R.id.login_phone_edit);
        container = findViewById(R.id.login_auto_complete_edit_container);
        mErrorMsg = (TextView) findViewById(R.id.error_msg);
        mBtnSmsCode = (TextView) findViewById(R.id.btn_sms_code);
        // Both focus listeners drive the same container's pressed state, so the frame highlights
        // whichever field holds focus.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                                              @Override
                                              public void onFocusChange(View view, boolean hasFocus) {
                                                  if (hasFocus) {
                                                      mHasFocused = hasFocus;
                                                      container.setPressed(true);
                                                  } else {
                                                      container.setPressed(false);
                                                  }
                                              }
                                          }
        );

        phoneEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                  @Override
                  public void onFocusChange(View view, boolean hasFocus) {
                      if (hasFocus) {
                          mHasFocused = hasFocus;
                          container.setPressed(true);
                      } else {
                          container.setPressed(false);
                      }
                  }
              }
        );


        // The TypedArray must be released, so every attribute read sits inside the try and recycle
        // runs in finally.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoginEditText, 0, 0);
        try {
            String hint = typedArray.getString(R.styleable.LoginEditText_let_hint);

            // A missing hint becomes an empty string and is applied to both fields.
            if (hint == null) {
                hint = "";
            }

            editText.setHint(hint);
            phoneEditText.setHint(hint);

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
        // phoneCode is still false here, because setCodeType can only run after the constructor. The
        // initial SMS label is therefore always the SMS text.
        final boolean showSmsCode = typedArray.getBoolean(R.styleable.LoginEditText_let_showSmsCode, false);
        final boolean showEmailCode = typedArray.getBoolean(R.styleable.LoginEditText_let_showEmailCode, false);
        if(showSmsCode){
            if(phoneCode){
                mBtnSmsCode.setText(getResources().getString(R.string.account_get_phone_code));
            }else {
                mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
            }
        }

        // If both showSmsCode and showEmailCode are set, the email label wins here, on every tick
        // and at finish, because its branch always runs last.
        if(showEmailCode){
            mBtnSmsCode.setText(getResources().getString(R.string.account_get_email_code));
        }

        if(showSmsCode || showEmailCode){
            mBtnSmsCode.setVisibility(VISIBLE);
            // The button starts disabled, and getBtnSmsCode exposes it to whoever enables it.
            mBtnSmsCode.setEnabled(false);
            mBtnSmsCode.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // A null tag means no countdown is running. The tag is set to true here and
                    // cleared in onFinish, so a tap during the countdown only shows the wait
                    // toast.
                    if(mBtnSmsCode.getTag() == null)
                    {
                        mBtnSmsCode.setAlpha(0.6f);
                        mBtnSmsCode.setTag(true);
                        //发送验证码倒计时
                        mTimer = new CountDownTimer(1000 * 60, 1000) {

                            @SuppressLint("DefaultLocale")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if(showSmsCode){
                                    if(phoneCode){
                                        mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_phone_code), "(", millisUntilFinished / 1000, ")"));
                                    }else {
                                        mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_sms_code), "(", millisUntilFinished / 1000, ")"));
                                    }
                                }
                                if (showEmailCode){
                                    mBtnSmsCode.setText(String.format("%s%s%d%s",getResources().getString(R.string.account_get_email_code), "(", millisUntilFinished / 1000, ")"));
                                }
                            }

                            @Override
                            public void onFinish() {
                                // One of the two flags is always true, because the listener exists
                                // only then. The tag is therefore always cleared and the button
                                // becomes tappable again.
                                if(showSmsCode){
                                    mBtnSmsCode.setTag(null);
                                    if(phoneCode){
                                        mBtnSmsCode.setText(getResources().getString(R.string.account_get_phone_code));
                                    }else {
                                        mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
                                    }
                                    mBtnSmsCode.setAlpha(1f);
                                }
                                if(showEmailCode){
                                    mBtnSmsCode.setTag(null);
                                    mBtnSmsCode.setText(getResources().getString(R.string.account_get_email_code));
                                    mBtnSmsCode.setAlpha(1f);
                                }
                            }
                        }.start();

                        // The request fires right after the countdown starts, so a failed request
                        // still locks the button for the full 60 seconds.
                        if(!phoneCode){
                            requestSmsCode();
                        }else{
                            requestPhoneCode();
                        }

                    }
                    else
                    {
                        ToastHelper.show(getResources().getString(R.string.register_sms_wait_hint));
                    }
                }
            });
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

            // Value 1 makes the text a masked password, 2 sets a phone keypad, and any other value
            // keeps the layout's input type. Only editText is changed, not phoneEditText.
            int inputType = typedArray.getInt(R.styleable.LoginEditText_let_inputType, 0);
            switch (inputType) {
                case 1:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    break;
                case 2:
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                default:
            }

            boolean iscloseautocomplete = typedArray.getBoolean(R.styleable.LoginEditText_let_closeAutoComplete, false);
            //标志位true表示关闭自动补全
            if (iscloseautocomplete) {
                editText.isCloseAutoComplete(iscloseautocomplete);
                Log.d("lgt", "init: ");
            }

            String digit = typedArray.getString(R.styleable.LoginEditText_let_digits);

            // setFilters replaces the field's whole filter array, so the layout's filters are
            // dropped. An empty digits string leaves them in place.
            if (digit != null && !digit.isEmpty()) {
                editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(digit)});
            }

            boolean showPhone = typedArray.getBoolean(R.styleable.LoginEditText_let_showPhone, false);
            // Only one of the two fields is shown. setText and addTextChangedListener reach both,
            // but getEditText returns only editText.
            if (showPhone) {
                phoneEditText.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
            } else {
                phoneEditText.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            }


        } finally {
            typedArray.recycle();
        }
    }

    /**
     * A null argument is ignored. Otherwise the text goes to both fields, whichever is visible.
     */
    public void setText(String captcha) {
        if (captcha == null) return;

        editText.setText(captcha);
        phoneEditText.setText(captcha);
    }


    /**
     * The state flips, the icon and transformation method switch together, and the cursor then
     * moves to the end of the text.
     */
    private void togglePassword() {
        showPassword = !showPassword;
        if (showPassword) {
            imageValidfy.setImageResource(R.drawable.ic_password_on);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageValidfy.setImageResource(R.drawable.ic_password_off);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.length());
    }

    public ImageView getCaptcha() {
        return imageValidfy;
    }

    /**
     * Only editText is cleared before the new captcha is requested, and the phone field keeps its
     * text.
     */
    public void requestCaptcha() {
        editText.setText("");
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestCaptcha();
        }

    }

    public void requestSmsCode() {
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestSmsCode();
        }

    }

    public void requestPhoneCode() {
        if (mOnLoginEditTextListener != null) {
            // 获取手机验证码
            mOnLoginEditTextListener.requestPhoneCode();
        }
    }

    /**
     * 判断EditText中的内容是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        // This follows visibility, so when the phone field is shown, text left in the hidden
        // editText is ignored.
        if (phoneEditText.getVisibility() == View.VISIBLE) {
            return phoneEditText.getText().length() == 0;
        }
        return editText.getText().length() == 0;
    }

    public EditText getEditText() {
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
        phoneEditText.addTextChangedListener(watcher);
    }

    /**
     * The text is returned untrimmed, so surrounding spaces reach the caller.
     */
    public String getEditTextString() {
        if (phoneEditText.getVisibility() == View.VISIBLE) {
            return phoneEditText.getText().toString();
        }
        return editText.getText().toString();
    }

    /**
    * 设置验证码类型
    *
    * @Params phoneCode false:短信验证码 , true:手机验证码
    */
    public void setCodeType(boolean phoneCode){
        // The idle label set in init does not change. Only later ticks, finishes and taps use the
        // new value.
        this.phoneCode = phoneCode;
    }

    public void setOnLoginEditTextListener(OnLoginEditTextListener onLoginEditTextListener) {
        this.mOnLoginEditTextListener = onLoginEditTextListener;
    }

    public TextView getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Returns null until the code button has been tapped once.
     */
    public CountDownTimer getTimer() {
        return mTimer;
    }

    public TextView getBtnSmsCode() {
        return mBtnSmsCode;
    }

}
