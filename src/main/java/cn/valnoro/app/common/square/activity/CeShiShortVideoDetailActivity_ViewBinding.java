/*
 * ButterKnife binding for CeShiShortVideoDetailActivity. The constructor looks up the three views
 * in source and writes them into the activity's fields, and unbind clears them again.
 */
package cn.valnoro.app.common.square.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class CeShiShortVideoDetailActivity_ViewBinding<T extends CeShiShortVideoDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CeShiShortVideoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.mRvVideoDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'mRvVideoDetail'", RecyclerView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvClose'", ImageView.class);
    target.mRvBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRvBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time is rejected, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvVideoDetail = null;
    target.mIvClose = null;
    target.mRvBack = null;

    // Clearing target is what marks the bindings as gone.
    this.target = null;
  }
}
