/*
 * Connects a RecruitDetailFragment's fields to the views of its detail layout. The constructor
 * resolves twenty-six views by id from the source view and assigns them directly to the fragment,
 * and unbind sets those same fields back to null and forgets the fragment. Calls must go
 * constructor first, then a single unbind. The title bar field is not handled here, since the
 * fragment looks it up itself in initTitleBar.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.facebook.drawee.view.SimpleDraweeView;

public class RecruitDetailFragment_ViewBinding<T extends RecruitDetailFragment> implements Unbinder {
  /**
   * The bound fragment; it stays non-null until unbind clears it, which is how unbind detects a
   * repeat call.
   */
  protected T target;

  /**
   * Must run on the UI thread with source containing all twenty-six ids. A missing id, or a view
   * of the wrong class, throws an exception quoting the field description, so the layout and the
   * fragment's field types must stay in step.
   */
  @UiThread
  public RecruitDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // mMultiplePageView is protected in the fragment, and assigning it here works because this
    // class sits in the same package.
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
    // The tag container is typed as the app's FlowLayout, which setJobDetailData needs for
    // setTags.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_job_category, "field 'mFlowLayout'", FlowLayout.class);
    target.mApplyJob = Utils.findRequiredViewAsType(source, R.id.applyjob, "field 'mApplyJob'", TextView.class);
    target.mTvCollectjob = Utils.findRequiredViewAsType(source, R.id.tv_collectJob, "field 'mTvCollectjob'", TextView.class);
    target.mApplyContainer = Utils.findRequiredViewAsType(source, R.id.interview_invitation, "field 'mApplyContainer'", FrameLayout.class);
    target.mLLEnterPrise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'mLLEnterPrise'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLeaveMessage = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'mLeaveMessage'", FrameLayout.class);
    // The logo is a SimpleDraweeView so that setJobDetailData can give it an image URI.
    target.mCompanyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'mCompanyLogo'", SimpleDraweeView.class);
    target.mEnterPriseNature = Utils.findRequiredViewAsType(source, R.id.enterprise_nature, "field 'mEnterPriseNature'", TextView.class);
    target.mEnterPriseRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.enterprise_registered_capital, "field 'mEnterPriseRegisteredCapital'", TextView.class);
    target.mEnterprisePeopleNum = Utils.findRequiredViewAsType(source, R.id.enterprise_people_num, "field 'mEnterprisePeopleNum'", TextView.class);
  }

  /**
   * CallSuper obliges overriding subclasses to call this method, so all twenty-six fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws IllegalStateException, because the first call already set the target to
    // null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after its layout is gone.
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
    target.mLeaveMessage = null;
    target.mCompanyLogo = null;
    target.mEnterPriseNature = null;
    target.mEnterPriseRegisteredCapital = null;
    target.mEnterprisePeopleNum = null;

    // Dropping the target last is what arms the guard above.
    this.target = null;
  }
}
