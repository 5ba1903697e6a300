/*
 * Walks the news section while logged out: the list of news types, one type's articles, and one
 * article shown in a WebView. The row helper turns the view showing a text into the RecyclerView
 * item that holds it, so the click reaches the item's own handler. Every step polls because each
 * list loads from the backend.
 */
package cn.valnoro.app.employee.jobmarket;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageListActivity;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageTypeDetailActivity;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageTypeListActivity;
import cn.valnoro.app.view.AppWebView;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The news types, the articles of one type, and one article. */
@RunWith(RobolectricTestRunner.class)
public class JobMarketNewsTest extends AppTestBase {

    /**
     * Climbs from the view showing the text up to the direct child of its nearest RecyclerView
     * ancestor. If no view has the text, the first getParent call throws NullPointerException.
     */
    private static View row(View root, String text) {
        View view = viewWithText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void readsAnArticleOfOneType() {
        // Logged out, as the Jobs tab opens the news.
        JobMarketMessageListActivity types = start(JobMarketMessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobMarketMessageListActivity.class));
        View root = types.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "求职技巧") != null);
        row(root, "求职技巧").performClick();

        JobMarketMessageTypeListActivity list = next(types, JobMarketMessageTypeListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(listRoot, "面试前要准备什么") != null);
        // An article of another type must be absent, which shows the list is filtered by the
        // chosen type.
        assertNull(viewWithText(listRoot, "劳动合同要看哪些条款"));
        row(listRoot, "面试前要准备什么").performClick();

        JobMarketMessageTypeDetailActivity article = next(list, JobMarketMessageTypeDetailActivity.class);
        ShadowWebView web = shadowOf((WebView) ((AppWebView) article.findViewById(R.id.appWebView)).getView());
        // The article body is set with loadDataWithBaseURL rather than a URL, so the shadow's
        // recorded data is searched for its text.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("准备自我介绍"));
        assertTrue(viewWithText(article.getWindow().getDecorView(), "面试前要准备什么") != null);
    }
}
