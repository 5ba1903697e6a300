/*
 * Binds the capture screen's six views into fields of a CaptureActivity and clears them again. The
 * constructor looks each view up in source by id and assigns it to the matching target field.
 * unbind nulls the same fields and then its own target reference, so binding must come first and
 * unbind may run only once.
 */
package cn.valnoro.app.common.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class CaptureActivity_ViewBinding<T extends CaptureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CaptureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout change fails here, at binding time.
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.captureErrorMask = Utils.findRequiredViewAsType(source, R.id.capture_error_mask, "field 'captureErrorMask'", ImageView.class);
    target.captureScanMask = Utils.findRequiredViewAsType(source, R.id.capture_scan_mask, "field 'captureScanMask'", ImageView.class);
    target.captureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'captureCropView'", FrameLayout.class);
    target.captureLightBtn = Utils.findRequiredViewAsType(source, R.id.capture_light_btn, "field 'captureLightBtn'", ImageView.class);
    target.captureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.capturePreview = null;
    target.captureErrorMask = null;
    target.captureScanMask = null;
    target.captureCropView = null;
    target.captureLightBtn = null;
    target.captureContainer = null;

    // Clearing target here is what makes a second unbind fail the null check above.
    this.target = null;
  }
}
