/*
 * Covers the job search screens: the search page with hot words and stored history, and the
 * results page with its drop-down filters. Results open either by typing a keyword on the search
 * page or directly through detailIntent. Filters run through popup windows: a tab text in
 * dropDownMenu is clicked, the latest popup's content is taken from the application shadow, and an
 * option is clicked through its parent view. Each filter check polls until one job disappears and
 * then asserts that the other job remains.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.search.activity.JobSearchActivity;
import cn.valnoro.app.employee.search.activity.JobSearchDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search jobs from the home list, with hot words and the history kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest extends JobTestBase {

    @Test
    public void payAndOtherFiltersKeepTheMatchingJobs() {
        String ent = registerEnterprise("13900000052", "汕头科技");
        // Both jobs match 销售 but differ in nature and in pay range: 3000-5000 and 4000-6000.
        for (String[] job : new String[][]{{"销售代表", "A01", "3000", "5000"}, {"周末销售", "A02", "4000", "6000"}}) {
            call("Company/Job/AddJob", ent, "{\"Name\":\"" + job[0] + "\",\"WorkAreaId\":\"" + AREA
                    + "\",\"Nature\":\"" + job[1] + "\",\"PayMin\":" + job[2] + ",\"PayMax\":" + job[3] + "}");
        }
        chooseSeeker();
        JobSearchDetailActivity results = start(JobSearchDetailActivity.class, detailIntent("销售"));
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") != null);

        // The pay filter keeps the jobs whose pay range meets the one chosen.
        pickPay(results, "月薪范围 ▾", "5000-8000");
        // With 5000-8000 chosen, 3000-5000 has no overlap and drops out, while 4000-6000 overlaps
        // from 5000 to 6000 and stays.
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") == null);
        assertNotNull(viewWithText(results.getWindow().getDecorView(), "周末销售"));
        // The tab now reads the chosen range, so it is found as 5000-8000 ▾; choosing 不限 brings
        // both jobs back.
        pickPay(results, "5000-8000 ▾", "不限");
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") != null);

        // 兼职 is picked, then the row holding 确定 applies it; only 周末销售, added with nature A02, must
        // remain.
        viewWithText(results.findViewById(R.id.dropDownMenu), "其它筛选 ▾").performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        viewWithText(menu, "兼职").performClick();
        ((View) viewWithText(menu, "确定").getParent()).performClick();
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") == null);
        assertNotNull(viewWithText(results.getWindow().getDecorView(), "周末销售"));
    }

    /**
     * The tab is located by its current text, so callers pass the label as it reads at that
     * moment.
     */
    private static void pickPay(JobSearchDetailActivity results, String tab, String pay) {
        viewWithText(results.findViewById(R.id.dropDownMenu), tab).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured and laid out at a fixed 1080x1920 before clicking, so its
        // option rows have sizes; the option's parent row takes the click.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        ((View) viewWithText(menu, pay).getParent()).performClick();
    }

    @Test
    public void searchWithTheServerDownShowsTheErrorPage() {
        chooseSeeker();
        // The backend is gone (no network): the search gets no reply at all.
        server.stop();
        // The server stops before the results screen starts, so its first search fails and the
        // multiple_page_error text must appear.
        JobSearchDetailActivity results = start(JobSearchDetailActivity.class, detailIntent("销售"));
        String error = results.getString(R.string.multiple_page_error);
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), error) != null);
    }

    /** The intent JobSearchDetailActivity.show builds. */
    private static Intent detailIntent(String keyword) {
        // The keyword goes under SEARCH_KEYWORD and IS_SEARCH_JOB is set to true; both travel in
        // one Bundle added through putExtras.
        Bundle bundle = new Bundle();
        bundle.putString(JobSearchDetailActivity.SEARCH_KEYWORD, keyword);
        bundle.putBoolean(JobSearchDetailActivity.IS_SEARCH_JOB, true);
        return new Intent(RuntimeEnvironment.getApplication(), JobSearchDetailActivity.class).putExtras(bundle);
    }

    @Test
    public void searchShowsMatchingJobsAndKeepsHistory() {
        String ent = registerEnterprise("13900000051", "汕头科技");
        publishJob(ent, "安卓开发工程师");
        publishJob(ent, "销售代表");
        // Two GetJobList searches, one with mode=1 and one with mode=2, are recorded before the
        // search page opens; the page is then expected to show 安卓 and 科技.
        call("Common/Job/GetJobList?keyword=%E5%AE%89%E5%8D%93&mode=1&AreaIds=" + AREA, null, "{}");
        // Someone searched a company too: its hot word shows in the company header.
        call("Common/Job/GetJobList?keyword=%E7%A7%91%E6%8A%80&mode=2&AreaIds=" + AREA, null, "{}");
        chooseSeeker();

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.job_search).performClick();
        JobSearchActivity search = next(main, JobSearchActivity.class);
        waitFor(() -> viewWithText(search.getWindow().getDecorView(), "安卓") != null);
        waitFor(() -> viewWithText(search.getWindow().getDecorView(), "科技") != null);

        ((EditText) search.findViewById(R.id.edit_search)).setText("销售");
        search.findViewById(R.id.to_search).performClick();
        JobSearchDetailActivity results = next(search, JobSearchDetailActivity.class);
        waitFor(() -> viewWithText(results.getWindow().getDecorView(), "销售代表") != null);
        // 安卓开发工程师 is asserted absent only after 销售代表 has shown, so the results have loaded.
        assertNull(viewWithText(results.getWindow().getDecorView(), "安卓开发工程师"));

        // The keyword is kept on the device and listed the next time the search opens.
        JobSearchActivity again = start(JobSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobSearchActivity.class));
        // A new JobSearchActivity is started instead of returning to the old one, and the lookup
        // is limited to job_recyclerView so that the hot words cannot satisfy it.
        waitFor(() -> viewWithText(again.findViewById(R.id.job_recyclerView), "销售") != null);
    }
}
