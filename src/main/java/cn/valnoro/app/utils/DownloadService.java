/*
 * startService packs the URL and an optional ResultReceiver into an intent, and IntentService then
 * runs onHandleIntent on its worker thread, one intent at a time. The body streams into a sibling
 * ".part" file, which takes the apk name only after the whole body has arrived. Progress,
 * completion and failure all go back through the same receiver. The public isDownload flag is true
 * only while a transfer runs, and the finally block clears it whatever the outcome.
 */
package cn.valnoro.app.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version of the app to the apk folder as "zdzp.apk". The receiver gets
 * RESULT_PROGRESS (10086) with the percentage in BUNDLE_PROGRESS as the download advances, and
 * RESULT_DONE (12345) once the file is complete, when the install can start, or RESULT_FAILED
 * (10087) when the server or the network fails it.
 */
public class DownloadService extends IntentService {

    public static final int RESULT_PROGRESS = 10086;
    public static final int RESULT_DONE = 12345;
    public static final int RESULT_FAILED = 10087;
    public static final String BUNDLE_PROGRESS = "BUNDLE_PROGRESS";
    public static final String APK_NAME = "zdzp.apk";

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_RECEIVER = "receiver";

    /** True while a download runs. */
    public static volatile boolean isDownload = false;

    public DownloadService() {
        super("DownloadService");
    }

    public static void startService(Context context, String url, ResultReceiver receiver) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_RECEIVER, receiver);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
        if (url == null || isDownload) {
            return;
        }
        // This is set before any file or network work, so the finally block clears it on every
        // path past this point.
        isDownload = true;
        // The final name is the apk folder path with APK_NAME appended; the bytes are written to
        // the .part file beside it.
        File apk = new File(FileUtil.getFilePath("", FileType.apk) + APK_NAME);
        File part = new File(apk.getPath() + ".part");
        try {
            File dir = apk.getParentFile();
            // If the folder can't be made, opening the output stream below throws, and the catch
            // reports RESULT_FAILED.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response on success and on failure alike.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // A non-2xx status is turned into an exception, so it takes the same failure
                    // path as a network error.
                    throw new IOException("download refused: " + response.code());
                }
                // contentLength is -1 when the server sends no length; then no percentages are
                // sent until the final 100.
                long total = response.body().contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // The arithmetic is done in long, so large files don't overflow; for
                            // example, 3,000,000 of 12,000,000 bytes gives 25.
                            int progress = (int) (done * 100 / total);
                            // Only a change in the whole percentage is sent, so a download
                            // produces at most about 101 messages rather than one per 8 KB chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                sendProgress(receiver, progress);
                            }
                        }
                    }
                }
                // Any earlier apk is removed before the finished part file takes its name.
                if (apk.exists()) {
                    apk.delete();
                }
                // RESULT_DONE follows only a successful rename, so the apk is complete when the
                // receiver starts the install.
                if (part.renameTo(apk)) {
                    // The receiver sees 100 even when the length was unknown.
                    sendProgress(receiver, 100);
                    if (receiver != null) {
                        receiver.send(RESULT_DONE, new Bundle());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including the refused-status IOException, drops the partial file, so
            // the next attempt starts from empty.
            part.delete();
            if (receiver != null) {
                receiver.send(RESULT_FAILED, new Bundle());
            }
        } finally {
            isDownload = false;
        }
    }

    /**
     * Nothing is sent without a receiver, so a download may be started with a null one.
     */
    private static void sendProgress(ResultReceiver receiver, int progress) {
        if (receiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_PROGRESS, progress);
        receiver.send(RESULT_PROGRESS, bundle);
    }
}
