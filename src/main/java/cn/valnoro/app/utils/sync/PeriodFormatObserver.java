/*
 * Passes each interval tick number to FormatRunnable.postFormat and ignores completion and errors.
 */
package cn.valnoro.app.utils.sync;

import rx.Observer;

public class PeriodFormatObserver implements Observer<Long>{
	private FormatRunnable<?> run;
	public PeriodFormatObserver(FormatRunnable<?> run) {
		this.run = run;
	}
	@Override
	public void onCompleted() {}
	@Override
	public void onError(Throwable e) {}
	@Override
	public void onNext(Long num) {
		run.postFormat(num);
	}
}
