/*
 * Runs two Baidu map place searches for the route-planning search view and hands the results to
 * the attached view. getBdPoiKeywordSearch looks up a typed keyword within one fixed city.
 * getBdPoiAroundSearch lists places near a coordinate, nearest first, and also sets the view's
 * content state. Each call builds its own PoiSearch with its own listener and destroys it once the
 * place result arrives, so calls share no search state. The only shared state is mView from
 * BasePresenter, and every callback that uses it checks it for null because results arrive
 * asynchronously.
 */
package cn.valnoro.app.enterprise.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.contract.RoutePlaningSearchContract;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

public class RoutePlaningSearchPresenter extends BasePresenter<RoutePlaningSearchContract.View> implements RoutePlaningSearchContract.Presenter<RoutePlaningSearchContract.View> {
    @Inject
    public RoutePlaningSearchPresenter(App mAppContext) {
        // Stores the injected application in the field inherited from BasePresenter; the search
        // methods here do not read it.
        this.mAppContext = mAppContext;
    }

    public void getBdPoiKeywordSearch(String keywordText) {
        final PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // The instance serves a single request, so it is released as soon as the place
                // result is delivered, before its contents are checked.
                poiSearch.destroy();
                // A missing result, a missing list or a detached view ends the call silently, and
                // this search never changes the view's content state.
                if (poiResult == null || poiResult.getAllPoi() == null || mView == null) {
                    return;
                }
                mView.setBdPoiKeywordSearchResult((ArrayList<PoiInfo>) poiResult.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }

        });
        // Asks for page 0 with up to 60 places, limited to the named city so that matches
        // elsewhere are dropped.
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city("汕头")
                .keyword(keywordText)
                .pageNum(0)
                .cityLimit(true)
                .pageCapacity(60));
    }

    public void getBdPoiAroundSearch(LatLng location) {
        Log.d("router_logd", "getBdPoiAroundSearch: " + location);
        // 数据源
        PoiNearbySearchOption searchOption = new PoiNearbySearchOption();
        // 关键字
        searchOption.keyword("写字楼$公司$厂$工业区$路$店铺$酒店$公园$KTV$超市");
        // 排序规则(依据距离)
        searchOption.sortType(PoiSortType.distance_from_near_to_far);
        // 经纬度
        searchOption.location(location);
        // 搜索半径
        searchOption.radius(500);
        // 页数
        searchOption.pageNum(0);
        // 每页数量
        searchOption.pageCapacity(35);

        // A fresh instance per call means overlapping nearby searches never replace each other's
        // listener.
        final PoiSearch search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                search.destroy();
                ArrayList<PoiInfo> mLists = (ArrayList<PoiInfo>) poiResult.getAllPoi();
                Log.d("router_logd", "onGetPoiResult: " + poiResult.getAllPoi());
                // Only a non-empty list reaches the view and marks success; TYPE_EMPTY is set only
                // when the list itself is null, so a non-null empty list leaves the content state
                // as it was.
                if (mLists != null && mLists.size() > 0 && mView != null) {
                    Logger.e("获取到数据");
                    mView.setBdPoiAroundSearchResult(mLists);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    if (poiResult.getAllPoi() == null && mView != null)
                        mView.setContentType(RequestType.TYPE_EMPTY);
                }

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                Log.d("router_logd", "onGetPoiDetailResult: " + poiDetailResult.address);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                Log.d("router_logd", "onGetPoiDetailResult: " + poiDetailSearchResult.toString());
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                Log.d("router_logd", "onGetPoiIndoorResult: ");
            }
        });
        // Starts the asynchronous search; onGetPoiResult runs later with at most 35 places within
        // a radius of 500 around the location.
        search.searchNearby(searchOption);
    }

    /**
     * Required by the contract but does nothing, since this screen loads its data through the two
     * search methods.
     */
    @Override
    public void getContentData(HttpParams params) {

    }
}
