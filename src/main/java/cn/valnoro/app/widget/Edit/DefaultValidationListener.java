/*
 * Shows or hides the error label of each validated view from validation results. Every rule's and
 * error's view must be a ZDEditText, or the cast fails.
 */
package cn.valnoro.app.widget.Edit;

import android.view.View;

import cn.valnoro.app.widget.Edit.validation.ErrorHandler;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;

import java.util.List;

/**
 * 自定义ErrorHandler：输入框内容合法时隐藏错误提示，非法时显示错误提示
 */

public class DefaultValidationListener implements ErrorHandler {
    @Override
    public void onValid(List<Rule> rules) {
        for (Rule rule : rules) {
            ZDEditText lEditText = (ZDEditText) rule.view();
            lEditText.getErrorMsg().setVisibility(View.GONE);
        }
    }

    @Override
    public void onInValid(List<Rule> rules, List<ValidationError> errors) {
        for (ValidationError error : errors) {
            StringBuilder lBuilder = new StringBuilder();
            // Messages are appended in key-set order until the accumulated text is non-empty. The
            // first non-empty message is then shown and the loop stops. If all messages are empty,
            // the label's visibility stays as it was.
            for (String message : error.errorMessages().keySet()) {
                ZDEditText lEditText = (ZDEditText) error.view();
                lBuilder.append(error.errorMessages().get(message));
                if (!"".equals(lBuilder.toString())) {
                    lEditText.getErrorMsg().setVisibility(View.VISIBLE);
                    lEditText.getErrorMsg().setText(lBuilder.toString());
                    break;
                }
            }
        }
    }


}
