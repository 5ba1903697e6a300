/*
 * Short video detail contract that adds no methods to the base non-paged list contract on either
 * side.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

/**
 * 短视频详情功能介绍
 * 抽象类
 */
public interface ShortVideoDetailContract {

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {

    }

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

    }
}
