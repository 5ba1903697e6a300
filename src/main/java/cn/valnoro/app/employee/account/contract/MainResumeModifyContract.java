/*
 * Declares updating a resume passed as one string and deleting a resume by id, each with its own
 * success callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface MainResumeModifyContract {

    interface View extends BaseContract.View {

        void updateResumeSuccess();

        void deleteResumeSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void updateResume(String resume);

        void deteleResume(String resumeId);
    }
}
