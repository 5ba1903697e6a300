/*
 * Unchecked exception holding only a message, so callers need not declare or catch it.
 */
package cn.valnoro.app.widget.Edit.validation;

/**
 * 验证相关的运行时异常
 * 
 */
@SuppressWarnings("serial")
public class ValidationException extends RuntimeException {
    public ValidationException(String detailMessage) {
        super(detailMessage);
    }
}
