/*
 * Clears the cache files of the given types as a three-step InFlow chain on the clearOn scheduler,
 * a new thread by default. The steps are the start event, a pass that calls FileUtil.cleanFile for
 * each type, then the finish event. One CleanListener sums the cleaned sizes and forwards running
 * totals through ClearEvent.onProgress.
 */
package cn.valnoro.app.utils.file.cache;

import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.utils.sync.InFlow;
import cn.valnoro.app.utils.sync.SyncSchedulers;
import cn.valnoro.app.utils.sync.Todo;

public class FileCacheClear {
	private FileType[] types;
	protected FileCacheClear(FileType... fileTypes) {
		this.types = fileTypes;
	}
	private ClearEvent onEvent;
	private String clearOn = SyncSchedulers.NEW_THREAD;
	private InFlow clearCacheHandle;
	protected void clearCache(){
		clearCacheHandle = Todo.getInstance().inFlow(new Runnable() {
			@Override
			public void run() {
				if(onEvent!=null) onEvent.onStart();
			}
		}, clearOn);
		// The handle is the first step, so cancle() and the last step release every step after it.
		clearCacheHandle.then(new Runnable() {
			@Override
			public void run() {
				// With no listener registered, the cleaning pass is skipped, so nothing is
				// deleted.
				if(onEvent!=null) {
					CleanListener listener = new CleanListener();
					for (int i = 0; i < types.length; i++) {
						FileUtil.cleanFile(types[i],listener);
					}
				}
			}
		}, clearOn).then(new Runnable() {
			@Override
			public void run() {
				if(onEvent!=null) onEvent.onFinished();
				clearCacheHandle.unsubscribe();
			}
		}, clearOn);
		clearCacheHandle.start();
	}
	private class CleanListener implements FileUtil.OnCleanResult{
		/**
		 * A new listener is created for each clear, so each run's total starts at zero.
		 */
		long hasClear = 0;
		@Override
		public void addCleanSize(long addSize) {
			hasClear += addSize;
			// Sends the running total, not the increment; for example, 10 then 30 bytes report 10
			// and then 40.
			if(onEvent!=null) onEvent.onProgress(hasClear);
		}
	}
	protected void clearOn(String on){
		clearOn = on;
	}
	protected void cancle(){
		if(clearCacheHandle!=null){
			clearCacheHandle.unsubscribe();
		}
	}
	protected void onEvent(ClearEvent event){
		onEvent = event;
	}
	protected static interface ClearEvent{
		/**
		 * 执行在指定的线程中
		 */
		public void onStart();
		/**
		 * 执行在指定的线程中
		 * @param hasClearSize
		 */
		public void onProgress(long hasClearSize);
		/**
		 * 执行在指定的线程中
		 */
		public void onFinished();
	}
}
