package cn.valnoro.app.common.square;

import cn.valnoro.app.App;
import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.Gson;

/** Accounts for the square's jobs: job seekers registered through the backend, one of them signed in. */
public abstract class SquareTestBase extends AppTestBase {

    /** Registers a job seeker by phone, as the register screen does, and returns the token. */
    protected String registerSeeker(String phone) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        return call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"secret12\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\",\"AreaId\":\"" + AREA + "\"}");
    }

    /**
     * Registers a job seeker and signs in as the login presenter does: the job-seeker side chosen,
     * the token stored by singIn, then the current user cached. Returns the user's id.
     */
    protected String loginSeeker(String phone) {
        registerSeeker(phone);
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        String token = call("JobSeeker/User/Login", null, "{\"UserName\":\"" + phone + "\",\"Password\":\""
                + CipherUtils.md5L("secret12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}");
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
        EmployeeAccountHelper.singIn(new EmployeeAccount(), token);
        EmployeeAccount me = new Gson().fromJson(call("JobSeeker/User/GetCurrentUser", token, "{}"), EmployeeAccount.class);
        EmployeeAccountHelper.updateUserCache(me);
        return me.getId();
    }

    /** Three posts by another job seeker: the publish menu shows the square's three hottest. */
    protected void threeOtherPosts() {
        String other = registerSeeker("13700000099");
        for (String content : new String[]{"找到工作啦", "分享面试经验", "招聘会见闻"}) {
            call("Common/Square/addMessage", other, "{\"Content\":\"" + content + "\"}");
        }
    }

    /** The token of the signed-in job seeker. */
    protected static String myToken() {
        return EmployeeAccountHelper.getAccountInfo().getToken();
    }
}
