/*
 * Runs place searches through the map library's PoiSearch and hands the results to the attached
 * view. A keyword search returns matches within a fixed city. An around search looks for fixed
 * categories within a 500-metre circle of a given point and also drives the view's loading,
 * success and empty states. Both searches ask for one page of at most 35 items and accept only a
 * reply whose query equals the one they sent.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.employee.nearby.contract.RoutePlaningSearchContract;
import cn.valnoro.app.widget.greendao.DaoSession;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

import javax.inject.Inject;

public class RoutePlaningSearchPresenter extends BasePresenter<RoutePlaningSearchContract.View>
        implements RoutePlaningSearchContract.Presenter<RoutePlaningSearchContract.View> {

    private DaoSession mDaoSession;


    @Inject
    public RoutePlaningSearchPresenter(App mAppContext, DaoSession mDaoSession) {
        this.mAppContext = mAppContext;
        this.mDaoSession = mDaoSession;
    }

    @Override
    public void getPoiKeywordSearch(String keyWord) {
        // Empty category; the third argument limits the keyword search to that city.
        PoiSearch.Query mQuery = new PoiSearch.Query(keyWord, "", "汕头");
        // Only the first page is requested, with up to 35 results.
        mQuery.setPageSize(35);
        mQuery.setPageNum(0);
        final PoiSearch poiSearch = new PoiSearch(mAppContext, mQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // 1000: search succeeded
                if (resultCode == 1000) {
                    // A reply is used only if its query equals mQuery, so replies belonging to a
                    // different query are ignored.
                    if (poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(mQuery)) {
                        ArrayList<PoiItem> list = poiResult.getPois();
                        // No results or a failed code leaves the view untouched; unlike the around
                        // search, this path never shows an empty state.
                        if (null != list && list.size() > 0) {
                            if (null != mView) {
                                mView.setPoiKeywordSearchResult(list);
                            }
                        }
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rcode) {
            }
        });
        // Asynchronous: onPoiSearched runs later, when the view may have been detached, which is
        // why it checks mView.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void getPoiAroundSearch(LatLonPoint centen) {
        // Called without a null check, so a view must be attached when the around search starts.
        mView.setContentType(RequestType.TYPE_LOADING);
        // No keyword: the category string alone selects which places are returned.
        PoiSearch.Query mQuery = new PoiSearch.Query("", "170000|070800", "汕头");
        mQuery.setPageSize(35);
        mQuery.setPageNum(0);
        final PoiSearch poiSearch = new PoiSearch(mAppContext, mQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // 1000: search succeeded
                if (resultCode == 1000) {
                    if (poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(mQuery)) {
                        ArrayList<PoiItem> list = poiResult.getPois();
                        if (null != list && list.size() > 0) {
                            if (null != mView) {
                                mView.setPoiAroundSearchResult(list);
                                mView.setContentType(RequestType.TYPE_SUCCESS);
                            }
                        } else if (null != mView) {
                            // The view still receives the list, possibly null or empty, before
                            // switching to the empty state.
                            mView.setPoiAroundSearchResult(list);
                            mView.setContentType(RequestType.TYPE_EMPTY);
                        }
                    }
                } else if (null != mView) {
                    // Any result code other than 1000 is shown as an empty result rather than as
                    // an error.
                    mView.setContentType(RequestType.TYPE_EMPTY);
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rcode) {
            }
        });
        // Limits results to a 500-metre circle around centen; the bound is set before the
        // asynchronous search begins.
        poiSearch.setBound(new PoiSearch.SearchBound(centen, 500, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void getContentData(HttpParams params) {

    }


}
