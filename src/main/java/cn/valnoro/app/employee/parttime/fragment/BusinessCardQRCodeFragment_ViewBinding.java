/*
 * Binds the QR code fragment's portrait, name, gender and QR image views to its fields in the
 * constructor, and clears them in unbind. This binding attaches no listeners, so unbind only nulls
 * those fields and the stored target.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BusinessCardQRCodeFragment_ViewBinding<T extends BusinessCardQRCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessCardQRCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or refers to a view of another type.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPortrait = null;
    target.mTvUsername = null;
    target.mIvGender = null;
    target.mQRCode = null;

    this.target = null;
  }
}
