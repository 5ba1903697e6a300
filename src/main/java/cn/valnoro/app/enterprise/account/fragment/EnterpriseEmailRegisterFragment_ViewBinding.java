/*
 * Looks up the ten views of the email register layout and assigns them to the fragment's fields.
 * Most inputs are LoginEditText, the location is an EditText, and the button and location error
 * are TextViews. No click listeners are bound here, because the fragment attaches its own in
 * initWidget. unbind nulls every field and can be called only once.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterpriseEmailRegisterFragment_ViewBinding<T extends EnterpriseEmailRegisterFragment> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public EnterpriseEmailRegisterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the string names the field in that error.
    target.mEnterpriseEmail = Utils.findRequiredViewAsType(source, R.id.enterprise_email, "field 'mEnterpriseEmail'", LoginEditText.class);
    target.mEnterpriseEmailCode = Utils.findRequiredViewAsType(source, R.id.enterprise_email_code, "field 'mEnterpriseEmailCode'", LoginEditText.class);
    target.mEnterprisePassword = Utils.findRequiredViewAsType(source, R.id.enterprise_password, "field 'mEnterprisePassword'", LoginEditText.class);
    target.mEnterpriseConfirmPassword = Utils.findRequiredViewAsType(source, R.id.enterprise_confirm_password, "field 'mEnterpriseConfirmPassword'", LoginEditText.class);
    target.mEnterpriseMobilePhone = Utils.findRequiredViewAsType(source, R.id.enterprise_add_phone, "field 'mEnterpriseMobilePhone'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    // The register button is bound only as a field; its click handler is set by the fragment.
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.enterprise_companyname, "field 'mCompanyName'", LoginEditText.class);
    target.mEditLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mEditLocation'", EditText.class);
    target.mTvLocationErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_location_error_msg, "field 'mTvLocationErrorMsg'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind has to call this so the fields are cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEnterpriseEmail = null;
    target.mEnterpriseEmailCode = null;
    target.mEnterprisePassword = null;
    target.mEnterpriseConfirmPassword = null;
    target.mEnterpriseMobilePhone = null;
    target.mEditCaptcha = null;
    target.mBtnRegister = null;
    target.mCompanyName = null;
    target.mEditLocation = null;
    target.mTvLocationErrorMsg = null;

    // Clearing the reference is what makes any later unbind call throw.
    this.target = null;
  }
}
