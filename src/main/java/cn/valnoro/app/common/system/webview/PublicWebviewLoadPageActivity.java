/*
 * Opens the URL from EXTRA_URL in an AppWebView2 and lets the page call back into the app. Only
 * that exact URL loads inside the web view; any other navigation is handed to
 * JumpToActivityHelper. Page scripts reach native code through the JsPhone object, which can go
 * back or ask for an enterprise or job-seeker login. When the current role does not match, a
 * dialog offers to switch roles, which logs out the current side and opens the other side's main
 * screen. Back presses walk through web history before closing.
 */
package cn.valnoro.app.common.system.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.JumpToActivityHelper;
import cn.valnoro.app.utils.sync.Todo;
import cn.valnoro.app.view.AppWebView2;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.CommonDialog;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PublicWebviewLoadPageActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.app_webview2)
    AppWebView2 mAppWebView;
    public static final String EXTRA_URL = "EXTRA_URL";
    private CommonDialog mCommonDialog;
    private String mUrl;
    String mRole;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, PublicWebviewLoadPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        Log.d("publicwebview", "show:进入webview "+url);
        context.startActivity(intent);
    }

    /**
     * Same Intent as show, but returned without being started, so the caller decides how to launch
     * it.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, PublicWebviewLoadPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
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
    protected void initArguments(Bundle args) {
        // mUrl stays null when no bundle arrives, and initData then passes that null to loadUrl.
        if (args != null) {
            mUrl = args.getString(EXTRA_URL);
            Log.d("publicwebview", "url转为： "+mUrl);
            Log.d("publicwebview", "extras： "+ args);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        // Routes the title-bar back button through onKeyDown, so it steps back through web history
        // just like the hardware key.
        mTitleBar.setLeftClickListener(v -> onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

    }

    @Override
    protected void initData() {
        super.initData();
        mAppWebView.setProgressChangedListener((int newProgress) -> {


            mProgressBar.setProgress(newProgress);
            if (newProgress == 100) mProgressBar.setVisibility(View.GONE);

        });
        mAppWebView.setReceiveTitleListener(title ->
                mTitleBar.setTitle(title)
        );


        mAppWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The match uses exact equals, so any other string, even one differing only by a
                // trailing slash, leaves the web view. Returning false lets the web view load mUrl
                // itself, while true keeps it from loading the others.
                if (s.equals(mUrl)) return false;
                JumpToActivityHelper.jumpToActivity(webView.getContext(), s, false);
                return true;
            }

        });


        mAppWebView.addJavascriptInterface(new WebAppInterface(), "JsPhone");

        //设置自定义UA
        mAppWebView.getSettings().setUserAgentString("zdapp_android");

        // The client, JS object and user agent are all set before this call, so the first request
        // already uses them.
        mAppWebView.loadUrl(mUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Both branches return true, so the back key never reaches super; when history is
            // empty the activity is finished explicitly.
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

    private class WebAppInterface {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JavascriptInterface
        public void jumpToLogin(String role) {    //web调用此方法跳到对应个人版或企业版登陆--原生android端调用
            Log.d("publicwebview", "webAppInterface ");

            Todo.getInstance().in(() -> nextStep(role), "main");
        }

        /**
         * Stores the role for the dialog's right button. Enterprise while already enterprise, or
         * JobSeeker while already employee, goes straight to login; a mismatch shows the switch
         * dialog; any other string does nothing. role must be non-null.
         */
        private void nextStep(String role) {
            mRole = role;
            if (role.equals("Enterprise")) {
                if (AccountHelper.isEnterprise()) {
                    AccountHelper.jumpToLogin(PublicWebviewLoadPageActivity.this);
                } else {
                    showDialog();
                }

            } else if (role.equals("JobSeeker")) {
                if (AccountHelper.isEmployee()) {
                    AccountHelper.jumpToLogin(PublicWebviewLoadPageActivity.this);
                } else {
                    showDialog();
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @JavascriptInterface
        public void goBack() {  //web调用此方法返回上一页--原生android端调用

            // Builds a synthetic back key-down so web history is used first, the same as the
            // hardware key.
            Todo.getInstance().in(() -> {
                KeyEvent e = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                onKeyDown(KeyEvent.KEYCODE_BACK, e);
            }, "main");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_load_page_activity;
    }


    /**
     * Builds a new dialog on each call; the right button reads mRole at click time, so it follows
     * the last role passed to nextStep.
     */
    private void showDialog() {
        mCommonDialog = new CommonDialog(PublicWebviewLoadPageActivity.this);
        mCommonDialog.setTextContent("您即将使用的是【企业】功能，是否切换到【企业】角色完成此步骤?");
        mCommonDialog.setTextContentGravity(Gravity.CENTER_HORIZONTAL);    //文本对齐方式 居中
        mCommonDialog.setTextButtonLeft("取消");
        mCommonDialog.setTextButtonRight("切换");

        mCommonDialog.setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
            @Override
            public void onLeftClick() {
                mCommonDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mCommonDialog.dismiss();

                // Only the two known roles switch; for any other value the dialog just closes.
                if (mRole.equals("Enterprise")) {
                    gotoEnterprise();
                } else if (mRole.equals("JobSeeker")) {
                    gotoJobSeeker();
                }




            }
        });
        mCommonDialog.show();

    }

    /**
     * Removes the push alias, finishes the open EmployeeMainActivity, logs out the employee
     * account, stores the enterprise client_type and opens EnterpriseMainActivity with the scroll
     * animation. findActivity must return an instance, because finish is called on its result
     * directly.
     */
    private void gotoEnterprise() {

        JPushHelper.deleteAlias(this);

        BaseApplication.findActivity(EmployeeMainActivity.class).finish();

        EmployeeAccountHelper.logout(mAppWebView, () -> {
        });
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());

        EnterpriseMainActivity.show(PublicWebviewLoadPageActivity.this);

        overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
    }

    /**
     * Mirror of gotoEnterprise for the job-seeker side; the employee main screen opens on its jobs
     * tab.
     */
    private void gotoJobSeeker() {

        JPushHelper.deleteAlias(this);


        BaseApplication.findActivity(EnterpriseMainActivity.class).finish();
        EnterpriseAccountHelper.logout(mAppWebView, () -> {
        });
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value());


        startActivity(EmployeeMainActivity.newIntent(this, EmployeeMainActivity.TAB_JOBS));
        overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
    }
}
