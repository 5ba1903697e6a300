/*
 * Reads which side the user chose from the client_type preference. For a job seeker or an
 * enterprise, it tags reports with a role name plus the id and phone of that side's stored
 * account. With no side chosen, nothing is set. The account is read only at the time of the call,
 * so it must be called again after signing in or switching side for reports to carry the new user.
 */
package cn.valnoro.app.common.bugtag;

import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.bugtags.library.Bugtags;

/**
 * Attaches the signed-in user of the current side to the crash and feedback reports.
 */
public final class Bugtag {

    private Bugtag() {
    }

    public static void setUserInfo() {
        // The fallback when the preference is absent is TYPE_NOSELECT, which matches neither
        // branch, so no user data is set.
        int clientType = AppConfigHelper.getValue(BaseApplication.getContext(), "client_type", ClientType.TYPE_NOSELECT.value());
        if (clientType == ClientType.TYPE_EMPLOYEE.value()) {
            EmployeeAccount account = EmployeeAccountHelper.getAccountInfo();
            Bugtags.setUserData("role", "JobSeeker");
            Bugtags.setUserData("userId", nonNull(account.getId()));
            Bugtags.setUserData("phone", nonNull(account.getPhone()));
        } else if (clientType == ClientType.TYPE_ENTERPRISE.value()) {
            EnterpriseAccount account = EnterpriseAccountHelper.getAccountInfo();
            Bugtags.setUserData("role", "Enterprise");
            Bugtags.setUserData("userId", nonNull(account.getId()));
            Bugtags.setUserData("phone", nonNull(account.getPhone()));
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
