/*
 * Adds no members, so this list screen takes every method from BaseListNoRefreshContract.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;

/**
 * 描述：contract
 */

public interface EnterpriseHaveReadResumeListContract {
    interface View<M1> extends BaseListNoRefreshContract.View<M1> {
    }

    /**
     * Bounded by the base View, so any BaseListNoRefreshContract view fits.
     */
    interface Persenter<V extends BaseListNoRefreshContract.View> extends BaseListNoRefreshContract.Presenter<V> {
    }
}
