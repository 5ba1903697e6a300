/*
 * Walks a newly logged-in company through the registration guide. Every picker field is opened and
 * its current choice accepted, the text fields are filled, and the profile is saved. Saving
 * reveals the licence step. The licence image is handed back as an album result, the review button
 * is awaited and tapped, and the waiting view appears. The backend is read after the profile save
 * and again after the review request.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterGuideActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The new enterprise completes its profile, uploads its business licence and applies for review. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseRegisterGuideTest extends AccountTestBase {

    /**
     * The guide's picker fields, opened and confirmed in this order. confirmDialog keeps whatever
     * each dialog already shows, so no particular value is chosen.
     */
    private static final int[] PICKERS = {R.id.ll_company_charcter, R.id.ll_enterprise_registered_capital,
            R.id.ll_company_industry, R.id.ll_company_domicile, R.id.ll_company_dimension, R.id.ll_company_in_time};

    private EnterpriseRegisterGuideActivity openGuide(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseRegisterGuideActivity.class);
        intent.putExtra("BUNDLE_BUSINESS_LICENSE_STATUS", -1);
        intent.putExtra("BUNDLE_REPLY_CONTENT", "");
        EnterpriseRegisterGuideActivity guide = start(EnterpriseRegisterGuideActivity.class, intent);
        ResumeEditText company = guide.findViewById(R.id.ll_company_name);
        // The guide is used only once its name field shows the company's name, the sign that its
        // data has loaded.
        waitFor(() -> name.equals(company.getEditTextString()));
        return guide;
    }

    @Test
    public void completesTheProfileAndSendsTheLicenceForReview() throws IOException {
        String token = loginEnterprise("13900000051", "汕头机械");
        EnterpriseRegisterGuideActivity guide = openGuide("汕头机械");
        // Each picker is opened through its inner field and accepted with 确定 before the next one
        // opens. confirmDialog takes the first showing dialog it finds, so only one dialog should
        // be open at a time.
        for (int picker : PICKERS) {
            ((ResumeSelectItem) guide.findViewById(picker)).getEditText().performClick();
            confirmDialog(guide);
        }
        ((ResumeEditText) guide.findViewById(R.id.business_no)).getEditText().setText("91440500MA4UXXXX0X");
        ((ResumeEditText) guide.findViewById(R.id.company_contact_people)).getEditText().setText("陈先生");
        ((ResumeEditText) guide.findViewById(R.id.company_phone)).getEditText().setText("13900000051");
        ((EditText) guide.findViewById(R.id.enterprise_description)).setText("机械加工，来图定制");
        // Saves the profile. The licence view turning visible marks the save done, after which the
        // backend holds the contact name and a non-empty NatureCode.
        guide.findViewById(R.id.add_enterprise_info).performClick();
        waitFor(() -> guide.findViewById(R.id.enterprise_add_business_license_view).getVisibility() == View.VISIBLE);
        JsonObject info = new JsonParser().parse(get("Company/Enterprise/GetEnterpriseBaseInfo", token)).getAsJsonObject();
        assertEquals("陈先生", info.get("ContactManName").getAsString());
        assertFalse(info.get("NatureCode").getAsString().isEmpty());

        // The licence photo comes back from the album, is uploaded, then sent for review.
        guide.findViewById(R.id.select_business_license).performClick();
        // Taken here so the album reply below answers the licence request.
        ShadowActivity.IntentForResult asked = shadowOf(guide).getNextStartedActivityForResult();
        shadowOf(guide).receiveResult(asked.intent, Activity.RESULT_OK, albumPick("licence.png"));
        View review = guide.findViewById(R.id.go_to_review);
        // The review button is tapped only after it has been awaited as enabled.
        waitFor(review::isEnabled);
        review.performClick();
        // The waiting view appearing marks the review request done, and only then is the status
        // read.
        waitFor(() -> guide.findViewById(R.id.enterprise_reviewed_loading_view).getVisibility() == View.VISIBLE);
        JsonObject status = new JsonParser().parse(get(
                "Company/Enterprise/GetBusinessLicenseAuthenticationDisposeStatus", token)).getAsJsonObject();
        // The licence is stored and the review applied for: under review (3).
        assertEquals(3, status.get("Status").getAsInt());
    }
}
