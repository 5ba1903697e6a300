/*
 * Shows a map centred on the device location, fetches nearby jobs through the presenter and draws
 * them as clustered markers, with a draggable bottom sheet that lists the jobs. Start-up runs in a
 * fixed order. The first location fix moves the camera, plays an intro animation, adds a centre
 * marker, zooms in and then requests jobs within 1000; only when that result is drawn does
 * isFirstLoc turn false and map gestures turn on. After that, each finished camera move either
 * refetches jobs around the new centre, reclusters the jobs already loaded, or only restores the
 * centre marker, and it also reverse-geocodes the centre for the header. Shared fields such as
 * mAMapLocation, mCenterMarker, isSearch and clustersMarkers tie the location listener, camera
 * callbacks, marker clicks and presenter results together. A keyword search switches fetching from
 * location to keyword until the clear button is pressed.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnTabReselectListener;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.nearby.activity.MapWorkDetailActivity;
import cn.valnoro.app.employee.nearby.activity.VoiceSearchActivity;
import cn.valnoro.app.employee.nearby.activity.WorkSearchActivity;
import cn.valnoro.app.employee.nearby.adapter.NearByWorkAdapter;
import cn.valnoro.app.employee.nearby.contract.NearByMapContract;
import cn.valnoro.app.employee.nearby.map.GPSUtil;
import cn.valnoro.app.employee.nearby.map.MarkerCluster;
import cn.valnoro.app.employee.nearby.presenter.NearbyMapPresenter;
import cn.valnoro.app.utils.OnLocationPermissionCheckListener;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.GuideView;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.behavior.BottomSheetBehavior;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ybq.android.spinkit.style.MultiplePulse;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view for job results, the map's camera listener, and a back-press and
 * tab-reselect handler; several callbacks cast mContext to EmployeeMainActivity, so the fragment
 * depends on being hosted by that activity.
 */
public class MapWorkFragment extends BasePresenterFragment<NearbyMapPresenter> implements
        NearByMapContract.View, AMap.OnCameraChangeListener, OnTurnBackListener,OnTabReselectListener {


    @BindView(R.id.nearby_map)
    TextureMapView mAMapView;

    /**
     * Obtained from mAMapView in initWidget; every later map call in this class assumes initWidget
     * has already run.
     */
    private AMap mAMap;
    private UiSettings mUiSettings;

    /**
     * Set by the map when it activates the LocationSource; animIntroduce pushes the first fix
     * through it to draw the location dot, and onDestroy drops it.
     */
    private LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Reverse-geocodes the camera centre after each handled move; its listener, set in
     * initListener, writes the trimmed address into mLocationInfo.
     */
    private GeocodeSearch mGeocodeSearch;
    private NearByWorkAdapter mNearByWorkAdapter;
    @BindView(R.id.map_to_low)
    ImageView mMapToLow;
    @BindView(R.id.relocation)
    ImageView mMyLocation;
    @BindView(R.id.pb_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.map_to_up)
    ImageView mMapToUp;
    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;
    @BindView(R.id.nearby_map_location_info)
    TextView mLocationInfo;
    @BindView(R.id.nestedscroll)
    RecyclerView mNestedRecyclerView;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.map_header_status_view)
    MultiplePageView mMapHeaderStatusView;
    @BindView(R.id.rl_container)
    RelativeLayout containerLayout;
    @BindView(R.id.iv_voice)
    ImageView mVoice;
    @BindView(R.id.work_search)
    CardView mWorkSearch;
    @BindView(R.id.coordinatorcontainer)
    CoordinatorLayout mCoordinatorContainer;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    String mSearchKeyWord;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;


    /**
     * Guards the one-time sizing of the bottom sheet container that is posted from initWidget.
     */
    private boolean isSetBottomSheetHeight; //是否设置了bottosheet高度
    /**
     * Mirrors whether the activity's navigation tabs are shown; it changes only inside
     * toggleNavTabView callbacks and decides what onTurnBack does once the sheet is collapsed.
     */
    private boolean isshowNavContainer;
    /**
     * 移动覆盖物对象
     */
    private BitmapDescriptor movingDescriptor;
    /**
     * Centre-marker icons: chooseDescripter when the marker is first added, movingDescriptor while
     * the camera moves or jobs load, then successDescripter or errorDescripter depending on
     * whether the last job list was empty.
     */
    private BitmapDescriptor chooseDescripter;
    private BitmapDescriptor successDescripter;
    /**
     * Used as the my-location dot through MyLocationStyle, not as a marker icon.
     */
    private BitmapDescriptor LocationStyleDescripter;
    private BitmapDescriptor errorDescripter;

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * 上一次点击选中的Marker
     */
    private Marker mPreMarker;
    /**
     * Straight-line metres panned at constant zoom since the last refetch; ChangeLogicData resets
     * it to 0 once the running sum passes 500.
     */
    private double mTotalMoveLength = 0;
    /**
     * Pinned by pixel position to the middle of the map view, so it stays put while the map pans;
     * it is created only in addCenterMarker, and the clear button, marker clicks and later fixes
     * dereference it, which relies on the first-location sequence having finished.
     */
    private Marker mCenterMarker;
    /**
     * Camera position at the first change event of the current move, later compared with the final
     * position in ChangeLogicData.
     */
    private CameraPosition mPreCameraPosition;
    //是否查询就进来
    private boolean isSearch = false;
    /**
     * True until the first job result has been drawn; while it is true, camera callbacks are
     * ignored and gestures stay disabled.
     */
    private boolean isFirstLoc = true;
    /**
     * Offset from the previous onSlide call, used to tell an upward drag from a downward one.
     */
    private float mLastSlideOffset = 0.0f;
    /**
     * 当前搜索框状态
     */
    private boolean isUp = false;
    /**
     * bottomSheet状态 3展开 4折叠
     */
    private int mBottomSheetBehaviorState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * works holds the tapped cluster's jobs and preWorks holds the previously tapped cluster's jobs.
     * Both are refilled on every tap.
     */
    ArrayList<JobInfo> works = new ArrayList<>();
    ArrayList<JobInfo> preWorks = new ArrayList<>();


    /**
     * Drives mLLContainer as a bottom sheet; its draggable flag is turned off when a location
     * search finds nothing.
     */
    private BottomSheetBehavior<LinearLayout> mBottomSheetBehavior;


    public MapWorkFragment() {
    }

    public static MapWorkFragment newInstance() {
        Bundle args = new Bundle();
        MapWorkFragment fragment = new MapWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.map_work_list_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initTitleBar(View titleBar) {
    }

    private ImageView ivCircle;


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        /**
         * 初始化状态图标
         */
        ImageView movingImageView = new ImageView(getContext());
        // Each icon is wrapped in an ImageView so that BitmapDescriptorFactory.fromView renders it
        // into a marker bitmap once, here, instead of on every state change.
        movingImageView.setImageResource(R.mipmap.icon_loaction_choose_moving);
        ImageView chooseImageView = new ImageView(getContext());
        chooseImageView.setImageResource(R.mipmap.icon_loaction_choose);
        ImageView successImageView = new ImageView(getContext());
        successImageView.setImageResource(R.mipmap.icon_usecarnow_position_succeed);
        ImageView locationImageView = new ImageView(getContext());
        locationImageView.setImageResource(R.mipmap.icon_location_now);
        ImageView errorImageView = new ImageView(getContext());
        errorImageView.setImageResource(R.mipmap.icon_usecarnow_position_error);
        movingDescriptor = BitmapDescriptorFactory.fromView(movingImageView);
        chooseDescripter = BitmapDescriptorFactory.fromView(chooseImageView);
        successDescripter = BitmapDescriptorFactory.fromView(successImageView);
        LocationStyleDescripter = BitmapDescriptorFactory.fromView(locationImageView);
        errorDescripter = BitmapDescriptorFactory.fromView(errorImageView);

        //初始化地图
        mAMapView.onCreate(mSavedInstanceState);
        // The null check keeps an existing map object; mAMapView.onCreate runs first with the
        // saved state in either case.
        if (mAMap == null) {
            mAMap = mAMapView.getMap();
        }
        mUiSettings = mAMap.getUiSettings();
        //不出现默认的放大缩小按钮
        mUiSettings.setZoomControlsEnabled(false);
        // Gestures stay off until initMarkerOptionsAndrStartCanvas draws the first job result, so
        // the user cannot move the camera during the intro animation and the first fetch.
        mUiSettings.setAllGesturesEnabled(false);
        // Zoom is clamped to 10..21; the first fix jumps to 10, the lower bound, and
        // addCenterMarker then zooms in to 16.
        mAMap.setMaxZoomLevel(21f);  //设置缩放的最大级别
        mAMap.setMinZoomLevel(10f); //设置缩放的小级别

        // 设置定位监听
        mAMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // The listener is only stored here; fixes come from mLocationClient and are
                // forwarded by hand in animIntroduce.
                mOnLocationChangedListener = onLocationChangedListener;
            }

            @Override
            public void deactivate() {

            }
        });
        // 显示定位点
        mAMap.setMyLocationEnabled(true);
        // The custom style replaces the default dot with LocationStyleDescripter and hides the
        // accuracy circle through a zero stroke and a transparent fill.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(LocationStyleDescripter);
        myLocationStyle.strokeWidth(0);//设置圆形边框线宽度 0为无
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        mAMap.setMyLocationStyle(myLocationStyle);
        //设置镜头监听
        mAMap.setOnCameraChangeListener(this);

        // The header stays in its loading state until a location fix or a reverse-geocode result
        // calls showContent.
        mMapHeaderStatusView.showLoading();
        MultiplePulse pulse = new MultiplePulse();
        pulse.setColor(ContextCompat.getColor(getContext(), R.color.color_44f02a4b));
        // The bar keeps the pulse drawable but starts hidden; it is shown while a job request or
        // redraw is in progress and hidden when animMarker ends.
        mProgressBar.setIndeterminateDrawable(pulse);
        mProgressBar.setVisibility(View.GONE);

        mGeocodeSearch = new GeocodeSearch(getContext());

        // ivCircle is the intro icon centred in containerLayout; animIntroduce animates it and
        // then removes it.
        ivCircle = new ImageView(getContext());
        ivCircle.setImageResource(R.drawable.ic_footer_menu_center_no_border);
        ivCircle.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        containerLayout.addView(ivCircle, params);
        // Once the layout is measured, the icon is shifted down by half the container height minus
        // 43dp; a 1200 px container at 3x density gives 600 − 129 = 471 px. It starts near the
        // bottom, and animIntroduce slides it back to the centre. The listener removes itself, and
        // returning false cancels that one drawing pass.
        containerLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ivCircle.getViewTreeObserver().removeOnPreDrawListener(this);
                //将控件下移
                ivCircle.setTranslationY(containerLayout.getHeight() / 2 - UIHelper.dpToPx(43));
                return false;
            }
        });


        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; each job result later replaces its list.
        mNearByWorkAdapter = new NearByWorkAdapter(null);
        mNestedRecyclerView.setAdapter(mNearByWorkAdapter);
        // Posting waits until layout so that mCoordinatorContainer has a height; the sheet
        // container is then set to that height minus the status bar, e.g. 1800 − 72 = 1728 px, and
        // only once.
        mNestedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!isSetBottomSheetHeight) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mLLContainer.getLayoutParams();
                    layoutParams.height = (mCoordinatorContainer.getHeight() - UIHelper.getStatusBarHeight());
                    mLLContainer.setLayoutParams(layoutParams);
                    isSetBottomSheetHeight = true;
                }
            }
        });
        // The list stays invisible until the first animMarker run ends.
        mNestedRecyclerView.setVisibility(View.INVISIBLE);
        mBottomSheetBehavior = BottomSheetBehavior.from(mLLContainer);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                Logger.e("newState" + newState);
                // Only expanded and collapsed are recorded, and onSlide and onTurnBack read that
                // record.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.d("bottomsheet-", "STATE_DRAGGING");
                        mTip.setVisibility(View.GONE);

                        break;
                    // Any state without its own case, such as settling, hides the tip as dragging
                    // does; the default label sits before later cases, but Java still matches
                    // those explicit cases first.
                    default:
                        Log.d("bottomsheet-", "STATE_SETTLING");
                        mTip.setVisibility(View.GONE);

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.d("bottomsheet-", "STATE_EXPANDED");
                        mTip.setVisibility(View.GONE);
                        mBottomSheetBehaviorState = BottomSheetBehavior.STATE_EXPANDED;

                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.d("bottomsheet-", "STATE_COLLAPSED");
                        // Collapsing restores the swipe-up hint and overwrites any no-result text
                        // set by a search.
                        mTip.setVisibility(View.VISIBLE);
                        mTip.setText("上滑显示更多");
                        mBottomSheetBehaviorState = BottomSheetBehavior.STATE_COLLAPSED;

                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.d("bottomsheet-", "STATE_HIDDEN");


                        break;
                }
            }


            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //判断是展开状态还是缩回状态
                if (mBottomSheetBehaviorState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // While the sheet rests collapsed, the first upward slide (offset rising, e.g.
                    // 0.00 to 0.05) moves the search card up by twice its height, so a 48 px card
                    // goes to −96 px; isUp stops later slide events from restarting the animation.
                    if (slideOffset > mLastSlideOffset && !isUp) {
                        if (!isUp) {
                            isUp = true;
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mWorkSearch, "TranslationY", new float[]{-mWorkSearch.getHeight() * 2});
                            objectAnimator.setDuration(200);
                            objectAnimator.start();
                        }

                    }
                } else if (mBottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
                    // From the expanded state, the first downward slide brings the card back to
                    // translation 0 and clears isUp.
                    if (isUp && slideOffset < mLastSlideOffset) {
                        isUp = false;


                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mWorkSearch, "TranslationY", new float[]{0});
                        objectAnimator.setDuration(200);
                        objectAnimator.start();
                    }
                }
                // Stored after the checks so that the next event compares against this one.
                mLastSlideOffset = slideOffset;
            }
        });

        // The collapsed sheet keeps 61dp visible.
        mBottomSheetBehavior.setPeekHeight(UIHelper.dpToPx(61));


    }

    @Override
    protected void initListener() {
        super.initListener();
        // This start runs at every API level, so the first fix does not wait for checkPermission;
        // that method skips the request below API 23 and otherwise restarts location after the
        // grant.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位参数
        mLocationClient.setLocationOption(getDefaultLocationClientOption());
        // 设置定位监听
        mLocationClient.setLocationListener(myLocationListener);
        // 启动定位
        mLocationClient.startLocation();
        //这里添加监听
        ((EmployeeMainActivity) mContext).addOnTurnBackListener(this);
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 is handled as success; any other code, and a success with
                // no formatted address, shows a toast, and in each case the header still leaves
                // its loading state.
                if (i == 1000) {
                    Logger.e("获取定位点数据回来");
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                        // Province, city and district are removed from the formatted address; with
                        // province P, city C and district D, the address "PCDRoad 8" becomes "Road
                        // 8".
                        String addr = regeocodeResult.getRegeocodeAddress().getFormatAddress()
                                .replace(address.getProvince(), "")
                                .replace(address.getCity(), "")
                                .replace(address.getDistrict(), "");
                        mLocationInfo.setText(addr);
                        mMapHeaderStatusView.showContent();
                    } else {
                        ToastHelper.show("位置错误");
                        mMapHeaderStatusView.showContent();
                    }
                } else {
                    ToastHelper.show("位置错误");
                    mMapHeaderStatusView.showContent();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });


        //设置点击事件获取
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Taps on the centre marker, or on a marker exactly at the last device fix, are
                // consumed without changing the selection.
                if (marker.getPosition().longitude == mCenterMarker.getPosition().longitude
                        && marker.getPosition().latitude == mCenterMarker.getPosition().latitude) {
                    return true;
                }
                if (marker.getPosition().longitude == mAMapLocation.getLongitude()
                        && marker.getPosition().latitude == mAMapLocation.getLatitude()) {
                    return true;
                }

                ((EmployeeMainActivity) mContext).toggleNavTabView(false, new Runnable() {
                    @Override
                    public void run() {
                        isshowNavContainer = false;
                    }
                });
                // Two fresh views come from the same cluster layout: one is styled as selected for
                // the tapped marker, and the other as normal to restore the previously selected
                // marker.
                View layout = LayoutInflater.from(mContext).inflate(R.layout.map_monitor_cluster_view, null);
                TextView textview = (TextView) layout.findViewById(R.id.my_car_num);
                RelativeLayout mcarBgLayout = (RelativeLayout) layout.findViewById(R.id.my_car_bg);
                //之前的颜色正常
                View preLayout = LayoutInflater.from(mContext).inflate(R.layout.map_monitor_cluster_view, null);
                TextView preTextView = (TextView) preLayout.findViewById(R.id.my_car_num);
                RelativeLayout preCarBgLayout = (RelativeLayout) preLayout.findViewById(R.id.my_car_bg);
                // Both lists are rebuilt from clustersMarkers by matching a cluster whose
                // getClusterLat and getClusterLng equal the marker position exactly.
                works.clear();
                preWorks.clear();
                for (MarkerCluster markerCluster : clustersMarkers) {
                    if (markerCluster.getClusterLat() == marker.getPosition().latitude && markerCluster.getClusterLng() == marker.getPosition().longitude) {
                        works.addAll(markerCluster.getWorks());
                    }
                    if (mPreMarker != null
                            && markerCluster.getClusterLat() == mPreMarker.getPosition().latitude
                            && markerCluster.getClusterLng() == mPreMarker.getPosition().longitude) {
                        preWorks.addAll(markerCluster.getWorks());
                    }
                }
                // Selecting a cluster expands the sheet and replaces the list with that cluster's
                // jobs, scrolled to the top.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mNearByWorkAdapter.getData().clear();
                mNearByWorkAdapter.addData(works);
                mNestedRecyclerView.smoothScrollToPosition(0);


                // The previous marker gets its normal background back, labelled with the size of
                // preWorks, so a cluster of 3 jobs shows 3 again; mPreMarker is set to null
                // whenever markers are redrawn after a move, which skips this step.
                if (mPreMarker != null) {
                    preCarBgLayout.setBackgroundResource(R.drawable.stable_cluster_marker_normal);
                    //恢复数量
                    preTextView.setText(String.valueOf(preWorks.size()));
                    mPreMarker.setIcon(BitmapDescriptorFactory.fromView(preLayout));
                }
                // The tapped marker gets the selected background and its job count in 16sp text.
                mcarBgLayout.setBackgroundResource(R.drawable.stable_cluster_marker_select);
                textview.setText(String.valueOf(works.size()));
                textview.setTextSize(16);


                marker.setIcon(BitmapDescriptorFactory.fromView(layout));
                // Remembered so that the next tap can restore its normal icon.
                mPreMarker = marker;
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });


        mNearByWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is whatever list is on screen, either a cluster's jobs or the
                // last fetch, so the position indexes straight into it.
                JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
                //跳转到了详情页面
                MapWorkDetailActivity.show(getActivity(), jobInfo);
            }
        });
        mMapToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        });

        mMapToUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });
        // Relocating restarts the client rather than reusing the stored fix; after start-up, the
        // next fix reaches MyLocationListener, which animates the camera there and refetches.
        mMyLocation.setOnClickListener(new OnLocationPermissionCheckListener() {
            @Override
            public void onPermissionGranted(View v) {

                mLocationClient.stopLocation();
                mMapHeaderStatusView.showLoading();
                mLocationClient.startLocation();

            }
        });

        mMapHeaderStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the header expands the sheet only while it is draggable, and
                // setJobListByLocationData turns dragging off when a location search returns
                // nothing.
                if (mBottomSheetBehavior.isDragable()) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        mVoice.setOnClickListener(new OnLocationPermissionCheckListener() {
            @Override
            public void onPermissionGranted(View v) {
                // The voice button's screen position is passed to VoiceSearchActivity; the keyword
                // comes back through onActivityResult.
                int[] positon = new int[2];
                mVoice.getLocationOnScreen(positon);
                VoiceSearchActivity.show(MapWorkFragment.this, positon);
            }
        });
        mWorkSearch.setOnClickListener(new OnLocationPermissionCheckListener() {
            @Override
            public void onPermissionGranted(View v) {
                // The chosen keyword returns through onActivityResult.
                WorkSearchActivity.show(MapWorkFragment.this);
            }
        });
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing leaves keyword mode and refetches within 1000 around the last device
                // fix, mAMapLocation, rather than around the current camera centre.
                mTvSearch.setText("");
                mIvClear.setVisibility(View.GONE);
                isSearch = false;
                mCenterMarker.setIcon(movingDescriptor);
                mProgressBar.setVisibility(View.VISIBLE);
                getJobListByLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), 1000);
            }
        });

    }

    public AMapLocationClientOption getDefaultLocationClientOption() {
        // Once-location mode is set, so new fixes in this class are obtained by stopping and
        // restarting the client. Address data is requested because MyLocationListener builds the
        // header text from the province, district, street and street number.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is a static call, so the HTTP choice applies to the location SDK as
        // a whole, not just to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Permission is checked once the view exists; on a grant, location is restarted through
        // location().
        checkPermission();
    }

    private void checkPermission() {
        // Below API 23 no request is made, and the location started in initListener stands on its
        // own.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        AndPermission.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .rationale(MapWorkFragment.this::onRationaleShow)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Even with the permission granted, location is restarted only if
                        // checkLocation also finds the network provider enabled; otherwise the
                        // same toast as on denial is shown.
                        if (checkLocation()) {
                            location();

                        } else {
                            ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开定位权限", Gravity.CENTER, Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开定位权限", Gravity.CENTER, Toast.LENGTH_LONG);
                    }
                })
                .start();
    }

    /**
     * This returns true only when coarse location is granted and the network provider is enabled.
     * Otherwise the user is sent to settings.
     */
    private boolean checkLocation() {
        // Below API 23 this returns true; above it, it needs both the coarse-location grant and an
        // enabled network provider, and on false the caller decides what to show.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // getProviders(true) lists only enabled providers, so a disabled network provider
                // fails here even when the permission is granted.
                if (locationManager.getProviders(true).contains(android.location.LocationManager.NETWORK_PROVIDER)) {
                    return true;
                } else {
                    //没有网络定位提供器
                    return false;
                }
            } else {
                return false;
            }

        }

    }


    private void location() {

        // Returns early when the client or the header view is null, as the client is after
        // onDestroy.
        if (mLocationClient == null || mMapHeaderStatusView == null) {
            return;
        }

        // Stopping before starting forces a fresh request, and the header shows loading until the
        // fix arrives.
        mLocationClient.stopLocation();
        mMapHeaderStatusView.showLoading();
        mLocationClient.startLocation();

    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mAMapView.onResume ()，实现地图生命周期管理
        mAMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapView.onPause();
    }

    @Override
    public void onStop() {
        // Location is stopped here; onResume only resumes the map view, so fresh fixes come from
        // the explicit restarts elsewhere in this class.
        mLocationClient.stopLocation();

        super.onStop();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view adds its own state to the same bundle.
        mAMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the location client, and the references are then cleared;
        // location() checks for the null client.
        if (mAMapView != null) {
            mAMapView.onDestroy();
        }
        mOnLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        mLocationClient = null;
        myLocationListener = null;
        mNearByWorkAdapter = null;
        super.onDestroy();
    }


    /**
     * Reselecting the tab hides the navigation tabs and, once they are hidden, repeats the
     * permission check, which restarts location on success.
     */
    @Override
    public void onTabReselect() {
        ((EmployeeMainActivity) mContext).toggleNavTabView(false, new Runnable() {
            @Override
            public void run() {
                isshowNavContainer = false;
                checkPermission();
            }
        });
    }


    /**
     * Kept in a field so that onDestroy can drop it; initListener registers it on the client.
     */
    MyLocationListener myLocationListener = new MyLocationListener();

    public class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null fixes and fixes with an error code are ignored, so mAMapLocation keeps its
            // previous value.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mAMapLocation = location;
                // The header text joins province, district, street and street number with no
                // separators; if a getter returns null, string concatenation inserts the word
                // null.
                StringBuffer sb = new StringBuffer();
                sb.append(
                        (location.getProvince() + location.getDistrict() + location.getStreet() + location.getStreetNum()));
                mLocationInfo.setText(sb.toString());
                mMapHeaderStatusView.showContent();
                // The first fix jumps without animation to zoom 10, hides the nav tabs if the
                // fragment is visible, and starts the intro; the job fetch for this fix happens
                // later, in addCenterMarker.
                if (isFirstLoc) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10);
                    Logger.e("第一次定位");
                    mAMap.moveCamera(cameraUpdate);
                    if (isVisible()) {
                        ((EmployeeMainActivity) mContext).toggleNavTabView(false, new Runnable() {
                            @Override
                            public void run() {
                                isshowNavContainer = false;
                            }
                        });
                    }

                    animIntroduce();

                } else {
                    Logger.e("重新触发定位");
                    // Later fixes animate the camera to the new position, mark the centre as
                    // loading, and either refetch within 1000 around the fix or rerun the current
                    // keyword search when isSearch is set.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    mAMap.animateCamera(cameraUpdate);
                    mCenterMarker.setIcon(movingDescriptor);
                    mProgressBar.setVisibility(View.VISIBLE);
                    if (!isSearch) {
                        getJobListByLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), 1000);
                    } else {
                        getJobListByKeyWord(mSearchKeyWord);
                    }

                }
            }
        }
    }

    /**
     * 地图是否正在移动
     */
    private boolean isMoving = false;
    /**
     * Marker锚点上移动画
     */
    private ValueAnimator animator = null;

    /**
     * 当前定位信息
     */
    AMapLocation mAMapLocation;

    /**
     * Entries from mMarkerOptionsWorkHashMap whose points fell inside the screen during the last
     * canvasMarks call.
     */
    private ArrayList<Map.Entry<MarkerOptions, JobInfo>> visibleMarkerOptions = new ArrayList<>();
    /**
     * Every placeable job keyed by its MarkerOptions; rebuilt from mMarkerBeans each time
     * initMarkerOptionsAndrStartCanvas runs.
     */
    private HashMap<MarkerOptions, JobInfo> mMarkerOptionsWorkHashMap = new HashMap<>();
    /**
     * Last job list received from the presenter, by location or by keyword; reclustering after a
     * zoom change reuses it without a new request.
     */
    private ArrayList<JobInfo> mMarkerBeans = new ArrayList<>();
    /**
     * Markers currently on the map, destroyed before each redraw.
     */
    private ArrayList<Marker> mMarkers = new ArrayList<>();
    /**
     * Clusters from the last canvasMarks pass; marker clicks look up their jobs here.
     */
    private ArrayList<MarkerCluster> clustersMarkers = new ArrayList<>();

    /**
     * 动画引导
     */

    private void animIntroduce() {
        // The icon becomes visible and, over 400 ms with linear timing, spins 720 degrees, shrinks
        // to 15% and slides from its pre-draw offset back to translation 0.
        ivCircle.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivCircle, "translationY", 0);
        animator.setDuration(400);

        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivCircle, "rotation", 0, 720);
        rotation.setRepeatMode(ValueAnimator.REVERSE);
        rotation.setDuration(400);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivCircle, "scaleX", 0.15f);
        animator3.setDuration(400);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivCircle, "scaleY", 0.15f);
        animator4.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotation, animator, animator3, animator4);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After an 80 ms pause, the saved fix is pushed to the map so the location dot
                // appears, and the centre marker is added; the intro icon is removed only when the
                // map has activated its location source.
                mCoordinatorContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnLocationChangedListener != null) {
                            mOnLocationChangedListener.onLocationChanged(mAMapLocation);
                            containerLayout.removeView(ivCircle);
                            ivCircle = null;
                        }
                        addCenterMarker();

                    }
                }, 80);
            }
        });
        animatorSet.start();

    }

    /**
     * 添加原点覆盖物
     */
    private void addCenterMarker() {
        //获取中心覆盖物
        LatLng latLng = new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
        // The marker is pinned by screen pixels to the centre of the map view, so it stays over
        // the camera target while the map moves, and that target is the point ChangeLogicData
        // searches around.
        final MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(chooseDescripter);
        mCenterMarker = mAMap.addMarker(markerOptions);
        mCenterMarker.setPositionByPixels(mAMapView.getWidth() / 2, mAMapView.getHeight() / 2);
        // Zooms from 10 to 16 over 800 ms; the job request within 1000 is made whether the
        // animation finishes or is cancelled.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);
        mAMap.animateCamera(cameraUpdate, 800, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                mProgressBar.setVisibility(View.VISIBLE);
                getJobListByLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), 1000);
            }

            @Override
            public void onCancel() {
                Logger.d("动画被取消");
                mProgressBar.setVisibility(View.VISIBLE);
                getJobListByLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), 1000);
            }
        });
    }


    @Override
    public void getJobListByLocation(double lat, double lon, int distance) {
        // The coordinates go through GPSUtil.gcj02_To_Bd09, and the presenter receives index 0 as
        // latitude and index 1 as longitude; job coordinates that come back are converted from
        // Baidu form in initMarkerOptionsAndrStartCanvas.
        double[] latlonfrombaidu = GPSUtil.gcj02_To_Bd09(lat, lon);
        mPresenter.getJobListByLocation(latlonfrombaidu[0], latlonfrombaidu[1], distance);
    }

    public void getJobListByKeyWord(String keyword) {
        // Keyword searches send no coordinates to the presenter.
        mPresenter.getJobListByKeyWord(keyword);
    }

    @Override
    public void setJobListByLocationData(ArrayList<JobInfo> jobInfos) {
        // An empty result clears the list, shows the no-jobs tip and turns off sheet dragging, so
        // neither a drag nor the header tap can open an empty sheet.
        if (jobInfos.isEmpty()) {
            mNearByWorkAdapter.getData().clear();
            mNearByWorkAdapter.notifyDataSetChanged();
            mNestedRecyclerView.smoothScrollToPosition(0);
            mTip.setVisibility(View.VISIBLE);
            mTip.setText("很遗憾,当前坐标范围内没有相应职位");
            mBottomSheetBehavior.setDragable(false);
        } else {
            mNearByWorkAdapter.getData().clear();
            mNearByWorkAdapter.addData(jobInfos);
            mNestedRecyclerView.smoothScrollToPosition(0);
            // When the sheet is collapsed, the swipe-up hint and the guide overlay are shown; when
            // it is expanded, the tip asks the user to slide down to hide it.
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mTip.setText("上滑显示更多");
                initGuide();
            } else {
                mTip.setText("下滑隐藏");
            }
            mBottomSheetBehavior.setDragable(true);
        }
        showLocationView();

        // Markers are rebuilt for empty and non-empty results alike; with an empty list, all old
        // markers are destroyed and animMarker ends on the error icon.
        mMarkerBeans.clear();
        mMarkerBeans.addAll(jobInfos);
        initMarkerOptionsAndrStartCanvas();
    }


    @Override
    public void setUpdateData() {
        mNearByWorkAdapter.notifyDataSetChanged();
    }

    GuideView guideView;

    private void initGuide() {
        // The guide overlay pointing at the list is built on each collapsed, non-empty location
        // result; clicking it hides it and calls showOnce.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.guideview_item, null, false);
        guideView = GuideView.Builder
                .newInstance(getContext())
                .setTargetView(mNestedRecyclerView)
                .setCustomGrideView(customView)
                .setDirction(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setOnClickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {

                        guideView.hide();
                        guideView.showOnce();
                    }
                })
                .build();
        guideView.show();


    }

    @Override
    public void setJobListByKeyWord(ArrayList<JobInfo> jobInfos) {
        // A keyword result replaces the adapter contents and rebuilds the markers from the keyword jobs.
        if (jobInfos.isEmpty()) {
            // Unlike the location case, an empty keyword result leaves the sheet's draggable flag
            // unchanged.
            mNearByWorkAdapter.getData().clear();
            mNearByWorkAdapter.notifyDataSetChanged();
            mNestedRecyclerView.smoothScrollToPosition(0);
            mTip.setVisibility(View.VISIBLE);
            mTip.setText("很遗憾,当前坐标范围内没有该关键词相应的职位");

        } else {
            mNearByWorkAdapter.getData().clear();
            // Here the list is replaced directly and notified as a whole, with no guide overlay.
            mNearByWorkAdapter.getData().addAll(jobInfos);
            mNearByWorkAdapter.notifyDataSetChanged();
            mNestedRecyclerView.smoothScrollToPosition(0);

            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mTip.setText("上滑显示更多");
            } else {
                mTip.setText("下滑隐藏");
            }
        }
        showLocationView();
        mMarkerBeans.clear();
        mMarkerBeans.addAll(jobInfos);
        initMarkerOptionsAndrStartCanvas();
    }

    private void animMarker() {
        // isMoving is cleared here as well as in onCameraChangeFinish, so the centre marker reacts
        // to the next camera change.
        isMoving = false;
        // The centre marker hops 30 px up from the view's vertical centre and back; with a 1000 px
        // map it goes from 500 to 470 and back to 500, and one reversed repeat of 150 ms makes 300
        // ms in total.
        animator = ValueAnimator.ofFloat(mAMapView.getHeight() / 2, mAMapView.getHeight() / 2 - 30);
        animator.setInterpolator(new DecelerateInterpolator());
        //控制动画时长
        animator.setDuration(150);
        //控制动画重复次数
        animator.setRepeatCount(1);
        //设置动画重复模式：反向播放动画
        animator.setRepeatMode(ValueAnimator.REVERSE);
        //设置动画监听事件
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float f = (Float) animation.getAnimatedValue();
                mCenterMarker.setPositionByPixels(mAMapView.getWidth() / 2, Math.round(f));
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final icon reflects mMarkerBeans, the whole last job list, not just the jobs
                // visible on screen.
                if (mMarkerBeans.isEmpty()) {
                    mCenterMarker.setIcon(errorDescripter);
                } else {
                    mCenterMarker.setIcon(successDescripter);
                }
                //展示出来列表
                mNestedRecyclerView.setVisibility(View.VISIBLE);
                // The list is first revealed here and the loading bar is hidden, which ends each
                // fetch or redraw.
                mProgressBar.setVisibility(View.GONE);

            }
        });

        animator.start();
    }

    /**
     * 开启绘制点的整个流程，先将百度坐标转换为高德坐标。
     */
    private void initMarkerOptionsAndrStartCanvas() {
        // Each run rebuilds the map from scratch: every job's map coordinates are converted from
        // Baidu to AMap coordinates and written back into the JobInfo with setLat and setLng.
        mMarkerOptionsWorkHashMap.clear();
        CoordinateConverter converter = new CoordinateConverter(getContext());
        // CoordType.BAIDU 代表百度经纬度
        converter.from(CoordinateConverter.CoordType.BAIDU);
        if (mMarkerBeans != null) {
            for (JobInfo jobInfo : mMarkerBeans) {
                // Jobs with an empty map latitude are skipped and get no marker; the longitude is
                // parsed without a check, so both strings must be numeric once the latitude is
                // present, or Double.valueOf throws.
                if (TextUtils.isEmpty(jobInfo.getMapLat())) {
                    continue;
                }
                converter.coord(new LatLng(Double.valueOf(jobInfo.getMapLat()), Double.valueOf(jobInfo.getMapLng())));
                LatLng desLatLng = converter.convert();
                jobInfo.setLat(desLatLng.latitude);
                jobInfo.setLng(desLatLng.longitude);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(desLatLng);
                mMarkerOptionsWorkHashMap.put(markerOption, jobInfo);
            }
            //这里开启绘制
            canvasMarks();
            // The first drawn result ends start-up: from here on, camera callbacks run and the
            // user can move the map.
            if (isFirstLoc) {
                isFirstLoc = false;
                mUiSettings.setAllGesturesEnabled(true);

            }

        }

    }

    /**
     * 将屏幕内可见的点按网格聚合后绘制
     */
    private void canvasMarks() {
        // Clustering works in screen space with the current projection, so the grouping changes
        // with zoom and pan.
        clustersMarkers.clear();
        Projection projection = mAMap.getProjection();
        visibleMarkerOptions.clear();
        for (Map.Entry<MarkerOptions, JobInfo> item : mMarkerOptionsWorkHashMap.entrySet()) {
            Point point = projection.toScreenLocation(item.getKey().getPosition());
            // A job is kept when its point lies inside 0..screen width and 0..screen height, edges
            // included; off-screen jobs get no marker until the next redraw.
            if (!(point.x < 0 || point.y < 0 || point.x > UIHelper.getScreenWidth() || point.y > UIHelper.getScreenHeight())) {
                visibleMarkerOptions.add(item);
            }
        }
        // Grouping is greedy. The first visible job seeds a cluster, and each later job joins the
        // first cluster whose bounds contain it or else seeds a new one with grid size 100. For
        // jobs A, B and C where B falls inside A's bounds and C does not, the result is {A, B} and
        // {C}. HashMap iteration order decides which job seeds each cluster.
        for (Map.Entry<MarkerOptions, JobInfo> item : visibleMarkerOptions) {
            if (clustersMarkers.size() == 0) {
                clustersMarkers.add(new MarkerCluster(getContext(), item, projection, GIRDSIZE));
                continue;
            }
            boolean isHave = false;
            for (MarkerCluster markerCluster : clustersMarkers) {
                if (markerCluster.getBounds().contains(item.getKey().getPosition())) {
                    markerCluster.addMarker(item);
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                clustersMarkers.add(new MarkerCluster(getContext(), item, projection, GIRDSIZE));
            }
        }
        //绘制之前移除之前的已经绘制的点
        for (Marker marker : mMarkers) {
            // Old markers are destroyed before new ones are added, so a marker reference kept
            // elsewhere, such as mPreMarker, no longer points at a marker on the map.
            marker.destroy();
        }
        mMarkers.clear();
        for (MarkerCluster markerCluster : clustersMarkers) {
            // Each cluster supplies its own marker options, and the new marker pops in with a 400
            // ms bouncing scale from 0 to 1.
            MarkerOptions markerOptions = markerCluster.setPositionAndIcon();
            Marker marker = mAMap.addMarker(markerOptions);
            mMarkers.add(marker);
            Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f);
            animation.setInterpolator(new BounceInterpolator());
            animation.setDuration(400);
            marker.setAnimation(animation);
            marker.startAnimation();

        }
        // Every redraw ends with the centre-marker hop, which sets the final icon and reveals the
        // list.
        animMarker();
    }

    /**
     * Passed to every new MarkerCluster.
     */
    private static final int GIRDSIZE = 100;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only the first change event of a move is acted on: isMoving blocks the rest until
        // onCameraChangeFinish or animMarker clears it, and nothing happens before the centre
        // marker exists or while start-up is still running.
        if (mCenterMarker != null && !isMoving && !isFirstLoc) {
            Logger.e("地图触发改变");
            ((EmployeeMainActivity) mContext).toggleNavTabView(false, new Runnable() {
                @Override
                public void run() {
                    isshowNavContainer = false;
                }
            });
            // The position at the start of the move, which ChangeLogicData compares with the end
            // position.
            mPreCameraPosition = cameraPosition;
            //移动之后要搜索
            isMoving = true;
            mCenterMarker.setIcon(movingDescriptor);
            hideLocationView();
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Camera moves that finish while isFirstLoc is still true, such as the start-up zooms, are
        // ignored.
        if (!isFirstLoc) {
            Logger.d("地图变化结束");
            mMapHeaderStatusView.showLoading();
            isMoving = false;
            ChangeLogicData(mPreCameraPosition, cameraPosition);

        }

    }


    private void ChangeLogicData(CameraPosition oldPostion, CameraPosition newPositon) {
        // Returns without doing anything when no start position has been recorded.
        if (mPreCameraPosition == null) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        // A pan at constant zoom outside keyword mode adds its straight-line length to
        // mTotalMoveLength. With 300 m stored and a 250 m pan, the sum is 550, above 500, so the
        // selection and list are cleared and jobs within 1000 around the new centre are fetched.
        // With a 150 m pan, the sum of 450 is stored and the existing markers are kept.
        if (oldPostion.zoom == newPositon.zoom && !isSearch) {
            //说明是移动的问题
            double distance = AMapUtils.calculateLineDistance(oldPostion.target, newPositon.target);
            //累计移动的直线距离是否超过500
            distance = mTotalMoveLength + distance;
            //这里要判断是否到达临界值
            Logger.d("移动距离" + distance);
            if (distance > 500) {
                //距离高过了临界值，在那上面重新拉取
                mPreMarker = null;
                //恢复距离
                mTotalMoveLength = 0;
                //清除列表
                mNearByWorkAdapter.getData().clear();
                //重新拉取
                getJobListByLocation(newPositon.target.latitude, newPositon.target.longitude, 1000);
            } else {
                //不拉取新的点，记录累计距离
                mTotalMoveLength = distance;
                showLocationView();
                mMapHeaderStatusView.showContent();
                mProgressBar.setVisibility(View.GONE);
                mCenterMarker.setIcon(successDescripter);
            }

            // In both branches the new centre is reverse-geocoded within 50; the listener puts the
            // trimmed address in the header and leaves its loading state.
            LatLonPoint latLonPoint = new LatLonPoint(newPositon.target.latitude, newPositon.target.longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
            mGeocodeSearch.getFromLocationAsyn(query);

        } else {

            LatLonPoint latLonPoint = new LatLonPoint(newPositon.target.latitude, newPositon.target.longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
            mGeocodeSearch.getFromLocationAsyn(query);
        }
        // The checks below redraw clusters from the jobs already loaded, without a request, after
        // a zoom change or after any move in keyword mode; the selection is dropped because the
        // redraw destroys the marker it points to.
        if (oldPostion.zoom == newPositon.zoom && isSearch) {
            //只是重新绘制marker，不需要移动距离
            mPreMarker = null;
            initMarkerOptionsAndrStartCanvas();
            //显示控件
            showLocationView();
        }
        if (oldPostion.zoom != newPositon.zoom && !isSearch) {
            //重新初始化marker
            mPreMarker = null;
            initMarkerOptionsAndrStartCanvas();
            //显示控件
            showLocationView();
        }
        if (oldPostion.zoom != newPositon.zoom && isSearch) {
            //重新初始化marker
            mPreMarker = null;
            initMarkerOptionsAndrStartCanvas();
            //显示控件
            showLocationView();
        }

    }

    /**
     * Slides the search card up by twice its height over 300 ms, the same offset that onSlide
     * uses.
     */
    private void hideLocationView() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mWorkSearch, "translationY", new float[]{-mWorkSearch.getHeight() * 2});
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Brings the search card back to translation 0 over 300 ms.
     */
    private void showLocationView() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mWorkSearch, "translationY", new float[]{0});
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @Override
    public boolean onTurnBack() {

        // An expanded sheet collapses first. Otherwise, if the nav tabs are hidden, they are shown
        // after 120 ms; this returns false, letting the activity handle back, only when the sheet
        // is not expanded and isshowNavContainer is true.
        if (mBottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            Logger.e("关闭");
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else {
            if (!isshowNavContainer) {
                Logger.e("显示");
                mNestedRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((EmployeeMainActivity) mContext).toggleNavTabView(true, new Runnable() {
                            @Override
                            public void run() {
                                isshowNavContainer = true;
                            }
                        });
                    }
                }, 120);

                return true;
            } else {
                return false;
            }
        }
    }


    private void onRationaleShow(int requestCode, final Rationale rationale) {
        // Shows the library's rationale dialog for the request passed in.
        AndPermission.rationaleDialog(mContext, rationale).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //定位权限回调
        if (requestCode == 400) {

            // Results for request code 400 rerun the coarse-location request and, on success with
            // the network provider enabled, restart the client directly instead of going through
            // location().
            AndPermission.with(getActivity())
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale(MapWorkFragment.this::onRationaleShow)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            if (checkLocation()) {
                                mLocationClient.stopLocation();
                                mMapHeaderStatusView.showLoading();
                                mLocationClient.startLocation();
                            } else {
                                ToastHelper.show(getActivity(), "请到手机管家和系统设置中打开定位权限", Gravity.CENTER, Toast.LENGTH_LONG);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                            ToastHelper.show("权限申请失败");
                        }
                    })
                    .start();
        }
        // Keyword mode stays on until it is cleared.
        if (resultCode == VoiceSearchActivity.RESULT_VOICESEARCH_KEYWORD && requestCode == VoiceSearchActivity.REQUEST_VOICESEARCH_KEYWORD) {
            Logger.e("搜索启动");
            // Both search screens lead to the same state: isSearch on, the clear button shown, the
            // keyword stored for later relocations, and a keyword fetch; data and its extras must
            // be non-null here.
            isSearch = true;
            mIvClear.setVisibility(View.VISIBLE);
            mSearchKeyWord = data.getExtras().getString(VoiceSearchActivity.VOICESEARCH_KEYWORD);
            mTvSearch.setText(data.getExtras().getString(VoiceSearchActivity.VOICESEARCH_KEYWORD));
            getJobListByKeyWord(mSearchKeyWord);
        }
        if (resultCode == WorkSearchActivity.RESULT_WORK_SEARCH && requestCode == WorkSearchActivity.REQUEST_WORK_SEARCH) {
            Logger.e("搜索启动");
            isSearch = true;
            mIvClear.setVisibility(View.VISIBLE);
            mSearchKeyWord = data.getExtras().getString(WorkSearchActivity.WORK_SEARCH_KEYWORD);
            mTvSearch.setText(data.getExtras().getString(WorkSearchActivity.WORK_SEARCH_KEYWORD));
            getJobListByKeyWord(mSearchKeyWord);
        }
    }

    @Override
    public void setContentType(RequestType type) {

    }

}
