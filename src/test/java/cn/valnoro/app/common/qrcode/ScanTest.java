/*
 * Feeds QR codes to the scanner screen through its camera preview and checks where each scan
 * leads. showToCamera reads the scanner's private camera by reflection, draws the code into the
 * luminance plane of one NV21 frame and passes that frame to the preview callback. scan repeats
 * the frame until the scanner finishes, as a live camera would keep sending frames. Each test
 * starts NewCaptureActivity through scanner, which grants camera permission first.
 */
package cn.valnoro.app.common.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.webkit.WebView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.ViewShareResumeActivity;
import cn.valnoro.app.view.AppWebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanner reads a QR code from the camera's preview; a shared resume opens its screen, a card its page. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTestBase {

    /** Shows the code to the scanner's camera as one NV21 preview frame. */
    private static void showToCamera(CaptureActivity scanner, String text) throws Exception {
        // getDeclaredField looks only in CaptureActivity itself, so the field must be declared
        // there and not in a subclass.
        Field field = CaptureActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square the height of the preview, so it fits top to bottom and is centred
        // horizontally.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // An NV21 frame is a full-size luma plane plus half that size again for interleaved
        // chroma. A 640 by 480 preview gives 307200 plus 153600, or 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The fill leaves the chroma bytes at the neutral value 128. Only the luma plane is
        // overwritten below.
        Arrays.fill(frame, (byte) 128);
        // For a 640 by 480 preview, the code is 480 wide, so the left margin is (640 - 480) / 2 =
        // 80.
        int left = (size.width - code.getWidth()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int cx = x - left;
                // Pixels outside the code, to its left or right, count as light, which gives the
                // quiet zone a decoder looks for.
                boolean dark = cx >= 0 && cx < code.getWidth() && y < code.getHeight() && code.get(cx, y);
                // 16 and 235 are the video-range black and white luma levels.
                frame[y * size.width + x] = (byte) (dark ? 16 : 235);
            }
        }
        // The shadow camera hands the frame to the preview callback that the scanner registered.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Shows the code frame after frame, as a camera does, until the scanner has read it. */
    private static void scan(CaptureActivity scanner, String text) {
        waitFor(() -> {
            // Once the scanner is finishing, no more frames are sent, so no frame reaches a
            // closing screen.
            if (!scanner.isFinishing()) {
                try {
                    showToCamera(scanner, text);
                } catch (Exception e) {
                    // The lambda cannot throw checked exceptions, so reflection and encoding
                    // errors are rethrown as assertion failures.
                    throw new AssertionError(e);
                }
            }
            return scanner.isFinishing();
        });
    }

    private CaptureActivity scanner() {
        grant(Manifest.permission.CAMERA);
        return start(NewCaptureActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewCaptureActivity.class));
    }

    @Test
    public void sharedResumeCodeOpensTheResume() throws Exception {
        String seeker = registerSeeker("13800000031");
        String resumeId = call("JobSeeker/Resume/AddFirstResume", seeker,
                "{\"Title\":\"Java开发简历\",\"Realname\":\"李明\",\"IntentionJobTypeId\":\"jt0101\"}");
        // The share call returns the share id that the scanned link carries.
        String shareId = call("JobSeeker/Resume/ShareResume", seeker, "{\"ResumeId\":\"" + resumeId + "\"}");
        signInEnterprise("13900000032", "汕头科技");

        CaptureActivity scanner = scanner();
        scan(scanner, "http://www.share-host.example/Transfer.axd?t=m_resume_share&v=" + shareId);
        ViewShareResumeActivity resume = next(scanner, ViewShareResumeActivity.class);
        waitFor(() -> viewWithText(resume.getWindow().getDecorView(), "李明") != null);
    }

    @Test
    public void cardCodeOpensTheCardPage() throws Exception {
        CaptureActivity scanner = scanner();
        String card = "http://m.jobsite.example/m/#/tab/square/cardDetail/42";
        scan(scanner, card);
        ResultActivity result = next(scanner, ResultActivity.class);
        // The result screen loads the scanned link unchanged into its web view.
        assertEquals(card, shadowOf((WebView) ((AppWebView) result.findViewById(R.id.wv_qrcode)).getView()).getLastLoadedUrl());
        waitFor(() -> viewWithText(result.findViewById(R.id.title_bar), "名片详情") != null);
    }
}
