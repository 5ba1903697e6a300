/*
 * Binds the JobListFragment views: title bar, floating button, search bar, search hint, location
 * and QR-code views. It finds them in the inflated layout after the base binding has set up its
 * own list views, and nulls them again on unbind. Each lookup is required, so a missing id or a
 * view of the wrong type fails, with a message that names the field.
 */
package cn.valnoro.app.employee.job.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseNativeRvListFragment_ViewBinding;
import cn.valnoro.app.view.TitleBarContainer;

public class JobListFragment_ViewBinding<T extends JobListFragment> extends BaseNativeRvListFragment_ViewBinding<T> {
  @UiThread
  public JobListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'mTitleBar'", TitleBarContainer.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.mJobSearch = Utils.findRequiredViewAsType(source, R.id.job_search, "field 'mJobSearch'", LinearLayout.class);
    // The search hint field is bound to the view with id textView2.
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTvSearchHint'", TextView.class);
    target.mRvLoaction = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLoaction'", RelativeLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRvQrcode = Utils.findRequiredViewAsType(source, R.id.rv_qrcode, "field 'mRvQrcode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is saved before super.unbind because the base unbind may clear this.target, and
    // the fields could then no longer be reached.
    T target = this.target;
    super.unbind();

    target.mTitleBar = null;
    target.fab = null;
    target.mJobSearch = null;
    target.mTvSearchHint = null;
    target.mRvLoaction = null;
    target.mTvLocation = null;
    target.mRvQrcode = null;
  }
}
