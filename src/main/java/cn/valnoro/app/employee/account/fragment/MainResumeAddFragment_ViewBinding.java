/*
 * Binds fifteen view fields of MainResumeAddFragment to its layout and releases them. The
 * constructor resolves each id against the source view and casts it to the field's type. These are
 * ResumeEditText for title, technical and certificate; ResumeSelectItem for the three intention
 * items; EditText for self-evaluation; and RecyclerView for work experience. Plain TextView covers
 * the counts, add buttons, sample, save and length labels. unbind reverses this by nulling each
 * field and then the target.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class MainResumeAddFragment_ViewBinding<T extends MainResumeAddFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainResumeAddFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup fails at bind time if the layout lacks its id or the view has another type. Any
    // layout change must therefore keep these ids and types in step with the fields.
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.resume_title, "field 'mLLTitle'", ResumeEditText.class);
    target.mLLIntentionCity = Utils.findRequiredViewAsType(source, R.id.ll_intention_city, "field 'mLLIntentionCity'", ResumeSelectItem.class);
    target.mLLIntentJob = Utils.findRequiredViewAsType(source, R.id.ll_intention_job, "field 'mLLIntentJob'", ResumeSelectItem.class);
    target.mLLIntentPay = Utils.findRequiredViewAsType(source, R.id.ll_intention_pay, "field 'mLLIntentPay'", ResumeSelectItem.class);
    target.mResumeTechNical = Utils.findRequiredViewAsType(source, R.id.resume_technical, "field 'mResumeTechNical'", ResumeEditText.class);
    target.mResumeCertificate = Utils.findRequiredViewAsType(source, R.id.resume_certificate, "field 'mResumeCertificate'", ResumeEditText.class);
    target.mEduExperienceCount = Utils.findRequiredViewAsType(source, R.id.edu_experience_count, "field 'mEduExperienceCount'", TextView.class);
    target.mAddEduExperience = Utils.findRequiredViewAsType(source, R.id.add_edu_experience, "field 'mAddEduExperience'", TextView.class);
    target.mWorkExperienceCount = Utils.findRequiredViewAsType(source, R.id.work_experience_count, "field 'mWorkExperienceCount'", TextView.class);
    target.mAddWorkExperience = Utils.findRequiredViewAsType(source, R.id.add_work_experience, "field 'mAddWorkExperience'", TextView.class);
    target.mSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'mSelfEvaluation'", EditText.class);
    target.mTvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'mTvSample'", TextView.class);
    target.mResumeDetailSave = Utils.findRequiredViewAsType(source, R.id.resume_detail_save, "field 'mResumeDetailSave'", TextView.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvWorkExperience'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLTitle = null;
    target.mLLIntentionCity = null;
    target.mLLIntentJob = null;
    target.mLLIntentPay = null;
    target.mResumeTechNical = null;
    target.mResumeCertificate = null;
    target.mEduExperienceCount = null;
    target.mAddEduExperience = null;
    target.mWorkExperienceCount = null;
    target.mAddWorkExperience = null;
    target.mSelfEvaluation = null;
    target.mTvSample = null;
    target.mResumeDetailSave = null;
    target.mCurrentLength = null;
    target.mRvWorkExperience = null;

    // Clearing target last is what lets the null check above detect a second unbind.
    this.target = null;
  }
}
