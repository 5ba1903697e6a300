/*
 * Fills each @BindView field of the fragment by looking up its id in the inflated root view with a
 * type check, and sets them all back to null on unbind. The constructor is marked for the UI
 * thread. Overrides of unbind must call through because of @CallSuper. A binding can be unbound
 * only once, since the target reference is cleared at the end.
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

public class MainResumeAddWorkExperienceFragment_ViewBinding<T extends MainResumeAddWorkExperienceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainResumeAddWorkExperienceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and the
    // quoted field name is used in that error.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", ResumeEditText.class);
    target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", ResumeEditText.class);
    target.mLLInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLLInTime'", ResumeSelectItem.class);
    target.mLLOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'mLLOutTime'", ResumeSelectItem.class);
    target.mJobDetail = Utils.findRequiredViewAsType(source, R.id.job_detail, "field 'mJobDetail'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.mWorkExperienceSave = Utils.findRequiredViewAsType(source, R.id.work_experience_save, "field 'mWorkExperienceSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanyName = null;
    target.mJobName = null;
    target.mLLInTime = null;
    target.mLLOutTime = null;
    target.mJobDetail = null;
    target.mCurrentLength = null;
    target.mWorkExperienceSave = null;

    // Clearing the target reference makes this binding single-use.
    this.target = null;
  }
}
