/*
 * Covers the enterprise password login reached from the Me tab of the main screen. Each test picks
 * the enterprise side, taps the logged-out name to open login, and types the phone and password.
 * The full login also answers the captcha and ticks the agreement box. Success is judged by the
 * login screen finishing and by the stored account. Failure is judged by the toast and by the
 * account staying logged out.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The enterprise logs in with its phone and password from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseLoginTest extends AccountTestBase {

    private EnterpriseLoginActivity openLogin(EnterpriseMainActivity main) {
        main.findViewById(R.id.nav_item_me).performClick();
        settle();
        // Before login, the name slot reads 登录/注册 and is itself the way into the login screen.
        TextView name = main.findViewById(R.id.tv_username);
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        return next(main, EnterpriseLoginActivity.class);
    }

    private void fill(EnterpriseLoginActivity login, String phone, String password) {
        type(login, R.id.edit_phoneemail, phone);
        type(login, R.id.edit_password, password);
        // captcha() refreshes this field's image first, so the answer typed is the backend's
        // latest and belongs to this field.
        captcha(login, R.id.edit_captcha);
        ((CheckBox) login.findViewById(R.id.ck)).setChecked(true);
    }

    @Test
    public void logsInWithPassword() {
        registerEnterprise("13900000011", "汕头电子");
        EnterpriseMainActivity main = chooseEnterprise();
        EnterpriseLoginActivity login = openLogin(main);
        // The password secret12 is accepted after registerEnterprise, and wrong123 in the next
        // test is refused.
        fill(login, "13900000011", "secret12");
        login.findViewById(R.id.sign_in).performClick();
        waitFor(login::isFinishing);
        assertEquals("汕头电子", EnterpriseAccountHelper.getAccountInfo().getEnterpriseName());
        assertTrue(EnterpriseAccountHelper.isLogin());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysOut() {
        registerEnterprise("13900000012", "汕头电子");
        EnterpriseLoginActivity login = openLogin(chooseEnterprise());
        fill(login, "13900000012", "wrong123");
        login.findViewById(R.id.sign_in).performClick();
        // Waits for the error toast. The screen must still be open and no login stored.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(EnterpriseAccountHelper.isLogin());
    }

    @Test
    public void theButtonWaitsForTheAgreement() {
        // No account is registered and no captcha is answered here, because only the button's
        // enabled state is checked.
        EnterpriseLoginActivity login = openLogin(chooseEnterprise());
        type(login, R.id.edit_phoneemail, "13900000013");
        type(login, R.id.edit_password, "secret12");
        // With phone and password typed but the box unticked, the button is off. Ticking the box
        // turns it on.
        assertFalse(login.findViewById(R.id.sign_in).isEnabled());
        ((CheckBox) login.findViewById(R.id.ck)).setChecked(true);
        assertTrue(login.findViewById(R.id.sign_in).isEnabled());
    }
}
