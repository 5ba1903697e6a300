/*
 * Binds seven views of the voice search screen from a root view into fields of the target
 * activity, and later clears them. The constructor looks each view up by id through ButterKnife's
 * Utils, which throws if a required id is absent and names the field in its message; six of the
 * lookups also cast to the expected view type. unbind is meant to run once after construction: it
 * nulls every bound field and the stored target.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

import io.codetail.widget.RevealFrameLayout;

public class VoiceSearchActivity_ViewBinding<T extends VoiceSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mStack = Utils.findRequiredViewAsType(source, R.id.view_stack, "field 'mStack'", RevealFrameLayout.class);
    target.nextView = Utils.findRequiredView(source, R.id.voice_container, "field 'nextView'");
    target.mSpinKit1 = Utils.findRequiredViewAsType(source, R.id.spin_kit1, "field 'mSpinKit1'", ProgressBar.class);
    target.mSpinKit2 = Utils.findRequiredViewAsType(source, R.id.spin_kit2, "field 'mSpinKit2'", ProgressBar.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoice'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mVoiceList = Utils.findRequiredViewAsType(source, R.id.voice_list, "field 'mVoiceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStack = null;
    target.nextView = null;
    target.mSpinKit1 = null;
    target.mSpinKit2 = null;
    target.mVoice = null;
    target.mBack = null;
    target.mVoiceList = null;

    this.target = null;
  }
}
