package cn.valnoro.app.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText2;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.Gson;

import org.robolectric.shadows.ShadowToast;

/** A job seeker's account as another user of the backend makes it, and the app's login kept as the app keeps it. */
public abstract class SeekerTestBase extends AppTestBase {

    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "secret12";

    /** Registers a job seeker by phone, as the register screen does (the password as typed). */
    protected void registerSeeker(String phone, String password) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"" + password + "\",\"Vercode\":\""
                + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image)
                + "\",\"AreaId\":\"" + AREA + "\"}");
    }

    /** Logs in as the password login does and stores the account as EmployeeAccountHelper does. */
    protected String loginSeeker(String phone, String password) {
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        String token = call("JobSeeker/User/Login", null, "{\"UserName\":\"" + phone + "\",\"Password\":\""
                + CipherUtils.md5L(password) + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}");
        EmployeeAccount account = new Gson().fromJson(call("JobSeeker/User/GetCurrentUser", token, "{}"),
                EmployeeAccount.class);
        EmployeeAccountHelper.singIn(account, token);
        return token;
    }

    protected static void chooseSeekerSide() {
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        EditText edit = view instanceof LoginEditText2 ? ((LoginEditText2) view).getEditText() : (EditText) view;
        edit.setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
