/*
 * Drives the app-update flow end to end under Robolectric. The backend publishes version 2.0 with
 * an APK payload. The main screen then shows an UpdateAppDialog with its title and notes, and the
 * OK button starts DownloadService. Robolectric only records started services, so the test runs
 * the service itself. One test checks the saved bytes and the install intent; the other stops the
 * server before the service runs and checks the failure toast and the restored button.
 */
package cn.valnoro.app.common.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.utils.DownloadService;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.widget.dialog.update.UpdateAppDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The backend has a newer version; the main screen offers it, downloads it and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestBase {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // Fills 50000 bytes with a pattern that repeats every 256 values (the cast keeps the low 8
        // bits, so 256 becomes 0). A truncated or shifted download then fails the byte-for-byte
        // comparison below.
        byte[] apk = new byte[50000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server.publishAppVersion("2", "0", "发现新版本", "修复了若干问题", apk);
        // The shadowed package manager reports that the app may request package installs, so the
        // install step runs with that permission granted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        // The dialog appears only after the version check answers, so the test polls rather than
        // asserting right after start.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        // The click is only recorded as a started-service intent, and that intent must name
        // DownloadService.
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Hands the recorded intent to a freshly created DownloadService with flags 0 and start id
        // 1, which runs the download.
        Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1);

        // The expected location of the saved APK is the apk-type directory from FileUtil plus a
        // fixed file name.
        File file = new File(FileUtil.getFilePath("", FileType.apk) + "zdzp.apk");
        // The install screen is started after the download, so waiting for it also waits for the
        // file to be written.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(install.getData().toString().endsWith("zdzp.apk"));
    }

    @Test
    public void aFailedDownloadIsToldAndCanBeStartedAgain() {
        server.publishAppVersion("2", "0", "发现新版本", "修复了若干问题", new byte[1000]);
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Button update = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
        update.performClick();
        // Stopping the backend after the click but before the service runs makes the download
        // fail, not the version check.
        server.stop();
        Robolectric.buildIntentService(DownloadService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);

        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the button's text and clickability show that the user can start the
        // download again.
        assertEquals("更新", update.getText().toString());
        assertTrue(update.isClickable());
    }
}
