/*
 * Connects the layout views of a JobDetailFragment to its annotated fields and disconnects them
 * again. The constructor looks up each view id in the inflated layout and assigns it to the
 * matching field, which must therefore be reachable from this package. unbind nulls the same
 * fields and forgets the target, so it can run only once per binding. The title bar is not handled
 * here because the fragment finds it itself.
 */
package cn.valnoro.app.enterprise.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MultiplePageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class JobDetailFragment_ViewBinding<T extends JobDetailFragment> implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is what makes a second unbind detectable.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup searches the given root view by id and casts the result
   * to the field type; the quoted field name appears in the failure message when the view is
   * missing or of another type.
   */
  @UiThread
  public JobDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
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
    target.mCompanyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'mCompanyLogo'", SimpleDraweeView.class);
    target.mEnterpriseAlbum = Utils.findRequiredViewAsType(source, R.id.enterprise_album, "field 'mEnterpriseAlbum'", RelativeLayout.class);
    target.mEnterPriseNature = Utils.findRequiredViewAsType(source, R.id.enterprise_nature, "field 'mEnterPriseNature'", TextView.class);
    target.mEnterPriseRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.enterprise_registered_capital, "field 'mEnterPriseRegisteredCapital'", TextView.class);
    target.mEnterprisePeopleNum = Utils.findRequiredViewAsType(source, R.id.enterprise_people_num, "field 'mEnterprisePeopleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so the fragment no longer holds views after they are
    // gone.
    target.mMultiplePageView = null;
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
    target.mCompanyLogo = null;
    target.mEnterpriseAlbum = null;
    target.mEnterPriseNature = null;
    target.mEnterPriseRegisteredCapital = null;
    target.mEnterprisePeopleNum = null;

    // Dropping the target reference is what arms the check at the top of this method.
    this.target = null;
  }
}
