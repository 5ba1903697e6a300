/*
 * Walks binding and unbinding of QQ and WeChat from the settings screen of a signed-in seeker.
 * Settings and the binding screen are held as ActivityControllers so they can be paused, stopped
 * and resumed around the bind screen, as when one screen covers another. bind binds each platform
 * through the bind screen's existing-account page. Unbinding goes through a confirm dialog and is
 * checked both on screen and in the backend's open id fields.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BindAccountActivity;
import cn.valnoro.app.employee.account.activity.EmployeeModifyQqOrWechatActivity;
import cn.valnoro.app.employee.account.activity.EmployeeSettingActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Binding and unbinding QQ and WeChat from the account settings. */
@RunWith(RobolectricTestRunner.class)
public class SeekerThirdPartyBindingTest extends SeekerTestBase {

    @Test
    public void bindAndUnbindQqAndWechat() {
        registerSeeker(PHONE, PASSWORD);
        // The seeker is registered and signed in through the backend before the main screen starts
        // on the Me tab.
        loginSeeker(PHONE, PASSWORD);
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(App.getContext(), EmployeeMainActivity.TAB_ME));
        click(main, R.id.account_setting);
        ActivityController<EmployeeSettingActivity> settings = nextController(main, EmployeeSettingActivity.class);
        click(settings.get(), R.id.modify_user_qqorwechat);
        // The settings screen is covered (and stops listening to push results) while the next one shows.
        settings.pause().stop();
        ActivityController<EmployeeModifyQqOrWechatActivity> modify =
                nextController(settings.get(), EmployeeModifyQqOrWechatActivity.class);
        View screen = modify.get().getWindow().getDecorView();
        // The binding screen draws its state asynchronously; 绑定微信 appearing means the unbound
        // state is shown.
        waitFor(() -> viewWithText(screen, "绑定微信") != null);

        bind(modify, R.id.tv_bind_qq, "解除QQ绑定");
        // After binding QQ, the bound account's name must appear on the screen.
        assertNotNull(viewWithText(screen, "qquser"));
        bind(modify, R.id.tv_bind_wechat, "解除微信绑定");
        assertEquals("socialuser", ((android.widget.TextView) modify.get().findViewById(R.id.tv_wechat_name)).getText().toString());

        // With QQ bound, the same button now unbinds, once the dialog is confirmed.
        click(modify.get(), R.id.tv_bind_qq);
        confirmDialog(modify.get());
        waitFor(() -> viewWithText(screen, "绑定QQ") != null);
        // The backend's QQOpenId must be an empty string after the unbind.
        assertEquals("", server.userField("JobSeeker", PHONE, "QQOpenId"));
        click(modify.get(), R.id.tv_bind_wechat);
        confirmDialog(modify.get());
        waitFor(() -> viewWithText(screen, "绑定微信") != null);
        assertEquals("", server.userField("JobSeeker", PHONE, "WechatOpenId"));
    }

    /** Taps a bind button; the platform's account is new, so it is bound on the bind screen with this account. */
    private void bind(ActivityController<EmployeeModifyQqOrWechatActivity> modify, int button, String bound) {
        click(modify.get(), button);
        waitFor(() -> org.robolectric.Shadows.shadowOf(modify.get()).peekNextStartedActivity() != null);
        // The binding screen is paused while the bind screen is in front and resumed once that
        // screen finishes; the test then waits for the button to show the unbind label passed in
        // as bound.
        modify.pause();
        BindAccountActivity bind = next(modify.get(), BindAccountActivity.class);
        bindExistingAccount(bind);
        waitFor(bind::isFinishing);
        modify.resume();
        waitFor(() -> viewWithText(modify.get().getWindow().getDecorView(), bound) != null);
    }
}
