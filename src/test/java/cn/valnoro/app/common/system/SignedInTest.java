package cn.valnoro.app.common.system;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.Gson;

/** Signs in as the login screens do: the chosen side, the token, then the account the backend returns. */
public abstract class SignedInTest extends AppTestBase {

    /** Registers a job seeker by phone through the backend and signs the app in as it; returns the token. */
    protected String signInSeeker(String phone) {
        String token = registerSeeker(phone);
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
        EmployeeAccountHelper.singIn(new EmployeeAccount(), token);
        EmployeeAccount account = new Gson().fromJson(call("JobSeeker/User/GetCurrentUser", token, "{}"),
                EmployeeAccount.class);
        EmployeeAccountHelper.updateUserCache(account);
        return token;
    }

    /** Registers a job seeker by phone, as its register screen does, and returns its token. */
    protected String registerSeeker(String phone) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        String token = call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"" + CipherUtils.md5L("secret12") + "\",\"Vercode\":\""
                + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\",\"AreaId\":\""
                + AREA + "\"}");
        return token;
    }

    /** Registers an enterprise and signs the app in as it; returns the token. */
    protected String signInEnterprise(String phone, String name) {
        String token = registerEnterprise(phone, name);
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
        EnterpriseAccountHelper.singIn(new EnterpriseAccount(), token);
        EnterpriseAccount account = new Gson().fromJson(call("Company/User/GetCurrentUser", token, "{}"),
                EnterpriseAccount.class);
        EnterpriseAccountHelper.updateUserCache(account);
        return token;
    }
}
