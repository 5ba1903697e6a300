/*
 * Extends the base list-fragment binding to bind the other-user home screen's header views into
 * eleven fields of an OtherUserHomeFragment2. The constructor first lets the base binding do its
 * lookups. It then fetches each view here by id, throwing an exception that names the field when a
 * view is missing or has the wrong type. unbind clears the same eleven fields after the base
 * unbind has run.
 */
package cn.valnoro.app.common.square.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class OtherUserHomeFragment2_ViewBinding<T extends OtherUserHomeFragment2> extends BaseRvListNoRefreshFragment_ViewBinding<T> {
  @UiThread
  public OtherUserHomeFragment2_ViewBinding(T target, View source) {
    // Runs first so the base class's lookups finish before the fields below are bound.
    super(target, source);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mNick'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mLogoPortrait = Utils.findRequiredViewAsType(source, R.id.iv_logo_portrait, "field 'mLogoPortrait'", SimpleDraweeView.class);
    target.mLogoNick = Utils.findRequiredViewAsType(source, R.id.tv_logo_nick, "field 'mLogoNick'", TextView.class);
    target.mGenderImage = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mGenderImage'", ImageView.class);
    // findRequiredView skips the type check, so mDivider is bound as a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mOtherUserBg = Utils.findRequiredViewAsType(source, R.id.iv_other_user_home_bg, "field 'mOtherUserBg'", SimpleDraweeView.class);
    target.mPrivateChar = Utils.findRequiredViewAsType(source, R.id.private_chat, "field 'mPrivateChar'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is read before super.unbind so these fields can still be cleared even if the
    // base unbind drops its own target.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mPortrait = null;
    target.mNick = null;
    target.mIvBack = null;
    target.mLayoutAppBar = null;
    target.mLogoPortrait = null;
    target.mLogoNick = null;
    target.mGenderImage = null;
    target.mDivider = null;
    target.mOtherUserBg = null;
    target.mPrivateChar = null;
  }
}
