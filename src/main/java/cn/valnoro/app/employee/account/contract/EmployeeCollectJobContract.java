package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

public interface EmployeeCollectJobContract {

    interface View<M1> extends BaseListNoMoreContract.View<M1> {

        void cancelCollectJobSuccess();
    }

    interface Presenter<V extends BaseListNoMoreContract.View> extends BaseListNoMoreContract.Presenter<V> {

        /**
         * Cancelling needs both the job id and the collect operation (2 cancels); V is bounded by
         * the base list View.
         */
        void cancelCollectJob(String jobId, int operation);
    }
}
