/*
 * Watches every text change and rebuilds the dropdown adapter from a fixed suffix list while the
 * text is a name followed by a single '@'. If there are no suggestions, the adapter is set to
 * null. Completion is skipped while it is turned off through isCloseAutoComplete, or while the
 * field uses a password transformation.
 */
package cn.valnoro.app.widget.Edit;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录/表单输入框：输入账号时在 "@" 之后补全常用邮箱后缀；isCloseAutoComplete(true) 关闭补全。
 */
public class LoginAutoCompleteEdit extends AppCompatAutoCompleteTextView {

    private static final String[] EMAIL_SUFFIXES = {"qq.com", "163.com", "126.com", "sina.com", "sohu.com", "gmail.com", "outlook.com"};

    private boolean mCloseAutoComplete;

    public LoginAutoCompleteEdit(Context context) {
        super(context);
        init();
    }

    public LoginAutoCompleteEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginAutoCompleteEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A threshold of 1 lets the dropdown appear once a single character has been typed.
        setThreshold(1);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 关闭补全时、以及密码框（不把输入内容显示在下拉列表里）不补全
                if (mCloseAutoComplete || getTransformationMethod() instanceof PasswordTransformationMethod) {
                    return;
                }
                List<String> suggestions = suggestionsFor(s.toString());
                // A null adapter when nothing matches means the list from earlier text is no
                // longer offered.
                setAdapter(suggestions.isEmpty() ? null
                        : new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
            }
        });
    }

    /**
     * "abc@1" → ["abc@163.com", "abc@126.com"]；没有 "@" 或已输入完整后缀时为空
     */
    static List<String> suggestionsFor(String text) {
        List<String> list = new ArrayList<>();
        int at = text.indexOf('@');
        if (at <= 0 || text.indexOf('@', at + 1) >= 0) {
            return list;
        }
        String name = text.substring(0, at);
        String typed = text.substring(at + 1);
        for (String suffix : EMAIL_SUFFIXES) {
            if (suffix.startsWith(typed) && !suffix.equals(typed)) {
                list.add(name + "@" + suffix);
            }
        }
        return list;
    }

    /**
     * @param close true 表示关闭自动补全
     */
    public void isCloseAutoComplete(boolean close) {
        mCloseAutoComplete = close;
        if (close) {
            dismissDropDown();
            setAdapter(null);
        }
    }
}
