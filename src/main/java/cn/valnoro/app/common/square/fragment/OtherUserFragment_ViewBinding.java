/*
 * Butter Knife binding for OtherUserFragment. The constructor looks up each bound view by id in
 * the source view and assigns it to the fragment's field. The lookup throws when a required view
 * is missing or has the wrong type. unbind clears every one of those fields and drops the target,
 * so a second unbind throws. Binding must run before any code in the fragment touches these view
 * fields.
 */
package cn.valnoro.app.common.square.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OtherUserFragment_ViewBinding<T extends OtherUserFragment> implements Unbinder {
  /**
   * Set to null by unbind, and the null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public OtherUserFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the error message it raises when the view is missing.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mNick'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mLogoPortrait = Utils.findRequiredViewAsType(source, R.id.iv_logo_portrait, "field 'mLogoPortrait'", SimpleDraweeView.class);
    target.mLogoNick = Utils.findRequiredViewAsType(source, R.id.tv_logo_nick, "field 'mLogoNick'", TextView.class);
    // The divider field is a plain View, so it is looked up without any type check.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mOtherUserBg = Utils.findRequiredViewAsType(source, R.id.iv_other_user_home_bg, "field 'mOtherUserBg'", SimpleDraweeView.class);
    target.mPrivateChar = Utils.findRequiredViewAsType(source, R.id.private_chat, "field 'mPrivateChar'", TextView.class);
    target.mTabNav = Utils.findRequiredViewAsType(source, R.id.tab_nav, "field 'mTabNav'", TabLayout.class);
    target.mBaseViewPager = Utils.findRequiredViewAsType(source, R.id.base_viewPager, "field 'mBaseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop its references to the destroyed view tree.
    target.mToolbar = null;
    target.mPortrait = null;
    target.mNick = null;
    target.mIvBack = null;
    target.mLayoutAppBar = null;
    target.mLogoPortrait = null;
    target.mLogoNick = null;
    target.mDivider = null;
    target.mOtherUserBg = null;
    target.mPrivateChar = null;
    target.mTabNav = null;
    target.mBaseViewPager = null;

    // Clearing the target arms the check above against a second unbind.
    this.target = null;
  }
}
