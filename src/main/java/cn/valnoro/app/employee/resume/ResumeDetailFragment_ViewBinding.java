/*
 * Binds ResumeDetailFragment's view fields to views in an inflated layout and clears them again.
 * The constructor looks up each id under the source view with Butter Knife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type, and assigns it
 * to the matching field on the target. unbind sets those same fields and the stored target to
 * null. The binding is built once after the layout is inflated and can be unbound only once, since
 * a second unbind throws.
 */
package cn.valnoro.app.employee.resume;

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

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound on T lets the same field bindings apply to the fragment or a subclass of it.
 */
public class ResumeDetailFragment_ViewBinding<T extends ResumeDetailFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public ResumeDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_resume_preview, "field 'mFlowLayout'", LinearLayout.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvWorkAge = Utils.findRequiredViewAsType(source, R.id.tv_work_age, "field 'mTvWorkAge'", TextView.class);
    target.mMajorIn = Utils.findRequiredViewAsType(source, R.id.tv_majorIn, "field 'mMajorIn'", TextView.class);
    target.mTvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_native_place, "field 'mTvNativePlace'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    target.mStature = Utils.findRequiredViewAsType(source, R.id.stature, "field 'mStature'", TextView.class);
    target.mTvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    target.mTvEnglishLevel = Utils.findRequiredViewAsType(source, R.id.tv_english_level, "field 'mTvEnglishLevel'", TextView.class);
    target.mTvComputerLevel = Utils.findRequiredViewAsType(source, R.id.tv_computer_level, "field 'mTvComputerLevel'", TextView.class);
    target.mTvDomicile = Utils.findRequiredViewAsType(source, R.id.tv_domicile, "field 'mTvDomicile'", TextView.class);
    target.mTvIntentionCity = Utils.findRequiredViewAsType(source, R.id.tv_intention_city, "field 'mTvIntentionCity'", TextView.class);
    target.mTvIntentionJob = Utils.findRequiredViewAsType(source, R.id.tv_intention_job, "field 'mTvIntentionJob'", TextView.class);
    target.mTvIntentPay = Utils.findRequiredViewAsType(source, R.id.tv_intent_pay, "field 'mTvIntentPay'", TextView.class);
    target.mTvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'mTvCertificate'", TextView.class);
    target.mTvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'mTvProfessional'", TextView.class);
    // The portrait is bound as a SimpleDraweeView, so the layout view with this id must be of that
    // type or the lookup throws.
    target.mSdvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mSdvPortrait'", SimpleDraweeView.class);
    target.mWorkCaontainer = Utils.findRequiredViewAsType(source, R.id.work_container, "field 'mWorkCaontainer'", LinearLayout.class);
    target.mSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'mSelfEvaluation'", TextView.class);
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvWorkExperience'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the views so they are not held past
    // unbind.
    target.mRealName = null;
    target.mIvGender = null;
    target.mFlowLayout = null;
    target.mTvEducation = null;
    target.mTvWorkAge = null;
    target.mMajorIn = null;
    target.mTvNativePlace = null;
    target.mTvBirthday = null;
    target.mTvNation = null;
    target.mStature = null;
    target.mTvMarriage = null;
    target.mTvEnglishLevel = null;
    target.mTvComputerLevel = null;
    target.mTvDomicile = null;
    target.mTvIntentionCity = null;
    target.mTvIntentionJob = null;
    target.mTvIntentPay = null;
    target.mTvCertificate = null;
    target.mTvProfessional = null;
    target.mSdvPortrait = null;
    target.mWorkCaontainer = null;
    target.mSelfEvaluation = null;
    target.mRvWorkExperience = null;

    // Clearing the target last is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
