/*
 * Declares two resume-adding requests that each take the resume as one string. The first resume
 * and later ones have separate success callbacks.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EmployeeAddResumeContract {

    interface View extends BaseContract.View {

        void addFirstResumeSuccess();

        void addResumeSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void addFirstResume(String resume);

        void addResume(String resume);
    }
}
