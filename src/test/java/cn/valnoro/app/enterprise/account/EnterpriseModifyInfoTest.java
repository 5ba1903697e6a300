/*
 * Tests the company info editor against the backend. The editor is used only once its name field
 * shows the company's name. One test edits the description and saves. The other opens the map
 * picker for a result, taps the first nearby place, passes the picker's result back by hand and
 * saves. It then reopens the editor to read how the stored point is shown. Each save is checked
 * through GetEnterpriseBaseInfo.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseModifyInfoActivity;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The company info is edited and saved; its work address is picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseModifyInfoTest extends AccountTestBase {

    private EnterpriseModifyInfoActivity open(String name) {
        EnterpriseModifyInfoActivity modify = start(EnterpriseModifyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseModifyInfoActivity.class));
        ResumeEditText company = modify.findViewById(R.id.ll_company_name);
        // The name field showing the given name marks the stored info as loaded into the form.
        waitFor(() -> name.equals(company.getEditTextString()));
        return modify;
    }

    private JsonObject stored(String token) {
        // The stored base info, parsed as a JSON object from the body.
        return new JsonParser().parse(get("Company/Enterprise/GetEnterpriseBaseInfo", token)).getAsJsonObject();
    }

    @Test
    public void editsAndSavesTheCompanyInfo() {
        String token = loginEnterprise("13900000071", "揭阳五金");
        EnterpriseModifyInfoActivity modify = open("揭阳五金");
        ((EditText) modify.findViewById(R.id.enterprise_description)).setText("专做不锈钢厨具");
        // Save is found by its label, 保存. The screen finishing marks the save done, and after that
        // Intro must hold the new text.
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        waitFor(modify::isFinishing);
        assertEquals("专做不锈钢厨具", stored(token).get("Intro").getAsString());
    }

    @Test
    public void picksTheWorkAddressOnTheMap() {
        String token = loginEnterprise("13900000061", "揭阳五金");
        EnterpriseModifyInfoActivity modify = open("揭阳五金");
        modify.findViewById(R.id.change_location).performClick();
        // Peeked so next() can still open the picker, and kept so the picker's result can be
        // routed back.
        ShadowActivity.IntentForResult asked = shadowOf(modify).peekNextStartedActivityForResult();
        RoutePlaningSearchActivity picker = next(modify, RoutePlaningSearchActivity.class);
        RecyclerView nearby = picker.findViewById(R.id.recyclerView);
        // A tap is made only once at least one nearby place is listed.
        waitFor(() -> nearby.getAdapter().getItemCount() > 0);
        // Laid out by hand so the first place exists as a child row that can be tapped.
        nearby.measure(0, 0);
        nearby.layout(0, 0, 1080, 1920);
        nearby.getChildAt(0).performClick();
        // A tap on a place finishes the picker at once with the address result code.
        assertTrue(picker.isFinishing());
        assertEquals(RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS, shadowOf(picker).getResultCode());

        // The picker's result reaches the editor by hand. The address it fills in must begin with
        // 汕头市金平区长平路.
        shadowOf(modify).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String address = ((TextView) modify.findViewById(R.id.ll_company_address)).getText().toString();
        assertTrue(address, address.startsWith("汕头市金平区长平路"));
        viewWithText(modify.getWindow().getDecorView(), "保存").performClick();
        waitFor(modify::isFinishing);
        // The saved address equals the one shown in the editor.
        assertEquals(address, stored(token).get("Address").getAsString());
        // Opened again, the stored point (longitude first) is shown as such.
        String[] point = stored(token).get("MapLocation").getAsString().split(",");
        // MapLocation is split on its comma. For example, "116.1,23.3" must show as
        // 经度(Lng)：116.1，纬度(Lat)：23.3 when the editor is reopened.
        TextView shown = open("揭阳五金").findViewById(R.id.tv_location_msg);
        assertEquals("经度(Lng)：" + point[0] + "，纬度(Lat)：" + point[1], shown.getText().toString());
    }
}
