/*
 * Wires a PublishFullTimeFragment to its layout. The constructor looks up the description EditText
 * and attaches a click listener to the publish_resume_card view that calls publishResumeCard.
 * unbind reverses both steps so the fragment's views can be released, and it may run only once per
 * instance.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class PublishFullTimeFragment_ViewBinding<T extends PublishFullTimeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set on the publish_resume_card view.
   */
  private View view2131297145;

  @UiThread
  public PublishFullTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mResumeCardDescription = Utils.findRequiredViewAsType(source, R.id.resume_card_description, "field 'mResumeCardDescription'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_resume_card, "method 'publishResumeCard'");
    view2131297145 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a burst
    // of taps starts one publishResumeCard call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishResumeCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResumeCardDescription = null;

    view2131297145.setOnClickListener(null);
    view2131297145 = null;

    this.target = null;
  }
}
