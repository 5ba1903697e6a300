/*
 * Removes identifying EXIF tags from an image file in place, and reads the file's EXIF orientation
 * as a rotation in degrees. Each method opens the file with ExifInterface on its own, and the two
 * share no state. removeExif writes back to the same path, while getRotateDegree only reads.
 */
package cn.valnoro.app.widget.album.utils;

import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

/**
 *  image exif modify
 *
 */

public class AlbumExifHelper {

    /**
     * for removing exif sensitive info
     * @param imagePath origin image path
     */
    public static void removeExif(String imagePath) {
        // An empty or null path ends the call with no change.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        ExifInterface exif;
        try {
            // If the file can't be opened for EXIF, the method returns and leaves the file
            // untouched.
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            return;
        }
        // These tag constants need newer API levels, so they are written only on Android N and up.
        // The digitized time below needs M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exif.setAttribute(ExifInterface.TAG_ARTIST, "");
            exif.setAttribute(ExifInterface.TAG_RESOLUTION_UNIT, "0");
            exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "");
            exif.setAttribute(ExifInterface.TAG_MAKER_NOTE, "0");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, "");
        }
        exif.setAttribute(ExifInterface.TAG_MAKE, "");
        exif.setAttribute(ExifInterface.TAG_MODEL, "");
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "0");
        exif.setAttribute(ExifInterface.TAG_DATETIME, "");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "");
        try {
            // The edits above stay in memory until this call rewrites the file.
            exif.saveAttributes();
        } catch (IOException e) {
            // A file that cannot be written is skipped without reporting an error.
        }
    }

    /**
     * get image rotate degree
     * @param imagePath origin image path
     * @return degree
     */
    static int getRotateDegree(String imagePath) {
        int degree = 0;
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag reads as ORIENTATION_NORMAL, which maps to 0 below.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return 0;
        }
        // Only the three rotation values set a degree, e.g. ORIENTATION_ROTATE_270 gives 270. An
        // unreadable file and mirrored or transposed values give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                break;
        }
        return degree;
    }
}
