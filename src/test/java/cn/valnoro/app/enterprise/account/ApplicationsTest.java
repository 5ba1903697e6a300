/*
 * Runs the enterprise's received-applications list against the test backend. Three seekers, each
 * registered with a resume, apply to one newly published job, and the list screen is opened in its
 * new-applications mode. Rows are found by the applicant's name and their buttons are tapped. A
 * review opens a second screen, and the test hands that screen's result back to the list itself.
 * Each outcome is checked on screen and through the seeker's own apply record.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.account.activity.EnterpriseReadResumeActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.activity.ReviewResumeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The applications an enterprise received: read, rate, pass or reject. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the three applications show at once
public class ApplicationsTest extends EnterpriseTestBase {

    /**
     * Registers a seeker under the phone, gives it a resume under the person's name and applies
     * with it to the job. The returned token is what record() later reads with.
     */
    private String apply(String phone, String name, String jobId) {
        String seeker = registerSeeker(phone);
        addResume(seeker, name, "求职");
        call("JobSeeker/Job/ApplyJob", seeker, "{\"JobId\":\"" + jobId + "\"}");
        return seeker;
    }

    /** The row's button with the id, in the row that shows the text. */
    private static View inRow(View root, String text, int id) {
        // Walks up from the view showing the text to the first ancestor that holds the id, and
        // takes that ancestor as the row. A button with the same id in another row is therefore
        // never picked.
        View v = viewWithText(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    private void review(EnterpriseReadResumeActivity list, String name, int button, String note) {
        View root = list.getWindow().getDecorView();
        inRow(root, name, button).performClick();
        // Peeked rather than taken, so next() can still open the review screen. The intent is kept
        // so receiveResult can match this request.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        ReviewResumeActivity review = next(list, ReviewResumeActivity.class);
        ((EditText) review.findViewById(R.id.et_review_content)).setText(note);
        review.findViewById(R.id.tv_send).performClick();
        // Once the review screen is finishing, its result code and data are passed to the list by
        // hand. settle() then lets the row redraw.
        waitFor(review::isFinishing);
        shadowOf(list).receiveResult(asked, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        settle();
    }

    private JsonObject record(String seeker) {
        // Each seeker here applied once, so the first record is the one for this job.
        return first(call("JobSeeker/Job/GetApplyJobRecord", seeker, "{}"));
    }

    @Test
    public void newApplicationsAreReadPassedAndRejected() {
        String token = loginEnterprise("13900000001", "汕头科技");
        String jobId = publishJob(token, "安卓开发工程师");
        // 王芳 applies last, and the list waits for her row.
        String zhang = apply("13700000001", "张伟", jobId);
        String li = apply("13700000002", "李娜", jobId);
        String wang = apply("13700000003", "王芳", jobId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseReadResumeActivity.class)
                .putExtra(EnterpriseReadResumeActivity.BUNDLE_IS_FROM_NEW_RESUME, true);
        EnterpriseReadResumeActivity list = start(EnterpriseReadResumeActivity.class, intent);
        View root = list.getWindow().getDecorView();
        // The list is used only once the last applicant shows, so all three rows are there. The
        // tall-screen qualifier keeps them laid out together.
        waitFor(() -> viewWithText(root, "王芳") != null);

        // Marking 张伟 satisfied makes his row read 满意 and his status 1. The stored content holds
        // both a fixed text and the typed note.
        review(list, "张伟", R.id.fl_satisfied, "下周一来面试");
        assertEquals("满意", ((android.widget.TextView) inRow(root, "张伟", R.id.tv_result)).getText().toString());
        JsonObject passed = record(zhang);
        assertEquals(1, passed.get("JobApplyDisposeStatus").getAsInt());
        assertTrue(passed.get("DisposeContent").getAsString().contains("真实简历"));
        assertTrue(passed.get("DisposeContent").getAsString().contains("下周一来面试"));

        // Marking 李娜 unsatisfied gives status 2.
        review(list, "李娜", R.id.fl_unsatisfied, "经验不符");
        assertEquals(2, record(li).get("JobApplyDisposeStatus").getAsInt());

        // Opening a new application marks it read: it leaves the new list.
        inRow(root, "王芳", R.id.fl_resume_main).performClick();
        next(list, EnterpriseResumeDetatilActivity.class);
        // The unread list is polled until the backend returns an empty JSON array. 王芳's status
        // stays 0, since she was neither passed nor rejected.
        waitFor(() -> call("Company/JobApply/GetNotReadSimpleJobApplyList", token, "{}").equals("[]"));
        assertEquals(0, record(wang).get("JobApplyDisposeStatus").getAsInt());
    }
}
