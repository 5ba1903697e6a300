/*
 * Lets an enterprise review and edit its profile in a form. initData asks the presenter for the
 * current EnterpriseInfo, and getEnterpriseBaseInfoSuccess keeps it in mEnterPriseInfo and fills
 * the widgets. Saving serializes that object to JSON for the presenter, whose success callback
 * closes the activity. Coded choices (type, capital, industry, city, size, establish date, map
 * location) are written into mEnterPriseInfo as soon as a picker or the location search returns,
 * while free-text fields are copied in only at save time. Both the title-bar back arrow and the
 * activity's key callback go through a save-or-discard dialog.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EnterpriseInfo;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.nearby.map.GPSUtil;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyInfoActivity;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.enterprise.account.contract.EnterPriseModifyInfoContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyInfoPresenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view half of EnterPriseModifyInfoContract: the presenter answers with
 * getEnterpriseBaseInfoSuccess after loading and updateEnterpriseInfoSuccess after saving.
 */
public class EnterpriseModifyInfoFragment extends BasePresenterFragment<EnterpriseModifyInfoPresenter>
		implements EnterPriseModifyInfoContract.View {
	@BindView(R.id.ll_company_name)
	ResumeEditText mCompanyName;
	@BindView(R.id.ll_company_charcter)
	ResumeSelectItem mCompanyCharacter;
	/**
	 * Option list of id/name pairs used two ways: as picker rows, and in
	 * getEnterpriseBaseInfoSuccess to turn a stored code back into its display name. The other
	 * ConstantProvider lists below follow the same pattern.
	 */
	private ArrayList<DataInfo> mCompanyCharacters = ConstantProvider.getEnterpriseNature();

	@BindView(R.id.ll_enterprise_registered_capital)
	ResumeSelectItem mCompanyRegisteredCapital;
	private ArrayList<DataInfo> mCompanyRegisteredCapitals = ConstantProvider.getEnterpriseRegisteredCapital();

	@BindView(R.id.ll_company_industry)
	ResumeSelectItem mCompanyIndustry;
	private ArrayList<DataInfo> mCompanyIndustrys = ConstantProvider.getIndustry();

	@BindView(R.id.ll_company_domicile)
	ResumeSelectItem mCompanyDomicile;
	private ArrayList<DataInfo> mCompanyDomiciles = ConstantProvider.getIntentionAreaP();

	@BindView(R.id.ll_company_dimension)
	ResumeSelectItem mCompanyDimension;
	private ArrayList<DataInfo> mCompanyDimensions = ConstantProvider.getEnterprisePeopleNum();

	@BindView(R.id.ll_company_in_time)
	ResumeSelectItem mCompanyInTime;
	@BindView(R.id.company_contact_people)
	ResumeEditText mCompanyContactPeople;
	@BindView(R.id.company_phone)
	ResumeEditText mCompanyPhone;
	@BindView(R.id.QQ)
	ResumeEditText mQQ;
	@BindView(R.id.tv_location_msg)
	TextView mTvLocationMsg;
	@BindView(R.id.ll_company_address)
	EditText mCompanyAddress;
	@BindView(R.id.address_error_msg)
	TextView mCompanyAddressErrorMsg;
	@BindView(R.id.change_location)
	ImageView mChangeLocation;
	@BindView(R.id.enterprise_description)
	EditText mEnterpriseDescription;
	@BindView(R.id.current_length)
	TextView mCurrentLength;
	@BindView(R.id.company_website)
	ResumeEditText mCompanyWebsite;

	@BindView(R.id.enterpriseinfo_save)
	TextView enterpriseinfoSave;

	/**
	 * Title-bar text action created in initTitleBar rather than bound by ButterKnife; ReturnDialog
	 * reads its enabled state as the sign that all watched fields are filled.
	 */
	TextView mIconSend;

	/**
	 * Each picker is rebuilt on every tap so it can preselect the model's current value; these
	 * fields only keep the most recent instance.
	 */
	private DataInfoPickerDialog mCompanyCharacterPickDialog;
	private DataInfoPickerDialog mCompanyRegisteredCapitalDialog;
	private DataInfoPickerDialog mCompanyIndustryDialog;
	private DataInfoPickerDialog mCompanyDomicileDialog;
	private DataInfoPickerDialog mCompanyDimensionDialog;
	TimePickerDialog mInTimeDialog;

	/**
	 * Stays null until getEnterpriseBaseInfoSuccess runs. Picker clicks and the location button do
	 * nothing while it is null; the location prompt and saving dereference it.
	 */
	EnterpriseInfo mEnterPriseInfo;

	/**
	 * Shared by ReturnDialog and showLocation, so it holds whichever of the two dialogs was built
	 * last; onActivityResult dismisses through this field.
	 */
	private CustomDialog mCustomDialog;

	/**
	 * Attaches an empty argument bundle.
	 */
	public static EnterpriseModifyInfoFragment newInstance() {
		Bundle args = new Bundle();
		EnterpriseModifyInfoFragment fragment = new EnterpriseModifyInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.enterprise_modifyinfo_fragment;
	}

	@Override
	protected void initTitleBar(View self) {
		final TitleBar tb = ButterKnife.findById(self, R.id.title_bar);
		tb.setLeftImageResource(R.drawable.ic_header_back);
		// The back arrow hides the soft keyboard before asking whether to save.
		tb.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SystemHelper.hideSoftKeyboard(getActivity());
				ReturnDialog();
			}
		});
		tb.setTitle("企业详情");

		mIconSend = (TextView) tb.addAction(new TitleBar.TextAction("保存") {
			@Override
			public void performAction(View view) {
				updateEnterpriseInfo();
			}
		});
		// A color state list is used, so the action's text colour can follow the view's state.
		mIconSend.setTextColor(ContextCompat.
				getColorStateList(getContext(), R.color.selector_prepare_send));

	}


	/**
	 * Kept in a field so onDestroy can unregister the same instance it registered here.
	 */
	private EnterpriseModifyInfoActivity.MyOnKeyDownListener myOnKeyDownListener;

	@Override
	protected void initWidget(View root) {
		// Returns true to report the key event as handled after opening the save-or-discard
		// dialog.
		myOnKeyDownListener = new EnterpriseModifyInfoActivity.MyOnKeyDownListener() {
			@Override
			public boolean onKeyDown(KeyEvent event) {
				ReturnDialog();
				return true;
			}
		};
		((EnterpriseModifyInfoActivity) getActivity()).registerMyOnKeyDownListener(myOnKeyDownListener);
		super.initWidget(root);

		// Each required field gets its own Validator holding one rule, with
		// DefaultValidationListener as error handler, stored as the tag of the field's EditText.
		// The same pattern repeats for the fields below.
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

		Validator contactPeopleValidator = new Validator();
		contactPeopleValidator.add(Rule.with(mCompanyContactPeople).required());
		contactPeopleValidator.setErrorHandler(new DefaultValidationListener());
		mCompanyContactPeople.getEditText().setTag(contactPeopleValidator);

		Validator phoneValidator = new Validator();
		// The phone field chains the phone rule after required, so it must be filled and also pass
		// the phone check.
		phoneValidator.add(Rule.with(mCompanyPhone).required().phone());
		phoneValidator.setErrorHandler(new DefaultValidationListener());
		mCompanyPhone.getEditText().setTag(phoneValidator);

		// The address is a plain EditText rather than a ResumeEditText, so its handler shows and
		// hides the separate mCompanyAddressErrorMsg view itself.
		Validator addressValidator = new Validator();
		addressValidator.add(Rule.with(mCompanyAddress).required());
		addressValidator.setErrorHandler(new DefaultValidationListener(){
			@Override
			public void onValid(List<Rule> rules) {
				mCompanyAddressErrorMsg.setVisibility(View.GONE);
			}

			@Override
			public void onInValid(List<Rule> failedRules, List<ValidationError> errors) {
				// Each error's messages are joined with no separator; when several errors arrive,
				// setText runs once per error and the last error's text is what stays visible.
				for (ValidationError error : errors) {
					StringBuilder message = new StringBuilder();
					for (String name : error.errorMessages().keySet()) {
						message.append(error.errorMessages().get(name));
					}
					mCompanyAddressErrorMsg.setVisibility(View.VISIBLE);
					mCompanyAddressErrorMsg.setText(message.toString());
				}
			}
		});
		mCompanyAddress.setTag(addressValidator);

		Validator descriptionValidator = new Validator();
		descriptionValidator.add(Rule.with(mEnterpriseDescription).required());
		descriptionValidator.setErrorHandler(new DefaultValidationListener(){
			@Override
			public void onInValid(List<Rule> failedRules, List<ValidationError> errors) {

			}

			@Override
			public void onValid(List<Rule> rules) {

			}
		});
		mEnterpriseDescription.setTag(descriptionValidator);


		// Ties both save controls, the bottom enterpriseinfoSave text and the title-bar action, to
		// ten EditTexts: nine form rows plus the description. QQ, website and address are not in
		// the list, so leaving them blank does not affect saving. mIconSend is read here, so
		// initTitleBar must already have run.
		AllEditTextChangeListener enableButtonListener = new AllEditTextChangeListener();
		ArrayList<View> buttonList = new ArrayList<>();
		buttonList.add(enterpriseinfoSave);
		buttonList.add(mIconSend);
		enableButtonListener.editTextBindButton(buttonList,
				mCompanyName.getEditText(),
				mCompanyCharacter.getEditText(),
				mCompanyRegisteredCapital.getEditText(),
				mCompanyIndustry.getEditText(),
				mCompanyDomicile.getEditText(),
				mCompanyDimension.getEditText(),
				mCompanyInTime.getEditText(),
				mCompanyContactPeople.getEditText(),
				mCompanyPhone.getEditText(),
				mEnterpriseDescription);
	}

	/**
	 * Builds a fresh confirm dialog on each call. The positive button saves only when the
	 * title-bar action is enabled; otherwise it toasts that fields cannot be empty and closes the
	 * dialog while staying on the screen. The cancel button finishes the activity without sending
	 * anything, so codes already written into mEnterPriseInfo by pickers are dropped with it.
	 */
	private void ReturnDialog() {
		mCustomDialog = new CustomDialog.Builder()
				.setCancelString("不保存")
				.setSureString("保存并退出")
				.setDialogText("是否保存已经修改的企业信息？")
				.setCallBack(new OnClickBottomListener() {
					@Override
					public void onPositiveClick() {
						if (mIconSend.isEnabled()){
							updateEnterpriseInfo();
						}else{
							ToastHelper.show("字段不能为空");
							mCustomDialog.dismiss();
						}
					}

					@Override
					public void onCancelClick() {
                        getActivity().finish();
					}
				}).build();
		mCustomDialog.show(getChildFragmentManager(), "RESUME_MODIFY");
	}

	@Override
	protected void initListener() {
		super.initListener();

		mCompanyCharacter.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker preselects the stored code and its callback writes into
				// mEnterPriseInfo, so taps are ignored until the profile has loaded.
				if (mEnterPriseInfo == null) {
					return;
				}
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
							public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
								// The row shows the option's name while the model receives its id.
								mCompanyCharacter.setText(dataInfo.getName());
								mEnterPriseInfo.setNatureCode(dataInfo.getId());
							}
						}).build();
				mCompanyCharacterPickDialog.show(getChildFragmentManager(), "EDUCATION");
			}
		});

		mCompanyRegisteredCapital.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}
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
							public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
								mCompanyRegisteredCapital.setText(dataInfo.getName());
								// Same pattern as the type picker: name to the row, id to the
								// registered capital code.
								mEnterPriseInfo.setRegisteredCapitalCode(dataInfo.getId());
							}
						}).build();
				mCompanyRegisteredCapitalDialog.show(getChildFragmentManager(), "ENTERPRISEREGISTEREDCAPITAL");
			}
		});

		mCompanyIndustry.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}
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
								// The chosen option's id becomes the model's industry id.
								mEnterPriseInfo.setIndustryId(dataInfo.getId());
							}
						}).build();
				mCompanyIndustryDialog.show(getChildFragmentManager(), "COMPANYINDUSTRY");
			}
		});

		mCompanyDomicile.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}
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
								// The chosen option's id becomes the model's area id;
								// setCyclic(false) stops the wheel from wrapping around.
								mEnterPriseInfo.setAreaId(dataInfo.getId());
								mCompanyDomicile.setText(dataInfo.getName());
							}
						}).build();
				mCompanyDomicileDialog.show(getChildFragmentManager(), "EDUCATION");
			}
		});

		mCompanyInTime.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}

				// The range spans 50 years of 365 days either side of now: 1000L*60*60*24*365*50 =
				// 1,576,800,000,000 ms. The L suffix keeps the product in long arithmetic, since
				// the int product would overflow once multiplied by 365. The wheel starts at the
				// model's establish date.
				mInTimeDialog = new TimePickerDialog.Builder()
						.setType(Type.YEAR_MONTH_DAY)
						.setCallBack(new OnDateSetListener() {
							@Override
							public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
								// The model receives a full "yyyy-MM-dd HH:mm:ss" string while the
								// row shows only "yyyy-MM-dd"; both use the default time zone, so
								// millis at local midnight of 2015-06-01 store "2015-06-01
								// 00:00:00" and show "2015-06-01".
								Date date = new Date(millseconds);
								String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
								String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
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
						.setThemeColor(getResources().getColor(R.color.color_f8f8f8))
						.setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
						.setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
						.build();
				mInTimeDialog.show(getChildFragmentManager(), "TIME");
			}
		});


		mCompanyDimension.getEditText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}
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
								// The chosen option's id becomes the model's people-count code.
								mEnterPriseInfo.setPeopleNumCode(dataInfo.getId());
								mCompanyDimension.setText(dataInfo.getName());
							}
						}).build();
				mCompanyDimensionDialog.show(getChildFragmentManager(), "EDUCATION");
			}
		});

		mChangeLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnterPriseInfo == null) {
					return;
				}
				//调用选择地址
				RoutePlaningSearchActivity.show(EnterpriseModifyInfoFragment.this,
						mEnterPriseInfo.getMapLocation(), RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
			}
		});

		mCompanyAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {


			}

			@Override
			public void afterTextChanged(Editable s) {
				// Prompts for a map location when the address becomes blank or no coordinates are
				// shown, then clears the coordinates line. With that line blank, every later edit
				// prompts again until onActivityResult fills it. The watcher also fires on
				// programmatic setText, which is why getEnterpriseBaseInfoSuccess sets the
				// coordinates before the address.
				if(mCompanyAddress.getText().toString().trim().isEmpty()||mTvLocationMsg.getText().toString().trim().isEmpty()){
					showLocation();
					mTvLocationMsg.setText("");
				}
			}
		});

		mEnterpriseDescription.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Counts against a 2500-character budget. Below it, the view shows the length in
				// color_666666; at or above it, the remainder (zero or negative) in color_f02a4b.
				// At 2400 chars rest is 100 and "2400" shows; at 2503 rest is -3 and "-3" shows;
				// exactly 2500 shows "0".
				int currentNum = editable.length();
				int rest = 2500 - currentNum;
				if (rest > 0) {
					mCurrentLength.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
					mCurrentLength.setText(String.valueOf(currentNum));
				} else {
					mCurrentLength.setTextColor(ContextCompat.getColor(getContext(),R.color.color_f02a4b));
					mCurrentLength.setText(String.valueOf(rest));
				}
			}
		});
		// Same save path as the title-bar action and the confirm dialog.
		enterpriseinfoSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateEnterpriseInfo();
			}
		});
	}

	/**
	 * Opened by the address watcher. The positive button starts the map search with the same
	 * request code as the location button and leaves the dialog open; onActivityResult dismisses
	 * it after a pick. Cancel clears the address text and dismisses.
	 */
	private void showLocation(){
		mCustomDialog = new CustomDialog.Builder()
				.setCancelString("暂不选择")
				.setSureString("选择地址")
				.setDialogText("请选择公司地址")
				.setCallBack(new OnClickBottomListener() {
					@Override
					public void onPositiveClick() {
						//调用选择地址
						RoutePlaningSearchActivity.show(EnterpriseModifyInfoFragment.this,
								mEnterPriseInfo.getMapLocation(), RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);

					}

					@Override
					public void onCancelClick() {
						mCompanyAddress.setText("");
						mCustomDialog.dismiss();
					}
				}).build();
		mCustomDialog.show(getChildFragmentManager(), "SHOW_LOCATION");
	}

	@Override
	protected void initData() {
		super.initData();
		// Starts the load; the reply arrives through getEnterpriseBaseInfoSuccess.
		mPresenter.getEnterpriseBaseInfo();
	}

	@Override
	protected void initInjector() {
		// Dependency injection for this fragment goes through the enterprise fragment component.
		getEnterpriseFragmentComponent().inject(this);
	}

	/**
	 * Stores the profile, then fills each widget. Plain text fields are set only when non-empty,
	 * so a blank value leaves the widget unchanged. The isEmpty calls go straight onto the
	 * getters, so these strings are expected to be non-null.
	 */
	@Override
	public void getEnterpriseBaseInfoSuccess(EnterpriseInfo enterPriseInfo) {
		this.mEnterPriseInfo = enterPriseInfo;
		if (!mEnterPriseInfo.getName().isEmpty()) {
			mCompanyName.setText(mEnterPriseInfo.getName());
		}
		if (!mEnterPriseInfo.getNatureCode().isEmpty()) {
			// Linear scan for the option whose id equals the stored code; a code with no match
			// leaves the row unchanged, and repeated ids would leave the last match shown. The
			// loops below work the same way.
			for (DataInfo dataInfo : mCompanyCharacters) {
				if (dataInfo.getId().equals(mEnterPriseInfo.getNatureCode())) {
					mCompanyCharacter.setText(dataInfo.getName());
				}
			}
		}
		if (!mEnterPriseInfo.getRegisteredCapitalCode().isEmpty()) {
			for (DataInfo dataInfo : mCompanyRegisteredCapitals) {
				if (dataInfo.getId().equals(mEnterPriseInfo.getRegisteredCapitalCode())) {
					mCompanyRegisteredCapital.setText(dataInfo.getName());
				}
			}
		}

		if (!mEnterPriseInfo.getIndustryId().isEmpty()) {
			for (DataInfo dataInfo : mCompanyIndustrys) {
				if (dataInfo.getId().equals(mEnterPriseInfo.getIndustryId())) {
					mCompanyIndustry.setText(dataInfo.getName());
				}
			}
		}

		if (!mEnterPriseInfo.getAreaId().isEmpty()) {
			for (DataInfo dataInfo : mCompanyDomiciles) {
				if (dataInfo.getId().equals(mEnterPriseInfo.getAreaId())) {
					mCompanyDomicile.setText(dataInfo.getName());
				}
			}
		}

		// The establish date is the one value checked for null here. It is taken as milliseconds,
		// formatted as yyyy-MM-dd and written through getEditText().
		if (mEnterPriseInfo.getEstablishDate() != null) {
			Date date = new Date(mEnterPriseInfo.getEstablishDate());
			String text = new SimpleDateFormat("yyyy-MM-dd").format(date);
			mCompanyInTime.getEditText().setText(text);
		}

		if (!mEnterPriseInfo.getPeopleNumCode().isEmpty()) {
			for (DataInfo dataInfo : mCompanyDimensions) {
				if (dataInfo.getId().equals(mEnterPriseInfo.getPeopleNumCode())) {
					mCompanyDimension.setText(dataInfo.getName());
				}
			}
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

		// Expects "lng,lat": the part before the comma is labelled Lng and the part after it Lat,
		// so "113.3,23.1" shows Lng 113.3 and Lat 23.1. A value without a comma makes result[1]
		// throw. This runs before the address is set, so the address watcher sees coordinates and
		// does not prompt.
		if (mEnterPriseInfo.getMapLocation() != null){
			String[] result = mEnterPriseInfo.getMapLocation().split(",");
			mTvLocationMsg.setText("经度(Lng)：" + result[0] + "，纬度(Lat)：" + result[1]);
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

	}

	/**
	 * Copies the free-text fields into the shared model, since the picker callbacks have already
	 * written the coded ones, then hands the whole object to the presenter as JSON. Values are
	 * sent as typed, without trimming. The enabled state of the save controls is the only check
	 * before this.
	 */
	private void updateEnterpriseInfo() {
		mEnterPriseInfo.setName(mCompanyName.getEditTextString());
		mEnterPriseInfo.setContactManName(mCompanyContactPeople.getEditTextString());
		mEnterPriseInfo.setContactManPhone(mCompanyPhone.getEditTextString());
		mEnterPriseInfo.setQQ(mQQ.getEditTextString());
		mEnterPriseInfo.setIntro(mEnterpriseDescription.getText().toString());
		mEnterPriseInfo.setWebsiteUrl(mCompanyWebsite.getEditTextString());
		mEnterPriseInfo.setAddress(mCompanyAddress.getText().toString());
		mPresenter.updateEnterpriseInfo(GsonConvert.toJson(mEnterPriseInfo));
	}

	@Override
	public void updateEnterpriseInfoSuccess() {
		// Runs once the presenter reports success: hides the keyboard and finishes the activity,
		// which also ends the confirm dialog if it opened the save.
		SystemHelper.hideSoftKeyboard(getActivity());
		getActivity().finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		((EnterpriseModifyInfoActivity) getActivity()).unregisterMyOnKeyDownListener(myOnKeyDownListener);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Acts only on a successful pick from a search this fragment started, so both codes must
		// match. The PoiInfo is read from the extras under "enterprise_address".
		if (resultCode == RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS && (requestCode == RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS)) {
			Bundle result = intent.getExtras();
			PoiInfo address = result.getParcelable("enterprise_address");
			double[] location = GPSUtil.gcj02_To_Bd09(address.location.latitude, address.location.longitude);
			// The model keeps the point's coordinates as "longitude,latitude", unconverted, which
			// is the format the location label and the map search expect.
			mEnterPriseInfo.setMapLocation(address.location.longitude + "," + address.location.latitude);
			// The address is city + area + address joined with no separator. This setText fires
			// the address watcher before the label below is filled, so a blank label at this point
			// opens a new prompt into mCustomDialog.
			mCompanyAddress.setText(address.city + address.area + address.address);
			// The label shows the converted pair: location[1] as Lng and location[0] as Lat, the
			// conversion having been given latitude first.
			mTvLocationMsg.setText("经度(Lng)：" + location[1] + "，纬度(Lat)：" + location[0]);
			// Closes whichever dialog mCustomDialog now holds: the location prompt that started
			// the search, or one the address watcher just opened.
			if (mCustomDialog != null){
				mCustomDialog.dismiss();
			}
		}
	}

	@Override
	public void setContentType(RequestType type) {

	}
}
