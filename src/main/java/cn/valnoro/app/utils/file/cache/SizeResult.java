/*
 * Callback that receives a scanned cache size in bytes.
 */
package cn.valnoro.app.utils.file.cache;

public abstract class SizeResult extends BaseResult {
	/**
	 * 回调在参数指定线程中执行
	 * @param size
	 */
	public abstract void onSizeResult(long size);
}
