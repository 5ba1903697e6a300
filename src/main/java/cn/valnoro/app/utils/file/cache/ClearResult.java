package cn.valnoro.app.utils.file.cache;

/**
 * Callbacks for one cache clear. FileCache runs them on the thread set by clearResultOn.
 */
public abstract class ClearResult extends BaseResult {
	/**
	 * 回调在参数指定线程中执行
	 * @param totalSize
	 */
	public abstract void onStart(long totalSize);
	/**
	 * 回调在参数指定线程中执行
	 * @param hasClearSize
	 * @param totalSize
	 */
	public abstract void onProgress(long hasClearSize,long totalSize);
	/**
	 * 回调在参数指定线程中执行
	 * @param hasClearSize
	 */
	public abstract void onFinished(long hasClearSize);
}
