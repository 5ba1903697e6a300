/*
 * Opens a URL in the shared web view layout, with a back button and a progress bar. Callers either
 * start it directly with show or take the Intent from newIntent and start it themselves. Both put
 * the URL under EXTRA_URL, which initArguments reads back from the bundle it receives. initData
 * installs the progress listener before loadUrl, so the bar follows the load from its first update
 * and hides at 100.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class PublicWebviewLoadPageActivity extends BaseActivity {

    public static final String EXTRA_URL = "EXTRA_URL";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Null when initArguments gets no bundle, in which case loadUrl receives null.
     */
    private String mUrl;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, PublicWebviewLoadPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * Unlike show, this leaves starting the activity to the caller, for example with
     * startActivityForResult or extra flags.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, PublicWebviewLoadPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            mUrl = args.getString(EXTRA_URL);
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
                PublicWebviewLoadPageActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mAppWebView.setProgressChangedListener(new AppWebView.onProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                mProgressBar.setProgress(progress);
                if (progress == 100)
                    mProgressBar.setVisibility(View.GONE);
            }
        });
        mAppWebView.loadUrl(mUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returning true opts into the base class's pending transition, with RIGHT as the mode given
     * below.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
}
