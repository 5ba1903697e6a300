/*
 * Binds the eighteen views of the enterprise-info edit form to fields of
 * EnterpriseModifyInfoFragment, and nulls all of them on unbind. The form mixes ResumeEditText
 * text entries, ResumeSelectItem pickers, plain EditText fields for the address and description,
 * and TextView/ImageView helpers for the address error, location message, length counter and save
 * button. Every lookup is required, so the layout must contain each id with a matching view type
 * or construction fails.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class EnterpriseModifyInfoFragment_ViewBinding<T extends EnterpriseModifyInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread because it reads the view tree and writes the fragment's view fields.
   */
  @UiThread
  public EnterpriseModifyInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field name as its description, so a failure names the field that did
    // not match the layout.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'mCompanyName'", ResumeEditText.class);
    target.mCompanyCharacter = Utils.findRequiredViewAsType(source, R.id.ll_company_charcter, "field 'mCompanyCharacter'", ResumeSelectItem.class);
    target.mCompanyRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_registered_capital, "field 'mCompanyRegisteredCapital'", ResumeSelectItem.class);
    target.mCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.ll_company_industry, "field 'mCompanyIndustry'", ResumeSelectItem.class);
    target.mCompanyDomicile = Utils.findRequiredViewAsType(source, R.id.ll_company_domicile, "field 'mCompanyDomicile'", ResumeSelectItem.class);
    target.mCompanyDimension = Utils.findRequiredViewAsType(source, R.id.ll_company_dimension, "field 'mCompanyDimension'", ResumeSelectItem.class);
    target.mCompanyInTime = Utils.findRequiredViewAsType(source, R.id.ll_company_in_time, "field 'mCompanyInTime'", ResumeSelectItem.class);
    target.mCompanyContactPeople = Utils.findRequiredViewAsType(source, R.id.company_contact_people, "field 'mCompanyContactPeople'", ResumeEditText.class);
    target.mCompanyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'mCompanyPhone'", ResumeEditText.class);
    target.mCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.company_website, "field 'mCompanyWebsite'", ResumeEditText.class);
    // The address and description are bare EditText fields rather than ResumeEditText, so they
    // have no built-in error line. The address instead has its own separate error TextView.
    target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'mCompanyAddress'", EditText.class);
    target.mCompanyAddressErrorMsg = Utils.findRequiredViewAsType(source, R.id.address_error_msg, "field 'mCompanyAddressErrorMsg'", TextView.class);
    target.mTvLocationMsg = Utils.findRequiredViewAsType(source, R.id.tv_location_msg, "field 'mTvLocationMsg'", TextView.class);
    target.mChangeLocation = Utils.findRequiredViewAsType(source, R.id.change_location, "field 'mChangeLocation'", ImageView.class);
    target.mQQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'mQQ'", ResumeEditText.class);
    target.mEnterpriseDescription = Utils.findRequiredViewAsType(source, R.id.enterprise_description, "field 'mEnterpriseDescription'", EditText.class);
    // The length counter is bound next to the description field, for showing how much text has
    // been entered.
    target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
    target.enterpriseinfoSave = Utils.findRequiredViewAsType(source, R.id.enterpriseinfo_save, "field 'enterpriseinfoSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws. The fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanyName = null;
    target.mCompanyCharacter = null;
    target.mCompanyRegisteredCapital = null;
    target.mCompanyIndustry = null;
    target.mCompanyDomicile = null;
    target.mCompanyDimension = null;
    target.mCompanyInTime = null;
    target.mCompanyContactPeople = null;
    target.mCompanyPhone = null;
    target.mCompanyWebsite = null;
    target.mCompanyAddress = null;
    target.mCompanyAddressErrorMsg = null;
    target.mTvLocationMsg = null;
    target.mChangeLocation = null;
    target.mQQ = null;
    target.mEnterpriseDescription = null;
    target.mCurrentLength = null;
    target.enterpriseinfoSave = null;

    // Clearing the target releases the fragment and marks the binding as used.
    this.target = null;
  }
}
