/*
 * Starts the system camera with an output file it creates under the app's pictures directory, and
 * records that file's absolute path so the caller can read it back with getCurrentPhotoPath after
 * onActivityResult; the result goes to the fragment when one was given, else to the activity.
 */
package cn.valnoro.app.widget.album.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 调起相机拍照：照片写到应用的图片目录，路径由 getCurrentPhotoPath 取回；
 * 结果回到 fragment 的 onActivityResult。文件经 FileProvider（包名 + ".FileProvider"）交给相机。
 */
public class MediaStoreCompat {

    private final Activity mActivity;
    private final Fragment mFragment;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /**
     * Returns silently when no app handles the capture intent or the directory cannot be made; in
     * those cases the stored path keeps its previous value, which is null before any successful
     * call.
     */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names use second precision, so two captures started within the same second get the same
        // file name.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File photoFile = new File(dir, name);
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (mFragment != null) {
            mFragment.startActivityForResult(captureIntent, requestCode);
        } else {
            mActivity.startActivityForResult(captureIntent, requestCode);
        }
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
