/*
 * Empty View and Presenter pair that specialise the base no-refresh list contract without adding
 * methods.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;

public interface EmployeeWhoReadListContract {

    interface View<M1> extends BaseListNoRefreshContract.View<M1>{

    }

    interface Presenter<V extends BaseListNoRefreshContract.View> extends BaseListNoRefreshContract.Presenter<V> {

    }
}
