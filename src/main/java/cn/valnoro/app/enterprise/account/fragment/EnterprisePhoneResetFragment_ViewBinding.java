/*
 * Links the fragment's seven annotated view fields to views found by id in the layout and clears
 * them on unbind. The constructor looks up each view with findRequiredViewAsType, which fails if a
 * view is missing or has another type. unbind sets every field to null and forgets the target, so
 * a second unbind throws.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterprisePhoneResetFragment_ViewBinding<T extends EnterprisePhoneResetFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterprisePhoneResetFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.enterprise_phone, "field 'mEnterprisePhone'", LoginEditText.class);
    target.mEnterpriseSmsCode = Utils.findRequiredViewAsType(source, R.id.enterprise_sms_code, "field 'mEnterpriseSmsCode'", LoginEditText.class);
    target.mEnterprisePassword = Utils.findRequiredViewAsType(source, R.id.enterprise_password, "field 'mEnterprisePassword'", LoginEditText.class);
    target.mEnterpriseConfirmPassword = Utils.findRequiredViewAsType(source, R.id.enterprise_confirm_password, "field 'mEnterpriseConfirmPassword'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mBtnReset'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEnterprisePhone = null;
    target.mEnterpriseSmsCode = null;
    target.mEnterprisePassword = null;
    target.mEnterpriseConfirmPassword = null;
    target.mEditCaptcha = null;
    target.mBtnReset = null;
    target.mTvMsgOrTel = null;

    // Dropping the target reference is what makes the null check above catch a repeat unbind.
    this.target = null;
  }
}
