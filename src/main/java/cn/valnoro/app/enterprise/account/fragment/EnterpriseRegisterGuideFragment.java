/*
 * Runs a three-tab enterprise registration screen: company details, a business-license image, and
 * review status. initData asks the presenter for the stored EnterpriseInfo, and
 * getEnterpriseBaseInfoSuccess copies it into the form. The picker dialogs and the address search
 * activity write codes back into that same mEnterPriseInfo object, and the submit button sends it
 * to the presenter as JSON. Once the presenter reports the save, the license tab opens; an image
 * picked from the album is shown, uploaded, and its server URL is then sent for review. The
 * integer license status passed in the arguments picks the starting tab and, while it is 0 or 3,
 * blocks switching between tabs.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EnterpriseInfo;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterActivity;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseRegisterGuideContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterGuidePresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.CircleLoadingView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.SimpleTextWatcher;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.album.bean.AlbumMedia;
import cn.valnoro.app.widget.album.config.AlbumOptions;
import cn.valnoro.app.widget.album.ui.AlbumActivity;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Presenter results come back through the EnterpriseRegisterGuideContract.View methods at the end
 * of the class. initWidget reads mLicenseStatus, so initArguments must have filled it before the
 * widgets are set up.
 */
public class EnterpriseRegisterGuideFragment extends BasePresenterFragment<EnterpriseRegisterGuidePresenter> implements EnterpriseRegisterGuideContract.View {

    /**
     * Picker-backed items (industry, character, capital, in-time, dimension, domicile) show a
     * name, while the matching code lives in mEnterPriseInfo; plain ResumeEditText fields are read
     * back as text in updateEnterpriseInfo.
     */
    @BindView(R.id.ll_company_name)
    ResumeEditText mCompanyName;
    @BindView(R.id.ll_company_industry)
    ResumeSelectItem mCompanyIndustry;
    @BindView(R.id.business_no)
    ResumeEditText mBusinessNo;
    @BindView(R.id.company_contact_people)
    ResumeEditText mCompanyContactPeople;
    @BindView(R.id.company_phone)
    ResumeEditText mCompanyPhone;
    @BindView(R.id.QQ)
    ResumeEditText mQQ;
    /**
     * A plain EditText rather than a ResumeEditText: clicks open the address search activity, and
     * its validator hangs on the view itself, with errors shown in mCompanyAddressErrorMsg.
     */
    @BindView(R.id.ll_company_address)
    EditText mCompanyAddress;
    @BindView(R.id.company_website)
    ResumeEditText mCompanyWebsite;
    @BindView(R.id.ll_company_charcter)
    ResumeSelectItem mCompanyCharacter;
    @BindView(R.id.ll_enterprise_registered_capital)
    ResumeSelectItem mCompanyRegisteredCapital;
    @BindView(R.id.ll_company_in_time)
    ResumeSelectItem mCompanyInTime;
    @BindView(R.id.ll_company_dimension)
    ResumeSelectItem mCompanyDimension;
    @BindView(R.id.ll_company_domicile)
    ResumeSelectItem mCompanyDomicile;

    @BindView(R.id.enterprise_description)
    EditText mEnterpriseDescription;
    /**
     * Counter next to the description, kept up to date by the text watcher set in initListener.
     */
    @BindView(R.id.current_length)
    TextView mCurrentLength;

    /**
     * Tab labels; the show* methods colour the active one and hideAllView resets all three.
     */
    @BindView(R.id.show_enterprise_add_info_view)
    TextView mShowEnterpriseAddInfoView;
    @BindView(R.id.show_enterprise_add_business_license_view)
    TextView mShowEnterpriseAddBusinessLicense;
    @BindView(R.id.show_enterprise_reviewed)
    TextView mShowEnterpriseReviewed;
    /**
     * Indicator under the tab labels; onResume sizes it to a third of the screen and moveIndicator
     * slides it.
     */
    @BindView(R.id.tab_divider)
    View mTabDivider;

    /**
     * Content panels for the tabs; at most one is visible after any show* method, since each
     * starts with hideAllView.
     */
    @BindView(R.id.enterprise_add_info_view)
    View mEnterpriseAddInfoView;
    @BindView(R.id.enterprise_add_business_license_view)
    View mEnterpriseAddBusinessLicenseView;
    @BindView(R.id.enterprise_reviewed_fail_view)
    View mEnterpriseReviewedFailView;

    @BindView(R.id.enterprise_reviewed_loading_view)
    View mEnterpriseReviewedLoadingView;
    /**
     * Shows the license picture already stored on the server; it is hidden once a new image is
     * picked.
     */
    @BindView(R.id.iv_pre_select_business_license)
    ImageView mIvPreSelectBusinessLicense;
    /**
     * Shows the newly picked license image together with its upload progress.
     */
    @BindView(R.id.iv_select_business_license)
    CircleLoadingView mIvSelectBusinessLicense;
    /**
     * Read-only echo of the business number on the license tab, filled both on load and on submit.
     */
    @BindView(R.id.business_no_text)
    EditText mBusinessNoText;

    @BindView(R.id.select_business_license)
    TextView mSelectBusinessLicense;
    /**
     * Sends the license for review; enabled only when a stored picture exists or a new upload has
     * finished.
     */
    @BindView(R.id.go_to_review)
    TextView mUpdateBusinessLicense;

    @BindView(R.id.tv_go_to_fill_info)
    TextView mTvGoToFillInfo;
    @BindView(R.id.tv_go_to_choose_license)
    TextView mTvGoToChooseLicense;
    /**
     * Together with mLlJumpToMainPage this closes the login and register activities and the host
     * activity.
     */
    @BindView(R.id.btn_experience)
    RoundTextView mBtnExperience;
    @BindView(R.id.add_enterprise_info)
    TextView mAddEnterpriseInfo;

    @BindView(R.id.address_error_msg)
    TextView mCompanyAddressErrorMsg;

    @BindView(R.id.ll_jump_to_main_page)
    LinearLayout mLlJumpToMainPage;
    @BindView(R.id.tv_fail_reply_content)
    TextView mFailReplyContent;

    /**
     * Argument keys read by initArguments; callers of newInstance put the status int and reply
     * text under them.
     */
    public static final String BUNDLE_BUSINESS_LICENSE_STATUS = "BUNDLE_BUSINESS_LICENSE_STATUS";
    public static final String BUNDLE_REPLY_CONTENT = "BUNDLE_REPLY_CONTENT";

    /**
     * Starts as an empty object and is replaced whole by getEnterpriseBaseInfoSuccess; picker
     * callbacks and updateEnterpriseInfo write into whatever instance the field holds at that
     * moment.
     */
    EnterpriseInfo mEnterPriseInfo = new EnterpriseInfo();

    private DataInfoPickerDialog mCompanyCharacterPickDialog;
    /**
     * Option lists from ConstantProvider. Each one both feeds its picker and is searched by id on
     * load to turn a stored code back into a display name.
     */
    private ArrayList<DataInfo> mCompanyCharacters = ConstantProvider.getEnterpriseNature();

    private ArrayList<DataInfo> mCompanyRegisteredCapitals = ConstantProvider.getEnterpriseRegisteredCapital();
    private DataInfoPickerDialog mCompanyRegisteredCapitalDialog;

    private ArrayList<DataInfo> mCompanyIndustrys = ConstantProvider.getIndustry();
    private DataInfoPickerDialog mCompanyIndustryDialog;

    private ArrayList<DataInfo> mCompanyDomiciles = ConstantProvider.getIntentionAreaP();
    private DataInfoPickerDialog mCompanyDomicileDialog;

    /**
     * Rebuilt on every click of the in-time item, like the DataInfoPickerDialog fields.
     */
    TimePickerDialog mInTimeDialog;

    private ArrayList<DataInfo> mCompanyDimensions = ConstantProvider.getEnterprisePeopleNum();
    private DataInfoPickerDialog mCompanyDimensionDialog;

    /**
     * -1 when the argument is absent, which opens the info tab. 0 or 3 show the loading panel and
     * lock the first two tabs, and 2 shows the fail panel with mReplyContent.
     * updateBusinessLicenseSuccess sets it to 3.
     */
    private int mLicenseStatus;

    /**
     * Displayed only when the status is 2.
     */
    private String mReplyContent;

    /**
     * A bundle without BUNDLE_BUSINESS_LICENSE_STATUS makes the status -1, so the info tab is
     * shown first.
     */
    public static EnterpriseRegisterGuideFragment newInstance(Bundle args) {
        EnterpriseRegisterGuideFragment fragment = new EnterpriseRegisterGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        mLicenseStatus = arguments.getInt(BUNDLE_BUSINESS_LICENSE_STATUS, -1);
        mReplyContent = arguments.getString(BUNDLE_REPLY_CONTENT);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_register_guide_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        // The back arrow finishes the host activity, not just this fragment.
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("完善企业资料");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Each required field gets its own Validator with a single required rule. The only
        // reference kept is the view tag of the field's inner EditText, so code that validates a
        // field must take it from that tag. QQ and website get no validator and stay optional.
        Validator companyNameValidator = new Validator();
        companyNameValidator.add(Rule.with(mCompanyName).required());
        companyNameValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyName.getEditText().setTag(companyNameValidator);

        Validator companyCharacterValidator = new Validator();
        companyCharacterValidator.add(Rule.with(mCompanyCharacter).required());
        companyCharacterValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyCharacter.getEditText().setTag(companyCharacterValidator);

        Validator registeredCapitalValidator = new Validator();
        registeredCapitalValidator.add(Rule.with(mCompanyRegisteredCapital).required());
        registeredCapitalValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyRegisteredCapital.getEditText().setTag(registeredCapitalValidator);

        Validator industryValidator = new Validator();
        industryValidator.add(Rule.with(mCompanyIndustry).required());
        industryValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyIndustry.getEditText().setTag(industryValidator);

        Validator domicileValidator = new Validator();
        domicileValidator.add(Rule.with(mCompanyDomicile).required());
        domicileValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyDomicile.getEditText().setTag(domicileValidator);

        Validator dimensionValidator = new Validator();
        dimensionValidator.add(Rule.with(mCompanyDimension).required());
        dimensionValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyDimension.getEditText().setTag(dimensionValidator);

        Validator inTimeValidator = new Validator();
        inTimeValidator.add(Rule.with(mCompanyInTime).required());
        inTimeValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyInTime.getEditText().setTag(inTimeValidator);

        Validator idValidator = new Validator();
        idValidator.add(Rule.with(mBusinessNo).required());
        idValidator.setErrorHandler(new DefaultValidationListener());
        mBusinessNo.getEditText().setTag(idValidator);

        Validator contactPeopleValidator = new Validator();
        contactPeopleValidator.add(Rule.with(mCompanyContactPeople).required());
        contactPeopleValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyContactPeople.getEditText().setTag(contactPeopleValidator);

        Validator phoneValidator = new Validator();
        // The phone must be non-empty and also pass the phone rule; other fields only need to be
        // present.
        phoneValidator.add(Rule.with(mCompanyPhone)
                .required().phone());
        phoneValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyPhone.getEditText().setTag(phoneValidator);

        final Validator addressValidator = new Validator();
        addressValidator.add(Rule.with(mCompanyAddress).required());
        // Because the address field is a plain EditText, its errors go to a separate TextView:
        // hidden when valid, shown with the messages when invalid.
        addressValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> validationRule) {
                mCompanyAddressErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void onInValid(List<Rule> validationRule, List<ValidationError> validationError) {
                // The messages of one error are joined in key order with no separator; an error
                // whose messages are "A" and "B" shows "AB". With several errors each pass
                // overwrites the text, so the last one is what remains shown.
                for (ValidationError error : validationError) {
                    StringBuilder errorString = new StringBuilder();
                    for (String notEmpty : error.errorMessages().keySet()) {
                        errorString.append(error.errorMessages().get(notEmpty));
                    }
                    mCompanyAddressErrorMsg.setVisibility(View.VISIBLE);
                    mCompanyAddressErrorMsg.setText(errorString.toString());
                }
            }
        });
        mCompanyAddress.setTag(addressValidator);

        Validator descriptionValidator = new Validator();
        descriptionValidator.add(Rule.with(mEnterpriseDescription).required());
        // Both handlers are empty, so a failed description check shows nothing on screen.
        descriptionValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> validationRule) {

            }

            @Override
            public void onInValid(List<Rule> validationRule, List<ValidationError> validationError) {

            }
        });

        mEnterpriseDescription.setTag(descriptionValidator);

        // Ties the listed inputs to the submit button mAddEnterpriseInfo; the address, QQ and
        // website fields are not among them.
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> mViews = new ArrayList<>();
        mViews.add(mAddEnterpriseInfo);
        allEditTextChangeListener.editTextBindButton(mViews, mCompanyName.getEditText(),
                mCompanyCharacter.getEditText(), mCompanyRegisteredCapital.getEditText(),
                mCompanyIndustry.getEditText(), mCompanyDomicile.getEditText(),
                mCompanyDimension.getEditText(), mCompanyInTime.getEditText(),
                mBusinessNo.getEditText(), mCompanyContactPeople.getEditText(),
                mCompanyPhone.getEditText(), mEnterpriseDescription);

        // Any status other than -1 opens the review tab. For values other than 0, 2 or 3 neither
        // review panel becomes visible, but the third tab is still highlighted.
        if (mLicenseStatus == -1) {
            showEnterpriseAddInfo();
        } else {
            showEnterpriseReviewStatus();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mCompanyCharacter.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog is built on every click, preselected with the code currently in
                // mEnterPriseInfo. Confirming writes the name to the field and the id to the info
                // object.
                mCompanyCharacterPickDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择企业类型")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mCompanyCharacters)
                        .setCurrentDataInfo(mEnterPriseInfo.getNatureCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mCompanyCharacter.setText(dataInfo.getName());
                                mEnterPriseInfo.setNatureCode(dataInfo.getId());
                            }
                        })
                        .build();
                // The same tag string is used by the character, domicile and dimension dialogs.
                mCompanyCharacterPickDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        mCompanyRegisteredCapital.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCompanyRegisteredCapitalDialog = new DataInfoPickerDialog.Builder()
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setTitleString("请选择注册资本")
                                .setWheelItemTextSize(16)
                                .setDataInfos(mCompanyRegisteredCapitals)
                                .setCurrentDataInfo(mEnterPriseInfo.getRegisteredCapitalCode())
                                .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                                .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                                .setCallBack(new OnDataInfoSetListener() {
                                    @Override
                                    public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                        mCompanyRegisteredCapital.setText(dataInfo.getName());
                                        mEnterPriseInfo.setRegisteredCapitalCode(dataInfo.getId());
                                    }
                                })
                                .build();
                        mCompanyRegisteredCapitalDialog.show(getChildFragmentManager(), "ENTERPRISEREGISTEREDCAPITAL");
                    }
                });

        mCompanyIndustry.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCompanyIndustryDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择注册资本")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mCompanyIndustrys)
                        .setCurrentDataInfo(mEnterPriseInfo.getIndustryId())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mCompanyIndustry.setText(dataInfo.getName());
                                mEnterPriseInfo.setIndustryId(dataInfo.getId());
                            }
                        })
                        .build();
                mCompanyIndustryDialog.show(getChildFragmentManager(), "COMPANYINDUSTRY");
            }
        });

        mCompanyDomicile.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other pickers it sets no current selection and turns off cyclic
                // scrolling.
                mCompanyDomicileDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择企业所在城市")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mCompanyDomiciles)
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCyclic(false)
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mEnterPriseInfo.setAreaId(dataInfo.getId());
                                mCompanyDomicile.setText(dataInfo.getName());
                            }
                        })
                        .build();
                mCompanyDomicileDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        mCompanyInTime.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Year-month-day picker preselected from getEstablishDate, which is read
                        // as milliseconds.
                        mInTimeDialog = new TimePickerDialog.Builder()
                                .setType(Type.YEAR_MONTH_DAY)
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                                        // mEnterPriseInfo gets the full "yyyy-MM-dd HH:mm:ss"
                                        // string, while the field shows only "yyyy-MM-dd". Both
                                        // are formatted in the device's default time zone.
                                        Date date = new Date(millseconds);
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String timeString = formatter.format(date);
                                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                                        String dateString = dateFormatter.format(date);
                                        mEnterPriseInfo.setEstablishDate(timeString);
                                        mCompanyInTime.setText(dateString);
                                    }
                                })
                                .setCancelStringId("取消")
                                .setSureStringId("确定")
                                .setTitleStringId("请选择成立时间")
                                .setYearText("年")
                                .setMonthText("月")
                                .setDayText("日")
                                .setType(Type.YEAR_MONTH_DAY)
                                .setMinMillseconds(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365 * 50)
                                .setMaxMillseconds(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 365 * 50)
                                .setCurrentMillseconds(mEnterPriseInfo.getEstablishDate())
                                .setWheelItemTextSize(16)
                                .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                                .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                                .build();
                        mInTimeDialog.show(getChildFragmentManager(), "TIME");
                    }
                });

        mCompanyDimension.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyDimensionDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择企业规模")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mCompanyDimensions)
                        .setCurrentDataInfo(mEnterPriseInfo.getPeopleNumCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mEnterPriseInfo.setPeopleNumCode(dataInfo.getId());
                                mCompanyDimension.setText(dataInfo.getName());
                            }
                        })
                        .build();
                mCompanyDimensionDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        mCompanyAddress.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the current map location so the search can start there; the
                        // chosen place comes back through onActivityResult with the matching
                        // request and result codes.
                        RoutePlaningSearchActivity.show(EnterpriseRegisterGuideFragment.this,
                                mEnterPriseInfo.getMapLocation(),RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
                    }
                });

        mEnterpriseDescription.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // remainingLength is 2500 minus the typed length. While it is positive the grey
                // counter shows the typed count; at 2500 or more it turns red and shows the
                // remaining value instead. For example, 2400 chars show "2400" in grey, 2500 show
                // "0" in red, and 2510 show "-10" in red.
                int mCurrentLengthCount = s.length();
                int remainingLength = 2500 - mCurrentLengthCount;
                if (remainingLength > 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(mCurrentLengthCount));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remainingLength));
                }

            }
        });

        // Tab clicks are ignored while the status is 0 or 3. The review label has no listener, so
        // that tab opens only through showEnterpriseReviewStatus.
        mShowEnterpriseAddInfoView.setOnClickListener(view -> {
            if (mLicenseStatus == 0 || mLicenseStatus == 3) return;
            showEnterpriseAddInfo();
        });
        mShowEnterpriseAddBusinessLicense.setOnClickListener(view -> {
            if (mLicenseStatus == 0 || mLicenseStatus == 3) return;
            showEnterpriseAddBusinessLicense();
        });

        mAddEnterpriseInfo.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Copies the free-text fields into mEnterPriseInfo and sends it; success moves on
                // to the license tab.
                updateEnterpriseInfo();
            }
        });

        mSelectBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album for a single item with the camera allowed; 256 is the request
                // code checked in onActivityResult.
                AlbumActivity.show(EnterpriseRegisterGuideFragment.this,
                        new AlbumOptions.Builder()
                                .setHasCam(true)
                                .setMaxCount(1)
                                .setHasCam(true)
                                .build(), 256);
            }
        });

        mUpdateBusinessLicense.setOnClickListener(v -> {
            // An empty mServerImgUrl means no new image was uploaded here, so review is requested
            // for the stored license. Otherwise the new URL is submitted.
            if (mServerImgUrl.isEmpty()) {
                mPresenter.directApplyAuthentication();
            } else {
                mPresenter.updateBusinessLicense(mServerImgUrl);
            }
        });

        mTvGoToFillInfo.setOnClickListener(v -> showEnterpriseAddInfo());

        mTvGoToChooseLicense.setOnClickListener(v -> showEnterpriseAddBusinessLicense());

        mBtnExperience.setOnClickListener(v -> {
            // Closes the login and register activities through BaseApplication before finishing
            // the host, so neither stays on the back stack.
            BaseApplication.finishActivity(EnterpriseLoginActivity.class);
            BaseApplication.finishActivity(EnterpriseRegisterActivity.class);
            getActivity().finish();
        });

        mLlJumpToMainPage.setOnClickListener(v -> {
            BaseApplication.finishActivity(EnterpriseLoginActivity.class);
            BaseApplication.finishActivity(EnterpriseRegisterActivity.class);
            getActivity().finish();
        });
    }

    @Override
    protected void initInjector() {
        // Fills this fragment's injected members, including the mPresenter used by the listeners
        // and initData.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 256 is handled, and only the first returned media
        // is used. The stored preview is hidden and the compressed image drawn into the loading
        // view. The upload then starts, reporting back through upProgress and uploadImgSuccess.
        if (resultCode == Activity.RESULT_OK && requestCode == 256) {
            Bundle bundle = data.getExtras();
            ArrayList<AlbumMedia> albummedias = (ArrayList<AlbumMedia>) bundle.getSerializable("albummedias");
            // Nothing happens when the first item has no compressed path.
            if (albummedias.get(0).getCompressPath() != null) {
                mIvPreSelectBusinessLicense.setVisibility(View.GONE);
                String imgUri = albummedias.get(0).getCompressPath();
                Glide.with(getContext())
                        .load(imgUri)
                        .asBitmap()
                        .centerCrop()
                        .into(mIvSelectBusinessLicense);
                mPresenter.UploadImg(albummedias.get(0).getCompressPath());
            }
        }
        // Builds the display address by joining city, area and address with no separator, for both
        // the info object and the field.
        if (resultCode == RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS && requestCode == RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS){
            Bundle bundle = data.getExtras();
            PoiInfo address = bundle.getParcelable("enterprise_address");
            mEnterPriseInfo.setAddress(address.city+address.area+address.address);
            // Stored in longitude-then-latitude order; longitude 120.1 with latitude 30.2 is saved
            // as "120.1,30.2".
            mEnterPriseInfo.setMapLocation(address.location.longitude+","+address.location.latitude);
            mCompanyAddress.setText(address.city+address.area+address.address);
        }

    }

    /**
     * Index of the tab the indicator sits under. moveIndicator reads it as the start point, so
     * callers update it only after the animation starts.
     */
    protected int current;

    /**
     * Each tab is a third of the screen width. On a 1080-pixel screen a move from tab 0 to tab 2
     * animates translationX from 0 to 720 over 300 ms.
     */
    private void moveIndicator(int position) {
        int width = UIHelper.getScreenWidth();
        int everyWidth = width / 3;
        ObjectAnimator.ofFloat(mTabDivider, "translationX", current * everyWidth,
                position * everyWidth).setDuration(300).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes the indicator to a third of the screen width on every resume, matching the step
        // moveIndicator uses.
        int width = UIHelper.getScreenWidth();
        int everyWidth = width / 3;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabDivider.getLayoutParams();
        layoutParams.width = everyWidth;
        mTabDivider.setLayoutParams(layoutParams);
    }

    /**
     * Resets all three labels to grey and hides all four panels; each show* method calls it first,
     * then turns on its own panel and label.
     */
    private void hideAllView() {
        mShowEnterpriseAddInfoView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        mShowEnterpriseAddBusinessLicense.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
        mShowEnterpriseReviewed.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));

        mEnterpriseAddInfoView.setVisibility(View.GONE);
        mEnterpriseAddBusinessLicenseView.setVisibility(View.GONE);
        mEnterpriseReviewedFailView.setVisibility(View.GONE);
        mEnterpriseReviewedLoadingView.setVisibility(View.GONE);
    }

    private void showEnterpriseAddInfo() {
        hideAllView();
        mEnterpriseAddInfoView.setVisibility(View.VISIBLE);
        moveIndicator(0);
        current = 0;
        mShowEnterpriseAddInfoView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
    }

    private void showEnterpriseAddBusinessLicense() {
        hideAllView();
        mEnterpriseAddBusinessLicenseView.setVisibility(View.VISIBLE);
        moveIndicator(1);
        current = 1;
        mShowEnterpriseAddBusinessLicense.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
    }

    private void showEnterpriseReviewStatus() {
        hideAllView();
        // Status 0 or 3 shows the loading panel, and 2 shows the fail panel with the reply text.
        // Any other value leaves both hidden.
        if (mLicenseStatus == 0 || mLicenseStatus == 3) {
            mEnterpriseReviewedFailView.setVisibility(View.GONE);
            mEnterpriseReviewedLoadingView.setVisibility(View.VISIBLE);
        } else if (mLicenseStatus == 2) {
            mEnterpriseReviewedLoadingView.setVisibility(View.GONE);
            mEnterpriseReviewedFailView.setVisibility(View.VISIBLE);
            mFailReplyContent.setText(mReplyContent);
        }
        moveIndicator(2);
        current = 2;
        mShowEnterpriseReviewed.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
    }

    @Override
    protected void initData() {
        super.initData();
        // The stored profile arrives asynchronously in getEnterpriseBaseInfoSuccess.
        mPresenter.getEnterpriseBaseInfo();
    }

    @Override
    public void getEnterpriseBaseInfoSuccess(EnterpriseInfo enterPriseInfo) {
        // Replaces the whole info object, so picks made before the load returned are dropped. The
        // string getters have isEmpty called on them directly, so they must not return null; only
        // non-empty values overwrite a field.
        this.mEnterPriseInfo = enterPriseInfo;
        if (!mEnterPriseInfo.getName().isEmpty()) {
            mCompanyName.setText(mEnterPriseInfo.getName());
        }

        if (!mEnterPriseInfo.getNatureCode().isEmpty()) {
            // Maps the stored code to a display name by linear search through the option list; if
            // no id matches, the field keeps its current text.
            for (DataInfo info : mCompanyCharacters) {
                if (info.getId().equals(mEnterPriseInfo.getNatureCode())) {
                    mCompanyCharacter.setText(info.getName());
                }
            }
        }

        if (!mEnterPriseInfo.getRegisteredCapitalCode().isEmpty()) {
            for (DataInfo info : mCompanyRegisteredCapitals) {
                if (info.getId().equals(mEnterPriseInfo.getRegisteredCapitalCode())) {
                    mCompanyRegisteredCapital.setText(info.getName());
                }
            }
        }

        if (!mEnterPriseInfo.getIndustryId().isEmpty()) {
            for (DataInfo info : mCompanyIndustrys) {
                if (info.getId().equals(mEnterPriseInfo.getIndustryId())) {
                    mCompanyIndustry.setText(info.getName());
                }
            }
        }

        if (!mEnterPriseInfo.getAreaId().isEmpty()) {
            for (DataInfo info : mCompanyDomiciles) {
                if (info.getId().equals(mEnterPriseInfo.getAreaId())) {
                    mCompanyDomicile.setText(info.getName());
                }
            }
        }

        // Unlike the string fields, the date is checked only for null, then read as milliseconds
        // and shown as yyyy-MM-dd on the inner EditText.
        if (mEnterPriseInfo.getEstablishDate() != null) {
            Date date = new Date(mEnterPriseInfo.getEstablishDate());
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = dateFormatter.format(date);
            mCompanyInTime.getEditText().setText(dateString);
        }

        if (!mEnterPriseInfo.getPeopleNumCode().isEmpty()) {
            for (DataInfo info : mCompanyDimensions) {
                if (info.getId().equals(mEnterPriseInfo.getPeopleNumCode())) {
                    mCompanyDimension.setText(info.getName());
                }
            }
        }

        if (!mEnterPriseInfo.getBusinessLicenseNumber().isEmpty()) {
            mBusinessNo.setText(mEnterPriseInfo.getBusinessLicenseNumber());
        }

        if (!mEnterPriseInfo.getContactManName().isEmpty()) {
            mCompanyContactPeople.setText(mEnterPriseInfo.getContactManName());
        }

        if (!mEnterPriseInfo.getContactManPhone().isEmpty()) {
            mCompanyPhone.setText(mEnterPriseInfo.getContactManPhone());
        }

        if (!mEnterPriseInfo.getQQ().isEmpty()) {
            mQQ.setText(mEnterPriseInfo.getQQ());
        }

        if (!mEnterPriseInfo.getAddress().isEmpty()) {
            mCompanyAddress.setText(mEnterPriseInfo.getAddress());
        }

        if (!mEnterPriseInfo.getWebsiteUrl().isEmpty()) {
            mCompanyWebsite.setText(mEnterPriseInfo.getWebsiteUrl());
        }

        if (!mEnterPriseInfo.getIntro().isEmpty()) {
            mEnterpriseDescription.setText(mEnterPriseInfo.getIntro());
        }

        // The business number also fills the echo on the license tab.
        if (!mEnterPriseInfo.getBusinessLicenseNumber().isEmpty()) {
            mBusinessNoText.setText(mEnterPriseInfo.getBusinessLicenseNumber());
        }

        // The review button is enabled only when a stored license picture exists; that picture is
        // then loaded into the preview with Glide.
        mUpdateBusinessLicense.setEnabled(!mEnterPriseInfo.getBusinessLicensePic().isEmpty());
        if (!mEnterPriseInfo.getBusinessLicensePic().isEmpty()) {
            mIvPreSelectBusinessLicense.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(mEnterPriseInfo.getBusinessLicensePic())
                    .centerCrop()
                    .into(mIvPreSelectBusinessLicense);
        }
    }

    /**
     * The picker-backed codes, establish date, address and map location are already in
     * mEnterPriseInfo from load or from the callbacks, so only free-text fields are copied here
     * before it is serialized. The echo on the license tab is refreshed first.
     */
    private void updateEnterpriseInfo() {
        mBusinessNoText.setText(mBusinessNo.getEditTextString());
        mEnterPriseInfo.setName(mCompanyName.getEditTextString());
        mEnterPriseInfo.setBusinessLicenseNumber(mBusinessNo.getEditTextString());
        mEnterPriseInfo.setContactManName(mCompanyContactPeople.getEditTextString());
        mEnterPriseInfo.setContactManPhone(mCompanyPhone.getEditTextString());
        mEnterPriseInfo.setQQ(mQQ.getEditTextString());
        mEnterPriseInfo.setIntro(mEnterpriseDescription.getText().toString());
        mEnterPriseInfo.setWebsiteUrl(mCompanyWebsite.getEditTextString());
        mPresenter.updateEnterpriseInfo(GsonConvert.toJson(mEnterPriseInfo));
    }

    @Override
    public void updateEnterpriseInfoSuccess() {
        showEnterpriseAddBusinessLicense();
    }

    /**
     * Empty until an upload succeeds; the review button's listener uses it to pick between the two
     * presenter calls.
     */
    protected String mServerImgUrl = "";

    @Override
    public void upProgress(int progress) {
        // Forwards the upload progress to the loading view around the picked image.
        mIvSelectBusinessLicense.setPercent(progress);
    }

    @Override
    public void uploadImgSuccess(String imgUrl) {
        // Keeps the URL for the review request and enables the review button even when no stored
        // picture existed.
        this.mServerImgUrl = imgUrl;
        mUpdateBusinessLicense.setEnabled(true);
        mIvSelectBusinessLicense.setPercent(102);
    }

    @Override
    public void updateBusinessLicenseSuccess() {
        // Status 3 shows the loading panel on the review tab and makes the first two tab labels
        // ignore clicks.
        mLicenseStatus = 3;
        showEnterpriseReviewStatus();
    }

    @Override
    public void setContentType(RequestType type) {

    }
}
