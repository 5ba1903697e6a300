/*
 * Adds no members, so this list screen takes every method from BaseListNoMoreContract.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

/**
 * 描述：contract
 */

public interface EnterpriseInviteResumeContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {
    }

    /**
     * Bounded by the base View rather than this file's View.
     */
    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {
    }
}
