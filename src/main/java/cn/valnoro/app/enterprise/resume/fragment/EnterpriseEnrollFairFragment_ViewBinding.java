/*
 * Binds the enroll-fair fragment's five view fields to their layout ids and clears them again. The
 * constructor looks up each view under source and casts it to the field's type. unbind sets the
 * same fields to null and then drops the target, so a second unbind throws IllegalStateException.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class EnterpriseEnrollFairFragment_ViewBinding<T extends EnterpriseEnrollFairFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseEnrollFairFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or if the view is of another type.
    target.mSelectJobs = Utils.findRequiredViewAsType(source, R.id.select_jobs, "field 'mSelectJobs'", ResumeSelectItem.class);
    target.mContactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'mContactPerson'", ResumeEditText.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'mContactPhone'", ResumeEditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEtRemark'", AppCompatEditText.class);
    target.mTvEnroll = Utils.findRequiredViewAsType(source, R.id.tv_enroll, "field 'mTvEnroll'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Any field added to the constructor must also be set to null below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSelectJobs = null;
    target.mContactPerson = null;
    target.mContactPhone = null;
    target.mEtRemark = null;
    target.mTvEnroll = null;

    this.target = null;
  }
}
