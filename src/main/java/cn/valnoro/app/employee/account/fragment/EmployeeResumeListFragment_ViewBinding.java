/*
 * Binds the create-resume frame and the status page from the root view once the parent binding has
 * bound its own fields, and clears both again on unbind.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;
import cn.valnoro.app.view.MultiplePageView;

public class EmployeeResumeListFragment_ViewBinding<T extends EmployeeResumeListFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
  @UiThread
  public EmployeeResumeListFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mCreateResumeDetail = Utils.findRequiredViewAsType(source, R.id.create_resume, "field 'mCreateResumeDetail'", FrameLayout.class);
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind runs; the two fields are then set to null on it.
    T target = this.target;
    super.unbind();

    target.mCreateResumeDetail = null;
    target.mMultiplePageView = null;
  }
}
