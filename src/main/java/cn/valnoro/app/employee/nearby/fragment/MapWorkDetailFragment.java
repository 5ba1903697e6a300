/*
 * Shows one job's location on an AMap map under two bottom sheets: a detail sheet that hosts a
 * child JobDetailFragment, and a route sheet that lists bus, ride or drive routes from the last
 * cached device location to the job. initArguments reads the JobInfo and embeds the child
 * fragment, and it must run before initWidget, which reads that job for the marker, the title and
 * the route end point. initWidget also builds the map, the start and end points, both sheets, the
 * tabs and the list adapters. initListener wires the buttons and the RouteSearch callbacks, which
 * draw overlays and fill the adapters. Back presses reach onTurnBack from the host activity and
 * undo route mode in steps, and the presenter pushes enterprise images and the job address back
 * through the contract methods.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.EnterPriseDetail;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.job.fragment.JobDetailFragment;
import cn.valnoro.app.employee.nearby.activity.BusDetailActivity;
import cn.valnoro.app.employee.nearby.activity.MapWorkDetailActivity;
import cn.valnoro.app.employee.nearby.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.employee.nearby.adapter.BusRouteAdapter;
import cn.valnoro.app.employee.nearby.adapter.DriverRouteAdapter;
import cn.valnoro.app.employee.nearby.adapter.RouteRideAdapter;
import cn.valnoro.app.employee.nearby.contract.MapWorkDetailContract;
import cn.valnoro.app.employee.nearby.map.AMapUtil;
import cn.valnoro.app.employee.nearby.map.CustomInfoWindowAdapter;
import cn.valnoro.app.employee.nearby.map.DrivingRouteOverlay;
import cn.valnoro.app.employee.nearby.map.RideRouteOverlay;
import cn.valnoro.app.employee.search.presenter.MapWorkDetailPresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.view.behavior.BottomSheetBehaviorGoogleMapsLike;
import cn.valnoro.app.widget.banner.EnterpriseBanner;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnTurnBackListener so the host activity can offer back presses here first, and the
 * contract view so the presenter can deliver enterprise and job detail data.
 */
public class MapWorkDetailFragment extends BasePresenterFragment<MapWorkDetailPresenter> implements OnTurnBackListener, MapWorkDetailContract.View {

    /**
     * The job being shown. It is set in initArguments, and its id, enterprise id, name and lat/lng
     * are read everywhere after that, so it must be non-null before initWidget.
     */
    private JobInfo mWorkInfo;

    /**
     * The bundle must hold a serializable JobInfo under "MAP_WORK_DETAIL". Without it,
     * initArguments gets null and fails when it reads the id.
     */
    public static MapWorkDetailFragment newInstance(Bundle bundle) {
        MapWorkDetailFragment fragment = new MapWorkDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.map_work_detail_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initTitleBar(View titleBar) {

    }

    /**
     * Besides reading the job, this embeds a JobDetailFragment for the same job id into the detail
     * container. commit() is asynchronous, so the child attaches on a later pass, not before this
     * method returns.
     */
    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A missing key yields null here, and the getId call below then throws a
        // NullPointerException.
        mWorkInfo = (JobInfo) arguments.getSerializable("MAP_WORK_DETAIL");
        Bundle bundle = new Bundle();
        bundle.putString("job_detail_id", mWorkInfo.getId());
        bundle.putBoolean("job_detail_is_hide", true);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        mJobDetailFragment = JobDetailFragment.newInstance(bundle);
        fragmentTransaction.replace(R.id.map_work_detail_container, mJobDetailFragment);
        fragmentTransaction.commit();
    }

    /**
     * These fields are filled by ButterKnife when the fragment's view is bound. initWidget and
     * everything after it rely on them being non-null.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitlebar;
    @BindView(R.id.nearby_map)
    TextureMapView mAMapView;
    @BindView(R.id.enterprise_album)
    EnterpriseBanner mEnterpriseBanner;
    @BindView(R.id.nestedscroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tab_nav)
    TabLayout mTabLayout;
    @BindView(R.id.nestedscroll2)
    RecyclerView mNestedRecyclerView;
    @BindView(R.id.relocation)
    ImageView mLocation;
    @BindView(R.id.route_title_container)
    RelativeLayout mRouteTitleContainer;
    @BindView(R.id.rv_bus)
    RecyclerView mBusRecyclerView;
    @BindView(R.id.route_all_container)
    LinearLayout mRouteAllContainer;
    @BindView(R.id.route_paining_back)
    ImageView mRoutePainingBack;
    @BindView(R.id.ll_from)
    LinearLayout mllFrom;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_reach)
    TextView mTvReach;
    @BindView(R.id.work_detail_titlebar)
    TitleBar mShadowTitleBar;
    @BindView(R.id.shadowTopContainer)
    FrameLayout mShadowTopContainer;
    @BindView(R.id.shadowTopContainer2)
    FrameLayout mShadowTopContainer2;
    @BindView(R.id.map_work_detail_container)
    FrameLayout mMapWorkDetailContainer;
    @BindView(R.id.title_bar_container)
    TitleBarContainer mWorkDetailTitleBar2;
    @BindView(R.id.coordinatorcontainer)
    CoordinatorLayout mCoordinatorContainer;
    @BindView(R.id.go_route_paining)
    ImageView mGoRoutePaining;

    /**
     * Used only in initWidget to read the cached fix and then destroyed at once, so no live
     * location request is ever made.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Created in initWidget and given its listener in initListener. Every search result comes back
     * through that listener.
     */
    private RouteSearch mRouteSearch;

    private RelativeLayout mBottomHeaderContainer;
    RelativeLayout mBottomHeaderContainer2;

    /**
     * Guards the one-time sheet sizing in the runnable posted from initWidget.
     */
    private boolean isSetBottomSheetHeight;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mShadowTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mShadowTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setTitle(mWorkInfo.getEnterpriseName());
        // The marker icon is rendered from an ImageView. It must exist before addCenterMarker runs
        // below, since the marker options read successDescripter.
        ImageView markerView = new ImageView(getContext());
        markerView.setImageResource(R.mipmap.b_poi_hl);
        successDescripter = BitmapDescriptorFactory.fromView(markerView);

        // The map view needs onCreate before getMap. It is paired with the onResume, onPause,
        // onSaveInstanceState and onDestroy forwards further down.
        mAMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mAMapView.getMap();
        }
        // Moves the screen point that the camera target maps to: horizontally centred and a third
        // of the way down. On a 1080x1920 screen that is (540, 640), which keeps the job marker in
        // the upper part of the view.
        mAMap.setPointToCenter(UIHelper.getScreenWidth() / 2, UIHelper.getScreenHeight() / 3);
        // Zoom is limited to 10..21, so the zoom of 18 used for every reset of the job view falls
        // inside that range.
        mAMap.setMaxZoomLevel(21);
        mAMap.setMinZoomLevel(10);
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(getContext()));
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);

        // Clears the map, places the job marker and snaps the camera to it at zoom 18 with a 30
        // degree tilt.
        addCenterMarker();

        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // Only the cached last-known location is read. With none, mStartPoint stays null and every
        // route search stops at the "locating" toast.
        AMapLocation location = locationClient.getLastKnownLocation();
        locationClient.onDestroy();
        //没有缓存的定位时起点保持为空
        if (location != null) {
            mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // The city is replaced only when the cached fix names one. Otherwise the fixed default
            // in mCurrentCityName stays, and it is the city sent with bus queries.
            if (!TextUtils.isEmpty(location.getCity())) {
                mCurrentCityName = location.getCity();
            }
        }
        mEndPoint = new LatLonPoint(mWorkInfo.getLat(), mWorkInfo.getLng());

        // The code runs after layout, so the container and title heights are real values instead
        // of 0. For example, a 1700 px container with a 150 px title bar gives the detail sheet
        // 1550 px, and a 200 px route title gives the route list 1700 - 100 = 1600 px.
        mNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (!isSetBottomSheetHeight) {
                    //设置底部sheet的高度
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                    params.height = mCoordinatorContainer.getHeight() - mWorkDetailTitleBar2.getHeight();
                    mNestedScrollView.setLayoutParams(params);
                    CoordinatorLayout.LayoutParams params2 = (CoordinatorLayout.LayoutParams) mNestedRecyclerView.getLayoutParams();
                    params2.height = mCoordinatorContainer.getHeight() - mRouteTitleContainer.getHeight() / 2;
                    mNestedRecyclerView.setLayoutParams(params2);
                    //防止重复设置
                    isSetBottomSheetHeight = true;
                }
            }
        });

        // The detail sheet uses a behavior with an extra anchor-point state between collapsed and
        // expanded. The callback keeps the camera, the shadow overlays and the route button in
        // step with it.
        mMapBottomSheetBehavior = BottomSheetBehaviorGoogleMapsLike.from(mNestedScrollView);
        mMapBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehaviorGoogleMapsLike.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehaviorGoogleMapsLike.STATE_DRAGGING:
                        Log.d("bottomsheet-", "STATE_DRAGGING");
                        break;
                    case BottomSheetBehaviorGoogleMapsLike.STATE_EXPANDED:
                        Log.d("bottomsheet-", "STATE_EXPANDED");
                        // Fully expanded hides the route button by making it transparent. It stays
                        // visible and clickable.
                        mGoRoutePaining.setAlpha(0);
                        break;
                    case BottomSheetBehaviorGoogleMapsLike.STATE_COLLAPSED:
                        Log.d("bottomsheet-", "STATE_COLLAPSED");
                        // On collapse the camera animates back to the job over 200 ms. Only the
                        // top shadow is shown.
                        mDetailSheetState = BottomSheetBehaviorGoogleMapsLike.STATE_COLLAPSED;
                        // isCollapsed makes the camera reset run only on a change from the anchor
                        // point to collapsed. Repeated collapsed callbacks, including the one from
                        // setState(STATE_COLLAPSED) at start, do not animate again.
                        if (!isCollapsed) {
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mWorkInfo.getLat(), mWorkInfo.getLng()), 18.0f, 30.0f, 0.0f));
                            mAMap.animateCamera(cameraUpdate, 200, null);
                        }
                        isCollapsed = true;
                        mShadowTopContainer.setVisibility(View.VISIBLE);
                        mShadowTopContainer2.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehaviorGoogleMapsLike.STATE_HIDDEN:
                        Log.d("bottomsheet-", "STATE_HIDDEN");
                        break;
                    // Going from collapsed to anchor snaps the camera to the job without
                    // animation, then scrolls the view a third of the screen height in y.
                    // isCollapsed makes this happen once per change, not on repeated anchor
                    // callbacks.
                    case BottomSheetBehaviorGoogleMapsLike.STATE_ANCHOR_POINT:
                        mDetailSheetState = BottomSheetBehaviorGoogleMapsLike.STATE_ANCHOR_POINT;
                        if (isCollapsed) {
                            isCollapsed = false;
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mWorkInfo.getLat(), mWorkInfo.getLng()), 18.0f, 30f, 0.0f));
                            mAMap.moveCamera(cameraUpdate);
                            mAMap.moveCamera(CameraUpdateFactory.scrollBy(0, UIHelper.getScreenHeight() / 3));
                        }
                        mShadowTopContainer.setVisibility(View.GONE);
                        mShadowTopContainer2.setVisibility(View.VISIBLE);
                        mGoRoutePaining.setAlpha(1);
                        Log.d("bottomsheet-", "STATE_ANCHOR_POINT");
                        break;
                    default:
                        Log.d("bottomsheet-", "STATE_SETTLING");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //1.平移一个titlebar的高度
                //根据sheet的位置计算titlebar的位置
                float top = bottomSheet.getTop() < mRouteTitleContainer.getHeight() * 2 ? bottomSheet.getTop() : mRouteTitleContainer.getHeight() * 2;
                if (top <= mWorkDetailTitleBar2.getHeight() * 2) {
                    //显示并平移titlebar
                    mWorkDetailTitleBar2.setVisibility(View.VISIBLE);
                    mWorkDetailTitleBar2.setTranslationY(mWorkDetailTitleBar2.getHeight() - top);

                    float moveFraction = (top - mWorkDetailTitleBar2.getHeight()) / mWorkDetailTitleBar2.getHeight();
                    //设置路线按钮的透明度
                    if (moveFraction == 0) {
                        mGoRoutePaining.setVisibility(View.GONE);
                    } else {
                        mGoRoutePaining.setAlpha(moveFraction);
                        mGoRoutePaining.setVisibility(View.VISIBLE);

                    }
                } else {
                    //隐藏
                    mWorkDetailTitleBar2.setVisibility(View.GONE);
                }
            }
        });
        // Starts the detail sheet in the collapsed state. isCollapsed is already true, so no
        // camera animation runs.
        mMapBottomSheetBehavior.setState(BottomSheetBehaviorGoogleMapsLike.STATE_COLLAPSED);
        //初始化路线
        mBottomSheetBehavior = BottomSheetBehavior.from(mNestedRecyclerView);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Logger.e(String.valueOf(newState));
                // Only the expanded and collapsed states are recorded. The header click handlers
                // and onTurnBack read mRouteSheetState to decide which way to move the sheet.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mRouteSheetState = BottomSheetBehavior.STATE_EXPANDED;
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mRouteSheetState = BottomSheetBehavior.STATE_COLLAPSED;
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                Logger.e("slideOffset" + slideOffset);
                Logger.e("Top" + bottomSheet.getTop());
                Logger.e("Height" + mRouteTitleContainer.getHeight());

                // top is capped at 1.5 times the route title height, so the check below always
                // passes. The title moves up by the amount the sheet sits above that cap. Example
                // with a 200 px title: top 100 gives translationY -(300 - 100) = -200, and top 300
                // or more gives 0.
                float top = bottomSheet.getTop() < mRouteTitleContainer.getHeight() * 1.5f ? bottomSheet.getTop() : mRouteTitleContainer.getHeight() * 1.5f;

                if (top <= mRouteTitleContainer.getHeight() * 1.5f) {
                    mRouteTitleContainer.setTranslationY(-(mRouteTitleContainer.getHeight() * 1.5f - top));
                }
            }
        });
        // The route sheet peeks 68 dp and starts collapsed, matching the initial
        // mRouteSheetState.
        mBottomSheetBehavior.setPeekHeight(UIHelper.dpToPx(68));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // route_arrays must have at least three entries. Tab position 0 is bus, 1 is ride and 2 is
        // drive. The first tab is selected automatically when it is added, before the listener
        // exists, so no search starts at setup.
        String[] routeArrays = getResources().getStringArray(R.array.route_arrays);
        mTabLayout.addTab(mTabLayout.newTab().setText(routeArrays[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(routeArrays[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(routeArrays[2]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        searchRouteResult(ROUTE_TYPE_BUS, RouteSearch.BusDefault);
                        break;
                    case 1:
                        searchRouteResult(ROUTE_TYPE_RIDE, RouteSearch.RidingDefault);
                        break;
                    case 2:
                        searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DRIVING_SINGLE_DEFAULT);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //初始化路线
        mBusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The bus adapter starts with no data and shows the empty layout, which is attached to the
        // RecyclerView's parent, until a bus search returns paths.
        mBusRouteAdapter = new BusRouteAdapter(getContext(), null);
        mBusRouteAdapter.setEmptyView(R.layout.map_work_bus_empty_view, (ViewGroup) mBusRecyclerView.getParent());
        mBusRecyclerView.setAdapter(mBusRouteAdapter);
        // Items exist only after a successful bus search has stored mBusRouteResult. The detail
        // screen gets the tapped path, the whole result and the start point.
        mBusRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusPath busPath = (BusPath) adapter.getData().get(position);
                BusDetailActivity.show(getActivity(), busPath, mBusRouteResult, mStartPoint);
            }
        });

        mRouteSearch = new RouteSearch(getContext());

        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated without attaching it, because the ride adapter adds it as a
        // header view later. Its three text views are filled by each ride result.
        mRideHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.route_ride_title, mNestedRecyclerView, false);
        mRideDistance = ButterKnife.findById(mRideHeaderView, R.id.ride_distance);
        mRideTime = ButterKnife.findById(mRideHeaderView, R.id.ride_time);
        mRideCrossingNum = ButterKnife.findById(mRideHeaderView, R.id.ride_crossing_num);
        mRideHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the route sheet. mRouteSheetState changes only on expanded or
                // collapsed, so during settling it still holds the last of those two.
                if (mRouteSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        // The drive header works the same way as the ride header, with an extra text view for the
        // estimated taxi fare. Both headers toggle the route sheet when tapped.
        mDriveHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.route_drive_title, mNestedRecyclerView, false);
        mDriveTime = ButterKnife.findById(mDriveHeaderView, R.id.drive_time);
        mDriveDistance = ButterKnife.findById(mDriveHeaderView, R.id.drive_distance);
        mDriveCrossingNum = ButterKnife.findById(mDriveHeaderView, R.id.drive_crossing_num);
        mDriveTaxiPay = ButterKnife.findById(mDriveHeaderView, R.id.taxi_pay);
        mDriveHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRouteSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((MapWorkDetailActivity) mContext).addOnTurnBackListener(this);
        mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the job with the same zoom and tilt as addCenterMarker, using the
                // map's default animation duration.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mWorkInfo.getLat(), mWorkInfo.getLng()), 18.0f, 30.0f, 0.0f));
                mAMap.animateCamera(cameraUpdate);
            }
        });

        mGoRoutePaining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把定位点设置到中间位置
                mAMap.setPointToCenter(UIHelper.getScreenWidth() / 2, (UIHelper.getScreenHeight() - mRouteTitleContainer.getHeight()) / 2 + mRouteTitleContainer.getHeight());
                // Enters route mode: the route views are shown, and the detail sheet, banner and
                // route button are hidden. INVISIBLE keeps their layout space.
                mRouteAllContainer.setVisibility(View.VISIBLE);
                mNestedRecyclerView.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.INVISIBLE);
                mEnterpriseBanner.setVisibility(View.INVISIBLE);
                mGoRoutePaining.setVisibility(View.INVISIBLE);
                // If tab 0 is already selected, TabLayout reports a reselection, not
                // onTabSelected. The bus search is therefore started explicitly on the next line.
                mTabLayout.getTabAt(0).select();
                searchRouteResult(ROUTE_TYPE_BUS, RouteSearch.BusDefault);
                // The bus list slides up from its own height to 0, and the route title drops from
                // twice its height above. Both fade from 0.6 to 1 over 500 ms, which reverses the
                // exit animation in onTurnBack.
                PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", mBusRecyclerView.getHeight(), 0);
                PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.6f, 1);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mBusRecyclerView, translationY, alpha);
                animator.setDuration(500);
                animator.start();
                PropertyValuesHolder translationY1 = PropertyValuesHolder.ofFloat("translationY", -mRouteTitleContainer.getHeight() * 2, 0);
                PropertyValuesHolder alpha1 = PropertyValuesHolder.ofFloat("alpha", 0.6f, 1);
                ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(mRouteTitleContainer, translationY1, alpha1);
                animator1.setDuration(500);
                animator1.start();
                // Fetches the job detail so setJobDetailData can fill the destination field of the
                // route title.
                mPresenter.getJobDetailData(mWorkInfo.getId());
            }
        });

        mllFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the start-point search screen with this fragment passed as the caller.
                RoutePlaningSearchActivity.show(MapWorkDetailFragment.this);
            }
        });

        mRoutePainingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow uses the same stepwise undo as the hardware back press.
                onTurnBack();
            }
        });
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                // Per the existing comment, 1000 is the success code. Any other code is logged and
                // the empty layout is shown.
                if (i == 1000) {//成功的结果
                    if (busRouteResult != null && busRouteResult.getPaths() != null) {//结果集不能为空
                        if (busRouteResult.getPaths().size() > 0) {
                            // The result is kept so that a tapped bus item can pass it to the
                            // detail screen.
                            mBusRouteResult = busRouteResult;
                            if (mBusRouteAdapter == null) {
                                mBusRouteAdapter = new BusRouteAdapter(getContext(), null);
                            }
                            mBusRouteAdapter.getData().clear();//清空数据
                            mBusRouteAdapter.setNewData(busRouteResult.getPaths());

                        } else {
                            // A successful search with zero paths swaps in an empty list so that
                            // old routes disappear and the empty layout shows.
                            mBusRouteAdapter.setNewData(new ArrayList<BusPath>());
                            mBusRouteAdapter.setEmptyView(R.layout.map_work_bus_empty_view, (ViewGroup) mBusRecyclerView.getParent());
                        }
                    } else {//没返回数据的情况下需要加载空布局
                        mBusRouteAdapter.setEmptyView(R.layout.map_work_bus_empty_view, (ViewGroup) mBusRecyclerView.getParent());
                    }
                } else {
                    Logger.e(String.valueOf(i));
                    mBusRouteAdapter.setEmptyView(R.layout.map_work_bus_empty_view, (ViewGroup) mBusRecyclerView.getParent());
                }
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int i) {
                // Clearing the map also removes the job marker, and addCenterMarker puts it back
                // only when route mode ends. Bus results do not clear the map.
                mAMap.clear();
                mBusRecyclerView.setVisibility(View.GONE);
                mNestedRecyclerView.setVisibility(View.VISIBLE);
                if (i == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mDriveRouteResult = result;
                            // Only the first returned path is drawn and listed.
                            final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    mContext, mAMap, drivePath,
                                    mDriveRouteResult.getStartPos(),
                                    mDriveRouteResult.getTargetPos(), null);
                            drivingRouteOverlay.setNodeIconVisibility(true);//设置节点marker是否显示
                            drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                            // removeFromMap before addToMap avoids doubled lines if the overlay
                            // already had items. zoomToSpan then fits the camera to the route.
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                            String des = AMapUtil.getFriendlyLength((int) drivePath.getDistance());
                            mDriveDistance.setText(String.format("驾车距离共%s", des));
                            int dur = (int) drivePath.getDuration();
                            String time = AMapUtil.getFriendlyTime(dur);
                            mDriveTime.setText(time);
                            // The crossing count shown is simply the number of steps in the path.
                            mDriveCrossingNum.setText(String.format("共经过%s个路口", String.valueOf(drivePath.getSteps().size())));
                            // The taxi cost is truncated by the int cast, for example 23.8 is
                            // shown as 23.
                            mDriveTaxiPay.setText("打车约" + (int) mDriveRouteResult.getTaxiCost() + "元");
                            //首尾各加一个空步骤
                            List<DriveStep> steps = drivePath.getSteps();
                            // The list gets steps + 2 rows, for example 5 steps give 7 rows. The
                            // raw List type lets blank and real steps be mixed without generics.
                            List stepList = new ArrayList<>();
                            stepList.add(new DriveStep());
                            for (DriveStep step : steps) {
                                stepList.add(step);
                            }
                            stepList.add(new DriveStep());
                            // The adapter and its header are created once and reused. setAdapter
                            // runs every time, because a ride result or showNoRoute may have
                            // replaced the adapter in the meantime.
                            if (mDriverRouteAdapter == null) {
                                mDriverRouteAdapter = new DriverRouteAdapter(getContext(), null);
                                mDriverRouteAdapter.addHeaderView(mDriveHeaderView);
                            }
                            mNestedRecyclerView.setAdapter(mDriverRouteAdapter);
                            mDriverRouteAdapter.getData().clear();
                            mDriverRouteAdapter.addData(stepList);
                        } else {
                            showNoRoute();
                        }
                    } else {
                        showNoRoute();
                    }
                } else {
                    showNoRoute();
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int i) {
                // The ride callback draws the first path the same way as the drive callback.
                // Visibility was already switched in searchRouteResult.
                mAMap.clear();
                if (i == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mRideRouteResult = result;
                            final RidePath ridePath = mRideRouteResult.getPaths().get(0);
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(getContext(), mAMap, ridePath, mRideRouteResult.getStartPos(), mRideRouteResult.getTargetPos());
                            rideRouteOverlay.removeFromMap();
                            rideRouteOverlay.addToMap();
                            rideRouteOverlay.zoomToSpan();
                            String des = AMapUtil.getFriendlyLength((int) ridePath.getDistance());
                            mRideDistance.setText(String.format("骑行距离共%s", des));
                            int dur = (int) ridePath.getDuration();
                            String time = AMapUtil.getFriendlyTime(dur);
                            mRideTime.setText(time);
                            mRideCrossingNum.setText(String.format("共经过%s个路口", String.valueOf(ridePath.getSteps().size())));

                            List<RideStep> steps = ridePath.getSteps();
                            List stepList = new ArrayList<>();
                            stepList.add(new RideStep());
                            for (RideStep step : steps) {
                                stepList.add(step);
                            }
                            stepList.add(new RideStep());
                            if (mRouteRideAdapter == null) {
                                mRouteRideAdapter = new RouteRideAdapter(getContext(), null);
                                mRouteRideAdapter.addHeaderView(mRideHeaderView);
                            }
                            mNestedRecyclerView.setAdapter(mRouteRideAdapter);
                            mRouteRideAdapter.getData().clear();
                            mRouteRideAdapter.addData(stepList);
                        } else {
                            showNoRoute();
                        }
                    } else {
                        showNoRoute();
                    }
                } else {
                    showNoRoute();
                }
            }

            // No walk query is issued from this fragment, so this callback has nothing to handle.
            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
    }

    /**
     * routeType must be one of the ROUTE_TYPE constants, and any other value does nothing. mode is
     * passed unchanged to the query. The list views switch before the asynchronous call, so the
     * right list is visible while the result is pending.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null) {
            ToastHelper.show(mContext, "定位中,扫后再试");
            return;
        }
        if (mEndPoint == null) {
            ToastHelper.show(mContext, "终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_RIDE) {// 骑行路径规划
            mBusRecyclerView.setVisibility(View.GONE);
            mNestedRecyclerView.setVisibility(View.VISIBLE);
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        } else if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            mBusRecyclerView.setVisibility(View.GONE);
            mNestedRecyclerView.setVisibility(View.VISIBLE);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (routeType == ROUTE_TYPE_BUS) {// 公交路径规划
            mNestedRecyclerView.setVisibility(View.GONE);
            mBusRecyclerView.setVisibility(View.VISIBLE);
            // A bus query also needs a city, here the cached fix's city or the default. The 0
            // excludes night buses.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, mCurrentCityName, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
    }

    @Override
    public void onStop() {
        // Turns off the my-location layer before the base class stops.
        mAMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        super.onStop();
    }

    //起点：最近一次定位的位置
    private LatLonPoint mStartPoint;
    //终点：职位所在位置
    private LatLonPoint mEndPoint;

    /**
     * Taken from the map view once in initWidget. It is shared by the camera moves, the overlays
     * and the marker code.
     */
    private AMap mAMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private Marker mCenterMarker;

    private BottomSheetBehaviorGoogleMapsLike<NestedScrollView> mMapBottomSheetBehavior;
    private BottomSheetBehavior<RecyclerView> mBottomSheetBehavior;
    /**
     * Starts as collapsed to match the route sheet's initial setState. It changes only when the
     * sheet callback reports expanded or collapsed.
     */
    private int mRouteSheetState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Starts as true to match the detail sheet's initial collapsed state, so the first
     * anchor-point change runs the camera shift.
     */
    private boolean isCollapsed = true;
    private int mDetailSheetState;
    /**
     * Fallback city for bus queries when the cached location has no city name.
     */
    private String mCurrentCityName = "汕头";

    private BusRouteAdapter mBusRouteAdapter;

    private BusRouteResult mBusRouteResult;

    /**
     * Route types are compared with == in searchRouteResult, so they only need to be distinct.
     */
    private final int ROUTE_TYPE_BUS = 1;

    private final int ROUTE_TYPE_DRIVE = 2;

    private final int ROUTE_TYPE_RIDE = 4;

    private RideRouteResult mRideRouteResult;
    private DriveRouteResult mDriveRouteResult;
    private BitmapDescriptor successDescripter;

    private RouteRideAdapter mRouteRideAdapter;
    private View mRideHeaderView;
    private TextView mRideDistance;
    private TextView mRideTime;
    private TextView mRideCrossingNum;
    private TextView mDriveTime;
    private TextView mDriveDistance;
    private TextView mDriveCrossingNum;
    private TextView mDriveTaxiPay;
    private View mDriveHeaderView;
    private DriverRouteAdapter mDriverRouteAdapter;
    private JobDetailFragment mJobDetailFragment;

    /**
     * Clearing first removes any route overlays as well as an old marker, so the map ends with one
     * job marker. It is called at setup and when route mode is left.
     */
    private void addCenterMarker() {
        mAMap.clear();
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(mWorkInfo.getLat(), mWorkInfo.getLng()))
                .icon(successDescripter);
        mCenterMarker = mAMap.addMarker(markerOptions);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mWorkInfo.getLat(), mWorkInfo.getLng()), 18.0f, 30.0f, 0.0f));
        mAMap.moveCamera(cameraUpdate);
    }

    /**
     * Detaching the adapter removes both the old steps and the header, so stale route figures are
     * not left visible with the toast.
     */
    private void showNoRoute() {
        mNestedRecyclerView.setAdapter(null);
        ToastHelper.show("没有数据");
    }

    /**
     * The map view and banner follow the fragment lifecycle: resume and pause forward to them, and
     * the banner's scrolling is paused while off screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAMapView.onResume();
        mEnterpriseBanner.goOnScroll();
    }


    @Override
    public void onPause() {
        super.onPause();
        mAMapView.onPause();
        mEnterpriseBanner.pauseScroll();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle that is later handed back to it
        // through onCreate.
        mAMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the base class's onDestroy runs.
        mAMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initInjector() {
        // Injects dependencies through the employee fragment component. mPresenter is used from
        // initData onward.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Asks for the enterprise details. The images come back through setEnterPriseDetailData.
        mPresenter.getEnterPriseDetailData(mWorkInfo.getEnterpriseId());
    }

    /**
     * Returns true when the press was used here, and false to let the host handle it. In route
     * mode with the sheet expanded, the first press collapses the sheet, the second leaves route
     * mode, and a third returns false.
     */
    @Override
    public boolean onTurnBack() {
        if (mRouteSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        if (mRouteAllContainer.getVisibility() == View.VISIBLE) {
            mNestedRecyclerView.setVisibility(View.INVISIBLE);
            mNestedRecyclerView.setVisibility(View.INVISIBLE);
            // Restores the centre point set in initWidget for the job view.
            mAMap.setPointToCenter(UIHelper.getScreenWidth() / 2, UIHelper.getScreenHeight() / 3);
            // Reverses the entry animation: the list slides down and fades out over 500 ms. Only
            // when it finishes are the detail views shown again, so they do not appear under a
            // moving list.
            PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, mBusRecyclerView.getHeight());
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mBusRecyclerView, translationY, alpha);
            animator.setDuration(500);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mRouteAllContainer.setVisibility(View.INVISIBLE);
                    mNestedScrollView.setVisibility(View.VISIBLE);
                    mEnterpriseBanner.setVisibility(View.VISIBLE);
                    mGoRoutePaining.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
            PropertyValuesHolder translationY1 = PropertyValuesHolder.ofFloat("translationY", 0, -mRouteTitleContainer.getHeight() * 2);
            PropertyValuesHolder alpha1 = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(mRouteTitleContainer, translationY1, alpha1);
            animator1.setDuration(500);
            animator1.start();
            // Runs at once instead of after the animation. The route overlay is cleared and the
            // job marker returns while the views are still sliding out.
            addCenterMarker();
            return true;
        } else
            return false;
    }

    @Override
    public void setEnterPriseDetailData(EnterPriseDetail data) {
        // With an empty image list the banner is left untouched and does not start scrolling.
        if (!data.getImages().isEmpty())
            mEnterpriseBanner.setSource(data.getImages()).startScroll();
    }

    @Override
    public void setJobDetailData(JobDetail jobDetail) {
        // Fills the destination field of the route title with the job's work address.
        mTvReach.setText(jobDetail.getWorkAddress());
    }
}
