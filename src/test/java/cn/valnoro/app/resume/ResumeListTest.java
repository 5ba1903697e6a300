/*
 * Drives the resume list screen for a new job seeker whose two resumes are created through the
 * backend before the screen starts. The test taps the set-default button of a row, answers the
 * refresh confirmation, and presses the create button. Each step is checked on the screen, through
 * toasts and shown texts, and where it changes stored data, also through the backend with the
 * token that loginSeeker keeps. Every wait polls with waitFor, because the screen's requests
 * finish asynchronously.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The resume list, setting the default, refreshing, adding another. */
@RunWith(RobolectricTestRunner.class)
public class ResumeListTest extends ResumeTestBase {

    @Test
    public void listSetDefaultRefreshAndAdd() {
        loginSeeker("13800000002");
        addResume("安卓简历");
        addResume("测试简历");

        EmployeeResumeListActivity list = start(EmployeeResumeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeResumeListActivity.class));
        View root = list.getWindow().getDecorView();
        waitShown(root, "测试简历");

        // The second row becomes the default one.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        // Lets the scroll lay out before findViewByPosition, which returns null for a position
        // that has no view in the layout.
        settle();
        View second = rows.getLayoutManager().findViewByPosition(2);
        // tap sends a down and up touch pair through the window, so the row's own touch handling
        // runs, not just its click listener.
        tap(list, second.findViewById(R.id.set_default));
        waitFor(() -> "默认简历切换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's default resume must now be the one titled in the second addResume call,
        // not the first.
        assertTrue(call("JobSeeker/Resume/GetDefaultResume", token, "{}").contains("测试简历"));

        // Scrolls to the adapter's last item, where the count text and the refresh button are
        // drawn.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(texts(root).contains("最多只能添加4份简历（2/4）"));
        viewWithText(root, "刷新简历").performClick();
        settle();
        // The confirm dialog is shown from the first fragment's child fragment manager, not the
        // activity's, so it is reached through both managers in that order.
        DialogFragment confirm = (DialogFragment) list.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        viewWithText(confirm.getDialog().getWindow().getDecorView(), "是").performClick();
        // The refresh result arrives as a toast, so the test waits for its prefix instead of a
        // fixed text.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("刷新20"));

        list.findViewById(R.id.create_resume).performClick();
        // Robolectric only records the started intent, so the add screen is never actually built
        // here.
        assertEquals(MainResumeAddActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
