/*
 * Declares the map job-search view and presenter types, which add nothing to the
 * BaseListNoMoreContract list types they extend.
 */
package cn.valnoro.app.employee.nearby.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface MapWorkSearchContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {

    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

    }
}
