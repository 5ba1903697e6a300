/*
 * Shows the skills-training page from AppConfig.TRAIN_URL in an AppWebView, with a progress bar
 * and a title bar that has a back arrow. Unlike the education screen, it registers no JavaScript
 * interface, so no login or token exchange happens here. The back key and the title-bar arrow both
 * go through onKeyDown.
 */
package cn.valnoro.app.employee.job.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

/**
 * 技能培训Webview
 */

public class TrainWebviewActivity extends BaseActivity {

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
        // The arrow builds a back key press so it follows the same web-history rule as the
        // hardware key.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                onKeyDown(KeyEvent.KEYCODE_BACK, event);
            }
        });
        mTitleBar.setTitle("技能培训");
    }

    @Override
    protected void initData() {
        super.initData();
        mAppWebView.setProgressChangedListener(progress -> {
            mProgressBar.setProgress(progress);
            if (progress == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        mAppWebView.loadUrl(AppConfig.TRAIN_URL);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the capture_result_activity layout, which must contain the title_bar, wv_qrcode
        // and progressbar ids bound above.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back steps one page back; only on the first page does it
        // close the activity. Both cases return true, so the key is consumed.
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
