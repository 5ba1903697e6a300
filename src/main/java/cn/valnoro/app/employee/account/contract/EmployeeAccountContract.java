/*
 * Declares two presenter requests, one for the default resume and one for the security setting,
 * each paired with a view callback that carries the loaded bean.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.DefaultResume;
import cn.valnoro.app.data.bean.SecuritySet;

public interface EmployeeAccountContract {

    interface View extends BaseContract.View {

        void getDefaultResumeSuccess(DefaultResume defaultResume);

        void getSecuritySetSuccess(SecuritySet set);
    }

    /**
     * V only needs BaseContract.View.
     */
    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void getDefaultResume();

        void getSecuritySet();

    }
}
