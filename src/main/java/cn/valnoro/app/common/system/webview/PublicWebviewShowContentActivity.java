/*
 * Renders a content string passed in the Intent, rather than fetched over the network, in an
 * AppWebView under a title bar. initArguments copies EXTRA_CONTENT and EXTRA_TITLE into fields,
 * initWidget puts the title on the bar, and initData hands the content to the web view.
 */
package cn.valnoro.app.common.system.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class PublicWebviewShowContentActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    public static final String EXTRA_CONTENT = "EXTRA_CONTENT";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    private String mContent;
    private String mTitle;


    /**
     * No title extra is attached, so mTitle stays null and the bar is given a null title.
     */
    public static void show(Context context, String content) {
        Intent intent = new Intent(context, PublicWebviewShowContentActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);

        context.startActivity(intent);
    }

    public static void show(Context context, String content, String title) {
        Intent intent = new Intent(context, PublicWebviewShowContentActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Like the one-argument show, but returns the Intent without starting it; no title is
     * attached.
     */
    public static Intent newIntent(Context context, String content) {
        Intent intent = new Intent(context, PublicWebviewShowContentActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        return intent;
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            mContent = args.getString(EXTRA_CONTENT);
            mTitle = args.getString(EXTRA_TITLE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Hidden from the start because no progress listener is set here, so nothing would advance
        // or hide the bar.
        mProgressBar.setVisibility(View.GONE);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle(mTitle);
    }

    @Override
    protected void initData() {
        super.initData();
        Log.d("initContent", "initData: " + mContent);
        // The content is loaded as data, not as a URL; the completion callback is empty.
        mAppWebView.loadDetailDataAsync(mContent, new Runnable() {
            @Override
            public void run() {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Same layout as PublicWebviewLoadContentActivity; both bind their web view from
        // wv_qrcode.
        return R.layout.capture_result_activity;
    }
}
