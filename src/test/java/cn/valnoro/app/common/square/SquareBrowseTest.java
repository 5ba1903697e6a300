/*
 * Drives the square tab of the job-seeker main screen end to end. One seeker posts through the
 * backend, then a second signs in, posts too, and likes, unlikes and deletes through the list's
 * views. Each click is checked twice: once against the server's praises or posts table, and once
 * against the row's like text. That covers both the request and the list refresh. The private row
 * helper climbs from a text view to its direct RecyclerView child, so every step can find a row
 * again after the list rebinds.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The square tab lists posts; a job seeker likes and unlikes one and deletes their own. */
@RunWith(RobolectricTestRunner.class)
public class SquareBrowseTest extends SquareTestBase {

    @Test
    public void likeUnlikeAndDeleteOwnPost() {
        String other = registerSeeker("13800000002");
        call("Common/Square/addMessage", other, "{\"Content\":\"今天面试通过了\"}");
        loginSeeker("13800000001");
        call("Common/Square/addMessage", myToken(), "{\"Content\":\"我的第一条动态\"}");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_square).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "今天面试通过了") != null);

        View row = row(viewWithText(root, "今天面试通过了"));
        row.findViewById(R.id.ck_like).performClick();
        waitFor(() -> server.rows("praises").size() == 1);
        waitFor(() -> "1".equals(likes(root, "今天面试通过了")));
        // The row is found again rather than reused, so the click lands on whatever row view shows
        // the post after the like refreshed the list.
        row(viewWithText(root, "今天面试通过了")).findViewById(R.id.ck_like).performClick();
        waitFor(() -> server.rows("praises").size() == 0);
        waitFor(() -> "0".equals(likes(root, "今天面试通过了")));

        row(viewWithText(root, "我的第一条动态")).findViewById(R.id.deleteButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> viewWithText(root, "我的第一条动态") == null);
        // Only the other seeker's post is left, so the posts table drops from two rows to one.
        assertEquals(1, server.rows("posts").size());
    }

    private static String likes(View root, String content) {
        View text = viewWithText(root, content);
        // Returns null while the post is not on screen, so the waiting conditions compare against
        // null instead of throwing.
        return text == null ? null : ((android.widget.TextView) row(text).findViewById(R.id.ck_like)).getText().toString();
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // Assumes a RecyclerView ancestor; without one the climb reaches a parent that is not a
        // View and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
