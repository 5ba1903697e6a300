/*
 * Links the fragment's ten view fields to views found by id in the given root, and clears them in
 * unbind. The constructor fails if an id is missing or its view has a different type. unbind works
 * only once: afterwards target is null, so a second call throws IllegalStateException.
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

public class EnterprisePhoneRegisterFragment_ViewBinding<T extends EnterprisePhoneRegisterFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  protected T target;

  @UiThread
  public EnterprisePhoneRegisterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each field's class must match the view in the layout. For example, mEditLocation is a plain
    // EditText, while the other inputs are LoginEditText.
    target.mEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.enterprise_phone, "field 'mEnterprisePhone'", LoginEditText.class);
    target.mEnterpriseSmsCode = Utils.findRequiredViewAsType(source, R.id.enterprise_sms_code, "field 'mEnterpriseSmsCode'", LoginEditText.class);
    target.mEnterprisePassword = Utils.findRequiredViewAsType(source, R.id.enterprise_password, "field 'mEnterprisePassword'", LoginEditText.class);
    target.mEnterpriseConfirmPassword = Utils.findRequiredViewAsType(source, R.id.enterprise_confirm_password, "field 'mEnterpriseConfirmPassword'", LoginEditText.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.enterprise_companyname, "field 'mCompanyName'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    target.mEditLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mEditLocation'", EditText.class);
    target.mTvLocationErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_location_error_msg, "field 'mTvLocationErrorMsg'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the references have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the destroyed view hierarchy, so
    // those views are not kept alive.
    target.mEnterprisePhone = null;
    target.mEnterpriseSmsCode = null;
    target.mEnterprisePassword = null;
    target.mEnterpriseConfirmPassword = null;
    target.mCompanyName = null;
    target.mEditCaptcha = null;
    target.mBtnRegister = null;
    target.mEditLocation = null;
    target.mTvLocationErrorMsg = null;
    target.mTvMsgOrTel = null;

    this.target = null;
  }
}
