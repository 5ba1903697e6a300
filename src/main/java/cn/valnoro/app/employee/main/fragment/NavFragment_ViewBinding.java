/*
 * Connects NavFragment's bottom bar: four NavigationButton fields for the me, jobs, nearby work
 * and square tabs, and a debounced click listener on five views, all routed to the fragment's
 * single onClick(View). The square publish view gets a listener but no field. unbind nulls the
 * fields, detaches every listener and drops the target, and may be called only once.
 */
package cn.valnoro.app.employee.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.valnoro.app.R;

/**
 * Binds the views and clicks that NavFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class NavFragment_ViewBinding<T extends NavFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Each click view is held only so unbind can detach its listener; the jobs, nearby work, square
   * and me views are the same objects as the four NavigationButton fields, found a second time by
   * id.
   */
  private View view_nav_item_jobs;
  private View view_nav_item_nearbywork;
  private View view_nav_item_square;
  private View view_nav_item_me;
  private View view_nav_item_square_pub;

  @UiThread
  public NavFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNavMe = Utils.findRequiredViewAsType(source, R.id.nav_item_me, "field 'mNavMe'", NavigationButton.class);
    target.mNavJob = Utils.findRequiredViewAsType(source, R.id.nav_item_jobs, "field 'mNavJob'", NavigationButton.class);
    target.mNavNearByWork = Utils.findRequiredViewAsType(source, R.id.nav_item_nearbywork, "field 'mNavNearByWork'", NavigationButton.class);
    target.mNavSquare = Utils.findRequiredViewAsType(source, R.id.nav_item_square, "field 'mNavSquare'", NavigationButton.class);
    // The description string only feeds the exception thrown when the id is missing; the view
    // returned is the one already stored in mNavJob.
    View view_nav_item_jobs = Utils.findRequiredView(source, R.id.nav_item_jobs, "method 'onClick'");
    this.view_nav_item_jobs = view_nav_item_jobs;
    // butterknife's debouncing listener drops a tap that arrives while an earlier one is still
    // pending, so a fast double tap yields one onClick; the fragment receives the tapped view as
    // p0 and must tell the tabs apart by it.
    view_nav_item_jobs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor's parameter, captured by the listener, so clearing
        // this.target in unbind does not cut this link; detaching the listener does.
        target.onClick(p0);
      }
    });
    View view_nav_item_nearbywork = Utils.findRequiredView(source, R.id.nav_item_nearbywork, "method 'onClick'");
    this.view_nav_item_nearbywork = view_nav_item_nearbywork;
    view_nav_item_nearbywork.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view_nav_item_square = Utils.findRequiredView(source, R.id.nav_item_square, "method 'onClick'");
    this.view_nav_item_square = view_nav_item_square;
    view_nav_item_square.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view_nav_item_me = Utils.findRequiredView(source, R.id.nav_item_me, "method 'onClick'");
    this.view_nav_item_me = view_nav_item_me;
    view_nav_item_me.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only click view with no matching field; it is looked up by id alone.
    View view_nav_item_square_pub = Utils.findRequiredView(source, R.id.nav_item_square_pub, "method 'onClick'");
    this.view_nav_item_square_pub = view_nav_item_square_pub;
    view_nav_item_square_pub.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavMe = null;
    target.mNavJob = null;
    target.mNavNearByWork = null;
    target.mNavSquare = null;
    // Detaching each listener releases the reference its view held to the fragment through the
    // anonymous listener.
    view_nav_item_jobs.setOnClickListener(null);
    view_nav_item_jobs = null;
    view_nav_item_nearbywork.setOnClickListener(null);
    view_nav_item_nearbywork = null;
    view_nav_item_square.setOnClickListener(null);
    view_nav_item_square = null;
    view_nav_item_me.setOnClickListener(null);
    view_nav_item_me = null;
    view_nav_item_square_pub.setOnClickListener(null);
    view_nav_item_square_pub = null;

    this.target = null;
  }
}
