package cn.valnoro.app.job;

import android.app.Activity;
import android.content.Intent;

import cn.valnoro.app.App;
import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

/** A job seeker signed in as the app's login presenter leaves it, and the data the jobs need. */
public abstract class JobTestBase extends AppTestBase {

    /** Opens a screen of the job seeker's Me tab with the intent its show() builds. */
    protected static <T extends Activity> T openFromMe(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The job seeker's side chosen, as the identity screen stores it. */
    protected static void chooseSeeker() {
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
    }

    /** Registers a job seeker through the backend and signs in: the token, then the account cached. */
    protected String loginSeeker(String phone) {
        chooseSeeker();
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"secret12\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\",\"AreaId\":\"" + AREA + "\"}");
        image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        String token = call("JobSeeker/User/Login", null, "{\"UserName\":\"" + phone + "\",\"Password\":\""
                + CipherUtils.md5L("secret12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}");
        EmployeeAccountHelper.singIn(new EmployeeAccount(), token);
        String user = call("JobSeeker/User/GetCurrentUser", token, "{}");
        EmployeeAccountHelper.updateUserCache(new Gson().fromJson(user, EmployeeAccount.class));
        return token;
    }

    /** Adds a resume as the resume screen does (a short one or a nearly complete one), returning its id. */
    protected String addResume(String token, String title, boolean complete) {
        String more = complete ? ",\"Birthday\":\"1995-05-01\",\"EducationCode\":\"3\",\"WorkingAgeCode\":\"2\","
                + "\"LiveAreaId\":\"" + AREA + "\",\"IntentionPayCode\":\"3\",\"WorkStatusCode\":\"1\","
                + "\"PersonalProfile\":\"踏实肯干\",\"Skill\":\"Java\",\"IntentionAreaIds\":[\"" + AREA + "\"]" : "";
        return call("JobSeeker/Resume/AddResume", token, "{\"Title\":\"" + title + "\",\"Realname\":\"李明\","
                + "\"GenderCode\":\"1\",\"Phone\":\"13700000000\"" + more + "}");
    }
}
