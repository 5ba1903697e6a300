/*
 * Pairs the failed view with the rule-name-to-message map built by Rule.check. The map is stored
 * as given, not copied.
 */
package cn.valnoro.app.widget.Edit.validation;

import android.view.View;

import java.util.Map;

/**
 * 一个控件未通过的验证：失败的规则名 → 错误信息，按规则添加顺序排列
 */
public class ValidationError {

    private final View mView;
    private final Map<String, String> mErrorMessages;

    public ValidationError(View view, Map<String, String> errorMessages) {
        this.mView = view;
        this.mErrorMessages = errorMessages;
    }

    public View view() {
        return mView;
    }

    public Map<String, String> errorMessages() {
        return mErrorMessages;
    }
}
