/*
 * Declares the place search used for route planning. The presenter runs either a keyword search or
 * a search around a LatLonPoint. Each search returns its PoiItem list through its own view setter.
 */
package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public interface RoutePlaningSearchContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void setPoiAroundSearchResult(ArrayList<PoiItem> poiItems);

        void setPoiKeywordSearchResult(ArrayList<PoiItem> poiItems);

    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

        void getPoiKeywordSearch(String keyWord);

        void getPoiAroundSearch(LatLonPoint latLonPoint);

    }
}
