/*
 * Looks up each of the fragment's eight annotated views by id in the given root view, checks its
 * type, and assigns it to the matching field; unbind sets them all back to null. A missing id or
 * wrong type makes the constructor throw, and the error message names the field. The target
 * reference is cleared by the first unbind, so a second call throws IllegalStateException.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class MainResumeModifyWorkExperienceFragment_ViewBinding<T extends MainResumeModifyWorkExperienceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainResumeModifyWorkExperienceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, so every field is non-null once the constructor returns.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", ResumeEditText.class);
    target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", ResumeEditText.class);
    target.mLLInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLLInTime'", ResumeSelectItem.class);
    target.mLLOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'mLLOutTime'", ResumeSelectItem.class);
    target.mJobDetail = Utils.findRequiredViewAsType(source, R.id.job_detail, "field 'mJobDetail'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.mWorkExperienceSave = Utils.findRequiredViewAsType(source, R.id.work_experience_save, "field 'mWorkExperienceSave'", TextView.class);
    target.mWorkExperienceDelete = Utils.findRequiredViewAsType(source, R.id.work_experience_delete, "field 'mWorkExperienceDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanyName = null;
    target.mJobName = null;
    target.mLLInTime = null;
    target.mLLOutTime = null;
    target.mJobDetail = null;
    target.mCurrentLength = null;
    target.mWorkExperienceSave = null;
    target.mWorkExperienceDelete = null;

    // Clearing target here makes any later unbind hit the check above instead of repeating the
    // assignments.
    this.target = null;
  }
}
