/*
 * Shared entry point for running Runnables on schedulers named through SyncSchedulers: once now,
 * once after a delay, repeatedly at an interval, or as an unstarted InFlow chain. observeOn moves
 * each emission to the named scheduler, so the runnable runs there, and the returned Subscription
 * cancels pending work.
 */
package cn.valnoro.app.utils.sync;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class Todo {
	public Todo(){};
	private static Todo instance = new Todo();
	public static Todo getInstance(){
		return instance;
	}
	public Subscription in(Runnable run,String threadName){
		return Observable.just(run).subscribeOn(
			SyncSchedulers.get(threadName)).observeOn(
			SyncSchedulers.get(threadName)).subscribe(new Observer<Runnable>() {
			@Override
			public void onCompleted() {}
			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}
			@Override
			public void onNext(Runnable runnable) {
				runnable.run();
			}
		});
	}
	public InFlow inFlow(final Runnable run,String threadName){
		// Returned unstarted; the caller builds the chain with then and calls start.
		return new InFlow(run, threadName);
	}
	public Subscription delayDo(long delay,final Runnable run,String threadName){
		return Observable.just(run).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(
			SyncSchedulers.get(threadName)).observeOn(
			SyncSchedulers.get(threadName)).subscribe(new Observer<Runnable>() {
			@Override
			public void onNext(Runnable runnable) {
				runnable.run();
			}
			@Override
			public void onCompleted() {}
			// Unlike in, errors here are ignored without printing a trace.
			@Override
			public void onError(Throwable e) {}
		});
	}
	private String delayRunThread = "delayRunThread"; 
	public Subscription delayDo(long delay,final Runnable run){
		return delayDo(delay, run,delayRunThread);
	}
	private final int MIN_PERIOD_TIME = 8;
	public Subscription loopDo(long period,final Runnable run,String threadName){
		// Periods under 8 ms are raised to 8, and the first tick comes after one full period.
		period = period<MIN_PERIOD_TIME?MIN_PERIOD_TIME:period;
		return Observable.interval(period, TimeUnit.MILLISECONDS).subscribeOn(
			SyncSchedulers.get(threadName)).observeOn(
			SyncSchedulers.get(threadName)).subscribe(new Observer<Long>() {
			@Override
			public void onNext(Long number) {
				run.run();
			}
			@Override
			public void onCompleted() {}
			@Override
			public void onError(Throwable e) {}
		});
	}
	public Subscription loopDo(long delay,long period,Runnable run,String threadName){
		period = period<MIN_PERIOD_TIME?MIN_PERIOD_TIME:period;
		// Same as the previous loopDo, except the first tick waits delay ms and later ticks come
		// period apart.
		return Observable.interval(delay, period, TimeUnit.MILLISECONDS).subscribeOn(
			SyncSchedulers.get(threadName)).observeOn(
			SyncSchedulers.get(threadName)).subscribe(new PeriodObserver(run));
	}
	public Subscription loopDo(long delay,long period,FormatRunnable<?> run,String threadName){
		period = period<MIN_PERIOD_TIME?MIN_PERIOD_TIME:period;
		// Set before subscribing, because postFormat multiplies the tick number by period and
		// posts run to runOnThread.
		run.period = period;
		run.runOnThread = SyncSchedulers.get(threadName);
		// Ticks are observed on a new-thread scheduler, so format runs there and only run moves to
		// the named thread.
		return Observable.interval(delay,period, TimeUnit.MILLISECONDS).subscribeOn(
				SyncSchedulers.get(SyncSchedulers.NEW_THREAD)).observeOn(
				SyncSchedulers.get(SyncSchedulers.NEW_THREAD)).subscribe(new PeriodFormatObserver(run));
	}
	
}
