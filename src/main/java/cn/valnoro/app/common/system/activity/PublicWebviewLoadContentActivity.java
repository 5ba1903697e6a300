/*
 * Fetches a content record from a URL passed in the starting intent, then renders its body under a
 * title taken from the same record. show builds that intent. initData reads the URL back from
 * getIntent, installs a progress listener, and calls ApiClient.get with a JsonCallback that parses
 * the reply into ResultBean<AboutUs>. On success the body's content goes to loadDetailDataAsync,
 * and its name becomes the title.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.ApiClient;
import cn.valnoro.app.data.bean.AboutUs;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

import okhttp3.Call;
import okhttp3.Response;

public class PublicWebviewLoadContentActivity extends BaseActivity {


    /**
     * Same key string as PublicWebviewLoadPageActivity.EXTRA_URL, but here it is read straight
     * from getIntent rather than through initArguments.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.wv_qrcode)
    AppWebView mAppWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, PublicWebviewLoadContentActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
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
                PublicWebviewLoadContentActivity.this.finish();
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
        ApiClient.get(getIntent().getStringExtra(EXTRA_URL), new JsonCallback<ResultBean<AboutUs>>() {

            @Override
            public void onSuccess(ResultBean<AboutUs> apiResponse, Call call, Response response) {
                // When isSuccess is false nothing is loaded and this class sets no title, which
                // leaves an empty page with only the back button.
                if (apiResponse.isSuccess()) {
                    // The empty Runnable means nothing runs after the content finishes loading.
                    mAppWebView.loadDetailDataAsync(apiResponse.getBody().getContent(), new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    mTitleBar.setTitle(apiResponse.getBody().getName());
                }
            }

        });
    }
}
