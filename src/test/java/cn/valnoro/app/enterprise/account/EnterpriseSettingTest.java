/*
 * Runs the enterprise settings screens under Robolectric against a test backend. Each test signs
 * in a fresh enterprise with its own phone number through loginEnterprise, opens a screen, fills
 * fields and taps buttons. It then waits with waitFor until the screen finishes or a toast
 * appears. The outcome is checked against backend data, read back with direct calls, and against
 * the account cached in EnterpriseAccountHelper, not against what the screen shows.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyEmailActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyPasswordActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyPhoneActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseSettingActivity;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText;

import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The enterprise's settings: avatar, password, phone, email, log out. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSettingTest extends AccountTestBase {

    private EnterpriseSettingActivity openSettings() {
        return start(EnterpriseSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseSettingActivity.class));
    }

    /**
     * Calls GetCurrentUser with the given token, parses the body as one JSON object and returns
     * the named field as a string. A missing field gives null from get, so the chained getAsString
     * throws rather than returning a value.
     */
    private String currentUser(String token, String field) {
        return new JsonParser().parse(get("Company/User/GetCurrentUser", token)).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void changesThePassword() {
        loginEnterprise("13900000091", "汕头包装");
        EnterpriseSettingActivity settings = openSettings();
        settings.findViewById(R.id.modify_user_password).performClick();
        EnterpriseModifyPasswordActivity modify = next(settings, EnterpriseModifyPasswordActivity.class);
        type(modify, R.id.edit_old_password, "secret12");
        type(modify, R.id.edit_new_password, "newpass34");
        type(modify, R.id.edit_confirm_password, "newpass34");
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        // Finishing the screen is the only sign of a successful save that the test waits on; the
        // real check is the login that follows.
        waitFor(modify::isFinishing);
        // The login call needs a captcha answer and an identifier, so a fresh image is fetched
        // first. server.captchaAnswer gives the answer for that image, and the identifier is the
        // image string passed through CipherUtils.md5L.
        String image = call("Common/VerificationCode/GetImage?Width=100&Height=40&Type=2", null, "{}");
        // A non-null reply to a login with the new password, passed through CipherUtils.md5L as
        // the call expects, shows that the change reached the backend.
        assertNotNull(call("Company/User/Login", null, "{\"UserName\":\"13900000091\",\"Password\":\""
                + CipherUtils.md5L("newpass34") + "\",\"Vercode\":\"" + server.captchaAnswer(image)
                + "\",\"Ident\":\"" + CipherUtils.md5L(image) + "\"}"));
    }

    @Test
    public void aWrongOldPasswordShowsTheBackendsMessage() {
        loginEnterprise("13900000092", "汕头包装");
        // Started directly rather than through the settings screen, because this test only covers
        // the failing save.
        EnterpriseModifyPasswordActivity modify = start(EnterpriseModifyPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseModifyPasswordActivity.class));
        type(modify, R.id.edit_old_password, "wrong123");
        type(modify, R.id.edit_new_password, "newpass34");
        type(modify, R.id.edit_confirm_password, "newpass34");
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        // The expected text is the backend's own message, so the wait depends on the server's
        // wording and not on an app string.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On this error the screen stays open so the user can retype the old password.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void changesThePhone() {
        String token = loginEnterprise("13900000093", "汕头包装");
        EnterpriseSettingActivity settings = openSettings();
        settings.findViewById(R.id.modify_user_phone).performClick();
        EnterpriseModifyPhoneActivity modify = next(settings, EnterpriseModifyPhoneActivity.class);
        type(modify, R.id.edit_new_phone, "13900000094");
        ((LoginEditText) modify.findViewById(R.id.edit_new_phone)).getBtnSmsCode().performClick();
        // The code goes to the new number, and the test reads it from the test server's record for
        // that number before typing it.
        waitFor(() -> server.lastCode("13900000094") != null);
        type(modify, R.id.edit_sms_code, server.lastCode("13900000094"));
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        waitFor(modify::isFinishing);
        // The phone is checked on the backend record, which shows that the change was saved and
        // not only displayed.
        assertEquals("13900000094", currentUser(token, "Phone"));
    }

    @Test
    public void bindsAnEmail() {
        String token = loginEnterprise("13900000095", "汕头包装");
        EnterpriseSettingActivity settings = openSettings();
        settings.findViewById(R.id.modify_user_email).performClick();
        EnterpriseModifyEmailActivity modify = next(settings, EnterpriseModifyEmailActivity.class);
        type(modify, R.id.edit_new_email, "hr@baozhuang.cn");
        ((LoginEditText) modify.findViewById(R.id.edit_new_email)).getBtnSmsCode().performClick();
        // The code is looked up under the email address, the same way the phone test looks it up
        // under the number.
        waitFor(() -> server.lastCode("hr@baozhuang.cn") != null);
        type(modify, R.id.edit_email_code, server.lastCode("hr@baozhuang.cn"));
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        waitFor(modify::isFinishing);
        assertEquals("hr@baozhuang.cn", currentUser(token, "Email"));
    }

    @Test
    public void changesTheAvatar() throws IOException {
        String token = loginEnterprise("13900000096", "汕头包装");
        EnterpriseSettingActivity settings = openSettings();
        settings.findViewById(R.id.modify_user_face).performClick();
        // The avatar entry starts the album for a result. The recorded intent is kept so the reply
        // can be delivered against that exact request.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        // The album hands back the picture the user chose.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, albumPick("logo.png"));
        // Upload and profile update happen asynchronously, and the success toast marks the end of
        // both.
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        String headPic = currentUser(token, "HeadPic");
        assertFalse(headPic.isEmpty());
        // The assertion requires the locally cached account to hold the same picture value as the
        // backend after the change.
        assertEquals(headPic, EnterpriseAccountHelper.getAccountInfo().getHeadPic());
    }

    @Test
    public void logsOut() {
        loginEnterprise("13900000097", "汕头包装");
        EnterpriseSettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_quit).performClick();
        // Lets the confirmation dialog attach before its fragment is looked up below.
        settle();
        // The dialog is expected as the first child fragment of the settings screen's first
        // fragment. Any change in how the screen hosts its fragments breaks this lookup.
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        viewWithText(confirm.getDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(settings::isFinishing);
        // Logging out must clear both the login state and the cached token, as the next line also
        // checks.
        assertFalse(EnterpriseAccountHelper.isLogin());
        assertTrue(EnterpriseAccountHelper.getAccountInfo().getToken() == null);
    }
}
