/*
 * Binds the three view fields of a PublishPartTimeFragment from the inflated layout: the
 * description EditText, the length counter and the publish button. unbind nulls them again.
 * Binding must happen before the fragment's initListener, which uses these fields directly.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class PublishPartTimeFragment_ViewBinding<T extends PublishPartTimeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PublishPartTimeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mEditParttimeDescription = Utils.findRequiredViewAsType(source, R.id.edit_parttime_description, "field 'mEditParttimeDescription'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.mPublish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'mPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditParttimeDescription = null;
    target.mCurrentLength = null;
    target.mPublish = null;

    this.target = null;
  }
}
