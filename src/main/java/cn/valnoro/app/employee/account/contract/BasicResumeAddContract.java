/*
 * Declares one request to update a basic resume passed as a single string, with a success callback
 * and a text error callback.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface BasicResumeAddContract {

    interface View extends BaseContract.View {

        void updateBaseResumeSuccess();

        void errorText(String text);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void updateBaseResume(String resume);
    }
}
