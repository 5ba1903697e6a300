/*
 * Binds the login fragment's widgets from a layout root onto the target's fields and routes clicks
 * on six views to the target's single onViewClicked handler. The constructor does every lookup and
 * listener wiring in one pass. unbind reverses it by nulling the target's fields, detaching each
 * listener and dropping the target, so it may be called only once per binding.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText2;

import com.facebook.drawee.view.SimpleDraweeView;

public class EmployeeLoginFragment_ViewBinding<T extends EmployeeLoginFragment> implements Unbinder {
  /**
   * Held until unbind so the click listeners and unbind can reach the fragment; null afterwards
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * These six view fields keep each clicked view only so unbind can detach its listener; three of
   * them have no matching field on the target.
   */
  private View btnLoginView;

  private View forgetPasswordView;

  private View btnSmsLoginView;

  private View wxLoginBtnView;

  private View qqLoginBtnView;

  private View btnRegisterView;

  @UiThread
  public EmployeeLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted description only feeds that error message.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEdtPhone'", LoginEditText2.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEdtPassword'", LoginEditText2.class);
    // Views with a click handler are looked up untyped first and then cast, so one lookup serves
    // both the target field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one; every
    // handler forwards the clicked view, so onViewClicked must tell the buttons apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'onViewClicked'");
    target.mForgetPassword = Utils.castView(view, R.id.forget_password, "field 'mForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", SimpleDraweeView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.ck, "field 'mSubscribe'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText2.class);
    view = Utils.findRequiredView(source, R.id.btn_smsLogin, "field 'mBtnSmsLogin' and method 'onViewClicked'");
    target.mBtnSmsLogin = Utils.castView(view, R.id.btn_smsLogin, "field 'mBtnSmsLogin'", TextView.class);
    btnSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next three views are only wired to the handler and the target gets no field for them, so
    // the view is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.wx_login_btn, "method 'onViewClicked'");
    wxLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login_btn, "method 'onViewClicked'");
    qqLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhone = null;
    target.mEdtPassword = null;
    target.mBtnLogin = null;
    target.mForgetPassword = null;
    target.mIvLogo = null;
    target.mSubscribe = null;
    target.mTvAgreement = null;
    target.mEditCaptcha = null;
    target.mBtnSmsLogin = null;

    // Removing each listener breaks the reference from the view back to the target, so a view that
    // outlives the fragment does not keep it reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    btnSmsLoginView.setOnClickListener(null);
    btnSmsLoginView = null;
    wxLoginBtnView.setOnClickListener(null);
    wxLoginBtnView = null;
    qqLoginBtnView.setOnClickListener(null);
    qqLoginBtnView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    // Cleared last so the state check above trips on any later call.
    this.target = null;
  }
}
