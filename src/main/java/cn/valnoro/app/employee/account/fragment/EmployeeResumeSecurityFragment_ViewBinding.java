/*
 * Connects the resume-privacy fragment's annotated view fields to the views in an inflated layout.
 * The constructor finds each view by id, checks its class and stores it in the fragment. unbind
 * sets those same fields back to null and forgets the fragment.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

public class EmployeeResumeSecurityFragment_ViewBinding<T extends EmployeeResumeSecurityFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. While it is non-null, unbind is allowed to run.
   */
  protected T target;

  @UiThread
  public EmployeeResumeSecurityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has a different
    // class. The quoted field name appears in that error, so the layout must contain all eight
    // ids.
    target.mSecuritySetTrue = Utils.findRequiredViewAsType(source, R.id.security_set_true, "field 'mSecuritySetTrue'", LinearLayout.class);
    target.mSecuritySetFalse = Utils.findRequiredViewAsType(source, R.id.security_set_false, "field 'mSecuritySetFalse'", LinearLayout.class);
    target.mIvSecuritySetTrue = Utils.findRequiredViewAsType(source, R.id.iv_security_set_true, "field 'mIvSecuritySetTrue'", ImageView.class);
    target.mIvSecuritySetFalse = Utils.findRequiredViewAsType(source, R.id.iv_security_set_false, "field 'mIvSecuritySetFalse'", ImageView.class);
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mEtShieldCompany = Utils.findRequiredViewAsType(source, R.id.et_shield_company, "field 'mEtShieldCompany'", EditText.class);
    target.mTvShieldCompany = Utils.findRequiredViewAsType(source, R.id.tv_shield_company, "field 'mTvShieldCompany'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to the old view tree. It also means
    // any later use of these fields in the fragment gets null.
    target.mSecuritySetTrue = null;
    target.mSecuritySetFalse = null;
    target.mIvSecuritySetTrue = null;
    target.mIvSecuritySetFalse = null;
    target.mMultiplePageView = null;
    target.mEtShieldCompany = null;
    target.mTvShieldCompany = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
