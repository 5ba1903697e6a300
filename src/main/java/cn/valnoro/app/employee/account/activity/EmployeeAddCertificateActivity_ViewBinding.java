/*
 * Binds the activity's view fields. The constructor finds each of the five views in source by id,
 * casts it to the field's type and assigns it to target; unbind later sets the same fields to
 * null. The constructor must run before unbind, and once unbind has cleared target, another call
 * throws.
 */
package cn.valnoro.app.employee.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import com.facebook.drawee.view.SimpleDraweeView;

public class EmployeeAddCertificateActivity_ViewBinding<T extends EmployeeAddCertificateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeAddCertificateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mEtCerName = Utils.findRequiredViewAsType(source, R.id.et_cerName, "field 'mEtCerName'", ResumeEditText.class);
    target.mTvCertImg = Utils.findRequiredViewAsType(source, R.id.tv_certImg, "field 'mTvCertImg'", TextView.class);
    target.mAddSave = Utils.findRequiredViewAsType(source, R.id.add_certificate_save, "field 'mAddSave'", TextView.class);
    target.mSvCertificateImg = Utils.findRequiredViewAsType(source, R.id.sv_certificateImg, "field 'mSvCertificateImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mEtCerName = null;
    target.mTvCertImg = null;
    target.mAddSave = null;
    target.mSvCertificateImg = null;

    this.target = null;
  }
}
