/*
 * Drives the full-time business card from start to end. Base info and a resume go in through the
 * API. The card is then created on the card screen, published to the square, and its QR screen is
 * checked to encode a link ending in the card's server id. The steps must run in this order.
 * Publishing and the QR button both act on the card created on the same screen, and the card id is
 * fetched only after publishing.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.parttime.activity.BusinessCardQRCodeActivity;
import cn.valnoro.app.employee.parttime.activity.BussinessCardActivity;
import cn.valnoro.app.employee.parttime.activity.PublishFullTimeActivity;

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

/** The full-time business card: create it from the default resume, publish it, show its QR code. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest extends ResumeTestBase {

    @Test
    public void createPublishAndShowItsCode() throws Exception {
        // Later calls use the token field, not a return value.
        loginSeeker("13800000009");
        // Base info is set first, because the created card must show the name stored here (checked
        // below).
        call("JobSeeker/Resume/UpdateBaseInfo", token, "{\"Name\":\"林晓\",\"GenderCode\":\"A01\",\"Stature\":170,"
                + "\"Birthday\":\"1998-05-01 00:00:00\"}");
        addResume("安卓简历");

        BussinessCardActivity card = start(BussinessCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BussinessCardActivity.class));
        View root = card.getWindow().getDecorView();
        // The create button appears only after the screen's first load, so the test waits before
        // clicking it.
        waitShown(root, "创建名片");
        viewWithText(root, "创建名片").performClick();
        waitShown(root, "林晓");
        assertTrue(texts(root).contains("安卓开发"));

        viewWithText(root, "发布到广场").performClick();
        // next() takes the activity that the card screen started, here the publish form.
        PublishFullTimeActivity publish = next(card, PublishFullTimeActivity.class);
        ((EditText) publish.findViewById(R.id.resume_card_description)).setText("求一份安卓开发的工作");
        publish.findViewById(R.id.publish_resume_card).performClick();
        // The publish form finishing is the signal that the submission completed.
        waitFor(publish::isFinishing);
        String square = call("Common/Square/GetNewestMessageList", null, "{}");
        // The square is queried without a token. The newest messages must carry both the
        // description and the card's type name.
        assertTrue(square, square.contains("求一份安卓开发的工作") && square.contains("FulltimeResumeCard"));

        viewWithText(root, "名片二维码").performClick();
        BusinessCardQRCodeActivity qr = next(card, BusinessCardQRCodeActivity.class);
        // The card's id is read back from the server to build the expected link.
        String cardId = new JsonParser().parse(call("JobSeeker/ResumeCard/GetResumeCard?type=0", token, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // The bitmap is copied row by row into one int array, with a stride equal to the width.
        // That is the layout RGBLuminanceSource takes: width 40 and height 30 give 1200 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // The code is drawn alone, so it is read as such (detection fails on some random ids).
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text must equal the fixed prefix followed by the card id.
        assertEquals("http://m.jobsite.example/m/#/tab/square/cardDetail/" + cardId, link);
    }
}
