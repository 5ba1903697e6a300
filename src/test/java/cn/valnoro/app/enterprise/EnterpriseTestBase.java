package cn.valnoro.app.enterprise;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import cn.valnoro.app.AppTestBase;

/**
 * The enterprise side's tests: an enterprise signed in on the app as its login screen leaves it,
 * and job seekers with resumes made through the backend as their own screens would.
 */
public abstract class EnterpriseTestBase extends AppTestBase {

    /** Signs in as a new enterprise (AppTestBase.signInEnterprise), returning the token. */
    protected String loginEnterprise(String phone, String name) {
        return signInEnterprise(phone, name);
    }

    /** The job seeker's first resume, as the first-resume screen posts it; returns its id. */
    protected String addResume(String seekerToken, String realName, String title) {
        return addResume(seekerToken, realName, title, "A01");
    }

    /** As above, with the gender code (A01 男, A02 女). */
    protected String addResume(String seekerToken, String realName, String title, String gender) {
        return call("JobSeeker/Resume/AddFirstResume", seekerToken, "{\"Title\":\"" + title + "\",\"Realname\":\""
                + realName + "\",\"GenderCode\":\"" + gender + "\",\"Birthday\":\"1995-05-01\",\"Phone\":\"13700000000\","
                + "\"Email\":\"seeker@example.com\",\"EducationCode\":\"A04\",\"WorkingAgeCode\":\"A02\","
                + "\"IntentionJobTypeIds\":\"jt0101\",\"IntentionAreaIds\":\"" + AREA + "\",\"IntentionPayCode\":\"A03\","
                + "\"WorkStatusCode\":\"A01\",\"PersonalProfile\":\"踏实肯干\",\"Skill\":\"Java\"}");
    }

    /** The first object of a JSON array. */
    protected static JsonObject first(String array) {
        return new JsonParser().parse(array).getAsJsonArray().get(0).getAsJsonObject();
    }

    protected static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the list row that shows the text (its item view, as a tap on the row does). */
    protected static void clickRow(View root, String text) {
        View v = viewWithText(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    protected static void click(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) {
            throw new AssertionError("no view with text " + text + " in " + texts(root));
        }
        v.performClick();
        settle();
    }
}
