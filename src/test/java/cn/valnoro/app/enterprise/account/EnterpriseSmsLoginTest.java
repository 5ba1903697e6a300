/*
 * Covers signing in with a code sent to the phone. openSmsLogin runs chooseEnterprise, starts the
 * password login screen and taps its SMS-login link, so each test reaches the screen the way a
 * user does. Tests then type a phone number, request a code, read it back from the test server and
 * submit. They check the cached account, the inline field errors, or the backend's message and the
 * progress dialog.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseSmsLoginActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.Edit.LoginEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The enterprise logs in with a code sent to its phone. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSmsLoginTest extends AccountTestBase {

    private EnterpriseSmsLoginActivity openSmsLogin() {
        chooseEnterprise();
        EnterpriseLoginActivity login = start(EnterpriseLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseLoginActivity.class));
        login.findViewById(R.id.btn_smsLogin).performClick();
        // The SMS screen is reached through the login screen's link, not started on its own.
        return next(login, EnterpriseSmsLoginActivity.class);
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        registerEnterprise("13900000021", "潮州陶瓷");
        EnterpriseSmsLoginActivity sms = openSmsLogin();
        type(sms, R.id.edit_phone, "13900000021");
        TextView send = ((LoginEditText) sms.findViewById(R.id.edit_phone)).getBtnSmsCode();
        // The mode starts as SMS, so the switch offers voice codes; a tap there and back.
        sms.findViewById(R.id.tv_msgortel).performClick();
        // After one tap the send button is in voice mode and its label changes. The second tap
        // switches it back to SMS before the code is requested.
        assertEquals("获取语音验证", send.getText().toString());
        sms.findViewById(R.id.tv_msgortel).performClick();
        // The send button is enabled only when the phone field holds a valid number; the next test
        // shows it disabled for a short one.
        assertTrue(send.isEnabled());
        send.performClick();
        waitFor(() -> server.lastCode("13900000021") != null);
        type(sms, R.id.edit_sms_code, server.lastCode("13900000021"));
        sms.findViewById(R.id.btn_sms_login).performClick();
        waitFor(sms::isFinishing);
        assertEquals("潮州陶瓷", EnterpriseAccountHelper.getAccountInfo().getEnterpriseName());
    }

    @Test
    public void aWrongPhoneShowsItsMessageAndSendsNoCode() {
        EnterpriseSmsLoginActivity sms = openSmsLogin();
        // Seven digits is too short for a phone number, so validation fails as soon as the field
        // changes, without any tap.
        type(sms, R.id.edit_phone, "1390000");
        LoginEditText phone = sms.findViewById(R.id.edit_phone);
        assertEquals(View.VISIBLE, phone.getErrorMsg().getVisibility());
        assertFalse(phone.getBtnSmsCode().isEnabled());
        // With the phone invalid, the login button stays disabled too, so no request can go out.
        assertFalse(sms.findViewById(R.id.btn_sms_login).isEnabled());
    }

    @Test
    public void anUnregisteredPhoneClosesTheProgressAndShowsTheMessage() {
        EnterpriseSmsLoginActivity sms = openSmsLogin();
        type(sms, R.id.edit_phone, "13900000022");
        ((LoginEditText) sms.findViewById(R.id.edit_phone)).getBtnSmsCode().performClick();
        // Even an unregistered number gets a code from the test server; the rejection comes only
        // at login.
        waitFor(() -> server.lastCode("13900000022") != null);
        type(sms, R.id.edit_sms_code, server.lastCode("13900000022"));
        sms.findViewById(R.id.btn_sms_login).performClick();
        // The progress dialog is captured while the login request is in flight, so the test can
        // later check that the error path closes it.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // A rejected login keeps the SMS screen open.
        assertFalse(sms.isFinishing());
    }
}
