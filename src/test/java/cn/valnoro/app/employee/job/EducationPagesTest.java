/*
 * Checks two entries on the seeker's main screen. The first is the education page, whose
 * JavaScript bridge asks the app to log in and then receives the token; the second is the
 * cooperation page. The bridge's login method is called by reflection and the login screen's
 * result is delivered by hand. The WebView's last loaded URL then shows what was loaded or handed
 * to the page.
 */
package cn.valnoro.app.employee.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.job.activity.EducationWebviewActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.AppWebView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The education page (its login asks the app to sign in first) and the school-enterprise cooperation page. */
@RunWith(RobolectricTestRunner.class)
public class EducationPagesTest extends AppTestBase {

    @Test
    public void educationPageSignsInThroughTheAppAndCooperationPageOpens() throws Exception {
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.ll_education).performClick();
        EducationWebviewActivity education = next(main, EducationWebviewActivity.class);
        // AppWebView wraps the real WebView, and getView exposes it so the shadow can report
        // loaded URLs and registered JavaScript interfaces.
        ShadowWebView web = shadowOf((WebView) ((AppWebView) education.findViewById(R.id.wv_qrcode)).getView());
        assertEquals(AppConfig.EDUCATION_URL, web.getLastLoadedUrl());

        // The page's "sign up" asks the app to log in (JsPhone.login()); nobody is logged in yet.
        Object js = web.getJavascriptInterface("JsPhone");
        // The bridge's class is not visible to the test, so its login method is looked up by name
        // on the registered object.
        java.lang.reflect.Method jsLogin = js.getClass().getMethod("login");
        jsLogin.setAccessible(true); // as the page's script reaches it
        jsLogin.invoke(js);
        // settle runs what the bridge call queued before the started activity is read.
        settle();
        ShadowActivity.IntentForResult login = shadowOf(education).getNextStartedActivityForResult();
        assertEquals(EmployeeLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Signs in through the backend while the login request is still pending, so a token exists
        // when the result arrives.
        String token = signInSeeker("13800000061");
        // Delivering RESULT_OK for the login request makes the education screen push the new token
        // into the page.
        shadowOf(education).receiveResult(login.intent, Activity.RESULT_OK, null);
        // The token is passed by loading a javascript: URL that calls setWebToken with the token
        // in double quotes.
        assertEquals("javascript:setWebToken(\"" + token + "\")", web.getLastLoadedUrl());

        main.findViewById(R.id.ll_jobseeker_school_enterprise_cooperation).performClick();
        PublicWebviewLoadPageActivity cooperation = next(main, PublicWebviewLoadPageActivity.class);
        assertEquals("http://m.jobsite.example/m/#/company/index/cooperation",
                shadowOf((WebView) ((AppWebView2) cooperation.findViewById(R.id.app_webview2)).getView()).getLastLoadedUrl());
    }
}
