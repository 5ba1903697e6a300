/*
 * Answers account questions for whichever kind of user the app is running as, read from the stored
 * "client_type" setting. Each getter asks EmployeeAccountHelper when the type is employee and
 * EnterpriseAccountHelper otherwise, so an unselected type also reads the enterprise account. It
 * also writes the login cookies the web view sends to the recruit site: a Ticket cookie holding
 * the token, and an s cookie holding Base64-encoded JSON of user type, phone and token.
 * clearWebviewCookie drops both together.
 */
package cn.valnoro.app.utils;

import android.content.Context;

import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountHelper {

    /**
     * 获取当前用户身份 是雇员还是企业
     *
     * @return
     */
    public static boolean isEmployee() {
        // An unset setting yields TYPE_NOSELECT, and for that value both isEmployee and
        // isEnterprise return false.
        return AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()) == ClientType.TYPE_EMPLOYEE.value();
    }

    public static boolean isEnterprise() {
        return AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()) == ClientType.TYPE_ENTERPRISE.value();
    }

    public static String getMyUserId() {
        // Every non-employee case, including TYPE_NOSELECT, goes to the enterprise account, whose
        // getAccountInfo never returns null.
        return isEmployee() ? EmployeeAccountHelper.getAccountInfo().getId() : EnterpriseAccountHelper.getAccountInfo().getId();
    }

    public static String getRole() {
        return isEmployee() ? EmployeeAccountHelper.getAccountInfo().getRold() : EnterpriseAccountHelper.getAccountInfo().getRold();
    }

    public static String getToken() {
        return isEmployee() ? EmployeeAccountHelper.getAccountInfo().getToken() : EnterpriseAccountHelper.getAccountInfo().getToken();
    }

    public static String getPhone() {
        return isEmployee() ? EmployeeAccountHelper.getAccountInfo().getPhone() : EnterpriseAccountHelper.getAccountInfo().getPhone();
    }

    public static boolean isLogin() {
        if (isEmployee())
            return EmployeeAccountHelper.isLogin();
        else
            return EnterpriseAccountHelper.isLogin();
    }

    public static void jumpToLogin(Context context) {
        if (isEmployee())
            EmployeeLoginActivity.show(context);
        else
            EnterpriseLoginActivity.show(context);
    }

    public static void setWebviewCookieTicket(String token) {
        CookieManager cookieManager = CookieManager.getInstance();
        String mockCookies = "Ticket=" + token;
        cookieManager.setCookie("http://m.recruit.example", mockCookies);
    }

    public static void setWebviewCookieSAfterGetUserData() {
        Map<String, String> map = new HashMap<>();
        map.put("Type", isEmployee() ? "Personal" : "Company");
        map.put("UserName", getPhone());
        map.put("authorization ", "BasicAuth " + getToken());
        // HashMap gives no key order, so the order of keys inside the encoded JSON can vary
        // between calls.
        JSONObject jsonObject = new JSONObject(map);
        String encodeStr = CipherUtils.base64Encode(jsonObject.toString());
        CookieManager.getInstance().setCookie("http://m.recruit.example", "s=" + encodeStr);
        // createInstance runs before getInstance so that the sync manager exists when it is
        // fetched and started.
        CookieSyncManager.createInstance(App.getContext());
        CookieSyncManager.getInstance().startSync();
    }

    public static void clearWebviewCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
