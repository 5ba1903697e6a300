/*
 * Checks that each channel entry in the jobs tab's header opens its own screen, and that this
 * screen lists the jobs the channel selects while leaving out the others. The @Before method seeds
 * two enterprises with different industry ids and three jobs that differ in job type, nature and
 * welfare, then opens the main screen on the jobs tab. Every test starts from that shared main
 * activity. open clicks an entry and returns the screen it started, shows polls for a text, hides
 * asserts its absence at once, and clickRow climbs from a text view to its RecyclerView row to
 * fire the row's own click.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.job.activity.JobCategoryActivity;
import cn.valnoro.app.employee.job.activity.JobCategoryDetailListActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.activity.JobFamousEnterpriseActivity;
import cn.valnoro.app.employee.job.activity.JobIndustryDetatilActivity;
import cn.valnoro.app.employee.job.activity.JobIndustryListActivity;
import cn.valnoro.app.employee.job.activity.JobNewListActivity;
import cn.valnoro.app.employee.job.activity.JobWelfareActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.parttime.activity.PartTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channels of the home list's header, each listing the jobs it is for. */
@RunWith(RobolectricTestRunner.class)
public class JobChannelsTest extends JobTestBase {

    /**
     * Token of the enterprise that publishes 安卓开发工程师; famousEnterprisesFirstByApplications reads
     * its release list with it.
     */
    private String ent;
    /**
     * Main activity opened in jobs(); open clicks entries on it and takes the screen it starts.
     */
    private EmployeeMainActivity main;

    @Before
    public void jobs() {
        ent = registerEnterprise("13900000061", "汕头科技");
        // Name and industry are set after registration, giving the two enterprises different
        // IndustryId values that byIndustry tells apart.
        call("Company/Enterprise/UpdateInfo", ent, "{\"Name\":\"汕头科技\",\"IndustryId\":\"1\"}");
        String other = registerEnterprise("13900000062", "潮汕食品");
        call("Company/Enterprise/UpdateInfo", other, "{\"Name\":\"潮汕食品\",\"IndustryId\":\"6\"}");
        // As the publish screen sends them: the job type, the nature and welfare from the dictionaries.
        add(ent, "安卓开发工程师", "jt0101", "A01", "[\"A01\",\"A06\"]");
        add(other, "包装普工", "jt0301", "A01", "[]");
        add(other, "周末促销员", "jt0201", "A02", "[]");
        chooseSeeker();
        main = start(EmployeeMainActivity.class, EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        // Waiting for the last job added means the list has loaded with all three jobs published.
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "周末促销员") != null);
    }

    /**
     * Builds the AddJob JSON by concatenation. welfare is inserted raw, so it must already be a
     * JSON array literal, and name, type and nature must not contain quotes. Pay is fixed at 3000
     * to 5000 and the recruiting count at 3.
     */
    private void add(String token, String name, String type, String nature, String welfare) {
        call("Company/Job/AddJob", token, "{\"Name\":\"" + name + "\",\"WorkAreaId\":\"" + AREA + "\",\"JobTypeId\":\""
                + type + "\",\"Nature\":\"" + nature + "\",\"Welfare\":" + welfare + ",\"PayMin\":3000,\"PayMax\":5000,"
                + "\"RecruitingCount\":3}");
    }

    /**
     * Entries live on the main screen, so next is asked for the screen that main started.
     */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        return next(main, screen);
    }

    private static void shows(Activity screen, String job) {
        waitFor(() -> viewWithText(screen.getWindow().getDecorView(), job) != null);
    }

    /**
     * Unlike shows, this asserts at once without waiting, so it is only meaningful after a shows
     * call on the same screen has confirmed that the list loaded.
     */
    private static void hides(Activity screen, String job) {
        assertNull(viewWithText(screen.getWindow().getDecorView(), job));
    }

    /** Clicks the list row showing this text (the list's own item click). */
    private static void clickRow(Activity screen, String text) {
        // viewWithText must find the text, or found is null and the loop throws.
        View found = viewWithText(screen.getWindow().getDecorView(), text);
        // Climbs until the direct child of a RecyclerView, which is the row view that carries the
        // item click. If the text sits outside any RecyclerView, the walk reaches a non-View
        // parent and the cast fails.
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    @Test
    public void byCategory() {
        JobCategoryActivity categories = open(R.id.ll_job_category, JobCategoryActivity.class);
        // The category list must load before a row can be clicked.
        shows(categories, "生产/制造");
        clickRow(categories, "生产/制造");
        JobCategoryDetailListActivity list = next(categories, JobCategoryDetailListActivity.class);
        shows(list, "包装普工");
        // 安卓开发工程师 has a different job type from 包装普工, so the category list must leave it out.
        hides(list, "安卓开发工程师");
    }

    @Test
    public void byIndustry() {
        JobIndustryListActivity industries = open(R.id.to_industry_recruit, JobIndustryListActivity.class);
        shows(industries, "餐饮");
        // The row is clicked only after shows has found it, since clickRow needs the text present.
        clickRow(industries, "餐饮");
        JobIndustryDetatilActivity list = next(industries, JobIndustryDetatilActivity.class);
        shows(list, "包装普工");
        hides(list, "安卓开发工程师");
    }

    @Test
    public void famousEnterprisesFirstByApplications() {
        String token = loginSeeker("13800000061");
        String resume = addResume(token, "完整简历", true);
        // The leading and trailing .* make the whole reply collapse into one captured id. Being
        // greedy, it would keep the last JobId if there were several, and ent has published only
        // one job.
        String jobId = call("Company/Job/GetReleaseJobList", ent, "{}").replaceAll(".*\"JobId\":\"([0-9a-f]+)\".*", "$1");
        // The seeker applies through the API directly, so this job already has an application when
        // the famous-enterprise screen loads.
        call("JobSeeker/Job/ApplyJob", token, "{\"JobId\":\"" + jobId + "\",\"ResumeId\":\"" + resume + "\"}");
        JobFamousEnterpriseActivity famous = open(R.id.ll_famous_enterprise, JobFamousEnterpriseActivity.class);
        shows(famous, "安卓开发工程师");
        clickRow(famous, "安卓开发工程师");
        next(famous, JobDetatilActivity.class);
    }

    @Test
    public void withWelfare() {
        // Only 安卓开发工程师 was added with a non-empty welfare list.
        JobWelfareActivity welfare = open(R.id.to_jobwelfarelist, JobWelfareActivity.class);
        shows(welfare, "安卓开发工程师");
        hides(welfare, "包装普工");
    }

    @Test
    public void newest() {
        JobNewListActivity newest = open(R.id.to_jobnewlist, JobNewListActivity.class);
        // Jobs from both enterprises, of different types and natures, must both appear.
        shows(newest, "周末促销员");
        shows(newest, "安卓开发工程师");
    }

    @Test
    public void partTime() {
        PartTimeActivity partTime = open(R.id.ll_part_time, PartTimeActivity.class);
        // 周末促销员 is the only job added with nature A02; 包装普工, with A01, is left out.
        shows(partTime, "周末促销员");
        hides(partTime, "包装普工");
        clickRow(partTime, "周末促销员");
        next(partTime, JobDetatilActivity.class);
    }

    @Test
    public void categoriesWithTheServerDownShowTheErrorPage() {
        // The server stops after setup has already loaded the main screen, so only the category
        // screen's own request fails and must show the multiple_page_error text.
        server.stop();
        JobCategoryActivity categories = open(R.id.ll_job_category, JobCategoryActivity.class);
        shows(categories, categories.getString(R.string.multiple_page_error));
    }
}
