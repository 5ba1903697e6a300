/*
 * Shows the employer-side list of candidate resumes under a header of a banner and shortcut
 * entries, and ties list scrolling to the title bar. getContentData resets paging and asks the
 * presenter for banners and a first page of 20. The presenter answers through setBanner and
 * setContentData, and getMoreContentData reuses the same params with the advanced page index. A
 * scroll listener sums the vertical offset into mHeaderContainerTop, and
 * handleTitleBarColorEvaluate turns it into a 0–1 fraction that fades the title bar in and widens
 * or restores the search box. The chosen city is kept in app config under two keys shared by
 * initWidget, getContentData and the location dialog.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseNativeRvListFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.common.jobfairs.activity.JobFairActivity;
import cn.valnoro.app.common.qrcode.NewCaptureActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.data.bean.Professional;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageListActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.activity.ResumeSearchActivity;
import cn.valnoro.app.enterprise.resume.adapter.ProfessionalAdapter;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseResumeListContract;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeListPresenter;
import cn.valnoro.app.utils.AnimatorUtil;
import cn.valnoro.app.utils.ColorHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.JumpToActivityHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.PermissionsChecker;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.banner.SimpleImageBanner;
import cn.valnoro.app.widget.banner.widget.Banner.base.BaseBanner;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业版-简历列表页
 */
public class EnterpriseResumeListFragment extends BaseNativeRvListFragment<EnterpriseResumeListPresenter
        , ArrayList<Professional>> implements EnterpriseResumeListContract.View<ArrayList<Professional>> {
    protected LinearLayout mJobFairs;
    protected FrameLayout mHeaderContainer;
    /**
     * Index of the next page to request; reset to 0 before a first-page load and advanced by one
     * each time a page is delivered.
     */
    protected int mPageIndex = 0;
    @BindView(R.id.job_search)
    LinearLayout mJobSearch;
    @BindView(R.id.rv_location)
    RelativeLayout mRvLoaction;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rv_qrcode)
    RelativeLayout mRvQrcode;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    protected SimpleImageBanner mSimpleImageBanner;
    protected LinearLayout mLLResumeSearch;
    protected LinearLayout mLLSchoolEnterpriseCooperation;
    protected LinearLayout mLLMessage;
    /**
     * Request params built by getContentData and reused by getMoreContentData with only PageIndex
     * replaced, so a first load must come before any load-more.
     */
    private HttpParams mHttpParams;
    /**
     * Request code shared by the permission settings dialog and onActivityResult, which checks the
     * camera permission again when the user returns.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 128;
    @BindView(R.id.rl_titlebar)
    TitleBarContainer mTitleBar;

    /**
     * Header offset in pixels, copied from totalDy; it goes negative as the list scrolls down, and
     * only its absolute value is used.
     */
    private int mHeaderContainerTop;
    /**
     * Running sum of negated scroll deltas, so scrolling down makes it more negative and scrolling
     * back up restores it.
     */
    private int totalDy = 0;
    /**
     * True while the search box is widened; it keeps the widen and shrink animations from
     * restarting on every scroll event past the 0.5 threshold.
     */
    private boolean isLong = false;
    /**
     * Widened search box width as a multiple of its 240dp base, chosen so the widened box spans
     * 90% of the screen width.
     */
    private float mJobSearchScale;
    /**
     * Updated on each scroll state change; onScrolled ignores deltas while it is true.
     */
    private boolean isScrollIdle = true;

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_content_fragment;
    }

    @Override
    protected void initTitleBar(View title) {

    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Shows the city name saved by the location dialog; the default applies until a city has
        // been picked.
        String intentionCityName = AppConfigHelper.getValue(App.getContext(), "intentionCityName", "汕头");
        mTvLocation.setText(intentionCityName);
        // Inflating with the RecyclerView as parent but not attaching gives the header the right
        // layout params and leaves attaching to the adapter.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.resume_content_header, mRecyclerView, false);
        mHeaderContainer = (FrameLayout) ButterKnife.findById(headView, R.id.ll_head_container);
        mSimpleImageBanner = (SimpleImageBanner) ButterKnife.findById(headView, R.id.sib_rectangle);
        mJobFairs = (LinearLayout) ButterKnife.findById(headView, R.id.ll_job_fairs);
        mLLResumeSearch = (LinearLayout) ButterKnife.findById(headView, R.id.ll_resume_search);
        mLLSchoolEnterpriseCooperation = (LinearLayout) ButterKnife.findById(headView, R.id.ll_school_enterprise_cooperation);
        mLLMessage = (LinearLayout) ButterKnife.findById(headView, R.id.ll_message);
        // Adding the header makes it adapter position 0, so every data row sits one position after
        // its index in getData().
        mBaseAdapter.addHeaderView(headView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner auto-scroll that onPause stopped.
        mSimpleImageBanner.goOnScroll();
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new ProfessionalAdapter(getContext(), null);
    }

    /**
     * Scales the button out after a 100 ms delay, then makes it invisible so it no longer takes
     * clicks.
     */
    private void hideFAB() {
        fab.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatorUtil.scaleHide(fab, new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        fab.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                });
            }
        }, 100L);
    }

    /**
     * Mirror of hideFAB: scales the button in after 100 ms and marks it visible when the animation
     * ends.
     */
    private void showFAB() {
        fab.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatorUtil.scaleShow(fab, new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        fab.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                });
            }
        }, 100L);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Example: a 1080 px screen at 3x density gives 1080 × 0.9 / 720 = 1.35, so the search box
        // later grows from 720 to 972 px.
        mJobSearchScale = UIHelper.getScreenWidth() * 0.9F / UIHelper.dpToPx(240);
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without an enterprise login the tap only opens the login screen, and the row
                // stays unread.
                if (!EnterpriseAccountHelper.isLogin()) {
                    EnterpriseLoginActivity.show(getActivity());
                } else {
                    // Here position indexes the adapter data, which excludes the header.
                    Professional professional = (Professional) adapter.getData().get(position);
                    professional.setRead(true);
                    mPresenter.saveResumeReadId(professional.getId());
                    // The header shifts each row down by one, so the refresh targets position + 1.
                    mBaseAdapter.notifyItemChanged(position + 1);
                    EnterpriseResumeDetatilActivity.show(getActivity(), professional.getId(), professional.isRead());
                }
            }
        });

        mJobFairs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobFairActivity.show(getActivity());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Recorded before onScrolled uses it; dragging and settling both count as not
                // idle, so flings and the FAB's smooth scroll are included in totalDy.
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                super.onScrollStateChanged(recyclerView, newState);
                // The FAB is updated when dragging starts and when scrolling stops: it is hidden
                // while the header (position 0) is the first visible item and shown once the
                // header has scrolled off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (first == 0) {
                        hideFAB();
                    } else {
                        showFAB();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isScrollIdle) {
                    return;
                }
                // Example: scrolling down 30 px gives dy 30 and lowers totalDy by 30; scrolling
                // back up by the same amount returns it to where it was.
                totalDy -= dy;
                mHeaderContainerTop = totalDy;
                handleTitleBarColorEvaluate();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the header; the scroll events that follow fade the title bar
                // back and restore the search box.
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        mTvLocation.setOnClickListener(new LocationClickListener());

        // The title search box and the header's search shortcut open the same search screen.
        mJobSearch.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View networkView) {
                ResumeSearchActivity.show(getActivity());
            }
        });

        mLLResumeSearch.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                ResumeSearchActivity.show(getActivity());
            }
        });
        mRvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counted in both analytics services before the permission request, so refused
                // attempts are counted too.
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("enterprise_qrcode"));
                StatService.onEvent(getContext(), "enterprise_qrcode", "企业端_二维码扫描", 1);
                AndPermission.with(getContext())
                        .permission(Manifest.permission.CAMERA)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                NewCaptureActivity.show(mContext);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                // A denial offers a dialog that leads to the system settings; the
                                // result comes back through onActivityResult with
                                // REQUEST_CODE_PERMISSION_CAMERA.
                                AndPermission.defaultSettingDialog(EnterpriseResumeListFragment.this, REQUEST_CODE_PERMISSION_CAMERA).
                                        setTitle("权限申请失败").
                                        setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！").
                                        setPositiveButton("好，去设置").
                                        show();
                            }
                        }).start();

            }
        });

        mLLSchoolEnterpriseCooperation.setOnClickListener((view)->{
            PublicWebviewLoadPageActivity.show(mContext, "http://m.jobsite.example/m/#/company/index/cooperation");
        });

        mLLMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobMarketMessageListActivity.show(getActivity());
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        mSimpleImageBanner.pauseScroll();
    }

    @Override
    public void setBanner(ArrayList<JobBanner> bannners) {
        // An empty list leaves the banner untouched, with any earlier images and scrolling kept.
        if (bannners.isEmpty()) {
            return;
        }
        mSimpleImageBanner.setSource(bannners).startScroll();
        mSimpleImageBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(Object data, int position) {
                JobBanner jobBanner = (JobBanner) data;
                // A URL wins and is routed through the shared jump helper; otherwise non-empty
                // content opens in a content web view, and with neither the tap does nothing.
                if (!TextUtils.isEmpty(jobBanner.getUrl())) {
                    JumpToActivityHelper.jumpToActivity(getActivity(), jobBanner.getUrl(), false);
                } else if (!TextUtils.isEmpty(jobBanner.getContent())) {
                    PublicWebviewShowContentActivity.show(getActivity(), jobBanner.getContent());
                }
            }
        });
    }

    @Override
    protected void getContentData() {
        // A full reload always starts again from page 0.
        mPageIndex = 0;
        // The saved city code, with a fixed default, scopes both the banners and the resume list.
        String areaId = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        mPresenter.getBannerData(areaId);
        mHttpParams = new HttpParams();
        mHttpParams.put("AreaId", areaId);
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 20);
        // The first page asks for 20 rows; setContentData then moves mPageIndex to 1 for the next
        // load-more.
        mPresenter.getContentData(mHttpParams);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setContentData(ArrayList<Professional> professionals) {
        // Example: after the first page mPageIndex becomes 1, so the next getMoreContentData sends
        // PageIndex 1 and its reply moves the index to 2.
        mPageIndex++;
        // Clearing first makes a refresh replace the rows rather than append to them.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(professionals);
    }

    @Override
    public void getMoreContentData() {
        // Only PageIndex changes; AreaId and PageSize stay as the last getContentData set them.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<Professional> professionals) {
        // The index moves only when a page is delivered here, so the next request asks for the
        // page after this one.
        mPageIndex++;
        mBaseAdapter.addData(professionals);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached on return from the settings dialog; the permission is checked again because the
        // user may have left it denied.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            if (PermissionsChecker.getDeniedPermissions(Manifest.permission.CAMERA).length > 0) {
                ToastHelper.show("相机无法完成初始化,请正确授权");
            } else {
                NewCaptureActivity.show(mContext);
            }
        }
    }

    /**
     * 根据列表滚动距离渐变标题栏颜色，并伸缩搜索框
     */
    public void handleTitleBarColorEvaluate() {
        // The fraction is the scroll distance over the header height minus the title bar height,
        // which is how far the header has slid under the bar. Example: a 600 px header, a 150 px
        // bar and 225 px of scroll give 0.5.
        float fraction = Math.abs(mHeaderContainerTop) * 1.0f / (mHeaderContainer.getHeight() - mTitleBar.getHeight());
        // Clamped to 0..1 because the fraction is then used to blend colours.
        if (fraction < 0) {
            fraction = 0;
        }
        if (fraction > 1) {
            fraction = 1;
        }

        // Going past halfway widens the search box once and hides the location and QR buttons to
        // make room.
        if (fraction > 0.5 && !isLong) {
            isLong = true;
            // Animates a scale from 1 to mJobSearchScale over 500 ms; each frame sets the width to
            // scale × 240dp.
            ValueAnimator mJobSearchValueAnimator = ValueAnimator.ofFloat(1, mJobSearchScale).setDuration(500);
            mJobSearchValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mJobSearchValueAnimator.start();
            mJobSearchValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The null check covers frames that arrive after unbind has cleared the view
                    // field.
                    if (mJobSearch != null) {
                        Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                        Float width = animatedValue * UIHelper.dpToPx(240);
                        ViewGroup.LayoutParams layoutParams = mJobSearch.getLayoutParams();
                        layoutParams.width = width.intValue();
                        mJobSearch.setLayoutParams(layoutParams);
                    }
                }
            });
            mRvLoaction.setVisibility(View.INVISIBLE);
            mRvQrcode.setVisibility(View.INVISIBLE);
        }

        // Dropping back to halfway or below runs the animation in reverse and shows the buttons
        // again.
        if (fraction <= 0.5 && isLong) {
            isLong = false;
            ValueAnimator mJobSearchValueAnimator = ValueAnimator.ofFloat(mJobSearchScale, 1).setDuration(500);
            mJobSearchValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mJobSearchValueAnimator.start();
            mJobSearchValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (mJobSearch != null) {
                        Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                        Float width = animatedValue * UIHelper.dpToPx(240);
                        ViewGroup.LayoutParams layoutParams = mJobSearch.getLayoutParams();
                        layoutParams.width = width.intValue();
                        mJobSearch.setLayoutParams(layoutParams);
                    }
                }
            });
            mRvLoaction.setVisibility(View.VISIBLE);
            mRvQrcode.setVisibility(View.VISIBLE);
        }

        // Fully scrolled uses the solid primary colour; otherwise the colour is blended from
        // transparent toward primary by the fraction.
        if (fraction >= 1) {
            mTitleBar.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            int newColor = ColorHelper.getNewColorByStartEndColor(EnterpriseResumeListFragment.this.mContext, fraction, R.color.transparent
                    , R.color.colorPrimary);
            mTitleBar.setBackgroundColor(newColor);
        }
    }

    /**
     * Lets the user pick the city whose resumes are listed and saves the choice to the config keys
     * that initWidget and getContentData read.
     */
    class LocationClickListener extends OnClickNetworkListener {
        @Override
        public void onNetworkClick(View v) {
            JAnalyticsInterface.onEvent(getContext(), new CountEvent("enterprise_locaction"));
            StatService.onEvent(getContext(), "enterprise_locaction", "企业端_地区选择", 1);
            final ArrayList<DataInfo> areaCitys = AreaProvider.getAreaCitys();
            // cityNames is kept parallel to areaCitys, so the dialog's which index selects both
            // the name and its id.
            final String[] cityNames = new String[areaCitys.size()];
            for (int i = 0; i < areaCitys.size(); i++) {
                cityNames[i] = areaCitys.get(i).getName();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setItems(cityNames, (dialog, which) -> {
                mTvLocation.setText(cityNames[which]);
                // Paging is reset and the code and name are saved before initData runs, so any
                // load it starts reads the new city code.
                mPageIndex = 0;
                AppConfigHelper.setValue(App.getContext(), "intentionCityCode", areaCitys.get(which).getId());
                AppConfigHelper.setValue(App.getContext(), "intentionCityName", cityNames[which]);
                initData();
            });
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.show();
        }
    }
}
