/*
 * Connects a BasicResumeModifyFragment's view fields to the views of its inflated layout, using
 * the same ids as the add-resume binding. The constructor finds each required view in source,
 * checks its class and writes it into the fragment's field. unbind nulls those same fields and
 * clears its target, and that cleared target makes a second unbind fail.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

public class BasicResumeModifyFragment_ViewBinding<T extends BasicResumeModifyFragment> implements Unbinder {
    /**
     * Stays set from the constructor until unbind, and its nullness marks whether the bindings are
     * still live.
     */
    protected T target;

    /**
     * Must run on the UI thread once source holds every listed id, because any missing view or
     * wrong type throws during construction.
     */
    @UiThread
    public BasicResumeModifyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name appears only in the message of a failed lookup.
        target.mResumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'mResumeName'", ResumeEditText.class);
        target.mStature = Utils.findRequiredViewAsType(source, R.id.resume_stature, "field 'mStature'", ResumeEditText.class);
        target.mLLBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'mLLBirthday'", ResumeSelectItem.class);
        target.mRgMarriage = Utils.findRequiredViewAsType(source, R.id.rg_marriage, "field 'mRgMarriage'", RadioGroup.class);
        target.mLLNation = Utils.findRequiredViewAsType(source, R.id.ll_nation, "field 'mLLNation'", ResumeSelectItem.class);
        target.mLLEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'mLLEducation'", ResumeSelectItem.class);
        target.mLLDomicile = Utils.findRequiredViewAsType(source, R.id.ll_domicile, "field 'mLLDomicile'", ResumeSelectItem.class);
        target.mLLNativePlace = Utils.findRequiredViewAsType(source, R.id.ll_native_place, "field 'mLLNativePlace'", ResumeSelectItem.class);
        target.mLLWorkAge = Utils.findRequiredViewAsType(source, R.id.ll_work_age, "field 'mLLWorkAge'", ResumeSelectItem.class);
        target.mLLComputerLevel = Utils.findRequiredViewAsType(source, R.id.ll_computer_level, "field 'mLLComputerLevel'", ResumeSelectItem.class);
        target.mLLEnglishLevel = Utils.findRequiredViewAsType(source, R.id.ll_english_level, "field 'mLLEnglishLevel'", ResumeSelectItem.class);
        target.mGraduateSchool = Utils.findRequiredViewAsType(source, R.id.graduateSchool, "field 'mGraduateSchool'", ResumeEditText.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        // Both sex options are bound individually next to their RadioGroup, so the fragment can
        // refer to either button directly.
        target.mBoy = Utils.findRequiredViewAsType(source, R.id.boy, "field 'mBoy'", RadioButton.class);
        target.mGirl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'mGirl'", RadioButton.class);
        target.mMajorIn = Utils.findRequiredViewAsType(source, R.id.majorIn, "field 'mMajorIn'", ResumeEditText.class);
        target.mLLUserTag = Utils.findRequiredViewAsType(source, R.id.ll_user_tag, "field 'mLLUserTag'", ResumeSelectItem.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.resume_phone, "field 'mPhone'", ResumeEditText.class);
        target.mQQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'mQQ'", ResumeEditText.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", ResumeEditText.class);
        // Address is the only text field checked as a plain EditText rather than ResumeEditText,
        // and the fragment's field type must accept that.
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
        target.mBaseResumeSave = Utils.findRequiredViewAsType(source, R.id.base_resume_save, "field 'mBaseResumeSave'", TextView.class);
    }

    /**
     * An override must call this, since the fields are cleared nowhere else.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws rather than clearing an already empty binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Must list exactly the fields the constructor assigns, so that no view reference outlives
        // the layout.
        target.mResumeName = null;
        target.mStature = null;
        target.mLLBirthday = null;
        target.mRgMarriage = null;
        target.mLLNation = null;
        target.mLLEducation = null;
        target.mLLDomicile = null;
        target.mLLNativePlace = null;
        target.mLLWorkAge = null;
        target.mLLComputerLevel = null;
        target.mLLEnglishLevel = null;
        target.mGraduateSchool = null;
        target.mRgSex = null;
        target.mBoy = null;
        target.mGirl = null;
        target.mMajorIn = null;
        target.mLLUserTag = null;
        target.mPhone = null;
        target.mQQ = null;
        target.mEmail = null;
        target.mAddress = null;
        target.mBaseResumeSave = null;

        // Cleared after the fields so that the guard above catches every later call.
        this.target = null;
    }
}
