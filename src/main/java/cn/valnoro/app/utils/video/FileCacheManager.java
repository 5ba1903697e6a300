package cn.valnoro.app.utils.video;

import android.content.Context;
import android.text.TextUtils;

import cn.valnoro.app.utils.CipherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps each played video as a file named by the MD5 of its url in the cache directory. A
 * video already cached plays from the file; otherwise it plays from the url while a copy is
 * fetched in the background for the next time.
 */
class FileCacheManager implements ICacheManager {

    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Set<String> mLoading = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public String doCacheLogic(Context context, String url, Map<String, String> header, File cacheDir) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        final File file = new File(cacheDir, CipherUtils.md5L(url) + ".mp4");
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        if (mLoading.add(url)) {
            mExecutor.execute(() -> fetch(url, header, file));
        }
        return url;
    }

    private void fetch(String url, Map<String, String> header, File file) {
        File part = new File(file.getPath() + ".part");
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            try (Response response = mClient.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                part.renameTo(file);
            }
        } catch (Exception e) {
            part.delete();
        } finally {
            mLoading.remove(url);
        }
    }
}
