/*
 * Shows a scanned QR result by loading it as a page in a web view, under a title bar with a back
 * button. The result string comes from the arguments bundle. initData extends the web view's user
 * agent and then loads the string as a URL, while a progress listener drives the bar until it
 * hides at 100.
 */
package cn.valnoro.app.common.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

import com.orhanobut.logger.Logger;

public class ResultActivity extends BaseActivity {

    public static final String BUNDLE_KEY_SCAN_RESULT = "BUNDLE_KEY_SCAN_RESULT";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Scanned text, used as-is as the URL; it stays null when no arguments bundle arrives.
     */
    private String mResultStr;

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            mResultStr = args.getString(BUNDLE_KEY_SCAN_RESULT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capture_result_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultActivity.this.finish();
            }
        });
        mTitleBar.setTitle("名片详情");
    }

    @Override
    protected void initData() {
        super.initData();
        mAppWebView.setProgressChangedListener(new AppWebView.onProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                mProgressBar.setProgress(progress);
                // The bar is only ever hidden and never shown again, so later loads on the same
                // screen show no progress.
                if (progress == 100)
                    mProgressBar.setVisibility(View.GONE);
            }
        });
        String oldAgent = mAppWebView.getSettings().getUserAgentString();
        // Appends the marker straight onto the existing agent with no separator, so an agent
        // ending in "Mobile" becomes "Mobilezdapp".
        String newAgent = oldAgent.concat("zdapp");
        // Set before loadUrl below so that the first request already carries the extended agent.
        mAppWebView.getSettings().setUserAgentString(newAgent);
        Logger.i("userAgentString = " + mAppWebView.getSettings().getUserAgentString());
        mAppWebView.loadUrl(mResultStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
}
