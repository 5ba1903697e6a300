/*
 * Sets and clears the view fields of an EmployeePreviewActivity. The constructor looks up each
 * layout id in source and assigns the cast view to the matching field of target. unbind sets every
 * one of those fields to null and then drops target, so the pair works as bind once, then unbind
 * once. The ids and fields here must match the @BindView declarations in the activity.
 */
package cn.valnoro.app.employee.account.activity;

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
import cn.valnoro.app.view.TitleBar;

import com.facebook.drawee.view.SimpleDraweeView;

public class EmployeePreviewActivity_ViewBinding<T extends EmployeePreviewActivity> implements Unbinder {
  /**
   * Activity whose fields are bound; it stays non-null from construction until unbind, and null
   * marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public EmployeePreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field description is used in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", SimpleDraweeView.class);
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
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_workExperience, "field 'mRvWorkExperience'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than failing on a null
    // dereference later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.mTitleBar = null;
    target.mIvPortrait = null;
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
    target.mRvWorkExperience = null;

    // Nulling target here is what makes the guard above fire on a repeated call.
    this.target = null;
  }
}
