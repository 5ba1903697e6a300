/*
 * Exercises the settings screen opened from the Me tab: avatar change followed by logout, a
 * password change, a rejected old password, and a new bound phone. openSettings registers and logs
 * in through the backend helpers before starting the main screen, so every test begins signed in
 * on EmployeeSettingActivity. The tests check results both in the toast and in the backend's
 * stored user record. Where the app signs the user out, the test expects the login screen to open
 * next.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeModifyPasswordActivity;
import cn.valnoro.app.employee.account.activity.EmployeeModifyPhoneActivity;
import cn.valnoro.app.employee.account.activity.EmployeeSettingActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.album.ui.AlbumActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Avatar and logout, password, phone: the account settings reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SeekerSettingsTest extends SeekerTestBase {

    /**
     * Registration must come before login, and login before starting the main screen, so the Me
     * tab opens with a signed-in account.
     */
    private EmployeeSettingActivity openSettings() {
        registerSeeker(PHONE, PASSWORD);
        loginSeeker(PHONE, PASSWORD);
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(App.getContext(), EmployeeMainActivity.TAB_ME));
        click(main, R.id.account_setting);
        return next(main, EmployeeSettingActivity.class);
    }

    @Test
    public void changeAvatarThenLogOut() throws IOException {
        EmployeeSettingActivity settings = openSettings();
        click(settings, R.id.modify_user_face);
        // The avatar button starts the album for a result, so the intent is taken from the result
        // queue and its target class is checked.
        ShadowActivity.IntentForResult album = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());

        // The album answers with the picture picked (the device's gallery is not here).
        shadowOf(settings).receiveResult(album.intent, Activity.RESULT_OK, albumPick("face.png"));
        // The upload finishes asynchronously, and the success toast is the signal.
        waitFor(() -> "修改头像成功".equals(toast()));
        // HeadPic has to be non-empty on the backend and equal to the locally stored value, which
        // shows the local account picked up the new picture.
        String headPic = server.userField("JobSeeker", PHONE, "HeadPic");
        assertFalse(headPic.isEmpty());
        assertEquals(headPic, EmployeeAccountHelper.getAccountInfo().getHeadPic());

        click(settings, R.id.btn_quit);
        // Logout first asks for confirmation; confirmDialog presses 确定 in the dialog opened by the
        // form fragment.
        confirmDialog(settings);
        waitFor(settings::isFinishing);
        assertFalse(EmployeeAccountHelper.isLogin());
    }

    @Test
    public void changePasswordThenLogInAgain() {
        EmployeeSettingActivity settings = openSettings();
        click(settings, R.id.modify_user_password);
        EmployeeModifyPasswordActivity modify = next(settings, EmployeeModifyPasswordActivity.class);
        type(modify, R.id.edit_old_password, PASSWORD);
        type(modify, R.id.edit_new_password, "newpass1");
        type(modify, R.id.edit_confirm_password, "newpass1");
        // The save control is found by its text, not by an id.
        click(viewWithText(modify.getWindow().getDecorView(), "保存"));
        waitFor(modify::isFinishing);

        assertEquals("修改密码成功", toast());
        // The backend keeps the MD5 of the password; both sides are lower-cased so that hex letter
        // case cannot break the comparison.
        assertEquals(CipherUtils.md5L("newpass1").toLowerCase(),
                server.userField("JobSeeker", PHONE, "Pwd").toLowerCase());
        // A password change signs the user out, and the login screen must be what the modify
        // screen opens next.
        assertFalse(EmployeeAccountHelper.isLogin());
        next(modify, EmployeeLoginActivity.class);
    }

    @Test
    public void aWrongOldPasswordShowsTheMessage() {
        EmployeeSettingActivity settings = openSettings();
        click(settings, R.id.modify_user_password);
        EmployeeModifyPasswordActivity modify = next(settings, EmployeeModifyPasswordActivity.class);
        type(modify, R.id.edit_old_password, "wrong123");
        type(modify, R.id.edit_new_password, "newpass1");
        type(modify, R.id.edit_confirm_password, "newpass1");
        click(viewWithText(modify.getWindow().getDecorView(), "保存"));
        waitFor(() -> "原密码错误".equals(toast()));
        // With a wrong old password, the screen stays open and the user stays signed in.
        assertFalse(modify.isFinishing());
        assertTrue(EmployeeAccountHelper.isLogin());
    }

    @Test
    public void changeTheBoundPhone() {
        EmployeeSettingActivity settings = openSettings();
        click(settings, R.id.modify_user_phone);
        EmployeeModifyPhoneActivity modify = next(settings, EmployeeModifyPhoneActivity.class);
        type(modify, R.id.edit_new_phone, "13800000002");
        // The SMS code is requested for the new number, not the current one.
        type(modify, R.id.edit_sms_code, requestSmsCode(modify, R.id.edit_new_phone, "13800000002"));
        click(viewWithText(modify.getWindow().getDecorView(), "保存"));
        waitFor(modify::isFinishing);

        assertEquals("修改手机号成功,请重新登录", toast());
        // The record is looked up under the new number, so finding it there proves the phone was
        // changed.
        assertEquals("13800000002", server.userField("JobSeeker", "13800000002", "Phone"));
        next(modify, EmployeeLoginActivity.class);
    }
}
