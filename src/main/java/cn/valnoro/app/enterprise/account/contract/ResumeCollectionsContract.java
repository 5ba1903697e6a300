/*
 * Adds to the base list contract cancelling a collected resume by id. Only a success callback
 * reports the result.
 */
package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseListContract;

/**
 * 描述：Contract
 */

public interface ResumeCollectionsContract {
    interface View<M1> extends BaseListContract.View<M1>{
        void cancelCollectResumeSuccess();
    }
    interface Presenter<V extends View> extends BaseListContract.Presenter<V>{
        void cancelCollectResume(String resumeId);
    }
}
