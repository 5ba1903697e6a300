/*
 * Shows the job seeker home screen: a list of job postings topped by a header with a banner,
 * shortcut entries, an announcement marquee and hot-search chips. A presenter requests data for
 * the city code kept in app config, and results come back through the set methods, which fill the
 * adapter and the header widgets. The page counter advanced in those methods drives paging. A
 * scroll listener adds up how far the header has moved, which fades in the title bar, widens the
 * search box past halfway and shows or hides a back-to-top button. Picking a city from a dialog
 * rewrites the stored city and triggers a reload.
 */
package cn.valnoro.app.employee.job.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.common.jobfairs.activity.JobFairActivity;
import cn.valnoro.app.common.qrcode.NewCaptureActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.MessageEvent;
import cn.valnoro.app.data.bean.Announce;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.account.activity.AnnounceMoreActivity;
import cn.valnoro.app.employee.job.activity.EducationWebviewActivity;
import cn.valnoro.app.employee.job.activity.JobCategoryActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.activity.JobFamousEnterpriseActivity;
import cn.valnoro.app.employee.job.activity.JobIndustryListActivity;
import cn.valnoro.app.employee.job.activity.JobNewListActivity;
import cn.valnoro.app.employee.job.activity.JobWelfareActivity;
import cn.valnoro.app.employee.job.adapter.JobAdapter;
import cn.valnoro.app.employee.job.contract.JobListContract;
import cn.valnoro.app.employee.job.presenter.JobListPresenter;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageListActivity;
import cn.valnoro.app.employee.parttime.activity.PartTimeActivity;
import cn.valnoro.app.employee.search.activity.JobSearchActivity;
import cn.valnoro.app.employee.search.activity.JobSearchDetailActivity;
import cn.valnoro.app.utils.AnimatorUtil;
import cn.valnoro.app.utils.ColorHelper;
import cn.valnoro.app.utils.JumpToActivityHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.PermissionsChecker;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.view.UPMarqueeView;
import cn.valnoro.app.widget.banner.SimpleImageBanner;
import cn.valnoro.app.widget.banner.widget.Banner.base.BaseBanner;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base list fragment supplies mRecyclerView, mBaseAdapter and mPresenter; the set methods
 * below are the contract callbacks through which loaded data returns.
 */
public class JobListFragment extends BaseNativeRvListFragment<JobListPresenter, ArrayList<JobInfo>> implements
        JobListContract.View<ArrayList<JobInfo>> {

    @BindView(R.id.rl_titlebar)
    TitleBarContainer mTitleBar;
    @BindView(R.id.textView2)
    TextView mTvSearchHint;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rv_location)
    RelativeLayout mRvLoaction;
    @BindView(R.id.rv_qrcode)
    RelativeLayout mRvQrcode;
    @BindView(R.id.job_search)
    LinearLayout mJobSearch;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Request code given to the permission settings dialog; onActivityResult matches on it to
     * recheck camera access when the user comes back from settings.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 128;

    /**
     * Index of the next hot keyword to show as the search hint; reset to 0 whenever a new keyword
     * list arrives.
     */
    private int mHotSearchIndex = 0;
    /**
     * Created empty in initWidget so onResume can read its size before any keywords load; replaced
     * by the list passed to setHotSearchKeyWord.
     */
    private ArrayList<String> mJobHotSearch;
    protected SimpleImageBanner mSimpleImageBanner;
    protected LinearLayout mLLJobFairs;
    protected LinearLayout mLLPartTime;
    protected LinearLayout mLLEducation;
    protected LinearLayout mLLCooperation;
    protected LinearLayout mLLAdvancedSearch;
    protected LinearLayout mLLFamousEnterprise;
    protected LinearLayout mLLJobCategory;
    protected LinearLayout mLLMessage;
    protected UPMarqueeView mUPMarqueeView;
    protected TextView mTvAnnounceMore;
    protected FrameLayout mHeaderContainer;
    private FlexboxLayout mFlexboxLayout;
    /**
     * Keeps the last announcement list so the more link can pass it on; stays null until
     * setAnnounceData runs.
     */
    private ArrayList<Announce> mAnnounces;
    /**
     * Zero-based page of the next request. getContentData and a city change set it to 0, and each
     * delivered page adds one, so after the first load it is 1 and the next load-more asks for
     * page 1.
     */
    private int mPageIndex = 0;
    /**
     * Built anew by each getContentData call and reused by getMoreContentData, which only rewrites
     * PageIndex, so load-more needs a prior full load.
     */
    private HttpParams mHttpParams;
    private FrameLayout mLLJobWelFareList;
    private ImageView mLLJobNewList;
    private ImageView mLLJobIndustry;

    /**
     * Running sum of negated vertical scroll offsets; scrolling the list down makes it negative,
     * so its absolute value is how far the header has moved up.
     */
    private int totalDy = 0;
    private int mHeaderContainerTop;
    /**
     * Tracks whether the list is at rest; onScrolled ignores offsets that arrive while this is
     * true.
     */
    private boolean isScrollIdle = true;
    //mJobSearch 按钮缩放比例
    private float mJobSearchScale;
    //搜索框是否处于展开状态
    private boolean isLong = false;

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.job_list_fragment;
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows arrive through setContentData.
        return new JobAdapter(getContext(), null);
    }

    @Override
    protected void initTitleBar(View mBaseView) {
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initWidget(View mBaseView) {
        // The superclass runs first so mRecyclerView and mBaseAdapter exist before the header is
        // attached.
        super.initWidget(mBaseView);

        mJobHotSearch = new ArrayList<>();

        //设置城市名称
        String intentionCityName = AppConfigHelper.getValue(App.getContext(), "intentionCityName", "汕头");
        // Falls back to a fixed default name when no city has been chosen; the matching default
        // code is in getContentData, so the two defaults should change together.
        mTvLocation.setText(intentionCityName);

        // Inflated against the list's parent to get layout params but not attached, because the
        // adapter adds it as a header, which makes it adapter position 0.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.job_list_header, (ViewGroup) mRecyclerView
                .getParent(), false);

        mHeaderContainer = ButterKnife.findById(headerView, R.id.ll_head_container);
        mSimpleImageBanner = ButterKnife.findById(headerView, R.id.sib_rectangle);
        mLLJobFairs = ButterKnife.findById(headerView, R.id.ll_job_fairs);
        mLLPartTime = ButterKnife.findById(headerView, R.id.ll_part_time);
        mLLEducation = ButterKnife.findById(headerView, R.id.ll_education);
        mLLCooperation = ButterKnife.findById(headerView, R.id.ll_jobseeker_school_enterprise_cooperation);
        mLLFamousEnterprise = ButterKnife.findById(headerView, R.id.ll_famous_enterprise);
        mLLAdvancedSearch = ButterKnife.findById(headerView, R.id.ll_advanced_search);
        mLLJobCategory = ButterKnife.findById(headerView, R.id.ll_job_category);
        mLLMessage = ButterKnife.findById(headerView, R.id.ll_message);
        mUPMarqueeView = ButterKnife.findById(headerView, R.id.upmarquee_view);
        mTvAnnounceMore = ButterKnife.findById(headerView, R.id.tv_announce_more);
        mFlexboxLayout = ButterKnife.findById(headerView, R.id.flex_hot_job_category);
        mLLJobWelFareList = ButterKnife.findById(headerView, R.id.to_jobwelfarelist);
        mLLJobNewList = ButterKnife.findById(headerView, R.id.to_jobnewlist);
        mLLJobIndustry = ButterKnife.findById(headerView, R.id.to_industry_recruit);
        // Once added, the header is the item at position 0, which the FAB logic treats as the top
        // of the list being on screen.
        mBaseAdapter.addHeaderView(headerView);

        // Pairs with the guarded unregister in onDestroy; registration lets UpdateData receive
        // events.
        EventBus.getDefault().register(this);
    }

    /**
     * FAB隐藏动画
     */
    private void hideFAB(){
        // Scales down after a 100 ms delay and sets INVISIBLE only at the end of the animation, so
        // the button keeps its layout space and showFAB can scale it back in.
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
        }, 100);
    }

    /**
     * FAB显示动画
     */
    private void showFAB(){
        // Mirror of hideFAB: VISIBLE is set when the scale-in ends, after the same 100 ms delay.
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
        }, 100);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Ratio of 90% of the screen width to the search box's 240 dp base width; for example, a
        // 1080 px screen at density 3 gives 1080 × 0.9 / 720 = 1.35, so the widened box is 972 px.
        mJobSearchScale = UIHelper.getScreenWidth() * 0.9f / UIHelper.dpToPx(240);

        mLLJobFairs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobFairActivity.show(getActivity());
            }
        });

        mLLPartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartTimeActivity.show(getActivity());
            }
        });

        // This entry and advanced search use OnClickNetworkListener, overriding onNetworkClick
        // instead of onClick; the other entries use plain click listeners.
        mLLEducation.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                Intent intent = new Intent(getActivity(), EducationWebviewActivity.class);
                startActivity(intent);
            }
        });

        //校企合作
        mLLCooperation.setOnClickListener(view -> PublicWebviewLoadPageActivity.show(mContext,
                "http://m.jobsite.example/m/#/company/index/cooperation"));

        mLLMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobMarketMessageListActivity.show(getContext());
            }
        });

        mLLFamousEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobFamousEnterpriseActivity.show(getActivity());
            }
        });

        //搜索框
        mLLAdvancedSearch.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                JobSearchActivity.show(getActivity());
            }
        });

        //城市选择
        mRvLoaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //======= 统计 ==========
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_locaction"));
                // Each tracked tap reports the same event id to both analytics services.
                StatService.onEvent(getActivity(), "employee_locaction","求职端_城市切换",1);


                // Dialog items are built in the same order as areaCitys, so the chosen index which
                // picks both the name shown and the id stored below.
                final ArrayList<DataInfo> areaCitys = AreaProvider.getAreaCitys();
                final String[] items = new String[areaCitys.size()];

                for (int i = 0 ; i < areaCitys.size() ; i++) {
                    DataInfo dataInfo = areaCitys.get(i);
                    items[i] = dataInfo.getName();
                }

                AlertDialog.Builder listDialog =
                        new AlertDialog.Builder(getActivity());
                listDialog.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mTvLocation.setText(items[which]);

                        // Page counter restarts so the reload begins from the first page of the
                        // new city.
                        mPageIndex = 0;

                        // Code and name are stored before initData() so any reload that reads
                        // intentionCityCode from config, as getContentData does, uses the new
                        // city, and the location label shows the same name on the next launch.
                        AppConfigHelper.setValue(App.getContext(), "intentionCityCode", areaCitys.get(which)
                                .getId());
                        AppConfigHelper.setValue(App.getContext(), "intentionCityName", items[which]);

                        initData();
                    }
                });
                listDialog.setCancelable(true);
                listDialog.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                listDialog.show();
            }
        });

        mJobSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobSearchActivity.show(getActivity());
            }
        });

        mRvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //======= 统计 ==========
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_qrcode"));
                StatService.onEvent(getContext(), "employee_qrcode", "二维码扫描",1);


                // Camera permission is requested on each tap. If granted, the scanner opens at
                // once. If denied, a dialog sends the user to system settings with
                // REQUEST_CODE_PERMISSION_CAMERA, and onActivityResult continues from there.
                AndPermission.with(getContext())
                        .permission(Manifest.permission.CAMERA)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String>
                                    grantedPermissions) {
                                // 权限申请成功回调。
                                NewCaptureActivity.show(mContext);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String>
                                    deniedPermissions) {
                                // 权限申请失败回调。
                                AndPermission.defaultSettingDialog(JobListFragment.this, REQUEST_CODE_PERMISSION_CAMERA)
                                        .setTitle("权限申请失败")
                                        .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                        .setPositiveButton("好，去设置")
                                        .show();
                            }
                        })
                        .start();
            }
        });

        //滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Recorded first so onScrolled knows whether the offsets come from a drag, fling
                // or settle.
                isScrollIdle = (newState == RecyclerView.SCROLL_STATE_IDLE);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast requires the list to use a LinearLayoutManager.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                super.onScrollStateChanged(recyclerView, newState);
                // Button visibility is decided only when the list stops or a drag begins, not
                // while settling: if the header at position 0 is visible the button hides, and any
                // later first position shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if (firstVisibleItemPosition == 0) {
                        hideFAB();
                    } else {
                        showFAB();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets reported while the list is idle are skipped, so totalDy follows only
                // dragging, flinging and settling.
                if (isScrollIdle) return;

                //计算totalDy
                totalDy = totalDy - dy;
                // Example: dragging down by 30 px and then 20 px gives dy values of 30 and 20, so
                // totalDy goes 0, -30, -50 and handleTitleBarColorEvaluate sees a header offset of
                // 50 px.
                mHeaderContainerTop = totalDy;
                handleTitleBarColorEvaluate();

            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls back to the header; once the list comes to rest at position 0,
                // the idle state hides the button.
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        //item点击
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatService.onEvent(getContext(), "employee_loaction","update",1);

                // The position indexes adapter.getData(), whose entries are read as JobInfo rows.
                JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });

        //跳转到资讯界面
        mTvAnnounceMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whatever setAnnounceData last stored, which is null if announcements
                // never loaded.
                AnnounceMoreActivity.show(getActivity(), mAnnounces);
            }
        });

        mLLJobWelFareList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobWelfareActivity.show(getActivity());
            }
        });
        mLLJobNewList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobNewListActivity.show(getActivity());
            }
        });
        mLLJobIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobIndustryListActivity.show(getContext());
            }
        });

        //跳转到分类职位界面
        mLLJobCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobCategoryActivity.show(getActivity());
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Banner scrolling resumes here and pauses in onPause, so auto-scroll runs only while the
        // fragment is in the foreground.
        mSimpleImageBanner.goOnScroll();


        Log.d("", "onResume: ");


        // The hint shows one hot keyword per resume, in rotation. With three keywords it shows 0,
        // 1, 2, 0, and so on. With an empty list it shows the fixed text, and the check below
        // resets mHotSearchIndex to 0.
        if (mJobHotSearch.size() == 0) {
            mTvSearchHint.setText("搜索您需要的职位");
        } else {
            mTvSearchHint.setText(mJobHotSearch.get(mHotSearchIndex).toString());
            mHotSearchIndex++;
        }

        // Wraps mHotSearchIndex back to the first keyword once it passes the last index.
        if (mHotSearchIndex > mJobHotSearch.size() - 1) {
            mHotSearchIndex = 0;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        mSimpleImageBanner.pauseScroll();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister only runs when registration actually happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    protected void getContentData() {
        // Full refresh: the page resets to 0, then banner, announcements, hot keywords and the
        // first page are requested separately, so each returns through its own set method in any
        // order.
        mPageIndex = 0;
        // Falls back to a fixed default code when no city has been chosen; paired with the default
        // name used in initWidget.
        String cityCode = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        mPresenter.getBannerData(cityCode);
        mPresenter.getAnnounceData(cityCode);
        mPresenter.getHotSearchKeyWord(cityCode);
        mHttpParams = new HttpParams();
        mHttpParams.put("AreaId", cityCode);
        mHttpParams.put("PageIndex", mPageIndex);
        // Page size is fixed at 20 for the first and all later pages, because getMoreContentData
        // reuses these params.
        mHttpParams.put("PageSize", 20);
        mPresenter.getContentData(mHttpParams);

    }

    @Override
    public void getMoreContentData() {
        Logger.e(String.valueOf(mPageIndex));
        // Only PageIndex changes, while AreaId and PageSize stay from the last full load, so
        // load-more stays on that city until getContentData runs again.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }


    @Override
    public void setContentData(ArrayList<JobInfo> jobs) {
        // The counter moves only when a page is delivered, so a failed request leaves the next
        // request on the same page.
        mPageIndex++;
        // Clearing the adapter's list in place before adding means a refresh replaces the rows
        // instead of appending to them.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(jobs);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> jobs) {
        mPageIndex++;
        // Appends below the current rows; for example, after the first page and one load-more of
        // 20 each, there are 40 rows and mPageIndex is 2.
        mBaseAdapter.addData(jobs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateData(MessageEvent event) {
        if (event.getStrMessage().equals("JobDetailFragment")) {
            mPresenter.getApplylistData();
        }
    }

    @Override
    public void setBanner(final ArrayList<JobBanner> list) {
        // An empty list leaves the banner unchanged and sets no click handler.
        if (list.isEmpty()) return;
        mSimpleImageBanner.setSource(list).startScroll();
        mSimpleImageBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(Object object, int position) {
                JobBanner banner = (JobBanner) object;
                // A URL wins over inline content; a banner with neither does nothing on tap.
                if (!TextUtils.isEmpty(banner.getUrl())) {
                    JumpToActivityHelper.jumpToActivity(getActivity(), banner.getUrl(), false);
                } else if (!TextUtils.isEmpty(banner.getContent())) {
                    PublicWebviewShowContentActivity.show(getActivity(), banner.getContent());
                }
            }
        });
    }

    @Override
    public void setAnnounceData(final ArrayList<Announce> jobAnnounces) {
        mAnnounces = jobAnnounces;
        //创建数据
        ArrayList<View> views = new ArrayList<>();
        //循环创建View
        for (Announce announce : jobAnnounces) {
            // Each announcement gets its own inflated row, added in list order, so a marquee
            // position matches the jobAnnounces index that the click listener reads.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.job_marquee_item, null);
            TextView mTvMark = (TextView) inflate.findViewById(R.id.tv_mark);
            TextView mTvContent = (TextView) inflate.findViewById(R.id.tv_content);

            String name = announce.getName();
            // Finds the first closing bracket of either style, ] or 】; the opening and closing
            // styles need not match.
            Pattern p = Pattern.compile("[\\]\\】]");
            Matcher mc = p.matcher(name);
            // Example: in "[Notice]Fair opens" the first ] is at index 7, so the mark shows
            // "Notice" (indices 1 to 7) and the content shows "Fair opens" (from 8). A name with a
            // closing bracket but no leading bracket is shown whole with no mark.
            boolean isQuote = name.startsWith("[") || name.startsWith("【");
            if (mc.find() && isQuote) {
                mTvMark.setVisibility(View.VISIBLE);
                mTvMark.setText(name.substring(1, mc.start()));//括号第一个点，结束点为补字符点
                mTvContent.setText(name.substring(mc.start() + 1));//+1也是补字符所占的长度

            } else {
                mTvMark.setVisibility(View.GONE);
                mTvContent.setText(name);
            }
            views.add(inflate);
        }

        //设置监听
        mUPMarqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // An empty URL opens the announcement's content; otherwise the URL goes to the
                // jump helper.
                if (TextUtils.isEmpty(jobAnnounces.get(position).getUrl())) { //url为空 跳转到内容界面
                    PublicWebviewShowContentActivity.show(getActivity(), jobAnnounces.get(position).getContent());
                } else {
                    JumpToActivityHelper.jumpToActivity(getActivity(), jobAnnounces.get(position).getUrl(), false);
                }
            }
        });

        //设置数据
        mUPMarqueeView.setViews(views);
    }

    @Override
    public void setHotSearchKeyWord(final ArrayList<String> jobHotSearch) {
        // Old chips are removed first so a repeat call replaces the set instead of adding to it.
        mFlexboxLayout.removeAllViews();
        mJobHotSearch = jobHotSearch;
        // Restarting at 0 keeps the hint index inside the new list, which may be shorter than the
        // old one.
        mHotSearchIndex = 0;

        for (final String name : jobHotSearch) {
            mFlexboxLayout.addView(createNewFlexItemTextView(name));
        }

    }

    @Override
    public void setUpdateData() {
        // Redraws all rows from the adapter's current data without changing that data.
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA:
                // Rechecks on return from settings: if access is still denied a toast is shown,
                // and if granted the scanner opens.
                String[] deniedPermissions = PermissionsChecker.getDeniedPermissions(Manifest.permission.CAMERA);
                if (deniedPermissions.length > 0) {

                    ToastHelper.show("相机无法完成初始化,请正确授权");
                } else {
                    NewCaptureActivity.show(mContext);
                }

                break;
        }
    }

    /**
     * 动态处理标题栏背景透明度
     */
    public void handleTitleBarColorEvaluate() {

        // Fraction of the scrollable header height already passed; for example, a 600 px header, a
        // 150 px title bar and an offset of -300 give 300 / 450 ≈ 0.67.
        float fraction = Math.abs(mHeaderContainerTop) * 1.0f / (mHeaderContainer.getHeight() - mTitleBar.getHeight());

        // Clamped to 0..1 so the colour blend stays between the start and end colours.
        if (fraction < 0) fraction = 0;
        if (fraction > 1) fraction = 1;

        // isLong makes each crossing of 0.5 start a single animation: past halfway the box widens
        // once and the location and scan buttons hide.
        if (fraction > 0.5f && !isLong) {
            isLong = true;


            // Animates a scale factor from 1 to mJobSearchScale over 500 ms; each frame sets the
            // box width to scale × 240 dp.
            ValueAnimator searchWidthAnimator = ValueAnimator.ofFloat(1, mJobSearchScale).setDuration(500);
            searchWidthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            searchWidthAnimator.start();

            searchWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Returns early when mJobSearch is null, so such a frame changes nothing.
                    if (mJobSearch == null) return;
                    float scale = (float) animation.getAnimatedValue();
                    float width = scale * UIHelper.dpToPx(240);
                    ViewGroup.LayoutParams layoutParams = mJobSearch.getLayoutParams();
                    layoutParams.width = (int) width;
                    mJobSearch.setLayoutParams(layoutParams);
                }
            });

            mRvLoaction.setVisibility(View.INVISIBLE);
            mRvQrcode.setVisibility(View.INVISIBLE);

        }

        // At or below halfway, the box narrows from mJobSearchScale back to 1 and the side buttons
        // return.
        if (fraction <= 0.5 && isLong) {
            isLong = false;
            ValueAnimator searchWidthAnimator = ValueAnimator.ofFloat(mJobSearchScale, 1).setDuration(500);
            searchWidthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            searchWidthAnimator.start();

            searchWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (mJobSearch == null) return;

                    float scale = (float) animation.getAnimatedValue();
                    float width = scale * UIHelper.dpToPx(240);
                    ViewGroup.LayoutParams layoutParams = mJobSearch.getLayoutParams();
                    layoutParams.width = (int) width;
                    mJobSearch.setLayoutParams(layoutParams);
                }
            });
            mRvLoaction.setVisibility(View.VISIBLE);
            mRvQrcode.setVisibility(View.VISIBLE);
        }

        // Once fully scrolled the bar is solid primary colour; below that it blends from
        // transparent by fraction, so 0.67 gives a mostly primary bar.
        if (fraction >= 1) {
            mTitleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            mTitleBar.setBackgroundColor(ColorHelper.getNewColorByStartEndColor(mContext, fraction, R.color.transparent, R.color.colorPrimary));
        }
    }


    private TextView createNewFlexItemTextView(final String text) {
        // Builds one hot-keyword chip with rounded corners, a fixed size taken from dimens, and a
        // 5 dp bottom gap so wrapped rows stay apart.
        final RoundTextView flexItemTextView = new RoundTextView(getContext());
        flexItemTextView.setGravity(Gravity.CENTER);
        flexItemTextView.setText(text);
        flexItemTextView.setTextSize(11);

        flexItemTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));

        flexItemTextView.setTypeface(App.getTypeface());
        flexItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.show(text);
            }
        });
        flexItemTextView.getDelegate().setCornerRadius(3);
        flexItemTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_107),
                (int) getResources()
                        .getDimension(R.dimen.dp_26));
        layoutParams.setMargins(0, 0, 0, UIHelper.dpToPx(5));
        flexItemTextView.setLayoutParams(layoutParams);
        // On tap, sends the chip's text as search_keyword with is_search_job set to true.
        flexItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //======= 统计 ==========
                JAnalyticsInterface.onEvent(getContext(), new CountEvent("employee_hostpost"));
                StatService.onEvent(getContext(), "employee_hostpost", "热搜职位",1);
                Bundle bundle = new Bundle();
                bundle.putString("search_keyword", flexItemTextView.getText().toString());
                bundle.putBoolean("is_search_job", true);

                Intent firstIntent = new Intent(getActivity(),
                        JobSearchActivity.class);
                firstIntent.putExtras(bundle);
                Intent secondIntent = new Intent(getActivity(),
                        JobSearchDetailActivity.class);
                secondIntent.putExtras(bundle);
                // Starting both intents together places the search screen under the detail screen,
                // so going back from the results returns to search rather than to this list; both
                // intents carry the same bundle.
                Intent[] intents = {firstIntent, secondIntent};
                getActivity().startActivities(intents);
                // Slides the new screen in from the right while the current screen stays still.
                getActivity().overridePendingTransition(R.anim.anim_right_in,
                        R.anim.anim_stay);
            }
        });
        return flexItemTextView;
    }

}
