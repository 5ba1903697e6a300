/*
 * Declares the view and presenter types for the hot news list, adding nothing to the base list
 * contract.
 */
package cn.valnoro.app.enterprise.hotnews;

import cn.valnoro.app.base.contract.BaseListContract;

public class HotNewsContract {

    interface View<M1> extends BaseListContract.View<M1> {
    }

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {
    }
}
