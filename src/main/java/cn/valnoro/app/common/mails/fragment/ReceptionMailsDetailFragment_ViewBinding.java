/*
 * Binds the views of ReceptionMailsDetailFragment on top of the list views bound by the base list
 * binding. The constructor calls super first and then looks up eleven more views by id into the
 * fragment's fields. unbind undoes both steps: first the base fields, then these eleven.
 */
package cn.valnoro.app.common.mails.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;
import cn.valnoro.app.widget.emoji.EmoticonsEditText;

public class ReceptionMailsDetailFragment_ViewBinding<T extends ReceptionMailsDetailFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
    @UiThread
    public ReceptionMailsDetailFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted field name appears in that error.
        target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.rc_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
        target.mTvStatusBarText = Utils.findRequiredViewAsType(source, R.id.rc_status_bar_text, "field 'mTvStatusBarText'", TextView.class);
        target.mSendMail = Utils.findRequiredViewAsType(source, R.id.send_mail, "field 'mSendMail'", TextView.class);
        target.mEmoticonsEditText = Utils.findRequiredViewAsType(source, R.id.emotions_edit, "field 'mEmoticonsEditText'", EmoticonsEditText.class);
        target.mFlMoreIcon = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'mFlMoreIcon'", FrameLayout.class);
        target.mLlMoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_more_container, "field 'mLlMoreContainer'", LinearLayout.class);
        // Both chat entries are bound as LinearLayout views, whatever their field names suggest.
        target.mTvVoiceChat = Utils.findRequiredViewAsType(source, R.id.ll_voice_chat, "field 'mTvVoiceChat'", LinearLayout.class);
        target.mTvVideoChat = Utils.findRequiredViewAsType(source, R.id.ll_video_chat, "field 'mTvVideoChat'", LinearLayout.class);
        target.mTvOptionalModule = Utils.findRequiredViewAsType(source, R.id.optionalModule_tv, "field 'mTvOptionalModule'", TextView.class);
        target.mRcCompleteResumeBar = Utils.findRequiredViewAsType(source, R.id.rc_completeresume_bar, "field 'mRcCompleteResumeBar'", LinearLayout.class);
        target.mTvCompleteResumeBar = Utils.findRequiredViewAsType(source, R.id.rc_completeresume_bar_text, "field 'mTvCompleteResumeBar'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() runs, and the null assignments below
        // go through that local rather than this.target.
        T target = this.target;

        super.unbind();

        target.mLlStatusBar = null;
        target.mTvStatusBarText = null;
        target.mSendMail = null;
        target.mEmoticonsEditText = null;
        target.mFlMoreIcon = null;
        target.mLlMoreContainer = null;
        target.mTvVoiceChat = null;
        target.mTvVideoChat = null;
        target.mTvOptionalModule = null;
        target.mRcCompleteResumeBar = null;
        target.mTvCompleteResumeBar = null;
    }
}
