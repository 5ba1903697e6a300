package cn.valnoro.app.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.system.activity.SystemSettingActivity;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.utils.file.cache.FileCache;
import cn.valnoro.app.utils.sync.Todo;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen shows the version, finds no newer one, and clears the cache; a cancelled clear cleans nothing. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest extends AppTestBase {

    @Test
    public void showsVersionChecksForUpdateAndClearsCache() throws Exception {
        File image = new File(FileUtil.getFilePath("photo.jpg", FileType.img));
        image.getParentFile().mkdirs();
        // 2048 / 1024 = 2.00, the KB size the screen must show before clearing.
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
        // After clearing, the size reads 0MB, a different unit from the 2.00KB shown before.
        assertNotNull(viewWithText(root, "0MB"));
    }

    @Test
    public void aClearCancelledBeforeItRunsCleansNothing() throws Exception {
        File image = new File(FileUtil.getFilePath("photo.jpg", FileType.img));
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[2048]);
        // The clearing thread is still busy when the clear is asked for and cancelled.
        CountDownLatch busy = new CountDownLatch(1);
        // The task holds the queue named clear until the latch counts down; an interrupt becomes a
        // test failure.
        Todo.getInstance().in(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, "clear");
        FileCache cache = new FileCache(FileType.img).clearOn("clear");
        // The clear lands behind the blocked task and is cancelled before the latch opens, so it
        // has not started when cancelled.
        cache.clearCache();
        cache.cancleClearCache();
        busy.countDown();
        // For one second after the release, checking every 20 ms, the file must still exist; a
        // clear that ran despite the cancel would delete it within that window.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            assertTrue(image.exists());
            Thread.sleep(20);
        }
    }
}
