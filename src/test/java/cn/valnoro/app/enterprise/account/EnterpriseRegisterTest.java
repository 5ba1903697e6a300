/*
 * Drives the phone and email pages of the register screen, reached from the login screen's
 * register button after the enterprise side is chosen. Each page's view is found through its
 * fragment, and its fields are typed through the base-class helpers. The code the test server
 * recorded for the phone or email is typed back, the captcha is answered and a city is picked.
 * Registration ends at the guide screen, with the new account stored. A third test checks that
 * unequal passwords show the field's error and keep the button off.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterGuideActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseEmailRegisterFragment;
import cn.valnoro.app.enterprise.account.fragment.EnterprisePhoneRegisterFragment;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new enterprise registers by phone or by email from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseRegisterTest extends AccountTestBase {

    private EnterpriseRegisterActivity openRegister() {
        // Only the side choice matters here: the returned main screen is dropped and the login
        // screen is started directly.
        chooseEnterprise();
        EnterpriseLoginActivity login = start(EnterpriseLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseLoginActivity.class));
        login.findViewById(R.id.btn_register).performClick();
        return next(login, EnterpriseRegisterActivity.class);
    }

    @Test
    public void registersByPhoneAndGoesOnToTheProfile() {
        EnterpriseRegisterActivity register = openRegister();
        // The phone page sits in a pager. page() finds its fragment at any depth of child fragment
        // managers and fails the test if it is absent.
        View phone = page(register, EnterprisePhoneRegisterFragment.class);
        type(phone, R.id.enterprise_phone, "13900000031");
        ((LoginEditText) phone.findViewById(R.id.enterprise_phone)).getBtnSmsCode().performClick();
        waitFor(() -> server.lastCode("13900000031") != null);
        type(phone, R.id.enterprise_sms_code, server.lastCode("13900000031"));
        type(phone, R.id.enterprise_password, "secret12");
        type(phone, R.id.enterprise_confirm_password, "secret12");
        type(phone, R.id.enterprise_companyname, "汕头玩具厂");
        // captcha() taps this field's image for a fresh one, so the server's last answer belongs
        // to this page.
        captcha(phone, R.id.edit_captcha);
        // Opens the city dialog tagged INTENTIONCITY. pickCity lays its list out at 1080×1920 so
        // 汕头市 can be found, tapped and confirmed.
        phone.findViewById(R.id.tv_location).performClick();
        pickCity(register, "INTENTIONCITY", "汕头市");
        assertEquals("汕头市", ((TextView) phone.findViewById(R.id.tv_location)).getText().toString());
        // Once every field, the captcha and the city are filled, the register button is enabled.
        assertTrue(phone.findViewById(R.id.btn_register).isEnabled());
        phone.findViewById(R.id.btn_register).performClick();
        // The next started activity is awaited before next() takes it as the guide.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        next(register, EnterpriseRegisterGuideActivity.class);
        // The new account is stored under the typed company name.
        assertEquals("汕头玩具厂", EnterpriseAccountHelper.getAccountInfo().getEnterpriseName());
    }

    @Test
    public void registersByEmail() {
        EnterpriseRegisterActivity register = openRegister();
        View email = page(register, EnterpriseEmailRegisterFragment.class);
        // The email page follows the same steps, with an email code in place of the SMS code.
        type(email, R.id.enterprise_email, "hr@wanju.cn");
        ((LoginEditText) email.findViewById(R.id.enterprise_email)).getBtnSmsCode().performClick();
        waitFor(() -> server.lastCode("hr@wanju.cn") != null);
        type(email, R.id.enterprise_email_code, server.lastCode("hr@wanju.cn"));
        type(email, R.id.enterprise_password, "secret12");
        type(email, R.id.enterprise_confirm_password, "secret12");
        // The email page asks for a phone number as well.
        type(email, R.id.enterprise_add_phone, "13900000032");
        type(email, R.id.enterprise_companyname, "澄海玩具");
        captcha(email, R.id.edit_captcha);
        email.findViewById(R.id.tv_location).performClick();
        pickCity(register, "INTENTIONCITY", "汕头市");
        email.findViewById(R.id.btn_register).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        next(register, EnterpriseRegisterGuideActivity.class);
        assertEquals("澄海玩具", EnterpriseAccountHelper.getAccountInfo().getEnterpriseName());
        // The stored account keeps the email it registered with.
        assertEquals("hr@wanju.cn", EnterpriseAccountHelper.getAccountInfo().getEmail());
    }

    @Test
    public void mismatchedPasswordsShowTheMessageAndSendNothing() {
        EnterpriseRegisterActivity register = openRegister();
        View phone = page(register, EnterprisePhoneRegisterFragment.class);
        // Only the passwords are typed. With secret12 against secret13, the confirm field shows
        // its error and the button stays off.
        type(phone, R.id.enterprise_password, "secret12");
        type(phone, R.id.enterprise_confirm_password, "secret13");
        LoginEditText confirm = phone.findViewById(R.id.enterprise_confirm_password);
        assertEquals(View.VISIBLE, confirm.getErrorMsg().getVisibility());
        assertFalse(phone.findViewById(R.id.btn_register).isEnabled());
    }
}
