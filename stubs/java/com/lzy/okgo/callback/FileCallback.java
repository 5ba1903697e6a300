// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Saves the response body as destFileDir/destFileName and delivers that file. */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        // A null destFileDir or destFileName throws a NullPointerException in this stub, while
        // OkGo's own file converter falls back to a default download folder and to a name taken
        // from the response.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long start = System.currentTimeMillis();
        long lastReport = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200 || current == total) {
                    lastReport = now;
                    report(current, total, start, now);
                }
            }
            out.flush();
        } finally {
            response.close();
        }
        if (total <= 0) {
            report(current, current, start, System.currentTimeMillis());
        }
        return file;
    }

    private void report(long current, long total, long start, long now) {
        final long cur = current;
        final long tot = total;
        final float progress = tot > 0 ? cur * 1f / tot : 0f;
        final long speed = cur * 1000 / Math.max(1, now - start);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(cur, tot, progress, speed));
    }
}
