/*
 * Drives the job seeker's registration screen under Robolectric against the test backend held in
 * server. One test starts at the login screen's register button, fills phone, SMS code, password,
 * captcha and city, and expects the basic resume screen. The other test expects an already
 * registered phone to be refused. Both fill the form in the same order, and both read the SMS code
 * and the captcha answer from the backend instead of from the screen. pickCity works the city
 * dialog that the form fragment opens.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeRegisterActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering with the captcha and an SMS code, landing on the first resume screen. */
@RunWith(RobolectricTestRunner.class)
public class SeekerRegisterTest extends SeekerTestBase {

    @Test
    public void registerLandsOnTheBasicResumeScreen() {
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        click(login, R.id.btn_register);
        // The register button on the login screen is the path under test; the register screen is
        // taken from what that click started.
        EmployeeRegisterActivity register = next(login, EmployeeRegisterActivity.class);

        type(register, R.id.edit_phone, PHONE);
        // requestSmsCode taps the phone field's code button and waits until the backend holds a
        // code for PHONE, so the phone has to be typed before this call.
        type(register, R.id.edit_sms_code, requestSmsCode(register, R.id.edit_phone, PHONE));
        type(register, R.id.edit_password, PASSWORD);
        type(register, R.id.edit_confirm_password, PASSWORD);
        // The captcha answer comes from the backend's latest captcha, which is taken to be the one
        // this screen loaded.
        type(register, R.id.edit_captcha, server.lastCaptchaAnswer());
        pickCity(register, "汕头市");
        // The chosen city has to show in tv_location before submitting, which proves the dialog's
        // confirm wrote it back to the form.
        assertEquals("汕头市", ((android.widget.TextView) register.findViewById(R.id.tv_location)).getText().toString());
        click(register, R.id.btn_register);

        // Registration answers asynchronously, so the test waits until the register screen has
        // started another activity before reading the toast.
        waitFor(() -> org.robolectric.Shadows.shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("注册成功", toast());
        next(register, BasicResumeAddActivity.class);
        assertTrue(EmployeeAccountHelper.isLogin());
        assertEquals(PHONE, EmployeeAccountHelper.getAccountInfo().getPhone());
        // The city pick has to reach the backend: the AreaId stored for PHONE must equal AREA.
        assertEquals(AREA, server.userField("JobSeeker", PHONE, "AreaId"));
    }

    @Test
    public void aTakenPhoneShowsTheMessage() {
        // The phone is registered first, straight through the backend, so the same form filled the
        // same way must then fail with the already-registered toast.
        registerSeeker(PHONE, PASSWORD);
        EmployeeRegisterActivity register = start(EmployeeRegisterActivity.class, null);
        type(register, R.id.edit_phone, PHONE);
        type(register, R.id.edit_sms_code, requestSmsCode(register, R.id.edit_phone, PHONE));
        type(register, R.id.edit_password, PASSWORD);
        type(register, R.id.edit_confirm_password, PASSWORD);
        type(register, R.id.edit_captcha, server.lastCaptchaAnswer());
        pickCity(register, "汕头市");
        click(register, R.id.btn_register);
        waitFor(() -> "该账号已经被注册".equals(toast()));
        // A refused registration must leave no stored login.
        assertFalse(EmployeeAccountHelper.isLogin());
    }

    /** Opens the city picker, ticks the city and confirms. */
    private static void pickCity(EmployeeRegisterActivity register, String city) {
        click(register, R.id.tv_location);
        // The city dialog is a child of the activity's first fragment and is found by its
        // INTENTIONCITY tag; if the form is not that first fragment, the cast or the lookup fails.
        Fragment form = register.getSupportFragmentManager().getFragments().get(0);
        Dialog picker = ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("INTENTIONCITY")).getDialog();
        assertNotNull(picker);
        android.support.v7.widget.RecyclerView cities = picker.findViewById(R.id.tag_container);
        // The city rows fill asynchronously, so the click waits for at least one row.
        waitFor(() -> cities.getChildCount() > 0);
        click(viewWithText(picker.getWindow().getDecorView(), city));
        click(picker.findViewById(R.id.tv_sure));
    }
}
