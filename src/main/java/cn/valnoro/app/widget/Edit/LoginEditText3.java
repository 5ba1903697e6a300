/*
 * Builds a login input row from the login_edit_text3 layout: a PhoneEditText plus an optional
 * description label, a tappable image (captcha refresh or password-visibility toggle) and a
 * send-code button. The init method reads the LoginEditText XML attributes once, during
 * construction, to decide which of these parts are shown and how they behave. Taps on the image or
 * the code button do no network work themselves; they call out through OnLoginEditTextListener.
 * The code button's tag is the shared flag for the 60-second countdown: non-null while it runs,
 * null when idle. The ZDEditText methods delegate straight to the inner PhoneEditText.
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

public class LoginEditText3 extends FrameLayout implements ZDEditText {
    private PhoneEditText phoneEditText;
    private View container;
    /**
     * Set to true on the first focus gain and never reset to false by this class.
     */
    private boolean mHasFocused;
    private OnLoginEditTextListener mOnLoginEditTextListener;
    private ImageView imageValidfy;
    /**
     * Starts false to match the ic_password_off icon that init sets; togglePassword flips it.
     */
    private boolean showPassword = false;
    /**
     * Still false while init runs, because setCodeType can only be called after construction, so
     * init labels the SMS button with the SMS text.
     */
    private boolean phoneCode = false;
    private TextView mErrorMsg;
    private TextView mBtnSmsCode;
    /**
     * Replaced by a new timer on each accepted tap; null until the first one.
     */
    private CountDownTimer mTimer;

    public LoginEditText3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the layout into this FrameLayout, so the findViewById lookups below only work
        // after this call.
        inflate(context, R.layout.login_edit_text3, this);
        phoneEditText = (PhoneEditText) findViewById(R.id.login_phone_edit);
        container = findViewById(R.id.login_auto_complete_edit_container);
        mErrorMsg = (TextView) findViewById(R.id.error_msg);
        mBtnSmsCode = (TextView) findViewById(R.id.btn_sms_code);
        // The container's pressed state tracks the field's focus, letting the layout's background
        // react to focus.
        phoneEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mHasFocused = hasFocus;
                    container.setPressed(true);
                } else {
                    container.setPressed(false);
                }

            }
        });

        // The one numeric index passed to get*() (7, the underline flag) is a position in
        // R.styleable.LoginEditText. Adding or reordering attributes in that styleable shifts it.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoginEditText, 0, 0);

        try {

            String hint = a.getString(R.styleable.LoginEditText_let_hint);
            // A missing hint attribute becomes an empty hint rather than null.
            if (hint == null) {
                hint = "";
            }
            phoneEditText.setHint(hint);
            String describe = a.getString(R.styleable.LoginEditText_let_describe);
            if (describe != null) {
                TextView bewrite = (TextView) findViewById(R.id.bewrite);
                bewrite.setVisibility(VISIBLE);
                bewrite.setText(describe);
            }


            boolean hasCaptcha = a.getBoolean(R.styleable.LoginEditText_let_showCaptcha, false);

            // Captcha mode shows the image and makes a tap clear the field and ask the listener
            // for a new captcha.
            if (hasCaptcha) {
                //图片验证码
                imageValidfy = (ImageView) findViewById(R.id.imageValify);
                imageValidfy.setVisibility(VISIBLE);
                imageValidfy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCaptcha();
                    }
                });

            }
            boolean showSmsCode = a.getBoolean(R.styleable.LoginEditText_let_showSmsCode, false);
            boolean showEmailCode = a.getBoolean(R.styleable.LoginEditText_let_showEmailCode, false);

            // When both SMS and email flags are set, the email block below runs later and its
            // label wins.
            if (showSmsCode) {
                //短信验证码
                if (phoneCode) {
                    mBtnSmsCode.setText(getResources().getString(R.string.account_get_phone_code));
                } else {
                    mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
                }
            }

            if (showEmailCode) {
                //邮箱验证码
                mBtnSmsCode.setText(getResources().getString(R.string.account_get_email_code));
            }

            if (showSmsCode || showEmailCode) {
                mBtnSmsCode.setVisibility(VISIBLE);
                // The button starts disabled, so its click handler only runs once a caller enables
                // it, for example through getBtnSmsCode.
                mBtnSmsCode.setEnabled(false);

                mBtnSmsCode.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null tag means no countdown is running; a second tap during the
                        // countdown only shows the wait toast.
                        if (mBtnSmsCode.getTag() == null) {
                            mBtnSmsCode.setAlpha(0.6f);

                            mBtnSmsCode.setTag(true);
                            //倒计时
                            mTimer = new CountDownTimer(60 * 1000L, 1000L) {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // phoneCode is read on every tick, so a setCodeType call
                                    // during the countdown changes the label from the next tick
                                    // on; with both flags set, the email text is written last.
                                    if (showSmsCode) {
                                        if (phoneCode) {
                                            mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_phone_code), "(", millisUntilFinished / 1000L, ")"));
                                        } else {
                                            mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_sms_code), "(", millisUntilFinished / 1000L, ")"));
                                        }
                                    }
                                    if (showEmailCode) {
                                        mBtnSmsCode.setText(String.format("%s%s%d%s", getResources().getString(R.string.account_get_email_code), "(", millisUntilFinished / 1000L, ")"));
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Clears the tag and restores the label and full opacity, so
                                    // the next tap can start a new countdown.
                                    if (showSmsCode) {
                                        mBtnSmsCode.setTag(null);
                                        if (phoneCode) {
                                            mBtnSmsCode.setText(getResources().getString(R.string.account_get_phone_code));
                                        } else {
                                            mBtnSmsCode.setText(getResources().getString(R.string.account_get_sms_code));
                                        }
                                        mBtnSmsCode.setAlpha(1.0f);
                                    }
                                    if (showEmailCode) {
                                        mBtnSmsCode.setTag(null);
                                        mBtnSmsCode.setText(getResources().getString(R.string.account_get_email_code));
                                        mBtnSmsCode.setAlpha(1.0f);
                                    }
                                }
                            };

                            // The timer starts before the listener is called, so the button is
                            // already locked if the request fails or is slow.
                            mTimer.start();

                            if (!phoneCode) {
                                requestSmsCode();
                            } else {
                                requestPhoneCode();
                            }

                        } else {
                            ToastHelper.show(getResources().getString(R.string.register_sms_wait_hint));
                        }
                    }
                });
            }

            boolean hasPasswordIcon = a.getBoolean(R.styleable.LoginEditText_let_isPassword, false);

            // The toggle uses the same image view as the captcha; when both flags are set, this
            // click listener replaces the captcha one.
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
                imageValidfy.setImageResource(R.drawable.ic_password_off);
            }


            // 1 gives a masked password field and 2 a phone keypad; any other value leaves the
            // input type from the layout.
            int inputType = a.getInt(R.styleable.LoginEditText_let_inputType, 0);
            if (inputType == 1) {//1 密码
                phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                phoneEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (inputType == 2) {//2 手机号码
                phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            boolean showUnderLine = a.getBoolean(7, false);
            if (showUnderLine) {
                Log.d("lgt", "init: ");
            }
            String digits = a.getString(R.styleable.LoginEditText_let_digits);
            // setFilters replaces the whole filter array, so any filter set in the layout is
            // dropped in favour of the digits whitelist.
            if (digits != null && !digits.isEmpty()) {
                phoneEditText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(digits)});
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup above throws.
            a.recycle();
        }

    }

    public void setText(String phone) {
        // A null argument is ignored and the current text is kept.
        if (phone == null) return;
        phoneEditText.setText(phone);
        phoneEditText.setText(phone);
    }

    /**
     * Swaps icon and transformation together so they stay in step with showPassword, then puts the
     * cursor at the end of the text.
     */
    private void togglePassword() {
        showPassword = !showPassword;
        if (showPassword) {
            imageValidfy.setImageResource(R.drawable.ic_password_on);
            phoneEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageValidfy.setImageResource(R.drawable.ic_password_off);
            phoneEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        phoneEditText.setSelection(phoneEditText.length());
    }

    /**
     * Returns null unless the captcha or password attribute was set, since only those branches
     * assign the view.
     */
    public ImageView getCaptcha() {
        return imageValidfy;
    }

    public void requestCaptcha() {
        // The field is cleared first, so the user types the code for the new image; with no
        // listener set, clearing is all that happens.
        phoneEditText.setText("");
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestCaptcha();
        }

    }

    /**
     * Each request method does nothing when no listener is set.
     */
    public void requestSmsCode() {
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestSmsCode();
        }

    }

    public void requestPhoneCode() {
        if (mOnLoginEditTextListener != null) {
            mOnLoginEditTextListener.requestPhoneCode();
        }

    }

    @Override
    public boolean isEmpty() {
        // True only when the field holds no characters; whitespace counts as content.
        return phoneEditText.getText().length() == 0;
    }

    @Override
    public EditText getEditText() {
        return this.phoneEditText;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        phoneEditText.addTextChangedListener(watcher);
    }

    @Override
    public String getEditTextString() {
        return phoneEditText.getText().toString();
    }

    /**
     * Relabels only while idle and only when the current text exactly matches the SMS or phone
     * label, so an email label or a countdown text is left alone.
     */
    public void setCodeType(boolean phoneCode) {
        this.phoneCode = phoneCode;
        if (mBtnSmsCode.getTag() == null) {
            String label = mBtnSmsCode.getText().toString();
            String smsLabel = getResources().getString(R.string.account_get_sms_code);
            String phoneLabel = getResources().getString(R.string.account_get_phone_code);
            if (label.equals(smsLabel) || label.equals(phoneLabel)) {
                mBtnSmsCode.setText(phoneCode ? phoneLabel : smsLabel);
            }
        }
    }


    /**
     * Callbacks through which the host does the real captcha and code requests.
     */
    public interface OnLoginEditTextListener {

        void requestCaptcha();

        void requestSmsCode();

        void requestPhoneCode();

    }

    public void setOnLoginEditTextListener(OnLoginEditTextListener listener) {
        // Replaces any earlier listener; passing null turns the request methods into no-ops.
        mOnLoginEditTextListener = listener;
    }

    @Override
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
