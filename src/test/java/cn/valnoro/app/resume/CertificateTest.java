/*
 * Covers a certificate upload from start to end: the form's check for a missing image, the picking
 * and upload of an image, the listing, the preview and the deletion. The image is a generated PNG
 * in the cache directory. It is fed to the picker by answering the picker's own started-for-result
 * intent with a file Uri. The picked image uploads on its own before saving. So the test waits for
 * the OkGo log to show a 200 response for UploadImgBase64, then presses save. Afterwards it
 * reopens the list, checks the preview intent against the server's FileUrl, and deletes through
 * the confirm dialog until both server and screen are empty.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeAddCertificateActivity;
import cn.valnoro.app.employee.account.activity.EmployeeCertificateActivity;

import cn.valnoro.app.widget.ninegrid.GridImageInfo;

import com.google.gson.JsonParser;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Certificates: upload one with a picked image, see it listed, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest extends ResumeTestBase {

    /**
     * Depth-first search that returns the last clickable view in pre-order, so a clickable
     * descendant beats its clickable ancestor. For a clickable A with children B (clickable) and C
     * (not clickable, with a clickable child D), the result is D. It returns null when nothing in
     * the tree is clickable.
     */
    private static View lastClickable(View view) {
        View found = view.isClickable() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastClickable(((ViewGroup) view).getChildAt(i));
                // Later children overwrite earlier matches, so the last clickable view in order
                // wins.
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void uploadListAndDelete() throws Exception {
        loginSeeker("13800000008");
        EmployeeCertificateActivity list = start(EmployeeCertificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeCertificateActivity.class));
        View root = list.getWindow().getDecorView();
        // The title bar's "+" opens the upload screen.
        lastClickable(list.findViewById(R.id.title_bar)).performClick();
        EmployeeAddCertificateActivity upload = next(list, EmployeeAddCertificateActivity.class);

        // Without an image the form says so and sends nothing.
        type(upload, R.id.et_cerName, "软件设计师证书");
        upload.findViewById(R.id.add_certificate_save).performClick();
        // The toast is the only sign that the save was refused.
        assertEquals("请选择证书", ShadowToast.getTextOfLatestToast());

        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cert.png");
        // A small 40×30 solid bitmap; it only has to be a valid PNG file for the picker to pass
        // along.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        upload.findViewById(R.id.tv_certImg).performClick();
        // The picker screen in turn starts a chooser for result; that intent is fetched so it can
        // be answered.
        ImagePickerActivity picker = next(upload, ImagePickerActivity.class);
        // The system's picker answers with the chosen file.
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the file's Uri, as if the user had chosen it.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Hands the picker's result back to the upload form, which then shows the file name on the
        // button.
        answer(upload, picker);
        assertEquals("cert.png", ((android.widget.TextView) upload.findViewById(R.id.tv_certImg)).getText().toString());
        // The picked image goes up at once; saving sends its name with the certificate's.
        waitFor(() -> ShadowLog.getLogsForTag("OkGo").stream().anyMatch(l -> l.msg.contains("<-- 200")
                && l.msg.contains("UploadImgBase64")));
        // Lets pending main-thread work from the upload callback run before save is pressed.
        settle();
        upload.findViewById(R.id.add_certificate_save).performClick();
        waitFor(upload::isFinishing);

        // A new list instance is started so the saved certificate is loaded.
        list = start(EmployeeCertificateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeCertificateActivity.class));
        root = list.getWindow().getDecorView();
        waitShown(root, "软件设计师证书");

        // Viewing opens the picture of the certificate.
        viewWithText(root, "查看").performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        // Only the simple class name is compared; the preview is not actually launched.
        assertEquals("ImagePreviewActivity", view.getComponent().getClassName()
                .substring(view.getComponent().getClassName().lastIndexOf('.') + 1));
        String fileUrl = new JsonParser().parse(call("Common/UserCertificate/GetCertificateList", token, "{}"))
                .getAsJsonArray().get(0).getAsJsonObject().get("FileUrl").getAsString();
        // With one certificate, its FileUrl on the server must match the thumbnail of the first
        // image passed in IMAGE_INFO.
        assertEquals(fileUrl, ((ArrayList<GridImageInfo>) view.getSerializableExtra("IMAGE_INFO")).get(0).getThumbnailUrl());

        viewWithText(root, "删除").performClick();
        // The tag is passed exactly as written, leading space included.
        DialogFragment ask = dialog(list, " DELCERTIFICATE");
        viewWithText(ask.getDialog().getWindow().getDecorView(), "确定").performClick();
        // Polls until the server's list is the empty JSON array.
        waitFor(() -> call("Common/UserCertificate/GetCertificateList", token, "{}").equals("[]"));
        // root was reassigned above, so the lambda needs a final copy of it.
        final View page = root;
        waitFor(() -> viewWithText(page, "软件设计师证书") == null);
    }
}
