/*
 * Short video list contract: besides list loading, the presenter fetches the ids of videos the
 * user liked and passes them to saveVideoIds.
 */
package cn.valnoro.app.common.square.contract;

import cn.valnoro.app.base.contract.BaseListContract;

import java.util.ArrayList;

/**
 * 短视频模块
 * 抽象类
 */
public interface ShortVideoContract {

    interface Presenter<V extends View> extends BaseListContract.Presenter<V> {

        void getMyLikeVideoIds();
    }

    interface View<M1> extends BaseListContract.View<M1> {

        void saveVideoIds(ArrayList<String> mLikeVideoIds);
    }
}
