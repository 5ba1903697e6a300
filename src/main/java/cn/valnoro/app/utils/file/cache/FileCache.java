/*
 * Pairs a FileCacheSize scan and a FileCacheClear run over the same file types, and uses the last
 * scanned size as the total for a clear. Clearing reports back through ClearEvent. onStart copies
 * the size and posts clearResult.onStart. Progress only stores the running cleared count, and a
 * timer on clearResultOn polls that count into clearResult.onProgress until onFinished cancels the
 * timer. Set the callback, its thread and the progress rate before clearCache, because the start
 * step reads them.
 */
package cn.valnoro.app.utils.file.cache;

import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.sync.SyncSchedulers;
import cn.valnoro.app.utils.sync.Todo;

import rx.Subscription;

public class FileCache {
	private FileCacheSize cacheSize;
	private FileCacheClear cacheClear;
	private String clearResultOn = SyncSchedulers.MAIN_THREAD;
	private long totalSize = 0;
	private long hasClearSize = 0;
	private Subscription loopDoHandle;
	private ClearResult clearResult;
	/**
	 * -1 turns off periodic progress callbacks; only clearProgressRate changes it.
	 */
	private int clearResultProgressPeriod = -1;
	private FileType[] types;
	public FileCache(FileType... fileTypes) {
		this.types = fileTypes;
		cacheSize = new FileCacheSize(fileTypes);
		cacheClear = new FileCacheClear(fileTypes);
		cacheClear.onEvent(new FileCacheClear.ClearEvent() {
			@Override
			public void onStart() {
				// Takes whatever the size scan has stored so far, which is -1 if no scan has run.
				totalSize = cacheSize.cacheSize;
				hasClearSize = 0;
				if(clearResult!=null){
					Todo.getInstance().in(new Runnable() {
						@Override
						public void run() {
							clearResult.onStart(totalSize);
						}
					}, clearResultOn);
				}
				startProgressCallBack();
			}
			
			@Override
			public void onProgress(long addSize) {
				// The value is already cumulative, so it replaces rather than adds; clearResult
				// sees it on the next timer tick.
				hasClearSize = addSize;
			}
			
			@Override
			public void onFinished() {
				// Snapshot, so the posted callback reports the count at finish even if a later
				// clear resets the field.
				final long clearedSize = hasClearSize;
				if(clearResult!=null){
					Todo.getInstance().in(new Runnable() {
						@Override
						public void run() {
							clearResult.onFinished(clearedSize);
						}
					}, clearResultOn);
				}
				if(loopDoHandle!=null && !loopDoHandle.isUnsubscribed()){
					loopDoHandle.unsubscribe();
				}
			}
		});
	}
	private void startProgressCallBack(){
		if(clearResultProgressPeriod==-1){
			return;
		}
		// Stops a timer left from an earlier clear, so only one timer polls at a time.
		if(loopDoHandle!=null && !loopDoHandle.isUnsubscribed()){
			loopDoHandle.unsubscribe();
		}
		loopDoHandle = Todo.getInstance().loopDo(clearResultProgressPeriod, clearResultProgressPeriod, new Runnable() {
			@Override
			public void run() {
				if(clearResult!=null){
					clearResult.onProgress(hasClearSize, totalSize);
				}
			}
		}, clearResultOn);
	}
	/**
	 * 设置缓存结果集合回调
	 * @param sizeResult
	 * @return
	 */
	public FileCache cacheSizeResult(SizeResult sizeResult){
		cacheSize.cacheSizeResult(sizeResult);
		return this;
	}
	/**
	 * 设置缓存结果集合回调在指定线程中执行
	 * @param on
	 * @return
	 */
	public FileCache cacheSizeResultOn(String on){
		cacheSize.cacheSizeResultOn(on);
		return this;
	}
	/**
	 * 获取缓存结果
	 * @return
	 */
	public FileCache getCacheSize(){
		cacheSize.getCacheSize(true);
		return this;
	}
	/**
	 * 取消获取缓存大小操作
	 */
	public void cancleGetCacheSize(){
		cacheSize.cancle();
	}
	/**
	 * 取消清理缓存的操作
	 */
	public void cancleClearCache(){
		if(loopDoHandle!=null){
			loopDoHandle.unsubscribe();
		}
		cacheClear.cancle();
	}
	/**
	 * 清理缓存的线程切换
	 * @param on
	 * @return
	 */
	public FileCache clearOn(String on){
		cacheClear.clearOn(on);
		return this;
	}
	/**
	 * 清理缓存
	 * @return
	 */
	public FileCache clearCache(){
		cacheClear.clearCache();
		return this;
	}
	/**
	 * 清理缓存回调速率
	 * @param progressPerSecond 每秒回调次数
	 * @return
	 */
	public FileCache clearProgressRate(int progressPerSecond){
		if(progressPerSecond>0){
			// Example: 3 per second gives 1000/3 = 333 ms; 200 per second gives 5 ms, which loopDo
			// raises to 8 ms; zero or negative keeps the previous period.
			clearResultProgressPeriod = (int) (1000.0/progressPerSecond);
		}
		return this;
	}
	/**
	 * 设置清理缓存的进度回调
	 * @param clearResult 
	 * @return
	 */
	public FileCache clearResult(ClearResult clearResult){
		this.clearResult = clearResult;
		return this;
	}
	public FileCache clearResultOn(String clearResultOn) {
		this.clearResultOn = clearResultOn;
		return this;
	}
}
