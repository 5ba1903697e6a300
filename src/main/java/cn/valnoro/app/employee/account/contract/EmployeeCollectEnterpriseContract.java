/*
 * Extends the base no-more list contract with one request to cancel collecting an enterprise by
 * its id, plus a success callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EmployeeCollectEnterpriseContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void cancelCollectEnterPriseSuccess();
    }

    /**
     * V is bounded by the base list View, not by this file's View.
     */
    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {

        void cancelCollectEnterPrise(String comId);
    }
}
