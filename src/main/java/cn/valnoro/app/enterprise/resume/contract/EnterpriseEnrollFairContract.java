/*
 * Pairs a view and presenter for enrolling in a career fair: the presenter submits the chosen jobs
 * and contact details, and the view receives success, failure with a message, or a selected-job
 * count.
 */
package cn.valnoro.app.enterprise.resume.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EnterpriseEnrollFairContract {

    interface View extends BaseContract.View {

        void enrollSuccess();

        void enrollFail(String msg);

        void setSelectedJobs(int count);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void submit(String careerFairId, String jobNames, String jobIds, String contactManName, String contactManPhone, String remark);


    }
}
