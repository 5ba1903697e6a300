/*
 * Connects FeedbackActivity's bound fields and its submit click to the views of a layout. The
 * constructor finds each view by id in source, casts it and stores it on the target. unbind clears
 * those fields and detaches the click listener. unbind works once: a second call throws, because
 * the target has already been cleared.
 */
package cn.valnoro.app.common.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.ResumeEditText;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View view2131297399;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'mFeedbackTitle'", ResumeEditText.class);
    target.mFeedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'mFeedbackContent'", AppCompatEditText.class);
    // One lookup serves both the field and the click method. The description names both, so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.submit_feedback, "field 'mSubmitFeedback' and method 'submitFeedback'");
    target.mSubmitFeedback = Utils.castView(view, R.id.submit_feedback, "field 'mSubmitFeedback'", TextView.class);
    view2131297399 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive close together, so a quick
    // double tap calls submitFeedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mFeedbackTitle = null;
    target.mFeedbackContent = null;
    target.mSubmitFeedback = null;

    // Removing the listener stops the view from holding the target through the anonymous class.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;

    this.target = null;
  }
}
