package cn.valnoro.app.resume;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.valnoro.app.App;
import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.google.gson.Gson;

/** Logs a job seeker in as the app's login presenter does, and taps views as a finger would. */
public abstract class ResumeTestBase extends AppTestBase {

    @org.junit.Before
    public void showLog() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Waits until the screen shows the text; on a timeout, says what it shows. */
    protected static void waitShown(View root, String text) {
        try {
            waitFor(() -> viewWithText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
    }

    /** The signed-in job seeker's token. */
    protected String token;

    /**
     * Registers a job seeker through the backend, then stores the account as EmployeeLoginPresenter
     * does: EmployeeAccountHelper.singIn with the token, then updateUserCache with the current user.
     */
    protected String loginSeeker(String phone) {
        call("Common/Captcha/SendSMS", null, "{\"Phone\":\"" + phone + "\",\"Type\":\"1\"}");
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        token = call("JobSeeker/User/Register", null, "{\"Phone\":\"" + phone + "\",\"PhoneVercode\":\""
                + server.lastCode(phone) + "\",\"Password\":\"" + CipherUtils.md5L("secret12")
                + "\",\"Vercode\":\"" + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image)
                + "\",\"AreaId\":\"" + AREA + "\"}");
        // The identity chosen on the identity screen decides which token requests carry.
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
        EmployeeAccountHelper.singIn(new EmployeeAccount(), token);
        EmployeeAccountHelper.updateUserCache(new Gson().fromJson(
                call("JobSeeker/User/GetCurrentUser", token, "{}"), EmployeeAccount.class));
        return token;
    }

    /** Creates a resume for the signed-in seeker through the backend, returning its id. */
    protected String addResume(String title) {
        return call("JobSeeker/Resume/AddResume", token, "{\"Title\":\"" + title + "\",\"Realname\":\"林晓\","
                + "\"IntentionJobTypeNames\":\"安卓开发\",\"WorkStatusCode\":\"A01\"}");
    }

    /** A tap on the view's centre, sent through the window as a finger's down and up. */
    protected static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }
}
