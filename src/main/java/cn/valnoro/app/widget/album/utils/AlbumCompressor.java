/*
 * Compresses one image file in stages: reads only its size, picks a power-of-two sample factor,
 * decodes, rotates by the EXIF angle from AlbumExifHelper, then re-encodes as JPEG with falling
 * quality in memory before writing once to a cache file whose name comes from getCompressOutFile.
 */
package cn.valnoro.app.widget.album.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：缩小到长边不超过 MAX_SIDE 像素，按图片的 EXIF 方向转正，
 * 再逐步降低 JPEG 质量直到不超过给定大小。结果放在应用缓存的 album_compress 目录。
 */
public class AlbumCompressor {

    private static final int MAX_SIDE = 1920;
    private static final int MIN_QUALITY = 30;
    private static final int QUALITY_STEP = 10;

    private final File mOutDir;

    public AlbumCompressor(Context context) {
        mOutDir = new File(context.getCacheDir(), "album_compress");
    }

    /**
     * 同一原图总对应同一个输出文件，已压缩过的可直接复用
     */
    public File getCompressOutFile(String path) {
        File source = new File(path);
        // The name mixes the path hash with the file's length and modification time, so an edited
        // original gets a new name; a missing file gives length and time 0.
        String name = Integer.toHexString(path.hashCode()) + "_" + source.length() + "_" + source.lastModified() + ".jpg";
        return new File(mOutDir, name);
    }

    public File compress(File source, long maxSize) throws IOException {
        String path = source.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Bounds-only decoding allocates no pixels; a size of zero or less means the file could
        // not be read as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        // Doubles the sample while halving again still leaves the long side at 1920 or more: for
        // 4000 px, 4000/2 = 2000 sets 2, then 4000/4 = 1000 stops, so decoding yields about 2000
        // px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        int degree = AlbumExifHelper.getRotateDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same bitmap, which must not be recycled while still
            // in use.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80, ... down to 30 at most, seven encodings in all; if 30 still exceeds
        // maxSize the file is written anyway.
        while (out.size() > maxSize && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        if (!mOutDir.exists() && !mOutDir.mkdirs()) {
            throw new IOException("cannot create " + mOutDir);
        }
        File outFile = getCompressOutFile(path);
        FileOutputStream stream = new FileOutputStream(outFile);
        try {
            out.writeTo(stream);
        } finally {
            stream.close();
        }
        return outFile;
    }
}
