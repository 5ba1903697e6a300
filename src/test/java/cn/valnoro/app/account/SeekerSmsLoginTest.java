/*
 * Checks login by SMS code. Opened from the password login screen, a correct code signs the seeker
 * in and closes both screens. A wrong code keeps the screen open and shows an error toast. An
 * invalid or empty phone shows an error under the field and disables the code and login buttons.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeSmsLoginActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with an SMS code, from the password login screen. */
@RunWith(RobolectricTestRunner.class)
public class SeekerSmsLoginTest extends SeekerTestBase {

    @Test
    public void smsCodeLoginClosesBothLoginScreens() {
        // The account exists on the backend before the UI login, so only the SMS path is driven
        // through the screens.
        registerSeeker(PHONE, PASSWORD);
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        click(login, R.id.btn_smsLogin);
        EmployeeSmsLoginActivity sms = next(login, EmployeeSmsLoginActivity.class);

        type(sms, R.id.edit_phone, PHONE);
        type(sms, R.id.edit_sms_code, requestSmsCode(sms, R.id.edit_phone, PHONE));
        click(sms, R.id.btn_sms_login);
        waitFor(sms::isFinishing);

        // When the SMS screen finishes, the password login screen it came from must also be
        // finishing.
        assertTrue(login.isFinishing());
        assertTrue(EmployeeAccountHelper.isLogin());
        assertEquals(PHONE, EmployeeAccountHelper.getAccountInfo().getPhone());
    }

    @Test
    public void wrongCodeShowsTheMessage() {
        registerSeeker(PHONE, PASSWORD);
        EmployeeSmsLoginActivity sms = start(EmployeeSmsLoginActivity.class, null);
        type(sms, R.id.edit_phone, PHONE);
        String code = requestSmsCode(sms, R.id.edit_phone, PHONE);
        // The typed code must differ from the real one. It is 000000 unless the real code is
        // exactly 000000, in which case it is 111111. For example, a real code of 482913 gives
        // 000000, and a real code of 000000 gives 111111.
        type(sms, R.id.edit_sms_code, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.btn_sms_login);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(sms.isFinishing());
        assertFalse(EmployeeAccountHelper.isLogin());
    }

    @Test
    public void aBadOrEmptyPhoneNumberKeepsTheButtonsOff() {
        EmployeeSmsLoginActivity sms = start(EmployeeSmsLoginActivity.class, null);
        // Five digits fail the phone format check as soon as the text is set, with no click.
        type(sms, R.id.edit_phone, "12345");
        cn.valnoro.app.widget.Edit.LoginEditText phone = sms.findViewById(R.id.edit_phone);
        assertEquals("手机号码格式错误", phone.getErrorMsg().getText().toString());
        assertFalse(phone.getBtnSmsCode().isEnabled());

        // Empty text gives a different message; only its ending 不能为空 is asserted, and the login
        // button stays off as well.
        type(sms, R.id.edit_phone, "");
        assertTrue(phone.getErrorMsg().getText().toString().endsWith("不能为空"));
        assertFalse(phone.getBtnSmsCode().isEnabled());
        assertFalse(sms.findViewById(R.id.btn_sms_login).isEnabled());
    }
}
