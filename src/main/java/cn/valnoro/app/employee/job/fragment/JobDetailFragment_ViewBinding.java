/*
 * Butter Knife view binding for JobDetailFragment. The constructor finds each view the fragment
 * needs in source by resource id and stores it, cast to its declared class, in the matching field
 * of target. unbind sets all those fields back to null and then drops target. The two lists must
 * stay in step, so a field added to one needs the same field in the other. Calling unbind twice
 * throws, because the first call clears target.
 */
package cn.valnoro.app.employee.job.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.widget.pageindicator.indicator.CirclePageIndicator;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;

public class JobDetailFragment_ViewBinding<T extends JobDetailFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, after the layout that contains source has been inflated.
   */
  @UiThread
  public JobDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field from the description
    // string if the id is missing from source or the view is not of the given class, so a layout
    // change fails here at bind time.
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mRlCollectContainer = Utils.findRequiredViewAsType(source, R.id.rl_collect_Container, "field 'mRlCollectContainer'", FrameLayout.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    target.mTvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'mTvNature'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
    target.mApplyCount = Utils.findRequiredViewAsType(source, R.id.apply_count, "field 'mApplyCount'", TextView.class);
    target.mPayway = Utils.findRequiredViewAsType(source, R.id.payway, "field 'mPayway'", TextView.class);
    target.mReleasetime = Utils.findRequiredViewAsType(source, R.id.releasetime, "field 'mReleasetime'", TextView.class);
    target.mEnterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'mEnterpriseName'", TextView.class);
    target.mRecruitingcount = Utils.findRequiredViewAsType(source, R.id.recruitingcount, "field 'mRecruitingcount'", TextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'mDescribe'", TextView.class);
    target.mWorkAddress = Utils.findRequiredViewAsType(source, R.id.workAddress, "field 'mWorkAddress'", TextView.class);
    target.mContactmanphone = Utils.findRequiredViewAsType(source, R.id.contactmanphone, "field 'mContactmanphone'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_job_category, "field 'mFlowLayout'", FlowLayout.class);
    target.mApplyJob = Utils.findRequiredViewAsType(source, R.id.applyjob, "field 'mApplyJob'", TextView.class);
    target.mTvCollectjob = Utils.findRequiredViewAsType(source, R.id.tv_collectJob, "field 'mTvCollectjob'", TextView.class);
    // The field name and the id differ here: mApplyContainer is bound to the view with id
    // interview_invitation.
    target.mApplyContainer = Utils.findRequiredViewAsType(source, R.id.interview_invitation, "field 'mApplyContainer'", FrameLayout.class);
    target.mLLEnterPrise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'mLLEnterPrise'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mPrivateMessage = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'mPrivateMessage'", FrameLayout.class);
    target.mCompanyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'mCompanyLogo'", SimpleDraweeView.class);
    target.mZhiliao = Utils.findRequiredViewAsType(source, R.id.zhiliao, "field 'mZhiliao'", FrameLayout.class);
    target.mRankinTv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'mRankinTv'", TextView.class);
    target.mRecommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'mRecommendTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mEnterPriseNature = Utils.findRequiredViewAsType(source, R.id.enterprise_nature, "field 'mEnterPriseNature'", TextView.class);
    target.mEnterPriseRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.enterprise_registered_capital, "field 'mEnterPriseRegisteredCapital'", TextView.class);
    target.mEnterprisePeopleNum = Utils.findRequiredViewAsType(source, R.id.enterprise_people_num, "field 'mEnterprisePeopleNum'", TextView.class);
    target.mIsPutaway = Utils.findRequiredViewAsType(source, R.id.is_putaway, "field 'mIsPutaway'", RoundTextView.class);
    // indicator is the only field without the m prefix; unbind clears it too.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  /**
   * Marked CallSuper: a subclass that overrides unbind must call this, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the views be garbage-collected when the fragment object lives
    // on after its view is destroyed.
    target.mMultiplePageView = null;
    target.mRlCollectContainer = null;
    target.mTvProjectName = null;
    target.mTvPay = null;
    target.mTvJobType = null;
    target.mTvNature = null;
    target.mDepartment = null;
    target.mApplyCount = null;
    target.mPayway = null;
    target.mReleasetime = null;
    target.mEnterpriseName = null;
    target.mRecruitingcount = null;
    target.mDescribe = null;
    target.mWorkAddress = null;
    target.mContactmanphone = null;
    target.mFlowLayout = null;
    target.mApplyJob = null;
    target.mTvCollectjob = null;
    target.mApplyContainer = null;
    target.mLLEnterPrise = null;
    target.mScrollView = null;
    target.mPrivateMessage = null;
    target.mCompanyLogo = null;
    target.mZhiliao = null;
    target.mRankinTv = null;
    target.mRecommendTv = null;
    target.mViewPager = null;
    target.mEnterPriseNature = null;
    target.mEnterPriseRegisteredCapital = null;
    target.mEnterprisePeopleNum = null;
    target.mIsPutaway = null;
    target.indicator = null;

    // Clearing target makes the guard above trip on any later call.
    this.target = null;
  }
}
