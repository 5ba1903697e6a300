/*
 * Shows one enterprise's details as a header above the list of its jobs, with an image banner and
 * actions to share, dial, message, open mails and collect. initArguments reads the enterprise id,
 * getContentData asks the presenter for the details, and the presenter answers through
 * setEnterPriseDetailData, which fills the header and replaces the job list. Collect state arrives
 * through setIsCollected, and each toggle reports back through collectEnterpriseSuccess or
 * collectEnterpriseFail. The banner scrolls only while the fragment is resumed. Until the first
 * load, the actions that read mEnterPriseDetail do nothing.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.data.bean.EnterPriseDetail;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.presenter.EnterpriseDetailPresenter;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.enterprise.account.adapter.EnterpriseAdapter;
import cn.valnoro.app.enterprise.account.contract.EnterpriseDetailContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.ExpandTextView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.banner.EnterpriseBanner;
import cn.valnoro.app.widget.banner.widget.Banner.base.BaseBanner;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.ninegrid.ImagePreviewActivity;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDetailFragment extends BaseRvListNoMoreFragment<EnterpriseDetailPresenter, EnterPriseDetail> implements EnterpriseDetailContract.View<EnterPriseDetail> {
    /**
     * Read from the arguments and used both to load the details and as the target of collect
     * requests.
     */
    String mEnterPriseId;
    @BindView(R.id.fl_send_private_message)
    FrameLayout mFlSendPrivateMessage;
    @BindView(R.id.fl_contact_me)
    FrameLayout mFlContactMe;
    private EnterpriseBanner mEnterpriseBanner;
    private TextView mEnterPriseName;
    private SimpleDraweeView mIvEnterPrise;
    private TextView mRegisteredCapital;
    private TextView mPeopleNum;
    private TextView mContactManPhone;
    private TitleBar mTitleBar;
    private TextView mAddress;
    private ExpandTextView mIntro;
    /**
     * Stays null until the first setEnterPriseDetailData. contactMe, the mails click and
     * sendPrivateMessage do nothing while it is null.
     */
    private EnterPriseDetail mEnterPriseDetail;
    private TextView mNature;
    /**
     * Set to an empty EnterPriseDetail in initWidget, then replaced on each load. The share action
     * and banner preview read it, so they always have an object to read.
     */
    private EnterPriseDetail mEnterPriseDetailData;
    private LinearLayout mEnterpriseBannerContainer;
    @BindView(R.id.tv_collect_company)
    TextView mTvCollectCompany;
    private Boolean isApplyJob;
    @BindView(R.id.fl_zhiliao)
    FrameLayout mFlZhiliao;
    @BindView(R.id.fl_collect_Container)
    FrameLayout mFlCollectContainer;

    public EnterpriseDetailFragment() {
    }

    public static EnterpriseDetailFragment newInstance(Bundle bundle) {
        EnterpriseDetailFragment enterpriseDetailFragment = new EnterpriseDetailFragment();
        enterpriseDetailFragment.setArguments(bundle);
        return enterpriseDetailFragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // The key is EnterpriseDetailActivity.ENTERPRISE_DETAIL_ID, so the caller's bundle must
        // use it.
        mEnterPriseId = arguments.getString(EnterpriseDetailActivity.ENTERPRISE_DETAIL_ID);
    }

    @Override
    protected void initTitleBar(View view) {
        mTitleBar = (TitleBar) ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the hosting activity, not only this fragment.
                EnterpriseDetailFragment.this.getActivity().finish();
            }
        });
        mTitleBar.setTitle("企业详情");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Inflated with the RecyclerView as parent but not attached, so it gets list layout params
        // and is added only as the adapter header.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.enterprise_detail_header, mRecyclerView, false);
        mEnterpriseBannerContainer = (LinearLayout) ButterKnife.findById(headView, R.id.enterprise_album_containere);
        mEnterpriseBanner = (EnterpriseBanner) ButterKnife.findById(headView, R.id.enterprise_album);
        mEnterPriseName = (TextView) ButterKnife.findById(headView, R.id.enterprise_name);
        mIvEnterPrise = (SimpleDraweeView) ButterKnife.findById(headView, R.id.iv_enterprise);
        mRegisteredCapital = (TextView) ButterKnife.findById(headView, R.id.RegisteredCapital);
        mPeopleNum = (TextView) ButterKnife.findById(headView, R.id.PeopleNum);
        mContactManPhone = (TextView) ButterKnife.findById(headView, R.id.ContactManPhone);
        mAddress = (TextView) ButterKnife.findById(headView, R.id.Address);
        mIntro = (ExpandTextView) ButterKnife.findById(headView, R.id.Intro);
        mNature = (TextView) ButterKnife.findById(headView, R.id.Nature);
        // This needs mBaseAdapter to exist already, which is why super.initWidget runs first.
        mBaseAdapter.addHeaderView(headView);
        mEnterPriseDetailData = new EnterPriseDetail();
    }


    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with no data; the jobs are added in setEnterPriseDetailData.
        return new EnterpriseAdapter(getContext(), null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void getContentData() {
        // The result arrives through setEnterPriseDetailData.
        mPresenter.getEnterPriseDetailData( mEnterPriseId);
    }

    @Override
    public void setEnterPriseDetailData(EnterPriseDetail enterPriseDetailData) {
        // The share action is added on the first load and reads the latest loaded data. The jump
        // URL gets the enterprise id and is then passed through getAbsoluteApiUrl.
        if (mEnterPriseDetail == null) {
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
            @Override
            public void performAction(View view) {
                new ShareDialog(getActivity())
                        .title(mEnterPriseDetailData.getName())
                        .imageUrl(AppConfig.getAbsoluteImgUrl(mEnterPriseDetailData.getLogoLit()))
                        .jumpUrl(AppConfig.getAbsoluteApiUrl(String.format("https://m.jobportal.example/m/#/tab/job/detailCompany/%s",mEnterPriseDetailData.getId())))
                        .show();
            }
        });
        }
        // Clears the old jobs before adding the new ones, so a reload replaces the list instead of
        // appending to it.
        mBaseAdapter.getData().clear();
        mEnterPriseDetailData = enterPriseDetailData;
        mBaseAdapter.addData(enterPriseDetailData.getJobs());
        // Both detail fields point to the same object from now on.
        mEnterPriseDetail = enterPriseDetailData;

        mEnterPriseName.setText(enterPriseDetailData.getName());
        mIvEnterPrise.setImageURI(Uri.parse(enterPriseDetailData.getLogoLit()));
        // An empty registered capital, people count or nature shows "暂无" instead of a blank.
        mRegisteredCapital.setText(enterPriseDetailData.getRegisteredCapital().isEmpty() ? "暂无" : enterPriseDetailData.getRegisteredCapital());
        mPeopleNum.setText(enterPriseDetailData.getPeopleNum().isEmpty() ? "暂无" : enterPriseDetailData.getPeopleNum());
        mAddress.setText(enterPriseDetailData.getAddress());
        // Measures with an unspecified size, so there is a width before layout. Two-thirds of it,
        // in dp, becomes the text width; for example, if px2dp returns 150, initWidth gets 100.
        mIntro.measure(0, 0);
        mIntro.initWidth(UIHelper.px2dp(getContext(), mIntro.getMeasuredWidth()) * 2 / 3);
        mIntro.setCloseText(enterPriseDetailData.getIntro());
        mContactManPhone.setText(enterPriseDetailData.getContactManPhone());
        mNature.setText(enterPriseDetailData.getNature().isEmpty() ? "暂无" : enterPriseDetailData.getNature());
        // With no images the banner container is hidden, so no empty banner takes up space.
        if (!enterPriseDetailData.getImages().isEmpty()) {
            mEnterpriseBannerContainer.setVisibility(View.VISIBLE);
            mEnterpriseBanner.setSource(enterPriseDetailData.getImages()).startScroll();
        } else {
            mEnterpriseBannerContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the job screen for the tapped row's job id.
                EnterPriseDetail.JobsBean JobsBean = (EnterPriseDetail.JobsBean) adapter.getData().get(position);
                JobDetatilActivity.show(getContext(), JobsBean.getId());
            }
        });

        // Tapping the phone number works like the contact button: it dials once details are
        // loaded.
        mContactManPhone.setOnClickListener(v -> {
            contactMe();
        });
        mFlZhiliao.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // Does nothing until the details have loaded.
                if (mEnterPriseDetail == null) {
                    return;
                }
                ReceptionMailsDetailActivity.show(EnterpriseDetailFragment.this.getActivity(), mEnterPriseDetail.getUserId());
            }
        });

        //获取状态栏高度
        int statusHeight = UIHelper.getStatusBarHeight();
        mEnterpriseBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(Object o, int position) {
                // Sends every banner image and starts the preview at the tapped position.
                List<String> imgThumbUrlWholeList = mEnterPriseDetailData.getImages();
                ArrayList<GridImageInfo> imageInfos = new ArrayList<>();
                for (String imgUrl : imgThumbUrlWholeList) {
                    GridImageInfo gridImageInfo = new GridImageInfo();
                    gridImageInfo.setThumbnailUrl(imgUrl);
                    // Each entry uses the whole banner's size and position, because all images are
                    // shown in that one view.
                    gridImageInfo.imageViewWidth = mEnterpriseBanner.getWidth();
                    gridImageInfo.imageViewHeight = mEnterpriseBanner.getHeight();
                    int[] location = new int[2];
                    mEnterpriseBanner.getLocationInWindow(location);
                    gridImageInfo.imageViewX = location[0];
                    gridImageInfo.imageViewY = location[1] - statusHeight;
                    imageInfos.add(gridImageInfo);
                }

                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", imageInfos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                // Passing 0, 0 turns off the default activity transition so the preview's own
                // animation is not overlapped.
                getActivity().overridePendingTransition(0, 0);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner auto-scroll when the fragment comes back to the front.
        mEnterpriseBanner.goOnScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-scroll while the fragment is not in front.
        mEnterpriseBanner.pauseScroll();
    }

    @Override
    public void setIsCollected(boolean isCollect) {
        // The selected state of this view is the only record of whether the company is collected.
        mTvCollectCompany.setSelected(isCollect);
    }

    @Override
    public void collectEnterpriseSuccess() {
        dismissLoadingDialog();
        // Flips the local state instead of reloading it, so it stays correct only if the request
        // matched the current state.
        mTvCollectCompany.setSelected(!mTvCollectCompany.isSelected());
    }

    @Override
    public void collectEnterpriseFail(String msg) {
        dismissLoadingDialog();
        // The selected state is left unchanged, so the view still shows the state from before the
        // request.
        ToastHelper.show(msg);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_detail_fragment;
    }

    @OnClick({R.id.fl_send_private_message, R.id.fl_contact_me, R.id.tv_collect_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_send_private_message:
                sendPrivateMessage();
                break;
            case R.id.fl_contact_me:
                contactMe();
                break;
            case R.id.tv_collect_company:
                collectCompany();
                break;
        }
    }

    private void contactMe() {
        if (mEnterPriseDetail == null) {
            return;
        }
        String phone = mEnterPriseDetail.getContactManPhone();
        // ACTION_DIAL opens the dialer with the number filled in and places no call by itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void sendPrivateMessage() {
        // A user who is not logged in goes to the login screen, and no message screen opens.
        if (EmployeeAccountHelper.isLogin()) {
            if (mEnterPriseDetail == null) {
                return;
            }
            LeaveMessageActivity.show(getActivity(), mEnterPriseDetail.getUserId(), mEnterPriseDetail.getName());
        } else {
            EmployeeLoginActivity.show(getActivity());
        }
    }

    private void collectCompany() {
        if (EmployeeAccountHelper.isLogin()) {
            showLoadingDialog();
            // Asks for the opposite of the current state; the loading dialog closes in
            // collectEnterpriseSuccess or collectEnterpriseFail.
            mPresenter.collectEnterprise(mEnterPriseId, !mTvCollectCompany.isSelected());
        } else {
            EmployeeLoginActivity.show(getActivity());
        }
    }

    /**
     * Left empty because the details arrive through setEnterPriseDetailData.
     */
    @Override
    public void setContentData(EnterPriseDetail detail) {
    }
}
