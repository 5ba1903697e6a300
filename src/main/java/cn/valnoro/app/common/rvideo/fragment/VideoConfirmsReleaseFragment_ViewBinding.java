/*
 * Connects the twelve view fields of a VideoConfirmsReleaseFragment to its inflated layout and
 * later disconnects them. The constructor looks up each field by resource id under source and
 * checks its type. unbind sets the same twelve fields back to null. The target is held between the
 * two calls, and unbind succeeds only once.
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

public class VideoConfirmsReleaseFragment_ViewBinding<T extends VideoConfirmsReleaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoConfirmsReleaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another class, with the quoted field
    // name in the message. So every view the fragment binds must exist in both role layouts, even
    // the hidden ones.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mVideoResume = Utils.findRequiredViewAsType(source, R.id.video_resume, "field 'mVideoResume'", ResumeEditText.class);
    target.mVideoIntention = Utils.findRequiredViewAsType(source, R.id.video_intention, "field 'mVideoIntention'", ResumeEditText.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mVideoPersonality = Utils.findRequiredViewAsType(source, R.id.video_personality, "field 'mVideoPersonality'", EditText.class);
    target.mVideoJob = Utils.findRequiredViewAsType(source, R.id.video_job, "field 'mVideoJob'", ResumeEditText.class);
    target.mVideoJobDesc = Utils.findRequiredViewAsType(source, R.id.video_jobDesc, "field 'mVideoJobDesc'", ResumeEditText.class);
    target.mVideoOtherInfo = Utils.findRequiredViewAsType(source, R.id.video_otherInfo, "field 'mVideoOtherInfo'", EditText.class);
    target.mLlWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'mLlWelfare'", LinearLayout.class);
    target.mCurrentLength1 = Utils.findRequiredViewAsType(source, R.id.current_length1, "field 'mCurrentLength1'", TextView.class);
    target.mCurrentLength2 = Utils.findRequiredViewAsType(source, R.id.current_length2, "field 'mCurrentLength2'", TextView.class);
    target.mVideoReleaseSave = Utils.findRequiredViewAsType(source, R.id.video_release_save, "field 'mVideoReleaseSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target null and throws, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are cleared is what makes the check above detect a second
    // call.
    this.target = null;

    // After this the fragment's view fields are null, so any of its code that touches them must
    // run while the view is bound.
    target.mMultiplePageView = null;
    target.mVideoResume = null;
    target.mVideoIntention = null;
    target.mLlOther = null;
    target.mVideoPersonality = null;
    target.mVideoJob = null;
    target.mVideoJobDesc = null;
    target.mVideoOtherInfo = null;
    target.mLlWelfare = null;
    target.mCurrentLength1 = null;
    target.mCurrentLength2 = null;
    target.mVideoReleaseSave = null;
  }
}
