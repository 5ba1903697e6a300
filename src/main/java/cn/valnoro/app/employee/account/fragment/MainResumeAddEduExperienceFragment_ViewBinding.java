/*
 * Binds the six view fields of the education-entry fragment to views in its layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type. It
 * fails if a view is absent or has the wrong type. unbind sets every field, and then the target,
 * back to null.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class MainResumeAddEduExperienceFragment_ViewBinding<T extends MainResumeAddEduExperienceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainResumeAddEduExperienceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing id can be traced to the field
    // that needed it.
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", ResumeEditText.class);
    target.mProfessional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'mProfessional'", ResumeEditText.class);
    target.mLLInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLLInTime'", ResumeSelectItem.class);
    target.mLLOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'mLLOutTime'", ResumeSelectItem.class);
    target.mLLEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'mLLEducation'", ResumeSelectItem.class);
    target.mEduExperienceSave = Utils.findRequiredViewAsType(source, R.id.edu_experience_save, "field 'mEduExperienceSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSchool = null;
    target.mProfessional = null;
    target.mLLInTime = null;
    target.mLLOutTime = null;
    target.mLLEducation = null;
    target.mEduExperienceSave = null;

    this.target = null;
  }
}
