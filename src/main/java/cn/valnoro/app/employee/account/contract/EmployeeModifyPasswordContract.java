/*
 * Declares one request to change the password from an old value to a new one, answered by a
 * success callback or a failure message.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

public interface EmployeeModifyPasswordContract {

    interface View extends BaseContract.View {

        void modifyUserPasswordSuccess();

        void modifyUserPasswordFail(String message);
    }

    /**
     * V is bounded by this file's View, not the base one.
     */
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        void modifyUserPassword(String oldPassword, String newPassword);
    }
}
