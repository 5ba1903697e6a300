/*
 * Looks up EnterpriseLoginFragment's view fields in the inflated root and routes clicks on four
 * views to onViewClicked; unbind undoes both. Each required lookup throws if the id is absent or
 * the view has the wrong type. The clickable views are kept in fields so that unbind can remove
 * their listeners. target is nulled last, so a second unbind call throws.
 */
package cn.valnoro.app.enterprise.account.fragment;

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

public class EnterpriseLoginFragment_ViewBinding<T extends EnterpriseLoginFragment>
    implements Unbinder {
  protected T target;

  /**
   * Holds the sign_in view so its listener can be removed; the next three fields hold
   * btn_smsLogin, forget_password and btn_register, in that order.
   */
  private View view2131297360;

  private View view2131296381;

  private View view2131296663;

  private View view2131296378;

  @UiThread
  public EnterpriseLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.edit_phoneemail, "field 'mAccount'", LoginEditText2.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEdtPassword'", LoginEditText2.class);
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.sign_in, "field 'mBtnLogin'", TextView.class);
    view2131297360 = view;
    // The debouncing listener ignores a repeat click made before the first one is handled, so a
    // double tap on sign_in calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText2.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", SimpleDraweeView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.ck, "field 'mSubscribe'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_smsLogin, "field 'mBtnSmsLogin' and method 'onViewClicked'");
    target.mBtnSmsLogin = Utils.castView(view, R.id.btn_smsLogin, "field 'mBtnSmsLogin'", TextView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forget_password and btn_register bind only a click handler, with no fragment field.
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131296378 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are null, the fragment's animation update listener returns early.
    target.mAccount = null;
    target.mEdtPassword = null;
    target.mBtnLogin = null;
    target.mEditCaptcha = null;
    target.mIvLogo = null;
    target.mSubscribe = null;
    target.mTvAgreement = null;
    target.mBtnSmsLogin = null;

    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;

    this.target = null;
  }
}
