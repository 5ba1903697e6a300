package cn.valnoro.app.job;

import android.app.Activity;
import android.content.Intent;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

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

    /** Signs in as a new job seeker (AppTestBase.signInSeeker), returning the token. */
    protected String loginSeeker(String phone) {
        return signInSeeker(phone);
    }

    /** Adds a resume as the resume screen does (a short one or a nearly complete one), returning its id. */
    protected String addResume(String token, String title, boolean complete) {
        String more = complete ? ",\"Birthday\":\"1995-05-01\",\"EducationCode\":\"A03\",\"WorkingAgeCode\":\"A02\","
                + "\"LiveAreaId\":\"" + AREA + "\",\"IntentionPayCode\":\"A03\",\"WorkStatusCode\":\"A01\","
                + "\"PersonalProfile\":\"踏实肯干\",\"Skill\":\"Java\",\"IntentionAreaIds\":[\"" + AREA + "\"]" : "";
        return call("JobSeeker/Resume/AddResume", token, "{\"Title\":\"" + title + "\",\"Realname\":\"李明\","
                + "\"GenderCode\":\"A01\",\"Phone\":\"13700000000\"" + more + "}");
    }
}
