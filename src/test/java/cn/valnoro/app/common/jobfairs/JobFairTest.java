/*
 * Drives the fair list and fair detail screens against the base class's test server, and checks
 * the sign-up button for a visitor, a signed-in job seeker and a signed-in enterprise. openFair
 * starts the list, waits for the fair's row, clicks it and waits until the detail shows its venue
 * text. Each test sets up who is signed in before calling openFair, because the detail screen
 * reads that state when it loads. row climbs from the matched text to the item the RecyclerView
 * holds, so that a click lands where the adapter put the listener.
 */
package cn.valnoro.app.common.jobfairs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnoro.app.App;
import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.jobfairs.activity.JobFairActivity;
import cn.valnoro.app.common.jobfairs.activity.JobFairDetailActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseEnrollFairActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseSelectJobsForFairActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A job seeker signs up for a fair; an enterprise signs up with the jobs it picks. */
@RunWith(RobolectricTestRunner.class)
public class JobFairTest extends AppTestBase {

    private static final String FAIR = "2027 春季综合招聘会";

    /** The list row (or other clickable item) holding the text. */
    private static View row(View root, String text) {
        // Fails with a NullPointerException if no view shows the text.
        View view = viewWithText(root, text);
        // The climb needs the text to sit inside a RecyclerView. Otherwise it reaches the window
        // root, whose parent is not a View, and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private JobFairDetailActivity openFair() {
        JobFairActivity fairs = start(JobFairActivity.class, JobFairActivity.newIntent(RuntimeEnvironment.getApplication()));
        View root = fairs.getWindow().getDecorView();
        // The list loads from the server asynchronously, so the row is looked up only once its
        // text exists.
        waitFor(() -> viewWithText(root, FAIR) != null);
        row(root, FAIR).performClick();
        JobFairDetailActivity detail = next(fairs, JobFairDetailActivity.class);
        // The venue text marks the detail as loaded, so callers can read the apply button's label
        // at once.
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "会展中心一号馆") != null);
        return detail;
    }

    @Test
    public void visitorIsOfferedTheSignUpAndSentToTheLogin() {
        // Only the client type is set and no one signs in, so the detail treats the user as a
        // visitor. The label still offers sign-up, but the click goes to the login screen.
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());
        JobFairDetailActivity detail = openFair();
        assertEquals("我要报名", ((TextView) detail.findViewById(R.id.tv_apply_careerFair)).getText().toString());
        detail.findViewById(R.id.apply_careerFair).performClick();
        // getNextStartedActivity returns the intent the click fired. Only its target class is
        // compared.
        assertEquals(EmployeeLoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jobSeekerSignsUpForAFair() {
        signInSeeker("13800000041");
        JobFairDetailActivity detail = openFair();
        View root = detail.getWindow().getDecorView();
        // The click waits for the label, which the detail fills only after its data arrives.
        waitFor(() -> viewWithText(root, "我要报名") != null);
        detail.findViewById(R.id.apply_careerFair).performClick();
        // The label switches to the signed-up text only after the server has accepted the sign-up.
        waitFor(() -> viewWithText(root, "已报名") != null);
        List<Map<String, Object>> applies = server.rows("fairSeekerApplies");
        // Exactly one sign-up row, carrying the fair's id, proves the click sent a single request.
        assertEquals(1, applies.size());
        assertEquals("cf2027spring", applies.get(0).get("FairId"));
    }

    @Test
    public void enterpriseSignsUpWithItsJobs() {
        // The enterprise token is used to publish a job, so the job picker later has exactly one
        // job to offer.
        String token = signInEnterprise("13900000042", "汕头科技");
        String jobId = publishJob(token, "安卓开发工程师");
        JobFairDetailActivity detail = openFair();
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "我要报名") != null);
        detail.findViewById(R.id.apply_careerFair).performClick();
        EnterpriseEnrollFairActivity enroll = next(detail, EnterpriseEnrollFairActivity.class);

        // Nothing picked yet: the form says so and sends nothing.
        ((ResumeEditText) enroll.findViewById(R.id.contact_person)).setText("王经理");
        ((ResumeEditText) enroll.findViewById(R.id.contact_phone)).setText("13900000042");
        // Contact fields are filled but no job is picked. Submitting must stop at the job-count
        // check, and the toast shows that check fired.
        enroll.findViewById(R.id.tv_enroll).performClick();
        assertEquals("选择职位数必须大于0", ShadowToast.getTextOfLatestToast());

        ((ResumeSelectItem) enroll.findViewById(R.id.select_jobs)).getEditText().performClick();
        // The job picker was started for a result. Robolectric only records that start, so the
        // test launches the picker itself with the recorded intent and later hands its result
        // back.
        ShadowActivity.IntentForResult request = shadowOf(enroll).getNextStartedActivityForResult();
        EnterpriseSelectJobsForFairActivity select = start(EnterpriseSelectJobsForFairActivity.class, request.intent);
        View list = select.getWindow().getDecorView();
        waitFor(() -> viewWithText(list, "安卓开发工程师") != null);
        row(list, "安卓开发工程师").performClick();
        select.findViewById(R.id.tv_enroll).performClick();
        // The picker confirms the chosen jobs by finishing with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Passing the recorded request intent lets the enroll form match the result to its request
        // code.
        shadowOf(enroll).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        ((EditText) enroll.findViewById(R.id.edit_remark)).setText("需要两个展位");
        enroll.findViewById(R.id.tv_enroll).performClick();
        // The form finishes only once the server has accepted the enrollment.
        waitFor(enroll::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> apply = server.rows("fairEntApplies").get(0);
        // With one job picked, the job-id field equals that single id.
        assertEquals(jobId, apply.get("JobIdsD"));
        assertEquals("王经理", apply.get("ContactManName"));
        // Opening the fair afresh makes the detail reload its state from the server rather than
        // keep the state of the earlier screen.
        JobFairDetailActivity again = openFair();
        waitFor(() -> viewWithText(again.getWindow().getDecorView(), "报名信息审核通过后即可参会") != null);
        assertEquals("已报名", ((android.widget.TextView) again.findViewById(R.id.tv_apply_careerFair)).getText().toString());
    }
}
