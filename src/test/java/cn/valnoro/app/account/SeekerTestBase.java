package cn.valnoro.app.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.employee.account.activity.BindAccountActivity;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.LoginEditText2;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** The job seeker's side is chosen (the identity screen's choice), as on every path to these screens. */
    @Before
    public void chooseSeekerSide() {
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
    }

    /** Types into a plain EditText or into the field of one of the app's compound edit views. */
    protected static void type(Activity activity, int id, String text) {
        edit(activity.findViewById(id)).setText(text);
    }

    protected static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        try {
            return (EditText) view.getClass().getMethod("getEditText").invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view as a user can: only when it is shown and enabled. */
    protected static void click(View view) {
        assertTrue("shown", view.isShown());
        assertTrue("enabled", view.isEnabled());
        view.performClick();
        // A frame passes, so that a dialog opened by the click is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Asks for an SMS code with the code button of a phone field and returns the code the backend sent. */
    protected String requestSmsCode(Activity activity, int phoneField, String phone) {
        click(((LoginEditText) activity.findViewById(phoneField)).getBtnSmsCode());
        waitFor(() -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    /** Fills the "已有账号" page of the bind screen and logs in with it. */
    protected void bindExistingAccount(BindAccountActivity bind) {
        View page = bind.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0).getView();
        edit(page.findViewById(R.id.edit_phone)).setText(PHONE);
        edit(page.findViewById(R.id.edit_password)).setText(PASSWORD);
        edit(page.findViewById(R.id.edit_captcha)).setText(freshCaptcha(page.findViewById(R.id.edit_captcha)));
        click(page.findViewById(R.id.btn_login));
    }

    /** Taps the captcha image of a field for a new one and returns its answer. */
    protected String freshCaptcha(View captchaField) {
        long before = server.lastCaptchaSeq();
        ImageView image = captchaField instanceof LoginEditText ? ((LoginEditText) captchaField).getCaptcha()
                : ((LoginEditText2) captchaField).getCaptcha();
        click(image);
        waitFor(() -> server.lastCaptchaSeq() > before);
        return server.lastCaptchaAnswer();
    }

    /** The next activity the given one started, with its controller (to come back to it later). */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        settle();
        return controller;
    }

    /** Confirms the CustomDialog the screen's form fragment opened. */
    protected static void confirmDialog(android.support.v4.app.FragmentActivity activity) {
        android.support.v4.app.Fragment form = activity.getSupportFragmentManager().getFragments().get(0);
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                form.getChildFragmentManager().getFragments().get(0);
        click(viewWithText(dialog.getDialog().getWindow().getDecorView(), "确定"));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
