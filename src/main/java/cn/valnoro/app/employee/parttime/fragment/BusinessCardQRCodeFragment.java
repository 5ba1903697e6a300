/*
 * Shows a QR code for sharing a resume card, together with the account's portrait, the resume's
 * name and a gender icon, and offers a share action in the title bar. The card arrives through the
 * arguments bundle set by newInstance. initArguments pulls the resume and card id from it;
 * initData builds the card's page address from that id and asks the presenter to render it. The
 * presenter hands the bitmap back through setQRCode. The share action reuses the same address as
 * its jump target, so it depends on initData having run.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.employee.parttime.contract.BusinessCardQRCodeContract;
import cn.valnoro.app.employee.parttime.presenter.BusinessCardQRCodePresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用作名片分享的二维码
 */
public class BusinessCardQRCodeFragment extends BasePresenterFragment<BusinessCardQRCodePresenter> implements BusinessCardQRCodeContract.View {
	/**
	 * Bundle key under which newInstance stores the card and initArguments reads it back.
	 */
	public static final String EXTRA_RESUME_CARD = "EXTRA_RESUME_CARD";
	@BindView(R.id.iv_portrait) SimpleDraweeView mPortrait;
	@BindView(R.id.tv_username) TextView mTvUsername;
	@BindView(R.id.iv_gender) ImageView mIvGender;
	@BindView(R.id.iv_qr_code) ImageView mQRCode;
	MainResume mMainResume;
	String mResumeCardId;
	ResumeCard mResumeCard;
	/**
	 * Card page address built in initData; the QR code request and the share dialog both use it,
	 * so they point to the same page.
	 */
	String mQrCodeUrl;

	public BusinessCardQRCodeFragment() {
	}

	public static BusinessCardQRCodeFragment newInstance(ResumeCard resumeCard) {
		Bundle args = new Bundle();
		args.putSerializable(EXTRA_RESUME_CARD, resumeCard);
		BusinessCardQRCodeFragment businessCardQRCodeFragment = new BusinessCardQRCodeFragment();
		businessCardQRCodeFragment.setArguments(args);
		return businessCardQRCodeFragment;
	}

	@Override
	protected void initInjector() {
		getEmployeeFragmentComponent().inject(this);
	}

	@Override
	protected void initTitleBar(View view) {
		TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
		titleBar.setLeftImageResource(R.drawable.ic_header_back);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		titleBar.setTitle("名片分享");
		// The share text is composed at tap time from the resume's name and intended job types,
		// using the resume cached in initArguments.
		titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
			@Override
			public void performAction(View view) {
				new ShareDialog(getActivity()).imageUrl(AppConfig.APP_LOGO)
						.title(mMainResume.getRealname() + "正在使用优聘找工作，点击查看简历")
						.content("正在寻找" + mMainResume.getIntentionJobTypeNames() + "相关工作")
						.description("正在寻找" + mMainResume.getIntentionJobTypeNames() + "相关工作")
						.jumpUrl(mQrCodeUrl)
						.show();
			}
		});
	}

	@Override
	protected void initArguments(Bundle bundle) {
		super.initArguments(bundle);
		// Assumes the bundle holds a ResumeCard under EXTRA_RESUME_CARD, as newInstance arranges;
		// the resume and id are cached for initData and the share action.
		mResumeCard = (ResumeCard) bundle.getSerializable(EXTRA_RESUME_CARD);
		mMainResume = mResumeCard.getResume();
		mResumeCardId = mResumeCard.getId();
	}

	@Override
	protected void initData() {
		super.initData();

		EmployeeAccount employeeAccount = EmployeeAccountHelper.getAccountInfo();
		mPortrait.setImageURI(Uri.parse(employeeAccount.getHeadPic()));
		mTvUsername.setText(mMainResume.getRealname());
		// Only the code "A01" selects the male icon; any other code falls through to the female
		// icon.
		if (mMainResume.getGenderCode().equals("A01")) {
			mIvGender.setBackgroundResource(R.drawable.ic_gender_male);
		}else{
			mIvGender.setBackgroundResource(R.drawable.ic_gender_female);
		}

		// The card id is appended directly to a fixed page path, so an id of 42 yields that path
		// ending in /42.
		mQrCodeUrl = "http://m.jobsite.example/m/#/tab/square/cardDetail/" + mResumeCardId;

		mPresenter.createQRCode(mQrCodeUrl);
	}

	@Override
	public void setContentType(RequestType type) {

	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.business_card_qr_code_fragment;
	}

	@Override
	public void setQRCode(Bitmap bitmap) {
		mQRCode.setImageBitmap(bitmap);
	}
}
