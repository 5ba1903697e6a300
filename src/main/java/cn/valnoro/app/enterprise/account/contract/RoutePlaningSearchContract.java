/*
 * Defines a place search screen on BaseListNoMoreContract. The view receives Baidu Map PoiInfo
 * lists from nearby searches and from keyword searches through separate methods.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

/**
 * 描述：Contract
 */

public interface RoutePlaningSearchContract {
    interface View<M> extends BaseListNoMoreContract.View<M>{
        void setBdPoiAroundSearchResult(ArrayList<PoiInfo> allPoi);
        void setBdPoiKeywordSearchResult(ArrayList<PoiInfo> allPoi);
    }
    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V>{
    }
}
