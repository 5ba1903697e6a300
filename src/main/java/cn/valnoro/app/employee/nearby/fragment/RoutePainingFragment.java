/*
 * Plans bus, riding and driving routes on an AMap map, from the device's location to a work
 * address given in the fragment arguments. initArguments converts the address's Baidu coordinates
 * into AMap's system. initWidget builds the map, the three route tabs, the bus list and the
 * bottom-sheet step list with its headers. initData finds a start point, from the last known fix
 * or by starting the location client, and asks for a bus route. Tab clicks call searchRouteResult,
 * which sends an asynchronous query through mRouteSearch (created in initListener); the search
 * listener then draws the first path and fills the matching list.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.employee.nearby.activity.BusDetailActivity;
import cn.valnoro.app.employee.nearby.adapter.BusRouteAdapter;
import cn.valnoro.app.employee.nearby.adapter.DriverRouteAdapter;
import cn.valnoro.app.employee.nearby.adapter.RouteRideAdapter;
import cn.valnoro.app.employee.nearby.map.AMapUtil;
import cn.valnoro.app.employee.nearby.map.DrivingRouteOverlay;
import cn.valnoro.app.employee.nearby.map.RideRouteOverlay;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的路线规划
 */
public class RoutePainingFragment extends BasePresenterFragment {

    /**
     * Parent of the bottom sheet; its measured height sets the sheet's height once layout is done.
     */
    @BindView(R.id.coordinatorcontainer)
    CoordinatorLayout mCoordinatorContainer;

    @BindView(R.id.nearby_map)
    TextureMapView mAMapView;
    @BindView(R.id.relocation)
    ImageView mReloacation;
    @BindView(R.id.nestedscroll)
    RecyclerView mNestedRecyclerView;

    @BindView(R.id.tab_nav)
    TabLayout mTabLayout;

    @BindView(R.id.ib_navigation_back)
    ImageView mIbNavigationBack;
    @BindView(R.id.title_bar_container)
    RelativeLayout mTitleContainer;
    @BindView(R.id.rv_bus)
    RecyclerView mBusRecyclerView;
    @BindView(R.id.destination_address)
    TextView mDestination_address;

    private AMap mAMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private BusRouteResult mBusRouteResult;
    private DriveRouteResult mDriveRouteResult;
    private RideRouteResult mRideRouteResult;
    private String mCurrentCityName = "汕头";
    /**
     * Route type codes passed to searchRouteResult. They are not tab positions: tabs 0, 1 and 2
     * map to bus (1), ride (4) and drive (2).
     */
    private final int ROUTE_TYPE_BUS = 1;
    private final int ROUTE_TYPE_DRIVE = 2;
    private final int ROUTE_TYPE_RIDE = 4;

    /**
     * Drives the step list sliding over the map; its slide callback also moves the title bar.
     */
    private BottomSheetBehavior<RecyclerView> mMapBottomSheetBehavior;

    /**
     * Raw coordinate strings from the arguments, read in initArguments before conversion into lat
     * and lng.
     */
    private String mapLat; //地址Lat
    private String mapLng; //地址Lng
    private String mWorkaddress; //工作地址
    /**
     * Converted AMap coordinates of the work address, used to build mEndPoint in initData.
     */
    private Double lat;
    private Double lng;
    /**
     * Stays null until a last known location or a successful fix arrives; searchRouteResult sends
     * no query while it is null.
     */
    private LatLonPoint mStartPoint;// 出发点
    private LatLonPoint mEndPoint; // 目的地
    /**
     * One instance serves all three query types, and its single listener receives every result.
     */
    private RouteSearch mRouteSearch;
    /**
     * Header views are inflated once in initWidget and attached to their adapters when those
     * adapters are first created.
     */
    private View mDriveHeaderView;
    private TextView mDriveTime;
    private TextView mDriveDistance;
    private TextView mDriveCrossingNum;
    private TextView mDriveTaxiPay;
    /**
     * Created on the first successful result of their kind and then reused, so each header is
     * added only once.
     */
    private DriverRouteAdapter mDriverRouteAdapter;
    private RouteRideAdapter mRouteRideAdapter;
    private View mRideHeaderView;
    private TextView mRideTime;
    private TextView mRideCrossingNum;
    private TextView mRideDistance;
    /**
     * Starts with no data and is filled only by onBusRouteSearched.
     */
    private BusRouteAdapter mBusRouteAdapter;

    /**
     * The bundle is read in initArguments under the string keys MAP_WORK_LAT, MAP_WORK_LNG and
     * MAP_WORK_ADDRESS.
     */
    public static RoutePainingFragment newInstance(Bundle bundle) {
        RoutePainingFragment fragment = new RoutePainingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mapLat = bundle.getString("MAP_WORK_LAT");
        mapLng = bundle.getString("MAP_WORK_LNG");
        mWorkaddress = bundle.getString("MAP_WORK_ADDRESS");
        // If both coordinates are absent, the user sees a toast and both fall back to "0", so the
        // parsing below still gets numbers.
        if (mapLat == null && mapLng == null) {
            ToastHelper.show("地址为空");
            mapLat = "0";
            mapLng = "0";
        }
        // Treats the stored point as Baidu coordinates and converts it to AMap's system, so the
        // end point lines up with AMap routing and tiles.
        CoordinateConverter converter = new CoordinateConverter(getContext());
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(new LatLng(Double.valueOf(mapLat), Double.valueOf(mapLng)));
        LatLng desLatLng = converter.convert();
        lat = desLatLng.latitude;
        lng = desLatLng.longitude;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The TextureMapView has to receive onCreate with the saved state before its map is used;
        // the later lifecycle callbacks forward the rest.
        mAMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mAMapView.getMap();
        }
        // Zoom is limited to levels 10 through 21.
        mAMap.setMaxZoomLevel(21);
        mAMap.setMinZoomLevel(10);
        mAMap.setMyLocationEnabled(true);

        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomPosition(1);
        // The built-in locate button and zoom controls are hidden; the relocation image restarts
        // locating instead.
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);

        //自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));

        //set array
        String[] routes = getResources().getStringArray(R.array.route_arrays);
        // Tab order must match the position switch in onTabSelected: 0 bus, 1 ride, 2 drive.
        mTabLayout.addTab(mTabLayout.newTab().setText(routes[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(routes[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(routes[2]));

        //动态铺满全屏
        mNestedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the container height is known. The sheet is
                // made the container height minus 44dp; for example, a 1920px container at 3x
                // density gives 1920 - 132 = 1788px. The flag limits the resize to one run.
                if (!isSetBottomSheetHeight) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mNestedRecyclerView.getLayoutParams();
                    //得到最大的高度
                    int height = mCoordinatorContainer.getHeight();
                    layoutParams.height = height - UIHelper.dpToPx(44);
                    mNestedRecyclerView.setLayoutParams(layoutParams);
                    isSetBottomSheetHeight = true;
                }
            }
        });
        // This single RecyclerView shows the drive or ride steps, depending on which adapter the
        // last result attached.
        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Inflated against the list for its layout params but not attached; it becomes the ride
        // adapter's header.
        mRideHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.route_ride_title, mNestedRecyclerView, false);
        mRideDistance = ButterKnife.findById(mRideHeaderView, R.id.ride_distance);
        mRideTime = ButterKnife.findById(mRideHeaderView, R.id.ride_time);
        mRideCrossingNum = ButterKnife.findById(mRideHeaderView, R.id.ride_crossing_num);

        //Address_Driver_RouteResult
        mDriveHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.route_drive_title, mNestedRecyclerView, false);
        mDriveTime = ButterKnife.findById(mDriveHeaderView, R.id.drive_time);
        mDriveDistance = ButterKnife.findById(mDriveHeaderView, R.id.drive_distance);
        mDriveCrossingNum = ButterKnife.findById(mDriveHeaderView, R.id.drive_crossing_num);
        mDriveTaxiPay = ButterKnife.findById(mDriveHeaderView, R.id.taxi_pay);

        //动态铺满全屏
        mNestedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Shares isSetBottomSheetHeight with the runnable above, so whichever runs first
                // resizes the sheet and the other does nothing.
                if (!isSetBottomSheetHeight) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mNestedRecyclerView.getLayoutParams();
                    //得到最大的高度
                    int height = mCoordinatorContainer.getHeight();
                    layoutParams.height = height - UIHelper.dpToPx(44);
                    mNestedRecyclerView.setLayoutParams(layoutParams);
                    isSetBottomSheetHeight = true;
                }
            }
        });

        //bus_recyclerview
        // 内容展开
        mBusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Bus results get their own list, shown in place of the bottom sheet by searchRouteResult.
        mBusRouteAdapter = new BusRouteAdapter(getContext(), null);
        mBusRecyclerView.setAdapter(mBusRouteAdapter);
        //listener
        mBusRouteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the clicked path, the whole stored bus result and the
                // current start point.
                BusPath item = (BusPath) adapter.getData().get(position);
                BusDetailActivity.show(getActivity(), item, mBusRouteResult, mStartPoint);
            }
        });

        mMapBottomSheetBehavior = BottomSheetBehavior.from(mNestedRecyclerView);
        // The sheet cannot be hidden by user drag.
        mMapBottomSheetBehavior.setHideable(false);
        mMapBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the collapsed state is recorded; dragging and other states leave
                // mBottomSheetStatus as it was.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBottomSheetStatus = BottomSheetBehavior.STATE_COLLAPSED;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Logs on every slide event.
                Logger.e("面板移动的距离" + slideOffset);

                // A rising offset means the sheet is moving up. The title bar then slides up by
                // twice its height over 200 ms; for example, a 132px bar goes to -264px. isUp
                // keeps the animation from restarting during one upward drag.
                if (mBottomSheetStatus == BottomSheetBehavior.STATE_COLLAPSED && slideOffset > mLastSlideOffset) {

                    if (!isUp) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mTitleContainer, "TranslationY", -mTitleContainer.getHeight() * 2);
                        animator.setDuration(200);
                        animator.start();
                    }

                    isUp = true;
                    // Each callback compares against the previous callback's offset, so the offset
                    // is stored in both branches.
                    mLastSlideOffset = slideOffset;

                } else {

                    // Any slide that is not rising brings the title back to 0, but only if it had
                    // been moved up.
                    if (mBottomSheetStatus == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (isUp) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(mTitleContainer, "TranslationY", 0);
                            animator.setDuration(200);
                            animator.start();
                        }
                    }

                    isUp = false;
                    mLastSlideOffset = slideOffset;
                }
            }
        });
        //Gone
        mMapBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * True while the title bar is moved up by the slide animation.
     */
    private boolean isUp;

    private int mBottomSheetStatus = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * Offset from the last onSlide call, used to detect the slide direction.
     */
    private float mLastSlideOffset = 0f;

    /**
     * Set by the first posted resize runnable so the sheet height is fixed only once.
     */
    private boolean isSetBottomSheetHeight;

    @Override
    protected void initData() {
        super.initData();
        //起点
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // While running, the client delivers a fix about every 3500 ms to mLocationListener.
        option.setInterval(3500);
        locationClient.setLocationOption(option);
        // A cached fix lets the first bus search start right away. Without one, continuous
        // locating starts, the search below finds mStartPoint null and only shows a toast, and
        // routes appear after a later tab selection.
        AMapLocation location = locationClient.getLastKnownLocation();
        if (location != null) {
            mStartPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            if (!TextUtils.isEmpty(location.getCity())) {
                mCurrentCityName = location.getCity();
            }
        } else {
            locationClient.startLocation();
        }

        // Destination point built from the converted coordinates of initArguments.
        mDestination_address.setText(mWorkaddress);
        //目的地
        mEndPoint = new LatLonPoint(lat, lng);
        //start
        searchRouteResult(ROUTE_TYPE_BUS, RouteSearch.BusDefault);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Back closes the hosting activity.
        mIbNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, because onTabReselected is empty; only
                // a tab change sends a new query.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        searchRouteResult(ROUTE_TYPE_BUS, RouteSearch.BusDefault);
                        break;
                    case 1:
                        searchRouteResult(ROUTE_TYPE_RIDE, RouteSearch.RidingDefault);
                        break;
                    case 2:
                        searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DRIVING_SINGLE_DEFAULT);
                        break;
                    default:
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

        //初始化监听
        mRouteSearch = new RouteSearch(getContext());
        // Results come back here asynchronously, one callback per query type; 1000 is AMap's
        // success code.
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
                // For bus, a failed or null result changes nothing, so the list keeps whatever it
                // showed before.
                if (errorCode == 1000) {
                    if (busRouteResult != null && busRouteResult.getPaths() != null) {
                        if (busRouteResult.getPaths().size() > 0) {
                            mBusRouteResult = busRouteResult;
                            // Clearing before addData replaces the previous paths instead of
                            // appending to them.
                            mBusRouteAdapter.getData().clear();
                            mBusRouteAdapter.addData(busRouteResult.getPaths());
                        } else {
                            // An empty path list empties the list and tells the user.
                            mBusRouteAdapter.setNewData(new ArrayList<BusPath>());
                            ToastHelper.show("没有数据");
                        }
                    }
                }
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                // Removes every overlay, including an earlier route, before drawing the new one.
                mAMap.clear();// 清理地图上的所有覆盖物
                mBusRecyclerView.setVisibility(View.GONE);
                mNestedRecyclerView.setVisibility(View.VISIBLE);
                //成功
                if (errorCode == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        if (driveRouteResult.getPaths().size() > 0) {
                            mDriveRouteResult = driveRouteResult;
                            // 是有可能有多条路径乘车结果的，但是这里我们只显示一条，因为作为承载的activity的界面的大小受限
                            DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                            // Only the first path is drawn and listed, even if the result holds
                            // several.
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    mContext, mAMap, drivePath,
                                    mDriveRouteResult.getStartPos(),
                                    mDriveRouteResult.getTargetPos(), null);
                            // 不显示节点图标
                            drivingRouteOverlay.setNodeIconVisibility(false);
                            // 是否用颜色展示交通拥堵情况
                            drivingRouteOverlay.setIsColorfulline(true);
                            // Removing first keeps this overlay from being added twice; zoomToSpan
                            // then fits the camera to the route.
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                            // 距离
                            String des = AMapUtil.getFriendlyLength((int) drivePath.getDistance());
                            // Distance is cast to int before AMapUtil formats it for display.
                            mDriveDistance.setText(String.format("驾车距离共%s", des));
                            //时间
                            String dur = AMapUtil.getFriendlyTime((int) drivePath.getDuration());
                            mDriveTime.setText(dur);
                            //路口个数
                            mDriveCrossingNum.setText(String.format("共经过%s个路口与", String.valueOf(drivePath.getSteps().size())));
                            // 金钱
                            mDriveTaxiPay.setText("打车约" + (int) driveRouteResult.getTaxiCost() + "元");


                            //Array
                            List<DriveStep> steps = drivePath.getSteps();
                            // Blank DriveStep entries bracket the real steps, so 5 steps become 7
                            // list items.
                            List<DriveStep> mSteps = new ArrayList<>();
                            DriveStep Nodedisplay = new DriveStep();
                            mSteps.add(Nodedisplay);
                            for (DriveStep step : steps) {
                                mSteps.add(step);
                            }
                            DriveStep EndDisplay = new DriveStep();
                            mSteps.add(EndDisplay);
                            //加载
                            if (mDriverRouteAdapter == null) {
                                mDriverRouteAdapter = new DriverRouteAdapter(getContext(), null);
                                mDriverRouteAdapter.addHeaderView(mDriveHeaderView);
                            }
                            // mNestedRecyclerView
                            mNestedRecyclerView.setAdapter(mDriverRouteAdapter);
                            mDriverRouteAdapter.getData().clear();
                            mDriverRouteAdapter.addData(mSteps);
                        } else {
                            showNoRoute();
                        }

                    } else {
                        showNoRoute();
                    }
                } else {
                    // An error code, a null result or an empty path list all detach the step list
                    // and show the no-data toast.
                    showNoRoute();
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
                // Unlike the drive callback, list visibility is not switched here;
                // searchRouteResult already did that.
                mAMap.clear();// 清理地图上的所有覆盖物
                //Success
                if (errorCode == 1000) {
                    if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                        if (rideRouteResult.getPaths().size() > 0) {
                            mRideRouteResult = rideRouteResult;
                            final RidePath ridePath = mRideRouteResult.getPaths()
                                    .get(0);
                            RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                                    getContext(), mAMap, ridePath,
                                    mRideRouteResult.getStartPos(),
                                    mRideRouteResult.getTargetPos());

                            // Same remove, add and fit sequence as the drive overlay, without the
                            // node or traffic settings.
                            rideRouteOverlay.removeFromMap();
                            rideRouteOverlay.addToMap();
                            rideRouteOverlay.zoomToSpan();

                            // 距离
                            String des = AMapUtil.getFriendlyLength((int) ridePath.getDistance());
                            mRideDistance.setText(String.format("骑行距离共%s", des));
                            //时间
                            String dur = AMapUtil.getFriendlyTime((int) ridePath.getDuration());
                            mRideTime.setText(dur);
                            //路口个数
                            mRideCrossingNum.setText(String.format("共经过%s个路口与", String.valueOf(ridePath.getSteps().size())));

                            //Array
                            List<RideStep> steps = ridePath.getSteps();
                            // Same bracketing as the drive steps: a blank RideStep before and
                            // after the real ones.
                            List<RideStep> mSteps = new ArrayList<>();
                            RideStep Nodedisplay = new RideStep();
                            mSteps.add(Nodedisplay);
                            for (RideStep step : steps) {
                                mSteps.add(step);
                            }
                            RideStep EndDisplay = new RideStep();
                            mSteps.add(EndDisplay);
                            //加载
                            if (mRouteRideAdapter == null) {
                                mRouteRideAdapter = new RouteRideAdapter(getContext(), null);
                                mRouteRideAdapter.addHeaderView(mRideHeaderView);
                            }
                            // Swaps the ride adapter onto the shared list, then replaces its data.
                            mNestedRecyclerView.setAdapter(mRouteRideAdapter);
                            mRouteRideAdapter.getData().clear();
                            mRouteRideAdapter.addData(mSteps);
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
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

            }
        });


        // Stopping then starting restarts continuous locating. New fixes update the start point
        // but do not re-run the search.
        mReloacation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationClient.stopLocation();
                locationClient.startLocation();
            }
        });

    }

    //定位监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null results are ignored. A failed fix only shows a toast and keeps the previous
            // start point and city.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    // Later searches start from this point; the one already shown is not redrawn.
                    mStartPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                        mCurrentCityName = aMapLocation.getCity();
                    }
                } else {
                    ToastHelper.show("定位失败");
                }
            }
        }
    };

    /**
     * Created in initData; onDestroy checks for null in case it was never created.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Detaching the adapter empties the sheet list; the bus list is left untouched.
     */
    private void showNoRoute() {
        mNestedRecyclerView.setAdapter(null);
        ToastHelper.show("没有数据");
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected int getContentLayoutId() {
        // Layout that holds the map, the tabs, the title bar, the bus list and the sheet list.
        return R.layout.route_planing_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    public void setContentType(RequestType type) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view must get each lifecycle call; the my-location layer is turned on while
        // visible and off in onStop.
        mAMapView.onResume();
        mAMap.setMyLocationEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapView.onPause();
    }

    @Override
    public void onStop() {
        mAMap.setMyLocationEnabled(false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Tears down the map view and stops and releases the location client before the base class
        // finishes.
        mAMapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { //保存当前状态
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state so onCreate can restore it.
        mAMapView.onSaveInstanceState(outState);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Without a start point no query is sent, so the screen keeps its previous route.
        if (mStartPoint == null) {
            ToastHelper.show(mContext, "定位中,扫后再试");
            return;
        }
        if (mEndPoint == null) {
            ToastHelper.show(mContext, "终点未设置");
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // Ride and drive results go to the bottom-sheet list, so it is shown and the bus list
        // hidden; the bus branch does the reverse.
        if (routeType == ROUTE_TYPE_RIDE) {// 骑行路径规划
            mBusRecyclerView.setVisibility(View.GONE);
            mNestedRecyclerView.setVisibility(View.VISIBLE);
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(
                    fromAndTo, mode);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        } else if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            mBusRecyclerView.setVisibility(View.GONE);
            mNestedRecyclerView.setVisibility(View.VISIBLE);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第三个参数表示途经点
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (routeType == ROUTE_TYPE_BUS) {// 公交路径规划
            mNestedRecyclerView.setVisibility(View.GONE);
            mBusRecyclerView.setVisibility(View.VISIBLE);

            // Bus queries use mCurrentCityName: the located city, or 汕头 until a fix names one.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                    fromAndTo, mode, mCurrentCityName, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            // The result arrives in onBusRouteSearched; a routeType matching none of the three
            // branches sends nothing.
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
    }
}
