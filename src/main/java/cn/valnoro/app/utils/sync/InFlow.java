/*
 * Chains steps, each an RxJava Observable that runs a Runnable on a named scheduler. then links a
 * new step after this one and returns it. start on any step walks back to the first step and runs
 * it, and each step's completion runs the next one. unsubscribe cancels a step and every step
 * after it.
 */
package cn.valnoro.app.utils.sync;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class InFlow {
	private Observable<Runnable> observable;
	private Subscription nowDo;
	private InFlow then;
	private InFlow before;
	private String runOnThread;
	private Runnable run;
	protected InFlow(Runnable run, String runOnThread) {
		this(run, runOnThread, null);
	}
	private InFlow(Runnable run, String runOnThread, InFlow before) {
		this.run = run;
		this.runOnThread = runOnThread;
		this.before = before;
		this.observable = Observable.just(run).subscribeOn(
				SyncSchedulers.get(runOnThread)).observeOn(SyncSchedulers.get(runOnThread));
	}
	public void start() {
		if (before != null) {
			before.start();
		} else {
			run();
		}
	}
	private void run(){
		nowDo = observable.subscribe(new Observer<Runnable>() {
			@Override
			public void onCompleted() {
				if (then != null){
					then.run();
				}
			}
			@Override
			public void onError(Throwable e) {
				// Under the Rx contract onCompleted does not follow an error, so later steps never
				// run.
				e.printStackTrace();
			}
			@Override
			public void onNext(Runnable runnable) {
				runnable.run();
			}
		});
	}
	/**
	 * Adds another runnable to this step; the step completes, and the next one starts, only after
	 * both have completed.
	 */
	public InFlow merge(Runnable run, String runOnThread) {
		Observable<Runnable> observable = Observable.just(run).subscribeOn(
				SyncSchedulers.get(runOnThread)).observeOn(SyncSchedulers.get(runOnThread));
		this.observable = Observable.merge(this.observable, observable);
		return this;
	}
	public InFlow then(Runnable runnable, String runOnThread) {
		// Replaces any earlier next step, so calling then twice on one step keeps only the second.
		then = new InFlow(runnable, runOnThread, this);
		return then;
	}
	public void unsubscribe(){
		if(nowDo!=null && !nowDo.isUnsubscribed()){
			nowDo.unsubscribe();
		}
		if(then!=null && !then.isUnsubscribed()){
			then.unsubscribe();
		}
	}
	protected boolean isUnsubscribed(){
		// A step that has not started yet has nothing to cancel.
		return nowDo == null || nowDo.isUnsubscribed();
	}
}
