/*
 * Declares the view and presenter roles for the per-message entry list by reusing
 * BaseListNoMoreContract's interfaces with no added methods.
 */
package cn.valnoro.app.employee.jobmarket.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface JobMarketMessageTypeListContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {}

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {}
}
