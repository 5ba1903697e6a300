/*
 * Connects MainResumeModifyEduExperienceFragment to its layout. The constructor looks up seven
 * views by id in the source view, requires each one to be present, and casts it to the field's
 * declared type. unbind later clears those same seven fields and drops the target. The fields must
 * be filled before the fragment's initWidget and initListener touch them.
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

public class MainResumeModifyEduExperienceFragment_ViewBinding<T extends MainResumeModifyEduExperienceFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public MainResumeModifyEduExperienceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in the error.
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", ResumeEditText.class);
    target.mProfessional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'mProfessional'", ResumeEditText.class);
    target.mLLInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLLInTime'", ResumeSelectItem.class);
    target.mLLOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'mLLOutTime'", ResumeSelectItem.class);
    target.mLLEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'mLLEducation'", ResumeSelectItem.class);
    target.mEduExperienceSave = Utils.findRequiredViewAsType(source, R.id.edu_experience_save, "field 'mEduExperienceSave'", TextView.class);
    target.mEduExperienceDelete = Utils.findRequiredViewAsType(source, R.id.edu_experience_delete, "field 'mEduExperienceDelete'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the fragment must not read them after unbind.
    target.mSchool = null;
    target.mProfessional = null;
    target.mLLInTime = null;
    target.mLLOutTime = null;
    target.mLLEducation = null;
    target.mEduExperienceSave = null;
    target.mEduExperienceDelete = null;

    this.target = null;
  }
}
