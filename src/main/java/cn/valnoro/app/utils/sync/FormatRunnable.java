/*
 * Timer callback that turns tick numbers into an elapsed time: format builds the value on the tick
 * thread, and run receives it on runOnThread.
 */
package cn.valnoro.app.utils.sync;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/**
 * 用来处理需要定时器定时格式化文本的类，用到定时函数是自动将起始时间以及用户使用时长经过format转换称
 * 标准文本，便于用户在run方法中消耗较小的时间去更新UI提高用户体验
 * @param <T>
 */
public abstract class FormatRunnable<T> {
	private long systemTime = -1;
	private long startUseTime = -1;
	protected long period;
	private long startTime;
	protected Scheduler runOnThread;
	public FormatRunnable(long startTime) {
		this.startTime = startTime;
		systemTime = System.currentTimeMillis();
	}
	protected void postFormat(Long num){
		fixStartTime();
		// Example: with period 1000 and a first tick 1200 ms after construction, tick 0 gets
		// useTime 1200 and tick 3 gets 4200.
		Observable.just(format(startTime,num*period+startUseTime)).subscribeOn(runOnThread).subscribe(new Action1<T>() {
			@Override
			public void call(T t) {
				run(t);
			}
		});
	}
	private void fixStartTime(){
		if(systemTime!=-1){
			// Measured only once, at the first tick, so the delay before that tick is added to
			// every later tick.
			startUseTime = (System.currentTimeMillis()-systemTime);
			systemTime = -1;
		}
	}
	public abstract T format(long startTime,long useTime);
	public abstract void run(T t);
}
