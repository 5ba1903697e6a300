/*
 * Connects RecruitModifyFragment's form fields to the views in its layout and releases them again.
 * The constructor takes the fragment and the root view and assigns all twenty fields: job name,
 * area, nature, category, department, count, pay range and error text, welfare, contact, phone,
 * address with its location views, the modify button, and the description with its length counter.
 * unbind sets those same twenty fields to null and then drops the target. Binding is expected once
 * per created view, followed by exactly one unbind.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginAutoCompleteEdit;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

/**
 * Binds each field to its view by id. findRequiredViewAsType fails at once, naming the field, if
 * the view is absent or of another type.
 */
public class RecruitModifyFragment_ViewBinding<T extends RecruitModifyFragment> implements Unbinder {
  /**
   * Kept so that unbind knows which fragment to clear; it becomes null after the first unbind.
   */
  protected T target;

  /**
   * Each lookup can throw on its own, so a failure partway leaves the fields bound before it
   * already set.
   */
  @UiThread
  public RecruitModifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mJobName = Utils.findRequiredViewAsType(source, R.id.recruit_jobname, "field 'mJobName'", ResumeEditText.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.recruit_jobarea, "field 'mArea'", ResumeSelectItem.class);
    target.mJobNature = Utils.findRequiredViewAsType(source, R.id.recruit_jobnature, "field 'mJobNature'", ResumeSelectItem.class);
    target.mJobCategory = Utils.findRequiredViewAsType(source, R.id.recruit_jobcategory, "field 'mJobCategory'", ResumeSelectItem.class);
    target.mDepartement = Utils.findRequiredViewAsType(source, R.id.recruit_department, "field 'mDepartement'", ResumeEditText.class);
    target.mRecruitCount = Utils.findRequiredViewAsType(source, R.id.recruit_recruitcount, "field 'mRecruitCount'", ResumeEditText.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.recruit_payway, "field 'mPayWay'", ResumeSelectItem.class);
    // Both pay bounds use LoginAutoCompleteEdit; binding either to a plain EditText in the layout
    // would fail the type check.
    target.mMinPay = Utils.findRequiredViewAsType(source, R.id.recruit_minpay, "field 'mMinPay'", LoginAutoCompleteEdit.class);
    target.mMaxPay = Utils.findRequiredViewAsType(source, R.id.recruit_maxpay, "field 'mMaxPay'", LoginAutoCompleteEdit.class);
    target.mPayErrorMsg = Utils.findRequiredViewAsType(source, R.id.pay_error_msg, "field 'mPayErrorMsg'", TextView.class);
    target.mWelfare = Utils.findRequiredViewAsType(source, R.id.recruit_welfare, "field 'mWelfare'", ResumeSelectItem.class);
    target.mContactPeople = Utils.findRequiredViewAsType(source, R.id.recruit_contactpeople, "field 'mContactPeople'", ResumeEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.recruit_contactphone, "field 'mPhone'", ResumeEditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.recruit_companyaddress, "field 'mAddress'", EditText.class);
    target.mChangeLocation = Utils.findRequiredViewAsType(source, R.id.change_location, "field 'mChangeLocation'", ImageView.class);
    target.mTvLocationMsg = Utils.findRequiredViewAsType(source, R.id.tv_location_msg, "field 'mTvLocationMsg'", TextView.class);
    target.mAddressErrorMsg = Utils.findRequiredViewAsType(source, R.id.address_error_msg, "field 'mAddressErrorMsg'", TextView.class);
    target.mRecruitModify = Utils.findRequiredViewAsType(source, R.id.recruit_modify, "field 'mRecruitModify'", TextView.class);
    target.mJobDescribe = Utils.findRequiredViewAsType(source, R.id.recruit_jobdescribe, "field 'mJobDescribe'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.currentLength, "field 'mCurrentLength'", TextView.class);
  }

  /**
   * Clears the same fields the constructor set, so the fragment no longer keeps references to
   * views of a layout that has been torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because target is set to null at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJobName = null;
    target.mArea = null;
    target.mJobNature = null;
    target.mJobCategory = null;
    target.mDepartement = null;
    target.mRecruitCount = null;
    target.mPayWay = null;
    target.mMinPay = null;
    target.mMaxPay = null;
    target.mPayErrorMsg = null;
    target.mWelfare = null;
    target.mContactPeople = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mChangeLocation = null;
    target.mTvLocationMsg = null;
    target.mAddressErrorMsg = null;
    target.mRecruitModify = null;
    target.mJobDescribe = null;
    target.mCurrentLength = null;

    this.target = null;
  }
}
