/*
 * Fills the fragment's two SettingView fields from the root view and clears them again on unbind.
 * Lookup is by id, with the field name as the error text, so a missing or wrongly typed view fails
 * here. Unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package cn.valnoro.app.common.system.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.SettingView;

public class LaboratoryListFragment_ViewBinding<T extends LaboratoryListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LaboratoryListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSvVideoCall = Utils.findRequiredViewAsType(source, R.id.sv_video_call, "field 'mSvVideoCall'", SettingView.class);
    target.mSvVideoInterview = Utils.findRequiredViewAsType(source, R.id.sv_video_interview, "field 'mSvVideoInterview'", SettingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvVideoCall = null;
    target.mSvVideoInterview = null;

    this.target = null;
  }
}
