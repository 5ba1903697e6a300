/*
 * Binds the fragment's layout views to its fields on construction and clears them on unbind. Each
 * lookup is required and checked against the field's type, and the quoted field name describes the
 * field when a lookup fails. unbind nulls every bound field and the stored target, so a second
 * call finds no target and throws IllegalStateException.
 */
package cn.valnoro.app.common.tweet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;
import cn.valnoro.app.widget.emoji.KPSwitchPanelLinearLayout;
import cn.valnoro.app.widget.emoji.KPSwitchRootLinearLayout;
import cn.valnoro.app.widget.emoji.XhsEmoticonsKeyBoard;

public class TweetPublishFragment_ViewBinding<T extends TweetPublishFragment> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread; mIconSend is not among the bound fields, since the fragment takes
     * it from the title bar.
     */
    @UiThread
    public TweetPublishFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mPicturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'mPicturesRecyclerView'", RecyclerView.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
        target.mLayOption = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'mLayOption'", LinearLayout.class);
        target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EmoticonsEditText.class);
        target.mKPSwitchRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mKPSwitchRootLinearLayout'", KPSwitchRootLinearLayout.class);
        target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.txt_indicator, "field 'mIndicator'", TextView.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
        target.mKeyboardHide = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_hide, "field 'mKeyboardHide'", ImageView.class);
    }

    /**
     * Overrides must call this; mIconSend is left untouched because it was never bound here.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The null check limits unbind to one call per binding.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPicturesRecyclerView = null;
        target.mIvPicture = null;
        target.mIvEmoji = null;
        target.mLayOption = null;
        target.mEditContent = null;
        target.mKPSwitchRootLinearLayout = null;
        target.mPanelRoot = null;
        target.mIndicator = null;
        target.ekBar = null;
        target.mKeyboardHide = null;

        this.target = null;
    }
}
