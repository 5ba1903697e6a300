/*
 * Shows the signed-in employee's resumes: a header with the basic personal profile, a list of main
 * resumes, and a footer with a count and a refresh action. onResume hides the footer and asks the
 * presenter for data. The presenter answers through setContentData, setBaseInfo, setEmptyBaseInfo,
 * setRefreshResume and setDefaultResumeSuccess, and setContentType switches the status page
 * between loading, content, error and no-network. Header and footer views are found in initWidget
 * and kept in fields, so initListener and the callbacks need initWidget to have run first.
 * mPosition carries the tapped row from the set-default click to the success callback.
 */
package cn.valnoro.app.employee.account.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.BasicResume;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.BasicResumeModifyActivity;
import cn.valnoro.app.employee.account.activity.EmployeePreviewActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyActivity;
import cn.valnoro.app.employee.account.activity.ResumeShareActivity;
import cn.valnoro.app.employee.account.adapter.EmployeeResumeListAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeResumeListContract;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeListPresenter;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityUtils;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * List fragment whose list data is an ArrayList of MainResume, acting as the View side of the
 * resume-list contract.
 */
public class EmployeeResumeListFragment extends BaseRvListNoMoreFragment<EmployeeResumeListPresenter, ArrayList<MainResume>> implements
        EmployeeResumeListContract.View<ArrayList<MainResume>> {


    /**
     * Entry for creating a new resume; setContentData hides it once exactly four resumes are
     * listed.
     */
    @BindView(R.id.create_resume)
    FrameLayout mCreateResumeDetail;
    @BindView(R.id.status_view)
    MultiplePageView mMultiplePageView;

    /**
     * The header views below are looked up by hand in initWidget rather than bound by annotation,
     * so they stay null until initWidget runs.
     */
    private SimpleDraweeView mPortrait;
    private TextView mRealName;
    private ImageView mIvGenter;
    private TextView mStature;
    private TextView mBirthday;
    private TextView mMarriage;
    private TextView mNation;
    private TextView mDomicile;
    private TextView mNativePlace;
    private TextView mWorkAge;
    private TextView mComputerLevel;
    private TextView mEnglishLevel;
    private TextView mPhone;
    private TextView mQQ;
    private TextView mEmail;
    private TextView mAddress;
    private TextView mResumeSum;
    private TextView mRefreshResume;
    private LinearLayout mLvResumeListFooter;
    ImageView mModifyBaseResumeInfo;
    CustomDialog mCustomDialog;
    /**
     * Profile from the last setBaseInfo call, passed on to the modify screen; null until the
     * presenter has delivered one.
     */
    BasicResume mBaseResume;
    /**
     * Adapter position of the row whose set-default button was last tapped, read later by
     * setDefaultResumeSuccess.
     */
    private int mPosition;

    /**
     * Code-to-name tables that setBaseInfo searches to turn stored codes into display text; loaded
     * once per fragment instance.
     */
    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    private LinearLayout mContentContianer;
    private LinearLayout mBottomContainer;
    private FrameLayout mMore;
    private ImageView mIvMore;
    /**
     * Whether the header's extra section is expanded; starts collapsed and flips on each tap of
     * mMore.
     */
    private boolean isOpen = false;

    /**
     * The fragment takes no arguments, so the bundle is left empty.
     */
    public static EmployeeResumeListFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeResumeListFragment fragment = new EmployeeResumeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("我的简历");
    }

    /**
     * Maps each request state to one page of the status view; any other type leaves the current
     * page showing.
     */
    @Override
    public void setContentType(RequestType type) {
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
            default:
                break;
        }
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // The header is inflated with mRecyclerView as parent but not attached, so it gets the
        // list's layout params and is added only once, by addHeaderView below.
        View baseInfo = LayoutInflater.from(getContext()).inflate(R.layout.resume_list_item_header, mRecyclerView, false);
        // 基础信息
        mPortrait = ButterKnife.findById(baseInfo, R.id.iv_portrait);
        mRealName = ButterKnife.findById(baseInfo, R.id.real_name);
        mIvGenter = ButterKnife.findById(baseInfo, R.id.iv_gender);
        mDomicile = ButterKnife.findById(baseInfo, R.id.tv_domicile);
        mBirthday = ButterKnife.findById(baseInfo, R.id.tv_birthday);
        mWorkAge = ButterKnife.findById(baseInfo, R.id.tv_work_age);
        mNativePlace = ButterKnife.findById(baseInfo, R.id.tv_native_place);
        mStature = ButterKnife.findById(baseInfo, R.id.resume_stature);
        mMarriage = ButterKnife.findById(baseInfo, R.id.tv_marriage);
        mNation = ButterKnife.findById(baseInfo, R.id.tv_nation);
        mComputerLevel = ButterKnife.findById(baseInfo, R.id.tv_computer_level);
        mEnglishLevel = ButterKnife.findById(baseInfo, R.id.tv_english_level);
        mPhone = ButterKnife.findById(baseInfo, R.id.phone);
        mEmail = ButterKnife.findById(baseInfo, R.id.email);
        mQQ = ButterKnife.findById(baseInfo, R.id.QQ);
        mAddress = ButterKnife.findById(baseInfo, R.id.address);
        mModifyBaseResumeInfo = ButterKnife.findById(baseInfo, R.id.modify_base_resume);
        mContentContianer = ButterKnife.findById(baseInfo, R.id.content_contianer);
        mBottomContainer = ButterKnife.findById(baseInfo, R.id.bottom_container);
        mMore = ButterKnife.findById(baseInfo, R.id.rf_more);
        mIvMore = ButterKnife.findById(baseInfo, R.id.iv_more);
        mBaseAdapter.addHeaderView(baseInfo);

        // The footer follows the same inflate-then-add pattern; its visibility is driven by
        // onResume and setContentData.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.resume_list_footer, mRecyclerView, false);
        mResumeSum = ButterKnife.findById(footer, R.id.tv_resume_sum);
        mRefreshResume = ButterKnife.findById(footer, R.id.tv_resume_refresh);
        mLvResumeListFooter = ButterKnife.findById(footer, R.id.lv_resume_list_footer);
        mBaseAdapter.addFooterView(footer);

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_list_fragment;
    }

    /**
     * Left empty; onResume requests the data each time the fragment comes back to the front.
     */
    @Override
    protected void getContentData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        // item点击事件,跳转修改页面
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainResume resume = (MainResume) adapter.getData().get(position);
                MainResumeModifyActivity.show(getActivity(), resume);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                MainResume resume = (MainResume) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.set_default:
                        // Remembered before the request so the success callback knows which row
                        // became the default.
                        mPosition = position;
                        mPresenter.setDefaultResume(resume.getId());
                        break;
                    case R.id.enter_preview:
                        EmployeePreviewActivity.show(getActivity(), resume, true);
                        break;
                    case R.id.iv_qr_share:
                        ResumeShareActivity.show(getActivity(), resume);
                        break;
                }
            }
        });

        mModifyBaseResumeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes mBaseResume as it stands, which is null if setBaseInfo has not yet been
                // called.
                BasicResumeModifyActivity.show(getContext(), mBaseResume);
            }
        });

        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A measure spec of 0 on both axes is UNSPECIFIED, so h is the bottom container's
                // natural height even while it is not on screen.
                mBottomContainer.measure(0, 0);
                int h = mBottomContainer.getMeasuredHeight();
                // Collapsing shrinks the content container by h; for example a height of 400 with
                // h of 150 animates from 400 to 250.
                if (isOpen) {
                    isOpen = false;
                    int height = mContentContianer.getHeight();
                    doAnimation(height, height - h);
                    // 设置旋转动画
                    mIvMore.animate().rotationX(0f).setDuration(300).start();
                } else {
                    isOpen = true;
                    int height = mContentContianer.getHeight();
                    // The bottom container is made visible before expanding, so it is laid out
                    // while the container grows, for example from 250 to 400.
                    mBottomContainer.setVisibility(View.VISIBLE);
                    doAnimation(height, h + height);
                    // The arrow rotation uses the same 300 ms as the height animation so both
                    // finish together.
                    mIvMore.animate().rotationX(-180f).setDuration(300).start();
                }
            }
        });

        mCreateResumeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainResumeAddActivity.show(getActivity());
            }
        });

        mRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two analytics counters are recorded for every tap, whether or not the user then
                // confirms.
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_mrefreshresume"));//自定义事件计数
                StatService.onEvent(getContext(), "employee_mrefreshresume", "求职端_刷新简历", 1);
                // Only the positive button asks the presenter to refresh; cancel does nothing.
                mCustomDialog = new CustomDialog.Builder()
                        .setCancelString("否")
                        .setSureString("是")
                        .setDialogText("刷新简历以便让更多企业看到，确定刷新(选中)主简历吗？")
                        .setCallBack(new OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                mPresenter.getRefreshResume();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).build();
                mCustomDialog.show(getChildFragmentManager(), " REFRESHRESUME");
            }
        });

        mMultiplePageView.setOnRetryClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Retry reloads the list with the same null argument that onResume uses.
                mPresenter.getContentData(null);
            }
        });
    }

    /**
     * Animates the content container's height from startHeight to targetHeight over 300 ms by
     * rewriting its layout params on every frame.
     */
    public void doAnimation(int startHeight, int targetHeight) {
        // 做动画
        ValueAnimator va = ValueAnimator.ofInt(startHeight, targetHeight);
        va.setDuration(300);
        va.start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 获得当前动画的进度值
                if (mContentContianer != null) {
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    // 获得mContentContianer的layoutParams对象
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mContentContianer.getLayoutParams();
                    linearParams.height = currentValue;
                    mContentContianer.setLayoutParams(linearParams);
                }
            }
        });
    }


    /**
     * Reloading on every resume means returning from the add or modify screens shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 设置footerView隐藏
        mLvResumeListFooter.setVisibility(View.INVISIBLE);
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<MainResume> mainResumesBean) {
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(mainResumesBean);
        // 已有4份简历时隐藏新建简历入口,否则显示
        if (mainResumesBean.size() == 4) {
            mCreateResumeDetail.setVisibility(View.GONE);
        } else {
            mCreateResumeDetail.setVisibility(View.VISIBLE);
        }
        if (mainResumesBean.size() > 0) {
            mLvResumeListFooter.setVisibility(View.VISIBLE);
        } else {
            mLvResumeListFooter.setVisibility(View.INVISIBLE);
        }
        // The count is inserted as a string into the fixed out-of-four message.
        mResumeSum.setText(String.format("最多只能添加4份简历（%s/4）", String.valueOf(mainResumesBean.size())));
    }


    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows arrive only through setContentData.
        return new EmployeeResumeListAdapter(getContext(), null);
    }

    /**
     * Fills the header from the profile. Every string getter here except the birthday is called
     * without a null check, so they must return non-null; an empty value leaves that view's
     * previous text in place.
     */
    @Override
    public void setBaseInfo(BasicResume baseInfo) {
        // 基础信息
        mBaseResume = baseInfo;
        // The portrait comes from the stored account info, not from the resume passed in.
        mPortrait.setImageURI(EmployeeAccountHelper.getAccountInfo().getHeadPic());
        if (!mBaseResume.getName().isEmpty()) {
            mRealName.setText(mBaseResume.getName());
        }
        // The code A01 selects the male icon; any other value, the female one.
        if (mBaseResume.getGenderCode().equals("A01")) {
            mIvGenter.setBackgroundResource(R.drawable.ic_gender_male);
        } else {
            mIvGenter.setBackgroundResource(R.drawable.ic_gender_female);
        }
        if (!mBaseResume.getStature().isEmpty()) {
            mStature.setText(String.valueOf(mBaseResume.getStature()));
        }
        if (mBaseResume.getBirthday() != null) {
            Date date = new Date(mBaseResume.getBirthday());
            // Formatted as year-month-day using the device's default time zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = simpleDateFormat.format(date);
            mBirthday.setText(dateString);
        }
        // A02 shows the first label and any other code the second, so this view is never left
        // blank.
        if (mBaseResume.getMaritalStatusCode().equals("A02")) {
            mMarriage.setText("未婚");
        } else {
            mMarriage.setText("已婚");
        }
        if (!mBaseResume.getNationCode().isEmpty()) {
            // Linear search over the table; a later match would overwrite an earlier one, and no
            // match leaves the text unchanged.
            for (DataInfo nation : mResumeNation) {
                if (nation.getId().equals(mBaseResume.getNationCode())) {
                    mNation.setText(nation.getName());
                }
            }
        }
        if (!mBaseResume.getLiveAreaId().isEmpty()) {
            // The lookup runs off the main thread, and the text is posted back to the UI thread; a
            // detached fragment, with getActivity returning null, simply skips the update.
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // The id must be at least 26 characters long, or substring throws
                    // StringIndexOutOfBoundsException.
                    CityUtils.getCity(mBaseResume.getLiveAreaId().substring(26));
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The text shown is the cascade name carried on the resume itself, not
                            // a value from the lookup.
                            mDomicile.setText(mBaseResume.getLiveAreaCascadeName());
                        }
                    });

                }
            });

        }
        if (!mBaseResume.getNativePlaceAreaId().isEmpty()) {
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // Declared final so the UI-thread runnable below can read the looked-up city.
                    final City city = CityUtils.getNativePlaceArea(mBaseResume.getNativePlaceAreaId().substring(26));
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Province and city are joined with a single space.
                            mNativePlace.setText(city.getProvince() + " " + city.getCity());
                        }
                    });
                }
            });
        }
        // The work age, computer level and English level blocks follow the same code-to-name
        // lookup as the nation.
        if (!mBaseResume.getWorkingAgeCode().isEmpty()) {
            for (DataInfo item : mResumeWorkAge) {
                if (item.getId().equals(mBaseResume.getWorkingAgeCode())) {
                    mWorkAge.setText(item.getName());
                }
            }
        }
        if (!mBaseResume.getComputerLevelCode().isEmpty()) {
            for (DataInfo item : mResumeComputerLevel) {
                if (item.getId().equals(mBaseResume.getComputerLevelCode())) {
                    mComputerLevel.setText(item.getName());
                }
            }
        }
        if (!mBaseResume.getEnglishLevelCode().isEmpty()) {
            for (DataInfo item : mResumeEnglishLevel) {
                if (item.getId().equals(mBaseResume.getEnglishLevelCode())) {
                    mEnglishLevel.setText(item.getName());
                }
            }
        }
        if (!mBaseResume.getPhone().isEmpty()) {
            mPhone.setText(mBaseResume.getPhone());
        }
        if (!mBaseResume.getQQ().isEmpty()) {
            mQQ.setText(mBaseResume.getQQ());
        }
        if (!mBaseResume.getEmail().isEmpty()) {
            mEmail.setText(mBaseResume.getEmail());
        }
        if (!mBaseResume.getAddress().isEmpty()) {
            mAddress.setText(mBaseResume.getAddress());
        }
    }

    @Override
    public void setRefreshResume(String date) {
        // The toast shows a fixed prefix followed by whatever date string the presenter passes.
        ToastHelper.show("刷新" + date);
    }

    @Override
    public void setEmptyBaseInfo() {
        // When the employee has no basic profile yet, the fragment sends them straight to the
        // screen that creates one.
        BasicResumeAddActivity.show(getActivity());
    }

    /**
     * Marks only the row at mPosition as default and clears the flag on every other row, then
     * redraws the list. For example, with three rows and mPosition 2, rows 0 and 1 become false
     * and row 2 becomes true.
     */
    @Override
    public void setDefaultResumeSuccess() {
        // The cast relies on the adapter's data list being an ArrayList.
        ArrayList<MainResume> data = (ArrayList<MainResume>) mBaseAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == mPosition) {
                data.get(i).setIsDefault(true);
            } else {
                data.get(i).setIsDefault(false);
            }
        }
        mBaseAdapter.notifyDataSetChanged();
        ToastHelper.show("默认简历切换成功");
    }
}
