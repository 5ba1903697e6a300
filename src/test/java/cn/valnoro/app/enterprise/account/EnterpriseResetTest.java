/*
 * Resets an enterprise password through the phone and email pages of the reset screen, reached
 * from the login screen's forgot-password link. After each reset, a login with the new password is
 * sent straight to the backend. A type-2 captcha image is fetched, its answer is looked up on the
 * test server, and the password and image text go as MD5 hashes. The email case first registers a
 * company by email through backend calls alone. A third test checks that a short password shows
 * its error and keeps the button off.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseResetActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailResetFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneResetFragment;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.widget.Edit.LoginEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise resets its password with a code sent to its phone or its email. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseResetTest extends AccountTestBase {

    private EnterpriseResetActivity openReset() {
        // The returned main screen is dropped, and the login screen is started directly.
        chooseEnterprise();
        EnterpriseLoginActivity login = start(EnterpriseLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseLoginActivity.class));
        login.findViewById(R.id.forget_password).performClick();
        return next(login, EnterpriseResetActivity.class);
    }

    @Test
    public void resetsThePasswordByPhone() {
        registerEnterprise("13900000041", "汕头纺织");
        EnterpriseResetActivity reset = openReset();
        // page() finds the phone page's fragment inside the pager.
        View phone = page(reset, EnterprisePhoneResetFragment.class);
        type(phone, R.id.enterprise_phone, "13900000041");
        ((LoginEditText) phone.findViewById(R.id.enterprise_phone)).getBtnSmsCode().performClick();
        // The SMS code is read back from the test server once recorded.
        waitFor(() -> server.lastCode("13900000041") != null);
        type(phone, R.id.enterprise_sms_code, server.lastCode("13900000041"));
        type(phone, R.id.enterprise_password, "newpass12");
        type(phone, R.id.enterprise_confirm_password, "newpass12");
        // Refreshes this field's captcha so the server's last answer is its own.
        captcha(phone, R.id.edit_captcha);
        phone.findViewById(R.id.btn_reset).performClick();
        // The reset screen finishing marks the reset done.
        waitFor(reset::isFinishing);
        // The new password opens the account.
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        assertNotNull(call("Company/User/Login", null, "{\"UserName\":\"13900000041\",\"Password\":\""
                + CipherUtils.md5L("newpass12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}"));
    }

    @Test
    public void resetsThePasswordByEmail() {
        // An enterprise that registered by email.
        call("Common/Captcha/SendEmail", null, "{\"Email\":\"hr@fangzhi.cn\",\"Type\":\"1\"}");
        // A register captcha of type 1, requested after the email code. Its answer and hashed
        // image go with that code, AREA and the phone in Remark.
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=1", null, "{}");
        call("Company/User/EmailRegister", null, "{\"Email\":\"hr@fangzhi.cn\",\"EmailVercode\":\""
                + server.lastCode("hr@fangzhi.cn") + "\",\"Password\":\"secret12\",\"Name\":\"汕头纺织\",\"Vercode\":\""
                + server.captchaAnswer(image) + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\",\"AreaId\":\"" + AREA
                + "\",\"Remark\":\"13900000042\"}");

        // The reset starts only after the email registration has been sent.
        EnterpriseResetActivity reset = openReset();
        View email = page(reset, EnterpriseEmailResetFragment.class);
        type(email, R.id.enterprise_email, "hr@fangzhi.cn");
        ((LoginEditText) email.findViewById(R.id.enterprise_email)).getBtnSmsCode().performClick();
        waitFor(() -> server.lastCode("hr@fangzhi.cn") != null);
        type(email, R.id.enterprise_email_code, server.lastCode("hr@fangzhi.cn"));
        type(email, R.id.enterprise_password, "newpass12");
        type(email, R.id.enterprise_confirm_password, "newpass12");
        // The captcha is answered after the other fields, so the server's last answer is this
        // field's.
        captcha(email, R.id.edit_captcha);
        email.findViewById(R.id.btn_reset).performClick();
        waitFor(reset::isFinishing);
        // The image variable is reused for the login captcha.
        image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        assertNotNull(call("Company/User/Login", null, "{\"UserName\":\"hr@fangzhi.cn\",\"Password\":\""
                + CipherUtils.md5L("newpass12") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}"));
    }

    @Test
    public void aShortPasswordShowsItsMessageAndTheButtonStaysOff() {
        // No account is needed: the error shows on typing alone.
        EnterpriseResetActivity reset = openReset();
        View phone = page(reset, EnterprisePhoneResetFragment.class);
        // 12345 has five characters, which shows the password field's error and keeps the reset
        // button off.
        type(phone, R.id.enterprise_password, "12345");
        LoginEditText password = phone.findViewById(R.id.enterprise_password);
        assertEquals(View.VISIBLE, password.getErrorMsg().getVisibility());
        assertFalse(phone.findViewById(R.id.btn_reset).isEnabled());
    }
}
