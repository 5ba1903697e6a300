/*
 * Declares loading the security setting, which is returned as a SecuritySet bean, and updating it
 * from a single string value.
 */
package cn.valnoro.app.employee.account.contract;

import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.data.bean.SecuritySet;

public interface EmployeeResumeSecurityContract {

    interface View extends BaseContract.View {

        void getSecuritySetSuccess(SecuritySet set);
    }

    interface Presenter<V extends BaseContract.View> extends BaseContract.Presenter<V> {

        void getSecuritySet();

        void UpdateSecuritySet(String set);
    }
}
