package cn.valnoro.app.common.system.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.TitleBar;

/**
 * Binds the views and clicks that AboutActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View view_abount_us;
  private View view_service_hotline;
  private View view_user_agreement;

  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mSvFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mSvFeedback'", SettingView.class);
    View view_abount_us = Utils.findRequiredView(source, R.id.abount_us, "method 'onViewClicked'");
    this.view_abount_us = view_abount_us;
    view_abount_us.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_service_hotline = Utils.findRequiredView(source, R.id.service_hotline, "method 'onViewClicked'");
    this.view_service_hotline = view_service_hotline;
    view_service_hotline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view_user_agreement = Utils.findRequiredView(source, R.id.user_agreement, "method 'onViewClicked'");
    this.view_user_agreement = view_user_agreement;
    view_user_agreement.setOnClickListener(new DebouncingOnClickListener() {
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

    target.mTitleBar = null;
    target.mSvFeedback = null;
    view_abount_us.setOnClickListener(null);
    view_abount_us = null;
    view_service_hotline.setOnClickListener(null);
    view_service_hotline = null;
    view_user_agreement.setOnClickListener(null);
    view_user_agreement = null;

    this.target = null;
  }
}
