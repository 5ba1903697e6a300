/*
 * Declares adding a resume passed as one string. The first resume and later ones each have their
 * own request and success callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface MainResumeAddContract {

    interface View extends BaseContract.View {

        void addResumeSuccess();

        void addFirstResumeSuccess();
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void addResume(String resume);

        void addFirstResume(String resume);
    }
}
