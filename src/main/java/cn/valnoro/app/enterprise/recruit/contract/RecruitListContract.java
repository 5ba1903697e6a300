/*
 * Extends the list contract for job postings: the presenter deletes, refreshes, suspends or puts
 * away a posting by id. The view has a success callback for each of these actions, and a failure
 * callback for deletion only.
 */
package cn.valnoro.app.enterprise.recruit.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface RecruitListContract {
    interface View<M1> extends BaseListNoMoreContract.View<M1> {
        void deleteJobSuccess();

        void deleteJobFail();

        void refreshRecruitSuccess();

        void suspendJobSuccess();

        void putawayJobSuccess();
    }

    interface Presenter<V extends View> extends BaseListNoMoreContract.Presenter<V> {
        void deleteJob(String id);

        void refreshRecruit(String id);

        void suspendJob(String id);

        void putawayJob(String id);
    }
}
