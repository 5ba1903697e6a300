/*
 * Binds AlbumFragment's view fields to views of its inflated layout by id, then clears them again.
 * The constructor looks up each required view with its expected type, so a missing view or a wrong
 * type fails right at binding. unbind sets the same fields to null and drops the target, so a
 * second call throws.
 */
package cn.valnoro.app.widget.album.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBarContainer;

public class AlbumFragment_ViewBinding<T extends AlbumFragment> implements Unbinder {
  /**
   * The fragment whose fields are set; it is null after unbind.
   */
  protected T target;

  @UiThread
  public AlbumFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field it fills, so a failed lookup reports which field it was for.
    target.mAlbumMediaList = Utils.findRequiredViewAsType(source, R.id.album_media_list, "field 'mAlbumMediaList'", RecyclerView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'mback'", ImageView.class);
    target.mSelectFolder = Utils.findRequiredViewAsType(source, R.id.ll_select_folder, "field 'mSelectFolder'", LinearLayout.class);
    target.mSelectFolderView = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'mSelectFolderView'", TextView.class);
    target.mSelectFolderIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_select, "field 'mSelectFolderIcon'", ImageView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'mTitleContainer'", TitleBarContainer.class);
    target.mOperateContrainer = Utils.findRequiredViewAsType(source, R.id.operate_contrainer, "field 'mOperateContrainer'", FrameLayout.class);
    target.mBtnDoneView = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mBtnDoneView'", Button.class);
    target.mBtnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'mBtnPreview'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field that the constructor set.
    target.mAlbumMediaList = null;
    target.mback = null;
    target.mSelectFolder = null;
    target.mSelectFolderView = null;
    target.mSelectFolderIcon = null;
    target.mTitleContainer = null;
    target.mOperateContrainer = null;
    target.mBtnDoneView = null;
    target.mBtnPreview = null;

    this.target = null;
  }
}
