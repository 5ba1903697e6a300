/*
 * Outcome callback: an error list on failure, nothing on success.
 */
package cn.valnoro.app.widget.Edit.validation;

import java.util.List;

/**
 * 验证结果的回调接口
 * 
 */
public interface ValidationListener {

	public void onInValid(List<ValidationError> errors);
	public void onValid();
}
