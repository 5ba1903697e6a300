/*
 * Connects a VideoConfirmEditFragment's twelve view fields to the views of its inflated layout and
 * later disconnects them. The constructor looks up each field by resource id under the given
 * source view and checks its type. unbind clears the same fields, so any layout or field change
 * has to be mirrored in both methods. The instance holds the target between the two calls, and
 * unbind can succeed only once.
 */
package cn.valnoro.app.common.rvideo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.widget.Edit.ResumeEditText;

public class VideoConfirmEditFragment_ViewBinding<T extends VideoConfirmEditFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoConfirmEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view has another
    // class. The quoted field name goes into that failure message, so it should match the field
    // being set.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mVideoResume = Utils.findRequiredViewAsType(source, R.id.video_resume, "field 'mVideoResume'", ResumeEditText.class);
    target.mVideoIntention = Utils.findRequiredViewAsType(source, R.id.video_intention, "field 'mVideoIntention'", ResumeEditText.class);
    target.mVideoPersonality = Utils.findRequiredViewAsType(source, R.id.video_personality, "field 'mVideoPersonality'", EditText.class);
    target.mVideoJob = Utils.findRequiredViewAsType(source, R.id.video_job, "field 'mVideoJob'", ResumeEditText.class);
    target.mVideoJobDesc = Utils.findRequiredViewAsType(source, R.id.video_jobDesc, "field 'mVideoJobDesc'", ResumeEditText.class);
    target.mVideoReleaseSave = Utils.findRequiredViewAsType(source, R.id.video_release_save, "field 'mVideoReleaseSave'", TextView.class);
    target.mLlWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'mLlWelfare'", LinearLayout.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mCurrentLength1 = Utils.findRequiredViewAsType(source, R.id.current_length1, "field 'mCurrentLength1'", TextView.class);
    target.mVideoOtherInfo = Utils.findRequiredViewAsType(source, R.id.video_otherInfo, "field 'mVideoOtherInfo'", EditText.class);
    target.mCurrentLength2 = Utils.findRequiredViewAsType(source, R.id.current_length2, "field 'mCurrentLength2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeated call.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping
    // references to the views.
    target.mMultiplePageView = null;
    target.mVideoResume = null;
    target.mVideoIntention = null;
    target.mVideoPersonality = null;
    target.mVideoJob = null;
    target.mVideoJobDesc = null;
    target.mVideoReleaseSave = null;
    target.mLlWelfare = null;
    target.mLlOther = null;
    target.mCurrentLength1 = null;
    target.mVideoOtherInfo = null;
    target.mCurrentLength2 = null;
  }
}
