/*
 * Binds the interview invitation form. Two selection items, three text inputs and the enroll label
 * go into the fragment's fields, and six views get a debounced listener that sends every click to
 * one onViewClicked method. Three of the six clickable views (time, jobs and enroll) are the same
 * views as bound fields. The other three are looked up by separate ids and have no field. Each
 * clicked view is kept in a field so unbind can remove its listener, then unbind clears the
 * fragment's fields; it may run only once.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

/**
 * Binds the views and clicks that InviteInterviewFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class InviteInterviewFragment_ViewBinding<T extends InviteInterviewFragment> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind. The order here follows the listener setup below, not the order of the
   * bound fields.
   */
  private View view_rsi_select_time;
  private View view_rsi_select_jobs;
  private View view_etnsi_interview_place;
  private View view_etnsi_contact_phone;
  private View view_etnsi_contact_man;
  private View view_tv_enroll;

  @UiThread
  public InviteInterviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRsiSelectJobs = Utils.findRequiredViewAsType(source, R.id.rsi_select_jobs, "field 'mRsiSelectJobs'", ResumeSelectItem.class);
    target.mRsiSelectTime = Utils.findRequiredViewAsType(source, R.id.rsi_select_time, "field 'mRsiSelectTime'", ResumeSelectItem.class);
    target.mRetInterviewPlace = Utils.findRequiredViewAsType(source, R.id.ret_interview_place, "field 'mRetInterviewPlace'", ResumeEditText.class);
    target.mRetContactPhone = Utils.findRequiredViewAsType(source, R.id.ret_contact_phone, "field 'mRetContactPhone'", ResumeEditText.class);
    target.mRetContactMan = Utils.findRequiredViewAsType(source, R.id.ret_contact_man, "field 'mRetContactMan'", ResumeEditText.class);
    target.mTvEnroll = Utils.findRequiredViewAsType(source, R.id.tv_enroll, "field 'mTvEnroll'", TextView.class);
    // The time item is looked up a second time as a plain view. The lookup returns the same view,
    // now with its clicks routed to onViewClicked.
    View view_rsi_select_time = Utils.findRequiredView(source, R.id.rsi_select_time, "method 'onViewClicked'");
    this.view_rsi_select_time = view_rsi_select_time;
    view_rsi_select_time.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked has to tell the six sources
        // apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    View view_rsi_select_jobs = Utils.findRequiredView(source, R.id.rsi_select_jobs, "method 'onViewClicked'");
    this.view_rsi_select_jobs = view_rsi_select_jobs;
    view_rsi_select_jobs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids differ from the ret_ ids bound as fields above, so their clicks land on
    // views the fragment holds no field for.
    View view_etnsi_interview_place = Utils.findRequiredView(source, R.id.etnsi_interview_place, "method 'onViewClicked'");
    this.view_etnsi_interview_place = view_etnsi_interview_place;
    view_etnsi_interview_place.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_etnsi_contact_phone = Utils.findRequiredView(source, R.id.etnsi_contact_phone, "method 'onViewClicked'");
    this.view_etnsi_contact_phone = view_etnsi_contact_phone;
    view_etnsi_contact_phone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_etnsi_contact_man = Utils.findRequiredView(source, R.id.etnsi_contact_man, "method 'onViewClicked'");
    this.view_etnsi_contact_man = view_etnsi_contact_man;
    view_etnsi_contact_man.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enroll label both sits in a field and takes clicks. It is the only plain TextView among
    // the clickable views.
    View view_tv_enroll = Utils.findRequiredView(source, R.id.tv_enroll, "method 'onViewClicked'");
    this.view_tv_enroll = view_tv_enroll;
    view_tv_enroll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRsiSelectJobs = null;
    target.mRsiSelectTime = null;
    target.mRetInterviewPlace = null;
    target.mRetContactPhone = null;
    target.mRetContactMan = null;
    target.mTvEnroll = null;
    // Listeners are removed before the references are dropped, because afterwards unbind could no
    // longer reach these views.
    view_rsi_select_time.setOnClickListener(null);
    view_rsi_select_time = null;
    view_rsi_select_jobs.setOnClickListener(null);
    view_rsi_select_jobs = null;
    view_etnsi_interview_place.setOnClickListener(null);
    view_etnsi_interview_place = null;
    view_etnsi_contact_phone.setOnClickListener(null);
    view_etnsi_contact_phone = null;
    view_etnsi_contact_man.setOnClickListener(null);
    view_etnsi_contact_man = null;
    view_tv_enroll.setOnClickListener(null);
    view_tv_enroll = null;

    // Cleared last, so a repeated unbind throws at the check above instead of touching views that
    // were already nulled.
    this.target = null;
  }
}
