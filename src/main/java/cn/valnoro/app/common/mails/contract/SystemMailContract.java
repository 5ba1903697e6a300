/*
 * Declares a list view that adds no methods of its own, and a presenter that adds marking a system
 * inform as read by id.
 */
package cn.valnoro.app.common.mails.contract;

import cn.valnoro.app.base.contract.BaseListContract;

public interface SystemMailContract {

    interface View<M1> extends cn.valnoro.app.base.contract.BaseListContract.View<M1> {

    }

    interface Presenter<V extends View> extends cn.valnoro.app.base.contract.BaseListContract.Presenter<V> {


        void readInform(String id);
    }
}
