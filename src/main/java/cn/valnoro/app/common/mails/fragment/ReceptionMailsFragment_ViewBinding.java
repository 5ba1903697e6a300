/*
 * Binds and releases the status-bar views of ReceptionMailsFragment. The constructor runs the base
 * binding first, then looks up rc_status_bar and rc_status_bar_text in source as required views of
 * the stated types, and fails if either is missing or of another type. unbind keeps its own
 * reference to target, calls super.unbind, then nulls both fields.
 */
package cn.valnoro.app.common.mails.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment_ViewBinding;

public class ReceptionMailsFragment_ViewBinding<T extends ReceptionMailsFragment> extends BaseRvListFragment_ViewBinding<T> {
  @UiThread
  public ReceptionMailsFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.rc_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
    target.mTvStatusBarText = Utils.findRequiredViewAsType(source, R.id.rc_status_bar_text, "field 'mTvStatusBarText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mLlStatusBar = null;
    target.mTvStatusBarText = null;
  }
}
