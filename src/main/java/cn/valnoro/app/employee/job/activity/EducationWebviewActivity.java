/*
 * Shows the education web page in an AppWebView and links it to the app's login. initData wires
 * the progress bar, registers a JsPhone bridge and loads AppConfig.EDUCATION_URL. When the page
 * calls login, the bridge either opens EmployeeLoginActivity or, if the user is already logged in,
 * sends the token back by loading a javascript: URL. A successful login returns through
 * onActivityResult, which sends the token with setWebToken. Both token sends first check that the
 * WebView is still on the education host, and every back action passes through onKeyDown.
 */
package cn.valnoro.app.employee.job.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.sync.Todo;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

/**
 * 学历教育Webview页面
 */

public class EducationWebviewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        // Builds a back key press so the title-bar arrow follows the same history-then-finish rule
        // as the hardware key in onKeyDown.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                onKeyDown(KeyEvent.KEYCODE_BACK, event);
            }
        });
        mTitleBar.setTitle("学历教育");
    }

    @Override
    protected void initData() {
        super.initData();
        mAppWebView.setProgressChangedListener(new AppWebView.onProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                mProgressBar.setProgress(progress);
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });

        // Page scripts reach the WebAppInterface methods as JsPhone.login() and JsPhone.goBack().
        mAppWebView.addJavascriptInterface(new WebAppInterface(), "JsPhone");
        mAppWebView.loadUrl(AppConfig.EDUCATION_URL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capture_result_activity;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, so any result with RESULT_OK calls setWebToken, not just the
        // login request made with code 0; other results are ignored.
        switch (resultCode) {
            case RESULT_OK://登录成功
                setWebToken();
                break;
        }
    }

    private void setWebToken(){
        if (!isEducationPage()) {
            return;
        }
        // For a token abc this loads javascript:setWebToken("abc"), which calls that function in
        // the current page.
        String params = "javascript:setWebToken(" + "\"" + EmployeeAccountHelper.getAccountInfo().getToken() + "\"" + ")";
        mAppWebView.loadUrl(params);
    }

    /**
     * Returns true only when the current URL has the same host as EDUCATION_URL, ignoring case; a
     * null current URL, a null configured host or a URL without a host gives false.
     */
    private boolean isEducationPage() {
        String current = mAppWebView.getUrl();
        if (current == null) {
            return false;
        }
        String expectedHost = Uri.parse(AppConfig.EDUCATION_URL).getHost();
        return expectedHost != null && expectedHost.equalsIgnoreCase(Uri.parse(current).getHost());
    }
    private class WebAppInterface {
        @JavascriptInterface
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void login() {
            Todo.getInstance().in(new Runnable() {
                @Override
                public void run() {
                    if (!EmployeeAccountHelper.isLogin()) {
                        Intent i = new Intent(EducationWebviewActivity.this, EmployeeLoginActivity.class);
                        // The login result comes back to onActivityResult, which sends the token
                        // once the login has succeeded.
                        startActivityForResult(i, 0);
                    } else {
                        setWebTokenAndApplyForm();
                    }
                }
            }, "main");
        }
        @JavascriptInterface
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void goBack() {
            Todo.getInstance().in(new Runnable() {
                @Override
                public void run() {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                    onKeyDown(KeyEvent.KEYCODE_BACK, event);
                }
            }, "main");
        }
        private void setWebTokenAndApplyForm(){
            if (!isEducationPage()) {
                return;
            }
            // Uses the same javascript: URL pattern as setWebToken but calls the page's
            // setWebTokenAndApplyForm; this is the path when the user was already logged in.
            String params = "javascript:setWebTokenAndApplyForm(" + "\"" + EmployeeAccountHelper.getAccountInfo().getToken() + "\"" + ")";
            mAppWebView.loadUrl(params);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has any history, back steps one page back; otherwise the screen
        // closes. Both paths consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAppWebView.canGoBack()) {
                mAppWebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
