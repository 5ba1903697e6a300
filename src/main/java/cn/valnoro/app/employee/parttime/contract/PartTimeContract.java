/*
 * Empty interfaces that tie the part-time list screen to the shared list presenter and view
 * contracts.
 */
package cn.valnoro.app.employee.parttime.contract;

import cn.valnoro.app.base.contract.BaseListContract;

public interface PartTimeContract {

    interface Presenter<V extends BaseListContract.View> extends BaseListContract.Presenter<V> {

    }

    interface View extends BaseListContract.View {

    }

}
