/*
 * Lets the user pick a work address on a Baidu map, starting at the "enterprise_address" point
 * passed in the arguments or, if none was passed, at the first device location fix. Each time the
 * map stops moving, the presenter runs a nearby-POI search around the map centre and fills the
 * main list. Typing in the search box runs a keyword POI search shown in a second list. Tapping a
 * POI in either list returns it as a Parcelable under "enterprise_address" with
 * RESULT_MODIFY_ENTERPRISE_ADDRESS and finishes the activity. setContentType keeps the centre pin
 * icon and the page loading state in step, and currenetPosition and mCenterOnFirstFix are shared
 * between the location listener and the click handlers.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.enterprise.account.adapter.BdRoutPlaningSearchAdapter;
import cn.valnoro.app.enterprise.account.adapter.PointKeyWorkSearchAdapter;
import cn.valnoro.app.enterprise.account.contract.RoutePlaningSearchContract;
import cn.valnoro.app.enterprise.account.persenter.RoutePlaningSearchPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 地图设置位置fragment
 */
public class RoutePainingSearchFragment extends BaseRvListNoMoreFragment<RoutePlaningSearchPresenter, ArrayList<Tip>>
        implements RoutePlaningSearchContract.View<ArrayList<Tip>>, AMap.OnCameraChangeListener {

        /**
         * Address from the arguments; null means the map centres on the first location fix
         * instead.
         */
        private LatLonPoint mCenterPoint;
        private Marker mCenterMarker;
        private BitmapDescriptor movingDescriptor;
        private BitmapDescriptor chooseDescripter;
        private BitmapDescriptor successDescripter;
        private BitmapDescriptor errorDescripter;
        private BitmapDescriptor LocationStyleDescripter;
        private UiSettings mUiSettings;
        //高德Poi检索
        private PoiSearch mPoiSearch;
        private PoiSearch.Query mQuery;

        private GeocodeSearch mGeocodeSearch;
        private PoiResult poiResult;
        private PointKeyWorkSearchAdapter mPointKeyWorkSearchAdapter;

        @BindView(R.id.edit_search)
        EditText mEditSearch;
        @BindView(R.id.recyclerView2)
        RecyclerView mRecyclerView2;
        @BindView(R.id.nearby_baiduMap)
        MapView mABaiduMapView;
        @BindView(R.id.cv_relocation)
        CardView mCvRelocation;
        @BindView(R.id.ll_map_up)
        LinearLayout mMapToUp;
        @BindView(R.id.ll_map_low)
        LinearLayout mMapToLow;
        @BindView(R.id.iv_centerPot)
        ImageView mIvCenterPot;
        private BaiduMap mBaiduMap;
        private LocationClient mLocationClient;
        /**
         * Baidu descriptor built from the same "choose" icon view as the AMap chooseDescripter.
         */
        private com.baidu.mapapi.map.BitmapDescriptor buMovingDescriptor;
        private com.baidu.mapapi.map.BitmapDescriptor mBdLocationStyleDescripter;
        /**
         * Latest Baidu location fix; it stays null until the first fix arrives, and the relocate
         * button checks for that.
         */
        private BDLocation currenetPosition;


        private AMapLocationClient locationClient = null;
        private LocationSource.OnLocationChangedListener mOnLocationChangedListener;

    /**
     * The arguments are read in initArguments, so they must be non-null, while the
     * "enterprise_address" key may be absent.
     */
    public static RoutePainingSearchFragment newInstance(Bundle args) {
        RoutePainingSearchFragment fragment = new RoutePainingSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.route_paining_search_fragment;
    }


    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A missing key yields null, which switches the map to centring on the first location fix.
        mCenterPoint = arguments.getParcelable("enterprise_address");
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(rootView, R.id.title_bar_container);
        int color_ffffff = ContextCompat.getColor(getContext(), R.color.white);
        titleBarContainer.setBackgroundColor(color_ffffff);

        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back_3);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("请选择工作地址");
        titleBar.setTitleColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        // The icons are wrapped in ImageViews because both descriptor factories build their
        // bitmaps from views.
        ImageView movingIcon = new ImageView(getContext());
        movingIcon.setImageResource(R.mipmap.icon_loaction_choose_moving);
        ImageView chooseIcon = new ImageView(getContext());
        chooseIcon.setImageResource(R.mipmap.icon_loaction_choose);
        ImageView successIcon = new ImageView(getContext());
        successIcon.setImageResource(R.mipmap.icon_usecarnow_position_succeed);
        ImageView locationNowIcon = new ImageView(getContext());
        locationNowIcon.setImageResource(R.mipmap.icon_location_now);
        ImageView errorIcon = new ImageView(getContext());
        errorIcon.setImageResource(R.mipmap.icon_usecarnow_position_error);
        movingDescriptor = BitmapDescriptorFactory.fromView(movingIcon);
        chooseDescripter = BitmapDescriptorFactory.fromView(chooseIcon);
        successDescripter = BitmapDescriptorFactory.fromView(successIcon);
        errorDescripter = BitmapDescriptorFactory.fromView(errorIcon);
        LocationStyleDescripter = BitmapDescriptorFactory.fromView(locationNowIcon);
        mBdLocationStyleDescripter = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(locationNowIcon);
        buMovingDescriptor = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(chooseIcon);

        // The pin shows the moving icon and the page shows loading until the first POI result
        // arrives.
        setContentType(RequestType.TYPE_LOADING);

        mBaiduMap = mABaiduMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // NORMAL mode draws the user's position with the location icon without moving the camera,
        // and true enables the direction arrow.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mBdLocationStyleDescripter);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);

        mABaiduMapView.showZoomControls(false);
        mABaiduMapView.showScaleControl(false);


        mLocationClient = new LocationClient(getContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll fixes use the same coordinate system as Baidu LatLng, so they are fed to the map
        // and POI search without conversion.
        option.setCoorType("bd09ll");
        // A 500 ms scan span makes the listener fire repeatedly, which is why centring is guarded
        // by a first-fix flag.
        option.setScanSpan(500);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Fixes that arrive after onDestroy has nulled the map view are dropped here.
                if (bdLocation==null||mABaiduMapView==null){
                    return;
                }
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(data);
                // Saved for the relocate button, which reuses the last known fix.
                currenetPosition = bdLocation;
                // Only when no address was passed, and only once. Clearing mCenterOnFirstFix stops later fixes
                // from pulling the map back while the user pans.
                if (mCenterPoint==null&&mCenterOnFirstFix){
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatus build = new MapStatus.Builder()
                            .target(latLng)
                            .zoom(15)
                            .build();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(build);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                    // The first fix also starts the nearby search, because no map move has
                    // triggered one yet.
                    mPresenter.getBdPoiAroundSearch(new LatLng(currenetPosition.getLatitude(),currenetPosition.getLongitude()));
                    mCenterOnFirstFix=false;
                }
            }
        });
        mLocationClient.start();

        // With a passed address, the map jumps to it at zoom 15 and then animates to zoom 17. The
        // POI list for this point is not requested here but depends on the map status listener
        // below.
        if (mCenterPoint!=null){
            LatLng latLng = new LatLng(mCenterPoint.getLatitude(), mCenterPoint.getLongitude());
            MapStatus build = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(15)
                    .build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(build);
            mBaiduMap.setMapStatus(mapStatusUpdate);

            MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.newLatLngZoom(new LatLng(mCenterPoint.getLatitude(),
                    mCenterPoint.getLongitude()),17);
            mBaiduMap.animateMapStatus(mapStatusUpdate1);
        }


        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A fresh GeoCoder is created for each time the map stops, and its result callback
                // destroys it once its one result has arrived.
                final GeoCoder geoCoder = GeoCoder.newInstance();
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                        .location(mapStatus.target);
                geoCoder.reverseGeoCode(reverseGeoCodeOption);

                // Loading state is set before the search so the pin shows the moving icon until
                // the result arrives.
                setContentType(RequestType.TYPE_LOADING);

                mPresenter.getBdPoiAroundSearch(mapStatus.target);

                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        String address = reverseGeoCodeResult.getAddress();
                        Log.d("router_logd", "onGetReverseGeoCodeResult: " + address);
                        if (!TextUtils.isEmpty(address)) {
                            Log.d("router_logd", "onGetReverseGeoCodeResult: " + address);

                        } else {
                            Log.d("router_logd", "onGetReverseGeoCodeResult: " + address);

                        }
                        geoCoder.destroy();
                    }
                });
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

        });

        // Second list, for keyword results only, kept separate from mBaseAdapter's nearby results.
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mPointKeyWorkSearchAdapter = new PointKeyWorkSearchAdapter(getContext(), null);
        mRecyclerView2.setAdapter(mPointKeyWorkSearchAdapter);
        mPointKeyWorkSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are Baidu PoiInfo objects, returned under the same "enterprise_address" key
                // used for the input address.
                PoiInfo poiItem = (PoiInfo) adapter.getData().get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("enterprise_address", poiItem);
                intent.putExtras(bundle);
                // The caller receives the chosen POI through this result code; the screen then
                // closes.
                getActivity().setResult(RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS, intent);
                getActivity().finish();
            }
        });

        // The nearby list returns its selection through the same result path as the keyword list.
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiInfo poiItem = (PoiInfo) adapter.getData().get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("enterprise_address", poiItem);
                intent.putExtras(bundle);
                getActivity().setResult(RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS, intent);
                getActivity().finish();
            }
        });

    }

    /**
     * True until the first fix has centred the map; the location listener clears it.
     */
    private boolean mCenterOnFirstFix = true;


    private boolean isFirstLoc = true; // 是否首次定位




    @Override
    public void setBdPoiAroundSearchResult(ArrayList<PoiInfo> poiItems) {
        // Clearing and re-adding replaces the previous nearby results, and the scroll to row 0
        // shows the new list from its top.
        mBaseAdapter.getData().clear();
        mRecyclerView.smoothScrollToPosition(0);
        mBaseAdapter.addData(poiItems);
    }


    @Override
    public void setContentData(ArrayList<Tip> offLines) {
    }

    @Override
    public void setBdPoiKeywordSearchResult(ArrayList<PoiInfo> poiItems) {
        // Each keyword search replaces the previous keyword results.
        mPointKeyWorkSearchAdapter.getData().clear();
        mPointKeyWorkSearchAdapter.addData(poiItems);
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void getContentData() {
        // NOOP
    }

    @Override
    protected void initListener() {
        super.initListener();
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NOOP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NOOP
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text fires a keyword search. Clearing the box only hides
                // the list, so its old results stay in the adapter.
                if (s != null && s.length() > 0) {
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    mPresenter.getBdPoiKeywordSearch(s.toString());
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                }
            }
        });

        mCvRelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 尚未获取到定位时不处理
                if (currenetPosition == null) {
                    return;
                }
                // Recentres at zoom 15 on the last fix and reruns the nearby search for it.
                LatLng latLng = new LatLng(currenetPosition.getLatitude(), currenetPosition.getLongitude());
                MapStatus build = new MapStatus.Builder()
                        .target(latLng)
                        .zoom(15)
                        .build();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(build);
                mBaiduMap.setMapStatus(mapStatusUpdate);

                setContentType(RequestType.TYPE_LOADING);

                mPresenter.getBdPoiAroundSearch(new LatLng(currenetPosition.getLatitude(),currenetPosition.getLongitude()));
            }
        });





        mMapToUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap zooms in by one level; the zoom-out handler below mirrors this.
                MapStatusUpdate u = MapStatusUpdateFactory
                        .zoomIn();
                mBaiduMap.setMapStatus(u);
            }
        });

        mMapToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapStatusUpdate u = MapStatusUpdateFactory
                        .zoomOut();
                mBaiduMap.setMapStatus(u);
            }
        });
    }

    @Override
    public BaseQuickAdapter getListAdapter() {

        // Main list adapter for nearby results, starting empty.
        return new BdRoutPlaningSearchAdapter(getContext(), null);
    }

    @Override
    public void setContentType(RequestType requestType) {
        // Error, no-network and empty states all share the error pin icon. For example,
        // TYPE_SUCCESS shows the succeed pin with the content, and a type not listed changes
        // nothing.
        switch (requestType) {
            case TYPE_LOADING:
                mIvCenterPot.setImageResource(R.mipmap.icon_loaction_choose_moving);
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mIvCenterPot.setImageResource(R.mipmap.icon_usecarnow_position_succeed);
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mIvCenterPot.setImageResource(R.mipmap.icon_usecarnow_position_error);
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mIvCenterPot.setImageResource(R.mipmap.icon_usecarnow_position_error);
                mMultiplePageView.showNoNetwork();
                break;
            case TYPE_EMPTY:
                mIvCenterPot.setImageResource(R.mipmap.icon_usecarnow_position_error);
                mMultiplePageView.showEmpty();
                break;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mABaiduMapView.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the map view follows the fragment lifecycle.
        mABaiduMapView.onPause();


    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Location updates stop before the map is destroyed. Nulling the view lets any late fix
        // return early through the listener's null check.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mABaiduMapView.onDestroy();
        mABaiduMapView = null;
        super.onDestroy();


    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // AMap camera callback that swaps the centre marker to the moving icon while the camera
        // moves.
        mCenterMarker.setIcon(movingDescriptor);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }

}
