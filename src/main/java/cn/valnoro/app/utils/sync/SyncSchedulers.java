/*
 * Maps a thread name to an RxJava Scheduler. The four constant names return the shared main,
 * new-thread, computation and io schedulers. Any other name gets its own single-thread executor,
 * created on the first request and reused after that, so all work under that name runs one task at
 * a time.
 */
package cn.valnoro.app.utils.sync;

import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava的线程切换管理类，可以通过线程名来缓存线程
 */
public class SyncSchedulers {
	/**安卓主线程*/
	public static final String MAIN_THREAD = "main";
	/**新建一个新的线程*/
	public static final String NEW_THREAD = "new_thread";
	/**计算线程，线程池方式来循环使用线程*/
	public static final String COMPUTATION = "computation";
	/**IO线程，不限定数量的线程池*/
	public static final String IO = "io";
	private static SyncHashMap<String, Scheduler> syncSchedulers = new SyncHashMap<String, Scheduler>();

	/**
	 * Synchronized, so two first requests for the same new name cannot create two executors.
	 */
	public synchronized static Scheduler get(String name) {
		if (MAIN_THREAD.equals(name)) {
			return AndroidSchedulers.mainThread();
		} else if (NEW_THREAD.equals(name)) {
			return Schedulers.newThread();
		} else if (COMPUTATION.equals(name)) {
			return Schedulers.computation();
		} else if(IO.equals(name)){
			return Schedulers.io();
		}
		Scheduler scheduler = syncSchedulers.get(name);
		if (scheduler == null) {
			scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
			syncSchedulers.put(name, scheduler);
		}
		return scheduler;
	}
}
