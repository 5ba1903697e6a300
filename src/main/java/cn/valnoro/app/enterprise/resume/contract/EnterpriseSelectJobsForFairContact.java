/*
 * Adds no members: the fair job-selection screen uses the plain BaseListNoMoreContract view and
 * presenter under its own names.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EnterpriseSelectJobsForFairContact {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {

    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

    }
}
