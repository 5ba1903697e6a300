/*
 * Runs the given Runnable on every interval tick and discards the tick number, completion and
 * errors.
 */
package cn.valnoro.app.utils.sync;

import rx.Observer;

public class PeriodObserver implements Observer<Long>{
	protected Runnable run;
	public PeriodObserver(Runnable run) {
		this.run = run;
	}
	@Override
	public void onNext(Long number) {
		run.run();
	}
	@Override
	public void onCompleted() {}
	@Override
	public void onError(Throwable e) {}
}
