/*
 * Binds seven widgets of the square detail layout into fields of a SquareDetailFragment, and later
 * clears them. The constructor looks up each id under the source view and casts it to the widget
 * type the field expects. unbind nulls the same seven fields and then drops the target, so each
 * binding can be unbound only once.
 */
package cn.valnoro.app.common.square.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;
import cn.valnoro.app.widget.emoji.KPSwitchPanelLinearLayout;
import cn.valnoro.app.widget.emoji.XhsEmoticonsKeyBoard;

public class SquareDetailFragment_ViewBinding<T extends SquareDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SquareDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted field name is used in that error message.
        target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
        target.mRvSquareDetail = Utils.findRequiredViewAsType(source, R.id.rv_square_detail, "field 'mRvSquareDetail'", RecyclerView.class);
        target.mEmoticonsEditText = Utils.findRequiredViewAsType(source, R.id.emotions_edit, "field 'mEmoticonsEditText'", EmoticonsEditText.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
        target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.mSendComment = Utils.findRequiredViewAsType(source, R.id.send_comment, "field 'mSendComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of this method, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMultiplePageView = null;
        target.mRvSquareDetail = null;
        target.mEmoticonsEditText = null;
        target.ekBar = null;
        target.mIvEmoji = null;
        target.mPanelRoot = null;
        target.mSendComment = null;

        this.target = null;
    }
}
