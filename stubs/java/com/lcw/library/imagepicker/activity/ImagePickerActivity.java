// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker, not served): only the members this app calls.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user choose media through the system picker (and the camera when asked for), and
 * returns the chosen files' paths as {@link ImagePicker#EXTRA_SELECT_IMAGES}, at most the max count.
 * Content that has no file path is copied into the cache directory first. Must be declared in the
 * app manifest.
 */
public class ImagePickerActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_CAMERA = "showCamera";
    public static final String EXTRA_SHOW_IMAGE = "showImage";
    public static final String EXTRA_SHOW_VIDEO = "showVideo";
    public static final String EXTRA_SINGLE_TYPE = "singleType";
    public static final String EXTRA_MAX_COUNT = "maxCount";

    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAMERA_URI = "cameraUri";

    private Uri cameraUri;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        maxCount = Math.max(1, in.getIntExtra(EXTRA_MAX_COUNT, 1));
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        String title = in.getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        boolean showImage = in.getBooleanExtra(EXTRA_SHOW_IMAGE, true);
        boolean showVideo = in.getBooleanExtra(EXTRA_SHOW_VIDEO, false);
        boolean singleType = in.getBooleanExtra(EXTRA_SINGLE_TYPE, false);

        // The library shows its own grid of images and videos. The stub instead hands the choice
        // to the system content picker, so the title extra only labels the chooser and the max
        // count only limits how many returned items are kept.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (showImage && showVideo && !singleType) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType(showVideo && !showImage ? "video/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);

        Intent chooser = Intent.createChooser(pick, title);
        if (in.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            // The photo goes to a new media-store entry, which the camera app may write to.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "camera_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (cameraUri != null) {
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        boolean photoTaken = false;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && paths.size() < maxCount; i++) {
                    addPath(paths, clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                addPath(paths, data.getData());
            } else if (cameraUri != null) {
                addPath(paths, cameraUri);
                photoTaken = !paths.isEmpty();
            }
        }
        if (cameraUri != null && !photoTaken) {
            // The photo entry was not used.
            getContentResolver().delete(cameraUri, null, null);
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null && isFinishing()) {
            loader.clearMemoryCache();
        }
    }

    private void addPath(ArrayList<String> paths, Uri uri) {
        String path = toPath(uri);
        if (path != null) {
            paths.add(path);
        }
    }

    /** A file path for the uri: its own, the media store's, or a copy in the cache directory. */
    private String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // The provider has no DATA column: copy the content instead.
        }
        File copy = new File(getCacheDir(), "picked_" + System.nanoTime());
        try (InputStream input = getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(copy)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
