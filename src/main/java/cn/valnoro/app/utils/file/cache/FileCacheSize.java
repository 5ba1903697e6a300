/*
 * Measures the total bytes in each file type's directory on the dedicated "getCacheSize" thread
 * and posts the sum to sizeResult on the sizeResultOn thread. Each request takes a new scanId. The
 * scan and the delivery both check that id, so a newer request or cancle makes an older one stop
 * early and never report.
 */
package cn.valnoro.app.utils.file.cache;

import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.utils.sync.InFlow;
import cn.valnoro.app.utils.sync.Todo;

import java.io.File;

public class FileCacheSize {
	private String sizeResultOn = "appFileCacheSizeResult";
	private SizeResult sizeResult;
	private InFlow getCacheSizeHandle;
	private volatile int scanId;
	/**
	 * -1 until a scan runs; reset to 0 when a scan starts and read by FileCache when clearing
	 * begins.
	 */
	protected long cacheSize = -1;
	private FileType[] types;
	protected FileCacheSize(FileType... fileTypes) {
		this.types = fileTypes;
	}
	/**
	 * 监听缓存大小结果集合回调
	 * @param sizeResult
	 */
	protected void cacheSizeResult(SizeResult sizeResult) {
		this.sizeResult = sizeResult;
	}
	/**
	 * 设置结果集合在指定线程回调
	 * @param on
	 */
	protected void cacheSizeResultOn(String on) {
		this.sizeResultOn = on;
	}
	/**
	 * 获取缓存结果
	 * @param isScan true：重新计算文件大小 false：直接获取上次结果
	 */
	protected void getCacheSize(boolean isScan){
		final int id = ++scanId;
		getCacheSizeHandle = Todo.getInstance().inFlow(new Runnable() {
			@Override
			public void run() {
				if(isScan){
					cacheSize = 0;
					for (int i = 0; i < types.length; i++) {
						// Checked once per type, so a cancel takes effect only between
						// directories.
						if(id != scanId){
							return;
						}
						String path = FileUtil.getDirectoryPath("", types[i]);
						cacheSize += getFileSizes(new File(path));
					}
				}
			}
		}, "getCacheSize").then(new Runnable() {
			@Override
			public void run() {
				if(id != scanId){
					return;
				}
				sizeResult.onSizeResult(cacheSize);
			}
		}, sizeResultOn);
		getCacheSizeHandle.start();
	}
	/**
	 * 取消获取缓存大小操作
	 */
	protected void cancle(){
		scanId++;
		if(getCacheSizeHandle!=null){
			getCacheSizeHandle.unsubscribe();
		}
	}
	/**
	 * 取得文件夹大小
	 * @param f
	 * @return
	 */
	protected long getFileSizes(File f){
		// Example: a directory holding files of 100 and 200 bytes and a subdirectory with 50 bytes
		// returns 350.
		long size = 0;
		if(!f.exists()){
			return 0;
		}
		if(f.isDirectory()){
			File[] files = f.listFiles();
			// listFiles() returns null when the directory cannot be read
			if(files == null){
				return 0;
			}
			for (int i = 0; i < files.length; i++) {
				size += getFileSizes(files[i]);
			}
		}else{
			size += f.length();
		}
		return size;
	}
}
