/*
 * Shows one bus route scheme on a map, with its steps listed in a draggable bottom sheet.
 * initArguments reads the chosen BusPath, the whole BusRouteResult and a start point from the
 * arguments bundle. It flattens the path's steps into rows, with a start marker first and an end
 * marker last. initWidget sets up the map, builds a header with time, distance, step count and
 * taxi fare, fills the list, and creates the sheet behavior. initListener and initData then use
 * that behavior, so initWidget must run before them. initListener draws the route once the map has
 * loaded, and the fragment forwards its lifecycle callbacks to the map view.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.employee.nearby.adapter.BusSegmentListAdapter;
import cn.valnoro.app.employee.nearby.map.AMapUtil;
import cn.valnoro.app.employee.nearby.map.BusRouteOverlay;
import cn.valnoro.app.employee.nearby.map.CustomInfoWindowAdapter;
import cn.valnoro.app.employee.nearby.map.SchemeBusStep;
import cn.valnoro.app.utils.UIHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;

import java.util.ArrayList;
import java.util.List;

/**
 * des：bus路线规划
 */
public class MapBusDetailFragment extends BasePresenterFragment  {


    /**
     * Map view from the layout. It needs onCreate, onResume, onPause, onDestroy and
     * onSaveInstanceState passed on from the fragment.
     */
    @BindView(R.id.nearby_map)
    TextureMapView mAMapView;
    private AMap mAMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    private LocationSource.OnLocationChangedListener listener;

    @BindView(R.id.coordinatorcontainer)
    CoordinatorLayout mCoordinatorContainer;
    @BindView(R.id.nestedscroll)
    RecyclerView mNestedRecyclerView;

    /**
     * Behavior of the sheet holding the step list. It stays null until the end of initWidget.
     */
    private BottomSheetBehavior<RecyclerView> mMapBottomSheetBehavior;

    /**
     * Both are read from the arguments bundle. The path supplies the steps, distance and duration,
     * and the result supplies the taxi cost and the start and target positions.
     */
    BusRouteResult mBusRouteResult;
    BusPath mBusPath;
    private View mBusHeaderView;
    private BusSegmentListAdapter mBusRouteAdapter;
    private TextView mBusTime;
    private TextView mBusDistance;
    /**
     * Set by whichever posted sizing runnable runs first, so the sheet height is applied only
     * once.
     */
    private boolean isSetBottomSheetHeight;
    private BusRouteOverlay mBusrouteOverlay;
    /**
     * Rows for the adapter: a start marker, then up to four rows per step (walk, bus, railway,
     * taxi in that order), then an end marker.
     */
    private List<SchemeBusStep> mBusStepList = new ArrayList<>();

    /**
     * Last settled sheet state. Only expanded and collapsed are recorded, so dragging or settling
     * leaves the previous value in place.
     */
    private int mBottomSheetStatus = BottomSheetBehavior.STATE_COLLAPSED;
    private TextView mBusTaxiPay;

    LatLonPoint startPoint;
    /**
     * The bundle must hold "BUS_BUSPATH_DETAIL" and "BUS_ROUTE_RESULT", because initArguments
     * reads the path's steps and initWidget reads the result's taxi cost. "BUS_START_POINT" is
     * read as well.
     */
    public static MapBusDetailFragment newInstance(Bundle bundle) {
        MapBusDetailFragment fragment = new MapBusDetailFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mBusPath = bundle.getParcelable("BUS_BUSPATH_DETAIL");
        mBusRouteResult = bundle.getParcelable("BUS_ROUTE_RESULT");

        // The start marker wraps no BusStep.
        SchemeBusStep schemeBusStep = new SchemeBusStep(null);
        schemeBusStep.setStart(true);
        mBusStepList.add(schemeBusStep);

        // Each non-null part of a step becomes its own row. For example, a step with a 300 m walk
        // and a bus line gives a walk row and then a bus row. A walk whose distance is 0 gives no
        // row.
        for (BusStep busStep : mBusPath.getSteps()) {

            if (busStep.getWalk() != null&&busStep.getWalk().getDistance()>0) {
                SchemeBusStep walk = new SchemeBusStep(busStep);
                walk.setWalk(true);
                mBusStepList.add(walk);
            }
            if (busStep.getBusLine() != null) {
                SchemeBusStep bus = new SchemeBusStep(busStep);
                bus.setBus(true);
                mBusStepList.add(bus);
            }
            if (busStep.getRailway() != null) {
                SchemeBusStep railway = new SchemeBusStep(busStep);
                railway.setRailway(true);
                mBusStepList.add(railway);
            }
            if (busStep.getTaxi() != null) {
                SchemeBusStep taxi = new SchemeBusStep(busStep);
                taxi.setTaxi(true);
                mBusStepList.add(taxi);
            }
        }

        // The end marker closes the list. For example, three steps that each have a walk and a bus
        // line give 3×2+2 = 8 rows.
        SchemeBusStep end = new SchemeBusStep(null);
        end.setEnd(true);
        mBusStepList.add(end);
        startPoint = bundle.getParcelable("BUS_START_POINT");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The map view must receive onCreate with the saved state before getMap is used.
        mAMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mAMapView.getMap();
        }
        // Zoom is limited to levels 10 through 21.
        mAMap.setMaxZoomLevel(21f);
        mAMap.setMinZoomLevel(10.0f);
        mAMap.setMyLocationEnabled(true);
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(getContext()));

        myLocationStyle = new MyLocationStyle();
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));

        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // Posted so that it runs after layout, when the container's height is known. The sheet
        // height is the container height minus 44dp as converted by UIHelper.dpToPx, so a 44dp
        // strip of the container is not covered by the sheet.
        mNestedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!isSetBottomSheetHeight) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mNestedRecyclerView.getLayoutParams();
                    layoutParams.height = mCoordinatorContainer.getHeight() - UIHelper.dpToPx(44);
                    mNestedRecyclerView.setLayoutParams(layoutParams);
                    isSetBottomSheetHeight = true;
                }
            }
        });

        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBusHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.route_drive_title, mNestedRecyclerView, false);

        // Distance and duration are cast to int, dropping any fraction, before AMapUtil formats
        // them.
        String des = AMapUtil.getFriendlyLength((int) mBusPath.getDistance());
        mBusTime = ButterKnife.findById(mBusHeaderView, R.id.drive_time);
        String duration = AMapUtil.getFriendlyTime((int) mBusPath.getDuration());
        mBusTime.setText(duration);
        mBusDistance = ButterKnife.findById(mBusHeaderView, R.id.drive_distance);
        mBusDistance.setText(des);

        TextView mCrossingNum = ButterKnife.findById(mBusHeaderView, R.id.drive_crossing_num);
        // The number filled into this text is the count of BusSteps in the path.
        mCrossingNum.setText(String.format("途经%s个十字路口", String.valueOf(mBusPath.getSteps().size())));

        mBusTaxiPay = ButterKnife.findById(mBusHeaderView, R.id.taxi_pay);
        // The taxi cost is truncated, so 23.8 is shown as 23.
        mBusTaxiPay.setText(String.format("打车约%s元", String.valueOf((int)mBusRouteResult.getTaxiCost())));

        // Tapping the header collapses the sheet when the last recorded state is expanded, and
        // expands it in every other case.
        mBusHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetStatus == BottomSheetBehavior.STATE_EXPANDED) {
                    mMapBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mMapBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        // The adapter starts with no data. The header is added first, then the data is replaced
        // with the flattened step rows.
        mBusRouteAdapter = new BusSegmentListAdapter(getContext(), null);
        mBusRouteAdapter.addHeaderView(mBusHeaderView);
        mNestedRecyclerView.setAdapter(mBusRouteAdapter);
        mBusRouteAdapter.getData().clear();
        mBusRouteAdapter.addData(mBusStepList);
        // The overlay is built from the path and the result's start and target positions. The map
        // is cleared here, and drawing waits for onMapLoaded in initListener.
        mBusrouteOverlay = new BusRouteOverlay(getContext(), mAMap, mBusPath,mBusRouteResult.getStartPos(), mBusRouteResult.getTargetPos());
        mBusrouteOverlay.removeFromMap();
        mAMap.clear();
        // Same sizing as the earlier posted runnable. The isSetBottomSheetHeight flag lets only
        // the first one to run change the height.
        mNestedRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!isSetBottomSheetHeight) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mNestedRecyclerView.getLayoutParams();
                    layoutParams.height = mCoordinatorContainer.getHeight() - UIHelper.dpToPx(44);
                    mNestedRecyclerView.setLayoutParams(layoutParams);
                    isSetBottomSheetHeight = true;
                }
            }
        });
        // BottomSheetBehavior.from requires the recycler view's layout params to carry a
        // bottom-sheet behavior inside the CoordinatorLayout. initListener and initData depend on
        // this assignment.
        mMapBottomSheetBehavior = BottomSheetBehavior.from(mNestedRecyclerView);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Once the map has loaded, the route is drawn and the camera zooms so the whole route
        // fits.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (mBusrouteOverlay!=null){

                    mBusrouteOverlay.addToMap();
                    mBusrouteOverlay.zoomToSpan();
                }
            }
        });
        mMapBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the expanded and collapsed states update mBottomSheetStatus, and the header
                // click reads that field.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mBottomSheetStatus = BottomSheetBehavior.STATE_EXPANDED;
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mBottomSheetStatus = BottomSheetBehavior.STATE_COLLAPSED;
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The sheet opens collapsed.
        mMapBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location display is turned on at start and off in onStop, before the superclass stops.
        mAMap.setMyLocationEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAMapView.onResume();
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
        // The map view is destroyed before the fragment's own teardown.
        mAMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state goes into the same bundle that initWidget later passes back to the
        // map view's onCreate.
        mAMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bus_detail_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    protected void initTitleBar(View title) {

    }

}
