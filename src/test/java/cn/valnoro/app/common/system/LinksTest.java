/*
 * Starts the main screen on the jobs tab and follows two links from the home page. The first
 * banner slide opens the page-loading web screen at the banner's URL. An announcement entry opens
 * the content screen, which shows HTML from the backend. The pager helper searches the banner
 * widget's subtree depth first and returns the first ViewPager it meets, or null.
 */
package cn.valnoro.app.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.view.AppWebView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A banner's link opens the in-app web page; an announcement without one shows its content. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest extends AppTestBase {

    /**
     * Depth first, and the first match wins; null when the subtree has no ViewPager, which keeps
     * the wait below polling.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bannerLinkAndAnnouncementOpenTheirPages() {
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        View root = main.getWindow().getDecorView();
        // A pager can exist before it has pages, so both its presence and at least one child are
        // waited for.
        waitFor(() -> pager(main.findViewById(R.id.sib_rectangle)) != null
                && pager(main.findViewById(R.id.sib_rectangle)).getChildCount() > 0);
        pager(main.findViewById(R.id.sib_rectangle)).getChildAt(0).performClick();
        PublicWebviewLoadPageActivity page = next(main, PublicWebviewLoadPageActivity.class);
        WebView web = (WebView) ((AppWebView2) page.findViewById(R.id.app_webview2)).getView();
        // The URL is compared exactly, so any change to the banner's link breaks this check.
        assertEquals("http://m.jobsite.example/m/#/talent/service", shadowOf(web).getLastLoadedUrl());

        waitFor(() -> viewWithText(root, "本周面试安排") != null);
        ((View) viewWithText(root, "本周面试安排").getParent()).performClick();
        PublicWebviewShowContentActivity content = next(main, PublicWebviewShowContentActivity.class);
        WebView shown = (WebView) ((AppWebView2) content.findViewById(R.id.wv_qrcode)).getView();
        waitFor(() -> shadowOf(shown).getLastLoadDataWithBaseURL() != null);
        // The content screen loads HTML through loadDataWithBaseURL, so its data is searched
        // instead of a URL.
        assertTrue(shadowOf(shown).getLastLoadDataWithBaseURL().data.contains("本周各企业的面试安排已更新"));
    }
}
