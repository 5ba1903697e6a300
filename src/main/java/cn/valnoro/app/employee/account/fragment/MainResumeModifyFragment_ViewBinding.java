/*
 * Connects MainResumeModifyFragment to its résumé edit layout. The constructor looks up every
 * required view by id, casts it to the field's declared type, and assigns it to the fragment. Only
 * the delete view also gets a click handler, which calls the fragment's deleteResume. unbind
 * reverses this: it clears all fields, removes that click listener, and drops the target, so it
 * can run only once.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class MainResumeModifyFragment_ViewBinding<T extends MainResumeModifyFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Keeps the raw delete view, typed only as View, so unbind can remove its click listener after
   * the fragment's field has been nulled.
   */
  private View mResumeDetailDeleteView;

  @UiThread
  public MainResumeModifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.resume_title, "field 'mLLTitle'", ResumeEditText.class);
    target.mLLIntentionCity = Utils.findRequiredViewAsType(source, R.id.ll_intention_city, "field 'mLLIntentionCity'", ResumeSelectItem.class);
    target.mLLIntentionJob = Utils.findRequiredViewAsType(source, R.id.ll_intention_job, "field 'mLLIntentionJob'", ResumeSelectItem.class);
    // The lookup and the cast are split because the same view also receives a listener. The
    // description names both the field and the method, so an error for a missing id covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.resume_detail_delete, "field 'mResumeDetailDelete' and method 'deleteResume'");
    target.mResumeDetailDelete = Utils.castView(view, R.id.resume_detail_delete, "field 'mResumeDetailDelete'", TextView.class);
    mResumeDetailDeleteView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls deleteResume
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteResume();
      }
    });
    // Each remaining lookup is required: a missing id or a view of another type throws, and the
    // quoted field name appears in the error.
    target.mResumeTechNical = Utils.findRequiredViewAsType(source, R.id.resume_technical, "field 'mResumeTechNical'", ResumeEditText.class);
    target.mResumeCertificate = Utils.findRequiredViewAsType(source, R.id.resume_certificate, "field 'mResumeCertificate'", ResumeEditText.class);
    target.mTvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'mTvSample'", TextView.class);
    target.mLLIntentionPay = Utils.findRequiredViewAsType(source, R.id.ll_intention_pay, "field 'mLLIntentionPay'", ResumeSelectItem.class);
    target.mAddEduExperience = Utils.findRequiredViewAsType(source, R.id.add_edu_experience, "field 'mAddEduExperience'", TextView.class);
    target.mEduExperienceCount = Utils.findRequiredViewAsType(source, R.id.edu_experience_count, "field 'mEduExperienceCount'", TextView.class);
    target.mAddWorkExperience = Utils.findRequiredViewAsType(source, R.id.add_work_experience, "field 'mAddWorkExperience'", TextView.class);
    // The work-experience list is bound as a plain RecyclerView; its adapter and layout manager
    // are left for the fragment to set.
    target.mRvworkEpersion = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvworkEpersion'", RecyclerView.class);
    target.mWorkExperienceCount = Utils.findRequiredViewAsType(source, R.id.work_experience_count, "field 'mWorkExperienceCount'", TextView.class);
    target.mSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'mSelfEvaluation'", EditText.class);
    target.mResumeDetailSave = Utils.findRequiredViewAsType(source, R.id.resume_detail_save, "field 'mResumeDetailSave'", TextView.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these nulls, the fragment must not touch any of its view fields.
    target.mLLTitle = null;
    target.mLLIntentionCity = null;
    target.mLLIntentionJob = null;
    target.mResumeDetailDelete = null;
    target.mResumeTechNical = null;
    target.mResumeCertificate = null;
    target.mTvSample = null;
    target.mLLIntentionPay = null;
    target.mAddEduExperience = null;
    target.mEduExperienceCount = null;
    target.mAddWorkExperience = null;
    target.mRvworkEpersion = null;
    target.mWorkExperienceCount = null;
    target.mSelfEvaluation = null;
    target.mResumeDetailSave = null;
    target.mCurrentLength = null;

    // The listener is removed from the saved view because the fragment's field is already null at
    // this point, and a click after unbind would otherwise reach a fragment with no views.
    mResumeDetailDeleteView.setOnClickListener(null);
    mResumeDetailDeleteView = null;

    // Cleared last, so a later unbind hits the already-cleared check above.
    this.target = null;
  }
}
