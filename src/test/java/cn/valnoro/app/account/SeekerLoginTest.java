/*
 * Exercises the seeker's password login against the backend replacement. A successful login from
 * the Me tab must finish the login screen, mark the account logged in and, once the main screen
 * resumes, show the user's name in place of the login prompt. A wrong password must show the
 * backend's message as a toast and leave the login screen open and the account logged out.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Logging in with the password from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SeekerLoginTest extends SeekerTestBase {

    @Test
    public void passwordLoginFromTheMeTabComesBackLoggedIn() {
        registerSeeker(PHONE, PASSWORD);
        // The controller is kept, not just the activity, so the main screen can be paused and
        // resumed after login.
        ActivityController<EmployeeMainActivity> main = Robolectric.buildActivity(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(App.getContext(), EmployeeMainActivity.TAB_ME)).setup();
        settle();
        TextView name = main.get().findViewById(R.id.tv_username);
        // A logged-out Me tab shows this login prompt, and clicking it opens the login screen.
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();

        EmployeeLoginActivity login = next(main.get(), EmployeeLoginActivity.class);
        // The captcha answer is known only once the login screen has requested an image, so it is
        // waited for before being typed.
        waitFor(() -> server.lastCaptchaAnswer() != null);
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_password, PASSWORD);
        type(login, R.id.edit_captcha, server.lastCaptchaAnswer());
        click(login, R.id.ck);
        click(login, R.id.btn_login);
        // The login screen finishing is the signal that the backend accepted the login.
        waitFor(login::isFinishing);

        assertTrue(EmployeeAccountHelper.isLogin());
        // A pause and resume makes the Me tab show the account again; name is the same view found
        // before the login.
        main.pause().resume();
        settle();
        assertEquals("用户0001", name.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysLoggedOut() {
        registerSeeker(PHONE, PASSWORD);
        // Started directly with no intent, not through the Me tab.
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        waitFor(() -> server.lastCaptchaAnswer() != null);
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_password, "wrong123");
        type(login, R.id.edit_captcha, server.lastCaptchaAnswer());
        click(login, R.id.ck);
        click(login, R.id.btn_login);
        // The answer arrives on another thread, so the toast text is waited for rather than
        // checked at once.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(EmployeeAccountHelper.isLogin());
    }
}
