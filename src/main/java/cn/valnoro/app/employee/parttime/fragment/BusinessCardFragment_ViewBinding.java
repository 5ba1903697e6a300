/*
 * Wires a BusinessCardFragment to its layout. The constructor looks up each required view in the
 * source hierarchy, stores it in the fragment's fields, and attaches click handlers for the modify
 * and share buttons. unbind later reverses all of that. The binding keeps the fragment in target
 * and the two clickable views in their own fields, so unbind can detach exactly the listeners it
 * set. Construction runs on the UI thread once per view hierarchy, and unbind may be called only
 * once afterwards.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class BusinessCardFragment_ViewBinding<T extends BusinessCardFragment> implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null after unbinding, which marks
   * the binding as spent.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View view2131297048;

  private View view2131297239;

  @UiThread
  public BusinessCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested class; the quoted field name appears in that error message.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mNoResumePreView = Utils.findRequiredViewAsType(source, R.id.no_resume_preview, "field 'mNoResumePreView'", LinearLayout.class);
    target.mResumePreView = Utils.findRequiredViewAsType(source, R.id.resume_preview, "field 'mResumePreView'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'mAge'", TextView.class);
    target.mEducation = Utils.findRequiredViewAsType(source, R.id.education, "field 'mEducation'", TextView.class);
    target.mIntentJob = Utils.findRequiredViewAsType(source, R.id.intentJob, "field 'mIntentJob'", TextView.class);
    target.mStature = Utils.findRequiredViewAsType(source, R.id.stature, "field 'mStature'", TextView.class);
    target.mGoToPublishResumeCard = Utils.findRequiredViewAsType(source, R.id.goto_publish_resume_card, "field 'mGoToPublishResumeCard'", TextView.class);
    target.mCreateResumeCard = Utils.findRequiredViewAsType(source, R.id.create_resumecard, "field 'mCreateResumeCard'", TextView.class);
    target.mResumeCardFace = Utils.findRequiredViewAsType(source, R.id.resume_card_face, "field 'mResumeCardFace'", SimpleDraweeView.class);
    target.mTvBusinessCardFirstExplanation = Utils.findRequiredViewAsType(source, R.id.tv_business_card_first_explanation, "field 'mTvBusinessCardFirstExplanation'", TextView.class);
    target.mTvBusinessCardSecondExplanation = Utils.findRequiredViewAsType(source, R.id.tv_business_card_second_explanation, "field 'mTvBusinessCardSecondExplanation'", TextView.class);
    // Clicks are routed to the fragment's methods through ButterKnife's debouncing listener, which
    // drops further clicks arriving in the same frame as one already being handled.
    view2131297048 = Utils.findRequiredView(source, R.id.modify_resume_card, "method 'onModifyResume'");
    view2131297048.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyResume();
      }
    });
    view2131297239 = Utils.findRequiredView(source, R.id.resume_share, "method 'onResumeShare'");
    view2131297239.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResumeShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and then checks it for null, so a second call throws instead of
    // silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMultiplePageView = null;
    target.mNoResumePreView = null;
    target.mResumePreView = null;
    target.mName = null;
    target.mSex = null;
    target.mAge = null;
    target.mEducation = null;
    target.mIntentJob = null;
    target.mStature = null;
    target.mGoToPublishResumeCard = null;
    target.mCreateResumeCard = null;
    target.mResumeCardFace = null;
    target.mTvBusinessCardFirstExplanation = null;
    target.mTvBusinessCardSecondExplanation = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so the views no
    // longer reach the fragment.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;

    this.target = null;
  }
}
