/*
 * Empty View and Presenter pair that specialise the base no-more list contract without adding
 * methods.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EmployeeApplyJobContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

    }
}
