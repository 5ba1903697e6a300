/*
 * Renders a content string passed by the caller in the shared web view layout, under a title bar
 * with a back button. show and newIntent put the string under EXTRA_CONTENT, initArguments reads
 * it back, and initData hands it to loadDetailDataAsync.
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

public class PublicWebviewShowContentActivity extends BaseActivity {

    public static final String EXTRA_CONTENT = "EXTRA_CONTENT";

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Null when no arguments bundle arrives; it is passed to loadDetailDataAsync unchanged.
     */
    private String mContent;

    public static void show(Context context, String content) {
        Intent intent = new Intent(context, PublicWebviewShowContentActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    /**
     * Returns the Intent without starting it, for callers that start the activity themselves.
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
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capture_result_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // No progress listener is installed in this class, so the bar is hidden at once rather
        // than left showing.
        mProgressBar.setVisibility(View.GONE);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicWebviewShowContentActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The empty Runnable does nothing once loading completes, so this screen has no post-load
        // step.
        mAppWebView.loadDetailDataAsync(mContent, new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
