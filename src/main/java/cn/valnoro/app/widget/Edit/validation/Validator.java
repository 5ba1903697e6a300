/*
 * Runs every added rule in insertion order and splits them into passed and failed lists. errors
 * holds one ValidationError per failed rule, at the same index as that rule. The handler may then
 * be told about both lists, and validate returns whether none failed.
 */
package cn.valnoro.app.widget.Edit.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组验证规则。validate(true) 把结果交给 ErrorHandler 显示，validate(false) 只返回结果。
 */
public class Validator {

    private final List<Rule> mRules = new ArrayList<>();
    private ErrorHandler mErrorHandler;

    public Validator add(Rule rule) {
        mRules.add(rule);
        return this;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    /**
     * @param notify true 时通过的规则交给 onValid，失败的规则与错误交给 onInValid
     * @return 全部规则都通过时为 true
     */
    public boolean validate(boolean notify) {
        List<Rule> passed = new ArrayList<>();
        List<Rule> failed = new ArrayList<>();
        List<ValidationError> errors = new ArrayList<>();
        for (Rule rule : mRules) {
            ValidationError error = rule.check();
            if (error == null) {
                passed.add(rule);
            } else {
                failed.add(rule);
                errors.add(error);
            }
        }
        // Without a handler, notify has no effect. Each callback is skipped when its list is
        // empty, so an all-pass run calls only onValid. With no rules neither callback runs and
        // validate returns true.
        if (notify && mErrorHandler != null) {
            if (!passed.isEmpty()) {
                mErrorHandler.onValid(passed);
            }
            if (!failed.isEmpty()) {
                mErrorHandler.onInValid(failed, errors);
            }
        }
        return failed.isEmpty();
    }
}
