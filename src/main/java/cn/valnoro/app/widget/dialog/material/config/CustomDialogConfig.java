/*
 * Public fields for a custom dialog: a bottom-button listener, button and content texts that start
 * from DefaultConfig values, and whether the cancel button shows.
 */
package cn.valnoro.app.widget.dialog.material.config;

import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.dialog.resume.config.DefaultConfig;

public class CustomDialogConfig
{
	public OnClickBottomListener mOnClickBottomListener;
	/**
	 * 确定字符串
	 */
	public String mSureString = DefaultConfig.SURE;
	/**
	 * 取消字符串
	 */
	public String mCancelString = DefaultConfig.CANCEL;
	/**
	 * 内容字符串
	 */
	public String mTextString = DefaultConfig.TITLE;

	/**
	 * Boxed Boolean that defaults to true, so the cancel button is shown unless a caller changes
	 * it.
	 */
	public Boolean isShowCancel = true;

}
