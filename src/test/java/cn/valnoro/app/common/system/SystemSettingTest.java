package cn.valnoro.app.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.system.activity.SystemSettingActivity;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen shows the version, finds no newer one, and clears the cache. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest extends AppTestBase {

    @Test
    public void showsVersionChecksForUpdateAndClearsCache() throws Exception {
        File image = new File(FileUtil.getFilePath("photo.jpg", FileType.img));
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[2048]);

        // The backend's version is the installed one (1): not newer.
        server.publishAppVersion("1", "0", "当前版本", "", new byte[0]);
        SystemSettingActivity settings = start(SystemSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class));
        View root = settings.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "2.00KB") != null);
        assertNotNull(viewWithText(root, "当前版本 1.0"));

        settings.findViewById(R.id.sv_check_for_update).performClick();
        waitFor(() -> "当前已经是最新版".equals(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.sv_delete_cache).performClick();
        waitFor(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(image.exists());
        assertNotNull(viewWithText(root, "0MB"));
    }
}
