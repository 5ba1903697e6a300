/*
 * At construction, sets a phone input type for the keyboard and two input filters. One drops every
 * non-digit character and the other caps the text at 11 characters.
 */
package cn.valnoro.app.widget.Edit;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

/**
 * 手机号输入框：拨号键盘，只收数字，最多 11 位。内容即号码本身，可直接校验和提交。
 */
public class PhoneEditText extends AppCompatEditText {

    private static final int PHONE_LENGTH = 11;

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces any filters already on the view, including one created from an XML
        // maxLength.
        setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(PHONE_LENGTH)});
    }
}
