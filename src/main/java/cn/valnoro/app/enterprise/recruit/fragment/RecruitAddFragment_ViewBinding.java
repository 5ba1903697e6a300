/*
 * Connects the add-posting form's views to a RecruitAddFragment. The constructor looks up twenty
 * views by resource id in the inflated layout and writes them straight into the fragment's fields,
 * and unbind clears the same fields again. The two must run in order, constructor once and then
 * unbind once, because unbind uses the stored target to know what to clear and drops it at the
 * end.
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

public class RecruitAddFragment_ViewBinding<T extends RecruitAddFragment> implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and null marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. Source must be the root holding every listed id, since each lookup is
   * required and fails with an exception naming the field when the view is absent or of another
   * type.
   */
  @UiThread
  public RecruitAddFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is only the description used in that exception. The class argument sets the
    // cast, so ResumeEditText, ResumeSelectItem, LoginAutoCompleteEdit and the plain widgets must
    // match what the layout declares for each id.
    target.mJobName = Utils.findRequiredViewAsType(source, R.id.recruit_jobname, "field 'mJobName'", ResumeEditText.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.recruit_jobarea, "field 'mArea'", ResumeSelectItem.class);
    target.mJobNature = Utils.findRequiredViewAsType(source, R.id.recruit_jobnature, "field 'mJobNature'", ResumeSelectItem.class);
    target.mJobCategory = Utils.findRequiredViewAsType(source, R.id.recruit_jobcategory, "field 'mJobCategory'", ResumeSelectItem.class);
    target.mDepartement = Utils.findRequiredViewAsType(source, R.id.recruit_department, "field 'mDepartement'", ResumeEditText.class);
    target.mRecruitCount = Utils.findRequiredViewAsType(source, R.id.recruit_recruitcount, "field 'mRecruitCount'", ResumeEditText.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.recruit_payway, "field 'mPayWay'", ResumeSelectItem.class);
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
    target.mRecruitAdd = Utils.findRequiredViewAsType(source, R.id.recruit_add, "field 'mRecruitAdd'", TextView.class);
    target.mJobDescribe = Utils.findRequiredViewAsType(source, R.id.recruit_jobdescribe, "field 'mJobDescribe'", EditText.class);
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.currentLength, "field 'mCurrentLength'", TextView.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this one, or these twenty fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the fragment outlive its view hierarchy without keeping the old
    // views reachable through these references.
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
    target.mRecruitAdd = null;
    target.mJobDescribe = null;
    target.mCurrentLength = null;

    // Dropping the target last is what makes the guard above trip on repeat calls.
    this.target = null;
  }
}
