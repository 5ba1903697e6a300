// Stand-in for the app's fork of OkServer 1.x (com.lzy.okserver, not served), over the OkGo stand-in: only the members this app calls.
package com.lzy.okserver.upload;

import com.lzy.okserver.task.ExecutorWithListener;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The pool the uploads run on: at most corePoolSize at once, the rest wait in order. */
public class UploadThreadPool {

    private static final int DEFAULT_CORE_POOL_SIZE = 1;

    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private ExecutorWithListener executor;

    public synchronized ExecutorWithListener getExecutor() {
        if (executor == null) {
            executor = new ExecutorWithListener(corePoolSize, corePoolSize, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        return executor;
    }

    public synchronized void setCorePoolSize(int corePoolSize) {
        if (corePoolSize <= 0) {
            corePoolSize = DEFAULT_CORE_POOL_SIZE;
        }
        this.corePoolSize = corePoolSize;
        if (executor != null) {
            if (corePoolSize > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(corePoolSize);
                executor.setCorePoolSize(corePoolSize);
            } else {
                executor.setCorePoolSize(corePoolSize);
                executor.setMaximumPoolSize(corePoolSize);
            }
        }
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }
}
