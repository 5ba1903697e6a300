/*
 * Lets the user pick a place on a map, using a marker held at the centre of the map view. When the
 * camera stops moving, the camera target goes to the presenter for a nearby POI search. The
 * results fill the main list and turn the marker into a success or error icon. Typing in the
 * search box starts a keyword search, whose results show in a second list. The fragment's
 * lifecycle callbacks are passed on to the map view, and initData uses mCenterPoint, which is set
 * in initWidget.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.employee.nearby.adapter.PointKeyWorkSearchAdapter;
import cn.valnoro.app.employee.nearby.adapter.RoutPlaningSearchAdapter;
import cn.valnoro.app.employee.nearby.contract.RoutePlaningSearchContract;
import cn.valnoro.app.employee.nearby.map.CustomInfoWindowAdapter;
import cn.valnoro.app.employee.nearby.presenter.RoutePlaningSearchPresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Results reach the lists through the two setPoi…Result callbacks; setContentData, required by the
 * list base class, does nothing.
 */
public class RoutePainingSearchFragment extends BaseRvListNoMoreFragment<RoutePlaningSearchPresenter , ArrayList<Tip>> implements RoutePlaningSearchContract.View<ArrayList<Tip>> , AMap.OnCameraChangeListener {
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.nearby_map)
    TextureMapView mAMapView;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;

    /**
     * Holds keyword-search results for mRecyclerView2, kept apart from mBaseAdapter, which holds
     * nearby results.
     */
    private PointKeyWorkSearchAdapter mPointKeyWorkSearchAdapter;

    private UiSettings mUiSettings;
    private LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    //地址解析
    private GeocodeSearch mGeocodeSearch ;
    //地址搜索
    private PoiResult poiResult; // poi返回的结果
    private List<PoiItem> poiItems;// poi数据

    //地址
    private PoiSearch.Query mQuery;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI搜索
    private AMap mAMap;
    /**
     * Start point for both the first nearby search and the marker: the last known device location,
     * or the camera target when there is none.
     */
    private LatLonPoint mCenterPoint;
    /**
     * Created only inside the runnable that addCenterMarker posts, so it stays null until that
     * runnable has run; afterwards its icon switches between the choose, moving, success and error
     * descriptors.
     */
    private Marker mCenterMarker;


    /**
     * All five descriptors are built once in initWidget from throwaway ImageViews.
     */
    private BitmapDescriptor movingDescriptor;
    private BitmapDescriptor chooseDescripter;
    private BitmapDescriptor successDescripter;
    private BitmapDescriptor errorDescripter;
    private BitmapDescriptor LocationStyleDescripter;

    /**
     * Used only in initWidget to read a cached location, and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;


    public static RoutePainingSearchFragment newInstance() {
        Bundle args = new Bundle();
        RoutePainingSearchFragment fragment = new RoutePainingSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initTitleBar(View rootView) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(rootView, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        TitleBar title_bar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        title_bar.setLeftImageResource(R.drawable.ic_page_close_black);
        title_bar.setLeftPadding(UIHelper.dpToPx(14));
        title_bar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button in the title bar finishes the host activity, not just this
                // fragment.
                getActivity().finish();
            }
        });
        title_bar.setTitle("新增服务地址");
        title_bar.setTitleColor(ContextCompat.getColor(getContext(),R.color.color_f02a4b));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.route_paining_search_fragment;
    }

    @Override
    protected void getContentData() {
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        //marker图标
        ImageView movingView = new ImageView(getContext());
        // These ImageViews are never added to the layout; they serve only as sources for
        // BitmapDescriptorFactory.fromView below.
        movingView.setImageResource(R.mipmap.icon_loaction_choose_moving);

        ImageView chooseView = new ImageView(getContext());
        chooseView.setImageResource(R.mipmap.icon_loaction_choose);

        ImageView successView = new ImageView(getContext());
        successView.setImageResource(R.mipmap.icon_usecarnow_position_succeed);

        ImageView locationView = new ImageView(getContext());
        locationView.setImageResource(R.mipmap.icon_location_now);

        ImageView errorView = new ImageView(getContext());
        errorView.setImageResource(R.mipmap.icon_usecarnow_position_error);



        movingDescriptor = BitmapDescriptorFactory.fromView(movingView);
        chooseDescripter = BitmapDescriptorFactory.fromView(chooseView);
        successDescripter = BitmapDescriptorFactory.fromView(successView);
        errorDescripter = BitmapDescriptorFactory.fromView(errorView);
        LocationStyleDescripter = BitmapDescriptorFactory.fromView(locationView);


        // Creates the map view with the saved state
        mAMapView.onCreate(mSavedInstanceState);

        //  Initialize Map
        if (mAMap == null){mAMap = mAMapView.getMap(); }


        // Get and set the UI setting class of the map
        mUiSettings = mAMap.getUiSettings();
        // Zoom buttons are hidden; pinch zoom is limited to levels 10 through 21.
        mUiSettings.setZoomControlsEnabled(false);
        //  Set the maximum zoom level of the map to 21, and the minimum zoom level of the map to 10
        mAMap.setMaxZoomLevel(21);
        mAMap.setMinZoomLevel(10);
        //  设置自定义infowindow样式
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(getContext()));

        //  打开定位
        mAMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        //地图设置
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        //自定义图标
        myLocationStyle.myLocationIcon(LocationStyleDescripter);

        //画笔
        myLocationStyle.strokeWidth(0);
        // A zero stroke and a transparent fill leave only the custom location icon drawn, with no
        // accuracy circle.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        //自定义样式
        mAMap.setMyLocationStyle(myLocationStyle);

        //设置地图变化监听
        mAMap.setOnCameraChangeListener(this);

        //地图模式
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW));


        //地址放大倍数
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(15);
        // This first zoom to 15 happens before any position is known; addCenterMarker later moves
        // the camera to the centre point, again at zoom 15.
        mAMap.moveCamera(mCameraUpdate);

        // getLastKnownLocation returns a cached fix and can return null, for example when no fix
        // has been cached yet, hence the fallback.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        AMapLocation lastKnownLocation = locationClient.getLastKnownLocation();
        if (lastKnownLocation != null) {
            mCenterPoint = new LatLonPoint(lastKnownLocation.getLatitude() , lastKnownLocation.getLongitude());
        } else {
            // The fallback takes the map's current camera target after the zoom above.
            LatLng target = mAMap.getCameraPosition().target;
            mCenterPoint = new LatLonPoint(target.latitude , target.longitude);
        }

        // The marker appears only after the map view has been laid out; see addCenterMarker.
        addCenterMarker();


        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive in setPoiKeywordSearchResult.
        mPointKeyWorkSearchAdapter = new PointKeyWorkSearchAdapter(getContext() , null);
        mRecyclerView2.setAdapter(mPointKeyWorkSearchAdapter);


    }

    @Override
    protected void initData() {
        super.initData();
        // Only the first nearby search starts here; every later one comes from
        // onCameraChangeFinish.
        mPresenter.getPoiAroundSearch(mCenterPoint);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Each change in non-empty text sends a new keyword search; clearing the box only
                // hides the list and leaves its old rows in the adapter.
                if (edit != null && edit.length() > 0){
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    //keyword
                    mPresenter.getPoiKeywordSearch(edit.toString());
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a row in the nearby-results list finishes the host activity.
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getActivity().finish();
                PoiItem poiItem = (PoiItem) adapter.getData().get(position);

            }
        });

    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Gives the base class the adapter for its nearby-results list, starting with no data.
        return new RoutPlaningSearchAdapter(getContext() , null);
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the component; see RoutePainingSearchFragment_MembersInjector.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<Tip> arrayList) {

    }


    @Override
    public void setPoiKeywordSearchResult(ArrayList<PoiItem> data) {

        // Clearing the rows before addData replaces them, so results from an earlier keyword do
        // not build up.
        mPointKeyWorkSearchAdapter.getData().clear();
        mPointKeyWorkSearchAdapter.addData(data);

    }

    @Override
    public void setPoiAroundSearchResult(ArrayList<PoiItem> data) {
        // An empty result keeps the previous list and shows the error icon; a non-empty one
        // replaces the list and shows the success icon.
        if (data.isEmpty()){
            mCenterMarker.setIcon(errorDescripter);
            return;
        }

        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
        mCenterMarker.setIcon(successDescripter);

    }

    @Override
    public void onStop() {
        // The location layer is switched off before the fragment stops and is switched on
        // again in onResume.
        mAMap.setMyLocationEnabled(false);// 关闭定位层
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView needs each lifecycle call forwarded; onResume also turns the location
        // layer back on after onStop turned it off.
        mAMapView.onResume();
        mAMap.setMyLocationEnabled(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapView.onPause();


    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saving the map state into the same bundle gives it back through mSavedInstanceState when
        // initWidget calls mAMapView.onCreate.
        mAMapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        // The map view and the location client are released before super.onDestroy.
        mAMapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Posting puts off the work until the map view has been laid out, so getWidth and getHeight
     * are not zero. setPositionByPixels then holds the marker at screen coordinates instead of map
     * coordinates. For a 1080×1920 view that is pixel (540, 960), so the marker stays in the
     * middle while the map pans under it.
     */
    private void addCenterMarker() {
        Logger.e("添加中心marker");
        mAMapView.post(new Runnable() {
            @Override
            public void run() {
                LatLng pos = new LatLng(mCenterPoint.getLatitude(), mCenterPoint.getLongitude());
                MarkerOptions options = new MarkerOptions().position(pos).icon(chooseDescripter);
                mCenterMarker = mAMap.addMarker(options);
                mCenterMarker.setPositionByPixels(mAMapView.getWidth() / 2, mAMapView.getHeight() / 2);

                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(pos , 15);
                mAMap.moveCamera(update);
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Shows the moving icon while the camera is in motion; the icon stays until the next
        // search result sets success or error.
        mCenterMarker.setIcon(movingDescriptor);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The final camera target, which sits under the centre-pinned marker, becomes the new
        // search point.
        LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        mPresenter.getPoiAroundSearch(point);
    }


}
