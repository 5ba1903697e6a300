/*
 * Connects an EnterpriseRegisterGuideFragment to the views of its inflated layout and later
 * releases them. The constructor looks up each view by resource id inside the given root and
 * assigns it straight into the fragment's package-visible fields, so the layout must contain every
 * id listed. unbind clears the same fields and forgets the fragment. Each instance binds once on
 * construction, and unbind may then be called only once.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.CircleLoadingView;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

import com.flyco.roundview.RoundTextView;

/**
 * The type parameter lets a subclass of the fragment be bound with the same field assignments.
 */
public class EnterpriseRegisterGuideFragment_ViewBinding<T extends EnterpriseRegisterGuideFragment>
        implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Must run on the UI thread with source as the fragment's root view. Each findRequired call
     * throws IllegalStateException if the id is absent, naming the quoted field in the message. A
     * layout missing any id therefore stops binding at that line and leaves the later fields
     * unset.
     */
    @UiThread
    public EnterpriseRegisterGuideFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEnterpriseAddInfoView = Utils.findRequiredView(source, R.id.enterprise_add_info_view, "field 'mEnterpriseAddInfoView'");
        target.mEnterpriseAddBusinessLicenseView = Utils.findRequiredView(source, R.id.enterprise_add_business_license_view, "field 'mEnterpriseAddBusinessLicenseView'");
        // The AsType variant also casts and fails if the view under the id is not of the given
        // class. Plain findRequiredView, as on the line above, assigns an untyped View with no
        // class check.
        target.mIvPreSelectBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_pre_select_business_license, "field 'mIvPreSelectBusinessLicense'", ImageView.class);
        target.mEnterpriseReviewedFailView = Utils.findRequiredView(source, R.id.enterprise_reviewed_fail_view, "field 'mEnterpriseReviewedFailView'");
        target.mEnterpriseReviewedLoadingView = Utils.findRequiredView(source, R.id.enterprise_reviewed_loading_view, "field 'mEnterpriseReviewedLoadingView'");
        target.mSelectBusinessLicense = Utils.findRequiredViewAsType(source, R.id.select_business_license, "field 'mSelectBusinessLicense'", TextView.class);

        // The form rows that follow use ResumeEditText for free-text entries and ResumeSelectItem
        // for the others. The address and description are plain EditText views instead.
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'mCompanyName'", ResumeEditText.class);
        target.mCompanyCharacter = Utils.findRequiredViewAsType(source, R.id.ll_company_charcter, "field 'mCompanyCharacter'", ResumeSelectItem.class);
        target.mCompanyRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_registered_capital, "field 'mCompanyRegisteredCapital'", ResumeSelectItem.class);
        target.mCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.ll_company_industry, "field 'mCompanyIndustry'", ResumeSelectItem.class);
        target.mCompanyDomicile = Utils.findRequiredViewAsType(source, R.id.ll_company_domicile, "field 'mCompanyDomicile'", ResumeSelectItem.class);
        target.mCompanyDimension = Utils.findRequiredViewAsType(source, R.id.ll_company_dimension, "field 'mCompanyDimension'", ResumeSelectItem.class);
        target.mCompanyInTime = Utils.findRequiredViewAsType(source, R.id.ll_company_in_time, "field 'mCompanyInTime'", ResumeSelectItem.class);
        target.mBusinessNo = Utils.findRequiredViewAsType(source, R.id.business_no, "field 'mBusinessNo'", ResumeEditText.class);
        target.mCompanyContactPeople = Utils.findRequiredViewAsType(source, R.id.company_contact_people, "field 'mCompanyContactPeople'", ResumeEditText.class);
        target.mCompanyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'mCompanyPhone'", ResumeEditText.class);
        target.mCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.company_website, "field 'mCompanyWebsite'", ResumeEditText.class);
        target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'mCompanyAddress'", EditText.class);
        target.mCompanyAddressErrorMsg = Utils.findRequiredViewAsType(source, R.id.address_error_msg, "field 'mCompanyAddressErrorMsg'", TextView.class);
        target.mQQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'mQQ'", ResumeEditText.class);

        target.mEnterpriseDescription = Utils.findRequiredViewAsType(source, R.id.enterprise_description, "field 'mEnterpriseDescription'", EditText.class);
        target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
        target.mAddEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.add_enterprise_info, "field 'mAddEnterpriseInfo'", TextView.class);
        // mUpdateBusinessLicense is bound to the go_to_review id, not to an id matching its name,
        // so look for go_to_review when finding this view in the layout.
        target.mUpdateBusinessLicense = Utils.findRequiredViewAsType(source, R.id.go_to_review, "field 'mUpdateBusinessLicense'", TextView.class);
        target.mBtnExperience = Utils.findRequiredViewAsType(source, R.id.btn_experience, "field 'mBtnExperience'", RoundTextView.class);
        // This is a plain EditText, unlike mBusinessNo above, which is a ResumeEditText under a
        // different id.
        target.mBusinessNoText = Utils.findRequiredViewAsType(source, R.id.business_no_text, "field 'mBusinessNoText'", EditText.class);
        // Typed as CircleLoadingView, so the view under this id must be that class or a subclass
        // of it.
        target.mIvSelectBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_select_business_license, "field 'mIvSelectBusinessLicense'", CircleLoadingView.class);
        target.mTabDivider = Utils.findRequiredView(source, R.id.tab_divider, "field 'mTabDivider'");
        target.mLlJumpToMainPage = Utils.findRequiredViewAsType(source, R.id.ll_jump_to_main_page, "field 'mLlJumpToMainPage'", LinearLayout.class);
        target.mShowEnterpriseAddInfoView = Utils.findRequiredViewAsType(source, R.id.show_enterprise_add_info_view, "field 'mShowEnterpriseAddInfoView'", TextView.class);
        target.mShowEnterpriseAddBusinessLicense = Utils.findRequiredViewAsType(source, R.id.show_enterprise_add_business_license_view, "field 'mShowEnterpriseAddBusinessLicense'", TextView.class);
        target.mShowEnterpriseReviewed = Utils.findRequiredViewAsType(source, R.id.show_enterprise_reviewed, "field 'mShowEnterpriseReviewed'", TextView.class);
        target.mFailReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_fail_reply_content, "field 'mFailReplyContent'", TextView.class);
        target.mTvGoToFillInfo = Utils.findRequiredViewAsType(source, R.id.tv_go_to_fill_info, "field 'mTvGoToFillInfo'", TextView.class);
        target.mTvGoToChooseLicense = Utils.findRequiredViewAsType(source, R.id.tv_go_to_choose_license, "field 'mTvGoToChooseLicense'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of doing nothing, because the constructor is the only
        // place target is set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the fragment's references to views of a layout being torn down,
        // so the fragment does not keep them alive. This list mirrors the constructor's
        // assignments, and any field added there must be cleared here too.
        target.mEnterpriseAddInfoView = null;
        target.mEnterpriseAddBusinessLicenseView = null;
        target.mIvPreSelectBusinessLicense = null;
        target.mEnterpriseReviewedFailView = null;
        target.mEnterpriseReviewedLoadingView = null;
        target.mSelectBusinessLicense = null;

        target.mCompanyName = null;
        target.mCompanyCharacter = null;
        target.mCompanyRegisteredCapital = null;
        target.mCompanyIndustry = null;
        target.mCompanyDomicile = null;
        target.mCompanyDimension = null;
        target.mCompanyInTime = null;
        target.mBusinessNo = null;
        target.mCompanyContactPeople = null;
        target.mCompanyPhone = null;
        target.mCompanyWebsite = null;
        target.mCompanyAddress = null;
        target.mCompanyAddressErrorMsg = null;
        target.mQQ = null;

        target.mEnterpriseDescription = null;
        target.mCurrentLength = null;
        target.mAddEnterpriseInfo = null;
        target.mUpdateBusinessLicense = null;
        target.mBtnExperience = null;
        target.mBusinessNoText = null;
        target.mIvSelectBusinessLicense = null;
        target.mTabDivider = null;
        target.mLlJumpToMainPage = null;

        target.mShowEnterpriseAddInfoView = null;
        target.mShowEnterpriseAddBusinessLicense = null;
        target.mShowEnterpriseReviewed = null;
        target.mFailReplyContent = null;
        target.mTvGoToFillInfo = null;
        target.mTvGoToChooseLicense = null;

        // Clearing the stored target is what makes the check at the start of unbind reject later
        // calls.
        this.target = null;
    }
}
