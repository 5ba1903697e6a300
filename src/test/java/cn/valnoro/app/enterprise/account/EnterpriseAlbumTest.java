/*
 * Tests the company photo album screen against the backend. Its add button starts a picker for a
 * result, and the test answers that request with a prepared image, as the album would. After each
 * pick the on-screen list is compared with the stored list from GetImage. A second pick checks
 * that the first stored address is unchanged and absolute, and a delete on the first row removes
 * one photo from both lists.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.account.activity.EnterpriseAlbumAddActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The company photo album: two photos are added, then one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAlbumTest extends AccountTestBase {

    /**
     * The album as the backend stores it, parsed from the JSON array in the body.
     */
    private JsonArray stored(String token) {
        return new JsonParser().parse(get("Company/Enterprise/GetImage", token)).getAsJsonArray();
    }

    @Test
    public void addsPhotosAndDeletesOne() throws IOException {
        String token = loginEnterprise("13900000081", "汕头工艺");
        EnterpriseAlbumAddActivity album = start(EnterpriseAlbumAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseAlbumAddActivity.class));
        RecyclerView list = album.findViewById(R.id.recyclerView);
        album.findViewById(R.id.fab).performClick();
        // Taken here so the reply below answers this exact request.
        ShadowActivity.IntentForResult asked = shadowOf(album).getNextStartedActivityForResult();

        // The album hands back the photo the user chose (and its compressed copy).
        Intent picked = albumPick("hall.png");
        // The reply marks the pick as successful. The list then grows to one row and the backend
        // stores one photo.
        shadowOf(album).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, stored(token).size());
        // Kept so it can be compared after the second upload.
        String first = stored(token).get(0).getAsString();

        // A second photo: the album sends the first one back by its relative name, and it keeps its address.
        album.findViewById(R.id.fab).performClick();
        // The same picked image is sent again, as a second photo.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                picked);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(first, stored(token).get(0).getAsString());
        assertTrue(first, first.startsWith(server.baseUrl()));

        // The list is measured and laid out by hand so its rows exist as children that can be
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Both the list and the stored album drop back to one photo.
        assertEquals(1, stored(token).size());
    }
}
