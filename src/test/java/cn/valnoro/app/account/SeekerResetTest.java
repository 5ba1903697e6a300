/*
 * Covers the forgotten-password flow. In the first test, a registered seeker resets the password
 * from the login screen and then logs in with the new password. The test keeps the login activity
 * it started and returns to it after the reset screen finishes. The second test checks that a
 * mismatched confirmation shows an error under the confirm field and keeps the reset button
 * disabled.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResetActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resetting a forgotten password, then logging in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class SeekerResetTest extends SeekerTestBase {

    @Test
    public void resetPasswordThenLogInWithIt() {
        // The account is created directly through the backend, so only the reset screens are
        // driven through the UI.
        registerSeeker(PHONE, PASSWORD);
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        click(login, R.id.forget_password);
        EmployeeResetActivity reset = next(login, EmployeeResetActivity.class);

        type(reset, R.id.edit_phone, PHONE);
        type(reset, R.id.edit_sms_code, requestSmsCode(reset, R.id.edit_phone, PHONE));
        type(reset, R.id.edit_password, "newpass1");
        type(reset, R.id.edit_confirm_password, "newpass1");
        type(reset, R.id.edit_captcha, server.lastCaptchaAnswer());
        click(reset, R.id.reset_password);
        // The reset screen finishing marks success, and the toast is read only after that.
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", toast());

        // The login screen's captcha is the one still open.
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_password, "newpass1");
        type(login, R.id.edit_captcha, server.lastCaptchaAnswer());
        click(login, R.id.ck);
        click(login, R.id.btn_login);
        // The login screen finishing, together with the account helper reporting a login, shows
        // that the new password was accepted.
        waitFor(login::isFinishing);
        assertTrue(EmployeeAccountHelper.isLogin());
    }

    @Test
    public void passwordsThatDifferKeepTheButtonOff() {
        EmployeeResetActivity reset = start(EmployeeResetActivity.class, null);
        // No phone or code is typed: the mismatch check runs as text is set, without any click,
        // and needs only the two password fields.
        type(reset, R.id.edit_password, "newpass1");
        type(reset, R.id.edit_confirm_password, "newpass2");
        cn.valnoro.app.widget.Edit.LoginEditText confirm = reset.findViewById(R.id.edit_confirm_password);
        assertEquals("两次输入的密码不一致", confirm.getErrorMsg().getText().toString());
        assertFalse(reset.findViewById(R.id.reset_password).isEnabled());
    }
}
