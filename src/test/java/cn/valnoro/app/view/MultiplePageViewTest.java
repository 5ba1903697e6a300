package cn.valnoro.app.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The list and detail screens switch the page between loading, error and content: the content
 * must come back as it was, and a retry tap counts only on the error page.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the view needs no more, and App compiles only with the rest of the app.
@Config(application = android.app.Application.class)
public class MultiplePageViewTest {

    @Test
    public void statesHideAndRestoreContentAndRetryOnlyOnError() {
        Context context = RuntimeEnvironment.getApplication();
        MultiplePageView page = new MultiplePageView(context);
        TextView list = new TextView(context);
        TextView hiddenHeader = new TextView(context);
        hiddenHeader.setVisibility(View.GONE);
        page.addView(list);
        page.addView(hiddenHeader);
        AtomicInteger retries = new AtomicInteger();
        page.setOnRetryClickListener(v -> retries.incrementAndGet());

        page.showLoading();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(MultiplePageView.TYPE_LOADING, page.getViewStatus());

        page.setErrorViewMsg("敬请期待");
        page.showError();
        TextView errorView = (TextView) visibleStateView(page);
        assertEquals("敬请期待", errorView.getText().toString());
        errorView.performClick();
        assertEquals(1, retries.get());

        page.showContent();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, hiddenHeader.getVisibility());
        assertEquals(View.GONE, errorView.getVisibility());
        errorView.performClick();
        assertEquals(1, retries.get());
    }

    private static View visibleStateView(MultiplePageView page) {
        for (int i = 2; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getVisibility() == View.VISIBLE) {
                return page.getChildAt(i);
            }
        }
        throw new AssertionError("no state view shown");
    }
}
