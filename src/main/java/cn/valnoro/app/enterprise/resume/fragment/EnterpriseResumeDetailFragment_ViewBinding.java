/*
 * Connects the resume detail fragment's view fields to the views of its layout and releases them
 * again. The constructor looks up each id under source and stores the view, cast to the field's
 * declared type, directly in the fragment's field. unbind sets the same fields back to null and
 * clears target, after which the fragment no longer refers to these views. A repeated unbind
 * throws IllegalStateException. The generic T lets the binding accept subclasses of the fragment
 * as well.
 */
package cn.valnoro.app.enterprise.resume.fragment;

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
import cn.valnoro.app.view.TitleBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;

public class EnterpriseResumeDetailFragment_ViewBinding<T extends EnterpriseResumeDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseResumeDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view of a class other than the one given, stops
    // binding with an exception that names the field in quotes.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    // Field names do not always follow the ids. mZhiliao reads R.id.zhiliao, mSdvPortrait reads
    // R.id.iv_portrait, mFlowLayout reads R.id.flow_resume_preview and mMultiplePageView reads
    // R.id.status_view, so match by id when comparing with the layout.
    target.mZhiliao = Utils.findRequiredViewAsType(source, R.id.zhiliao, "field 'mZhiliao'", FrameLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The portrait is a Fresco SimpleDraweeView, so the layout element at iv_portrait must be that
    // class or a subclass of it.
    target.mSdvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mSdvPortrait'", SimpleDraweeView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    // mFlowLayout is typed LinearLayout, so the view at flow_resume_preview must be a
    // LinearLayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_resume_preview, "field 'mFlowLayout'", LinearLayout.class);
    // From here to tv_professional every field is a plain TextView; changing any of these in the
    // layout to a class that is not a TextView breaks the cast when binding.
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
    // mTvRead is the only RoundTextView, from the flyco roundview library, so its layout element
    // must be of that class.
    target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'mTvRead'", RoundTextView.class);
    target.mSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.self_evaluation, "field 'mSelfEvaluation'", TextView.class);
    // Phone, email, QQ and address bind to ids named phone, email, QQ and address; the QQ id keeps
    // its capitals, so R.id.QQ must match the layout exactly.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mQQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'mQQ'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    // The field name mWorkCaontainer is used as spelled and binds R.id.work_container; renaming
    // the field in the fragment means editing this line and its matching line in unbind.
    target.mWorkCaontainer = Utils.findRequiredViewAsType(source, R.id.work_container, "field 'mWorkCaontainer'", LinearLayout.class);
    target.mLLContactChecked = Utils.findRequiredViewAsType(source, R.id.ll_contact_checked, "field 'mLLContactChecked'", LinearLayout.class);
    target.mLLContactUncheck = Utils.findRequiredViewAsType(source, R.id.ll_contact_uncheck, "field 'mLLContactUncheck'", LinearLayout.class);
    target.mTvHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'mTvHintText'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.mTvRemainTimes = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'mTvRemainTimes'", TextView.class);
    target.mFlInterviewInvitation = Utils.findRequiredViewAsType(source, R.id.interview_invitation, "field 'mFlInterviewInvitation'", FrameLayout.class);
    target.mPrivateMessage = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'mPrivateMessage'", FrameLayout.class);
    target.mTvCollectJob = Utils.findRequiredViewAsType(source, R.id.tv_collectJob, "field 'mTvCollectJob'", TextView.class);
    target.mLLBottomMain = Utils.findRequiredViewAsType(source, R.id.ll_bottom_main, "field 'mLLBottomMain'", LinearLayout.class);
    // The work experience list is a support-library RecyclerView; no adapter or layout manager is
    // set on it here.
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvWorkExperience'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guarding on target means unbind can run only once, since the first call ends with target set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields set in the constructor, in the same order; a field added there
    // must also be cleared here.
    target.mMultiplePageView = null;
    target.mZhiliao = null;
    target.mTitleBar = null;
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
    target.mTvRead = null;
    target.mSelfEvaluation = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mQQ = null;
    target.mAddress = null;
    target.mWorkCaontainer = null;
    target.mLLContactChecked = null;
    target.mLLContactUncheck = null;
    target.mTvHintText = null;
    target.mTvCheck = null;
    target.mTvRemainTimes = null;
    target.mFlInterviewInvitation = null;
    target.mPrivateMessage = null;
    target.mTvCollectJob = null;
    target.mLLBottomMain = null;
    target.mRvWorkExperience = null;

    // Dropping target last releases the fragment itself from this binding.
    this.target = null;
  }
}
