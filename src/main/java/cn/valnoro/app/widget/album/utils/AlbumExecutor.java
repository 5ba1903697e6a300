/*
 * A lazily created process-wide singleton that runs work on a cached thread pool and hands results
 * back to the main thread.
 */
package cn.valnoro.app.widget.album.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 相册的后台线程池与主线程投递
 */
public class AlbumExecutor {

    private static volatile AlbumExecutor sInstance;

    private final ExecutorService mWorker = Executors.newCachedThreadPool();
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    private AlbumExecutor() {
    }

    public static AlbumExecutor getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (sInstance == null) {
            synchronized (AlbumExecutor.class) {
                if (sInstance == null) {
                    sInstance = new AlbumExecutor();
                }
            }
        }
        return sInstance;
    }

    public void runWorker(Runnable runnable) {
        mWorker.execute(runnable);
    }

    /**
     * The returned FutureTask lets the caller block on get or cancel the work.
     */
    public <T> FutureTask<T> runWorker(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        mWorker.execute(task);
        return task;
    }

    public void runUI(Runnable runnable) {
        // Runs inline when already on the main thread, so the order relative to surrounding code
        // differs from the posted case.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUIHandler.post(runnable);
        }
    }
}
