package cn.valnoro.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Converts between images and the base64 strings the server sends (captcha images) and
 * accepts (uploads).
 */
public final class BitmapHelper {

    /** Longest side of an image read from a file for upload. */
    private static final int MAX_SIDE = 1280;

    private BitmapHelper() {
    }

    /**
     * Decodes a base64 image, with or without a "data:image/...;base64," prefix. Returns null
     * when the string is empty or not an image.
     */
    public static Bitmap stringtoBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String data = string;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Reads the image file at the path, scaled down so that its longer side is at most 1280
     * pixels, and returns it as a base64 JPEG. Returns null when the file is not an image.
     */
    public static String bitmapToString(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        return bitmapToBase64(bitmap);
    }

    /**
     * The bitmap as a base64 JPEG (quality 80), without line breaks; null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
