package cn.valnoro.app.job;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.search.activity.JobSearchActivity;
import cn.valnoro.app.employee.search.activity.JobSearchDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D2: search jobs from the home list, with hot words and the history kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest extends JobTestBase {

    @Test
    public void searchShowsMatchingJobsAndKeepsHistory() {
        String ent = registerEnterprise("13900000051", "汕头科技");
        publishJob(ent, "安卓开发工程师");
        publishJob(ent, "销售代表");
        call("Common/Job/GetJobList?keyword=%E5%AE%89%E5%8D%93&mode=1&AreaIds=" + AREA, null, "{}");
        chooseSeeker();

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        main.findViewById(R.id.job_search).performClick();
        JobSearchActivity search = next(main, JobSearchActivity.class);
        waitFor(() -> viewWithText(search.getWindow().getDecorView(), "安卓") != null);

        ((EditText) search.findViewById(R.id.edit_search)).setText("销售");
        search.findViewById(R.id.to_search).performClick();
        JobSearchDetailActivity results = next(search, JobSearchDetailActivity.class);
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") != null);
        assertNull(viewWithText(results.getWindow().getDecorView(), "安卓开发工程师"));

        // The keyword is kept on the device and listed the next time the search opens.
        JobSearchActivity again = start(JobSearchActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), JobSearchActivity.class));
        waitFor(() -> viewWithText(again.findViewById(R.id.job_recyclerView), "销售") != null);
    }
}
