/*
 * Callbacks receiving either the failed rules with their errors or the passed rules.
 */
package cn.valnoro.app.widget.Edit.validation;

import java.util.List;

/**
 * 对控件验证成功或失败后的处理
 *
 */
public interface ErrorHandler {

    public void onInValid(List<Rule> listFailed, List<ValidationError> errors);
    public void onValid(List<Rule> listPassed);
}
