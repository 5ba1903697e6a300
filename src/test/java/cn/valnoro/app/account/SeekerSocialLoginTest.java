/*
 * Tests QQ and WeChat login for accounts the app does not know yet. With WeChat, the bind screen
 * opens and binds the existing seeker, after which a second WeChat login signs in without that
 * screen. With QQ, a new account is registered on the bind screen's second page, ending on the
 * basic resume screen. The bind screen's pages are child fragments of its first fragment: index 0
 * is the existing-account page used by bindExistingAccount, and index 1 is the new-account page
 * used here.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.BindAccountActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with QQ or WeChat, then binding an existing account or registering a new one. */
@RunWith(RobolectricTestRunner.class)
public class SeekerSocialLoginTest extends SeekerTestBase {

    @Test
    public void wechatLoginBindsAnExistingAccount() {
        registerSeeker(PHONE, PASSWORD);
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        click(login, R.id.wx_login_btn);
        // The platform login answers asynchronously, so the test waits for the bind screen to
        // start before taking it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        BindAccountActivity bind = next(login, BindAccountActivity.class);

        bindExistingAccount(bind);
        waitFor(bind::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(EmployeeAccountHelper.isLogin());
        // Binding must store a WeChat open id on the seeker's backend record.
        assertFalse(server.userField("JobSeeker", PHONE, "WechatOpenId").isEmpty());

        // Next time WeChat logs in straight away.
        EmployeeAccountHelper.clearUserCache();
        // After the local cache is cleared, a fresh login screen that finishes on its own shows
        // that no bind screen was needed this time.
        EmployeeLoginActivity again = start(EmployeeLoginActivity.class, null);
        click(again, R.id.wx_login_btn);
        waitFor(again::isFinishing);
        assertEquals(PHONE, EmployeeAccountHelper.getAccountInfo().getPhone());
    }

    @Test
    public void qqLoginRegistersANewAccount() {
        EmployeeLoginActivity login = start(EmployeeLoginActivity.class, null);
        click(login, R.id.qq_login_btn);
        waitFor(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        BindAccountActivity bind = next(login, BindAccountActivity.class);
        // Switches the bind screen to its new-account page by the tab's text.
        click(viewWithText(bind.getWindow().getDecorView(), "注册新账号"));

        // Fields are reached through this page's own view because both pages use the same ids, and
        // an activity-wide findViewById could return the other page's field.
        View page = bind.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(1).getView();
        edit(page.findViewById(R.id.edit_phone)).setText(PHONE);
        click(((cn.valnoro.app.widget.Edit.LoginEditText) page.findViewById(R.id.edit_phone)).getBtnSmsCode());
        waitFor(() -> server.lastCode(PHONE) != null);
        edit(page.findViewById(R.id.edit_sms_code)).setText(server.lastCode(PHONE));
        edit(page.findViewById(R.id.edit_password)).setText(PASSWORD);
        edit(page.findViewById(R.id.edit_confirm_password)).setText(PASSWORD);
        // freshCaptcha taps this field's captcha image and waits for a newer captcha sequence, so
        // the answer fits the image on this page and not one loaded earlier.
        edit(page.findViewById(R.id.edit_captcha)).setText(freshCaptcha(page.findViewById(R.id.edit_captcha)));
        click(page.findViewById(R.id.tv_location));
        // Here the city picker is a child of the new-account page fragment, one level deeper than
        // on the plain register screen.
        android.support.v4.app.DialogFragment picker = (android.support.v4.app.DialogFragment) bind.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().getFragments().get(1)
                .getChildFragmentManager().findFragmentByTag("INTENTIONCITY");
        RecyclerView cities = picker.getDialog().findViewById(R.id.tag_container);
        waitFor(() -> cities.getChildCount() > 0);
        click(viewWithText(cities, "汕头市"));
        click(picker.getDialog().findViewById(R.id.tv_sure));
        click(page.findViewById(R.id.btn_register));

        waitFor(bind::isFinishing);
        assertEquals("注册成功", toast());
        // Registering from the bind screen must also finish the original login screen.
        assertTrue(login.isFinishing());
        next(bind, BasicResumeAddActivity.class);
        // The new account must carry the QQ open id from the social login.
        assertFalse(server.userField("JobSeeker", PHONE, "QQOpenId").isEmpty());
    }
}
