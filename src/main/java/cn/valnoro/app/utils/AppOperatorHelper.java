package cn.valnoro.app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread; callers post their results back to the UI thread themselves.
 */
public final class AppOperatorHelper {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AppOperatorHelper() {
    }

    public static void runOnThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
