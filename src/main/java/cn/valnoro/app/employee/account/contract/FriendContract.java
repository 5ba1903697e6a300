/*
 * Groups the View and Presenter interfaces for the employee friend page; both only narrow the
 * shared no-more-pages list contract.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

/**
 * 职员端好友页面接口定义类
 * 包含 View和Presenter 接口类
 */
@Deprecated
public interface FriendContract{

    interface View<M1> extends BaseListNoMoreContract.View<M1> {
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {
    }
}
