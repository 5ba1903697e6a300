/*
 * Declares a view and a presenter interface that add no methods to the base contract pair.
 */
package cn.valnoro.app.common.system.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface LaboratoryListContract {

    interface View extends BaseContract.View {
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

    }
}
