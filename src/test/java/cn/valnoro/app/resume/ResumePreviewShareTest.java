/*
 * Seeds a resume through the backend, opens the resume list, and follows the preview and share
 * buttons of its row. listWithResume stores the base info and a resume with one education entry,
 * then starts the list and waits until the name shows. Both tests get the activity back from the
 * RecyclerView's context. The preview test checks that the stored fields appear and that editing
 * replaces the preview. The share test decodes the drawn QR code with ZXing and compares its link
 * with the share id the backend reports.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeePreviewActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyActivity;
import cn.valnoro.app.employee.account.activity.ResumeShareActivity;

import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Previewing a resume, and sharing it as a QR code, from the resume list. */
@RunWith(RobolectricTestRunner.class)
public class ResumePreviewShareTest extends ResumeTestBase {

    private RecyclerView listWithResume(String title) {
        // The base info is stored first because the name it sets is what the list row shows and
        // what the wait at the end looks for.
        call("JobSeeker/Resume/UpdateBaseInfo", token, "{\"Name\":\"林晓\",\"GenderCode\":\"A01\",\"EducationCode\":\"A05\","
                + "\"NativePlaceAreaId\":\"00000000000000000000000000440500\"}");
        // EduExperience is itself a JSON array sent as a string inside the outer JSON, which is
        // why its quotes are escaped twice.
        call("JobSeeker/Resume/AddResume", token, "{\"Title\":\"" + title + "\",\"IntentionJobTypeNames\":\"软件工程师\","
                + "\"PersonalProfile\":\"踏实肯干\",\"EduExperience\":\"[{\\\"EduSchool\\\":\\\"汕头大学\\\","
                + "\\\"EduProfessional\\\":\\\"计算机科学\\\",\\\"EduinTime\\\":\\\"2016/09/01\\\",\\\"EduoutTime\\\":\\\"2020/06/30\\\"}]\"}");
        EmployeeResumeListActivity list = start(EmployeeResumeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeResumeListActivity.class));
        waitShown(list.getWindow().getDecorView(), "林晓");
        return list.findViewById(R.id.recyclerView);
    }

    @Test
    public void previewShowsTheResumeAndLeadsToItsEditing() {
        loginSeeker("13800000005");
        RecyclerView rows = listWithResume("安卓简历");
        // row returns the view holding the title text; its parent is the row layout that also
        // contains the preview and share buttons.
        View rowView = (View) row(rows, "安卓简历").getParent();
        // The RecyclerView was inflated by the list activity, so its context is that activity.
        EmployeeResumeListActivity list = (EmployeeResumeListActivity) rows.getContext();
        tap(list, viewWithText(rowView, "预览"));

        EmployeePreviewActivity preview = next(list, EmployeePreviewActivity.class);
        View page = preview.getWindow().getDecorView();
        for (String shown : new String[]{"林晓", "软件工程师", "踏实肯干", "汕头大学", "计算机科学"}) {
            // Each value only has to appear inside some shown text, so a value the page prints
            // within a longer label still counts.
            assertTrue(shown + " in " + texts(page), texts(page).stream().anyMatch(t -> t.contains(shown)));
        }
        viewWithText(page, "编辑").performClick();
        next(preview, MainResumeModifyActivity.class);
        // Editing starts the modify screen and finishes the preview, so going back does not return
        // to it.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void shareShowsAQrCodeOfTheResumesShareLink() throws Exception {
        loginSeeker("13800000006");
        RecyclerView rows = listWithResume("安卓简历");
        View rowView = (View) row(rows, "安卓简历").getParent();
        EmployeeResumeListActivity list = (EmployeeResumeListActivity) rows.getContext();
        tap(list, viewWithText(rowView, "分享"));

        ResumeShareActivity share = next(list, ResumeShareActivity.class);
        // Creating the share goes through the backend, so the image is only made visible once the
        // response arrives, hence the wait on visibility.
        share.findViewById(R.id.tv_create_share_resume).performClick();
        ImageView code = share.findViewById(R.id.iv_qr_code);
        waitFor(() -> code.getVisibility() == View.VISIBLE);

        // The seeker has exactly one resume, so the first entry of the list is the one just
        // shared.
        String resumeId = new JsonParser().parse(call("JobSeeker/Resume/GetResumeList", token, "{}"))
                .getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsString();
        // The share record's Id is the value the link ends with.
        String shareId = new JsonParser().parse(call("JobSeeker/Resume/IsInitShareResume?ResumeId=" + resumeId, token, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // One int per pixel, read row by row with the bitmap's width as stride, as
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // The code is drawn alone, so it is read as such (detection fails on some random ids).
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded link must end with the backend's share id, so it ties the drawn code to the
        // stored share.
        assertEquals("http://www.share-host.example/Transfer.axd?t=m_resume_share&v=" + shareId, link);
        // The link opens the shared resume.
        assertTrue(call("Common/Resume/GetShareResume/" + shareId, null, "{}").contains("安卓简历"));
    }
}
