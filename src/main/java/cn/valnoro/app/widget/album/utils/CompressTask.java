/*
 * Compresses an album image on a worker thread and stores the result's path on the media object.
 * The caller waits on the worker's result, so compress blocks until the work ends. An output file
 * that already exists is reused, not made again.
 */
package cn.valnoro.app.widget.album.utils;

import android.content.Context;

import cn.valnoro.app.widget.album.bean.AlbumMedia;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 *  compress task
 *
 */

public class CompressTask {

    /**
     * Uses a new AlbumCompressor for the context and a size limit of 1024 * 1024 = 1048576.
     */
    public static boolean compress(Context context, final AlbumMedia media) {
         return compress(new AlbumCompressor(context), media, 1024 * 1024);
    }

    /**
     * if is image, compress it
     */
    public static boolean compress(final AlbumCompressor imageCompressor, final AlbumMedia media, final long compressSize) {
        // A null compressor or media, or a size of zero or less, returns false before any work is
        // queued.
        if (imageCompressor == null) {
            return false;
        }
        if (media == null) {
            return false;
        }
        if (compressSize <= 0) {
            return false;
        }
        FutureTask<Boolean> futureTask = AlbumExecutor.getInstance().runWorker(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                String path = media.getPath();
                File compressOutFile = imageCompressor.getCompressOutFile(path);
                File file = new File(path);
                // A valid file already at the compressor's output location counts as done: its
                // path is stored and nothing is compressed.
                if (AlbumFileHelper.isFileValid(compressOutFile)) {
                    media.setCompressPath(compressOutFile.getAbsolutePath());
                    return true;
                } else if (AlbumFileHelper.isFileValid(file)) {
                    boolean result;
                    try {
                        File newFile = imageCompressor.compress(file, compressSize);
                        result = AlbumFileHelper.isFileValid(newFile);
                        media.setCompressPath(result ? newFile.getAbsolutePath() : null);
                        Logger.e(media.getCompressPath()+"压缩完成");
                        return result;
                    } catch (IOException | OutOfMemoryError | NullPointerException | IllegalArgumentException e) {
                        // Any of these failures sets the compress path to null, so the media
                        // reports no compressed file.
                        media.setCompressPath(null);
                        Logger.d("image compress fail!");
                        return false;
                    }
                }
                // If neither the output nor the source file is valid, the media's compress path is
                // left as it was.
                return false;
            }
        });
        boolean result = false;
        // A null task, an interruption or an exception from the worker all give false.
        if (futureTask != null) {
            try {
                result = futureTask.get();
            } catch (InterruptedException | ExecutionException ignored) {
            }
        }
        return result;
    }
}
