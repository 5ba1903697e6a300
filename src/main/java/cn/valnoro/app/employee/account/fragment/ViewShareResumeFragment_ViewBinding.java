/*
 * Binds the fields of a resume-preview fragment to views in its inflated layout, and later
 * releases them. The constructor looks up each view in the source by resource id, casts it to the
 * field's declared type and writes it straight into the fragment's field. unbind sets every one of
 * those fields back to null and drops the stored fragment. The required order is construction
 * first, then exactly one unbind, because a second unbind finds no fragment and throws.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets a subclass of the fragment reuse this binding while keeping its own type
 * for target.
 */
public class ViewShareResumeFragment_ViewBinding<T extends ViewShareResumeFragment> implements Unbinder {
  /**
   * Kept so that unbind clears the same fragment that the constructor filled; null means the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * The annotation means this must run on the UI thread, after the layout behind source has been
   * inflated.
   */
  @UiThread
  public ViewShareResumeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
    // not of the given class, and the quoted field name goes into that error message.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mSdvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mSdvPortrait'", SimpleDraweeView.class);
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
    target.mSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'mSelfEvaluation'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mQQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'mQQ'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    // The field name is spelled as the fragment declares it, so it has to match here and in
    // unbind.
    target.mWorkCaontainer = Utils.findRequiredViewAsType(source, R.id.work_container, "field 'mWorkCaontainer'", LinearLayout.class);
    target.mZhiliao = Utils.findRequiredViewAsType(source, R.id.zhiliao, "field 'mZhiliao'", FrameLayout.class);
    target.mFlInterviewInvitation = Utils.findRequiredViewAsType(source, R.id.interview_invitation, "field 'mFlInterviewInvitation'", FrameLayout.class);
    target.mPrivateMessage = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'mPrivateMessage'", FrameLayout.class);
    target.mTvCollectJob = Utils.findRequiredViewAsType(source, R.id.tv_collectJob, "field 'mTvCollectJob'", TextView.class);
    target.mLLBottomMain = Utils.findRequiredViewAsType(source, R.id.ll_bottom_main, "field 'mLLBottomMain'", LinearLayout.class);
    // Unlike work_container above, this is a RecyclerView, so the fragment is expected to attach
    // an adapter to it.
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvWorkExperience'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.mMultiplePageView = null;
    target.mSdvPortrait = null;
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
    target.mSelfEvaluation = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mQQ = null;
    target.mAddress = null;
    target.mWorkCaontainer = null;
    target.mZhiliao = null;
    target.mFlInterviewInvitation = null;
    target.mPrivateMessage = null;
    target.mTvCollectJob = null;
    target.mLLBottomMain = null;
    target.mRvWorkExperience = null;

    // Cleared last, after the fields, so that the next unbind call trips the guard above.
    this.target = null;
  }
}
