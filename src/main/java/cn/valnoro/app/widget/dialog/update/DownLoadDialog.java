/*
 * Modal dialog that downloads a file with OkGo and shows the progress in a numbered bar and a
 * title line. setDownloadFile starts the request, and its callback turns fractional progress into
 * percent messages for mHandler, which updates the title and bar on the handler's thread. Button
 * and title text set before the dialog is created are kept in fields, and initStyle applies them
 * once the views exist. The single button only dismisses the dialog and does not touch the
 * request.
 */
package cn.valnoro.app.widget.dialog.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class DownLoadDialog extends Dialog implements View.OnClickListener {

    private NumberProgressBar mNpb;
    private TextView mTvButton;
    private CharSequence mBtnText = null;
    private CharSequence mTitleText = null;
    private Context mContext;
    private TextView mTvTitle;
    private static String mBasePath;

    public DownLoadDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    public DownLoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initStyle();
        initData();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.lib_download_app_dialog);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mNpb = (NumberProgressBar) findViewById(R.id.npb);
        mTvButton = (TextView) findViewById(R.id.tvButton);
        mTvButton.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvButton:
                this.dismiss();
                break;
        }

    }

    /**
     * Runs after initView so the views are non-null, and replays any button or title text set
     * earlier through setTextButtonRight or setTextTitle.
     */
    private void initStyle() {
        if (mBtnText != null) {
            setTextButtonRight(mBtnText);
        }
        if (mTitleText != null) {
            mTvTitle.setText(mTitleText);
        }

    }


    public void setDownloadFile(final String url, final FileType typeExt, String saveFileName) {
        final String mDestFileUrl = FileUtil.getFilePath(saveFileName, typeExt);
        // The request is tagged with the dialog's context, so OkGo can cancel it by that tag. The
        // computed path goes to FileCallback as the first argument and the file name as the
        // second, and the same path appears in the success toast.
        OkGo.get(url)
                .tag(mContext)
                .execute(new FileCallback(mDestFileUrl, saveFileName) {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        ToastHelper.show("视频下载完成，存放于：" + mDestFileUrl);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Goes through setTextTitle, which also stores the text as the pending
                        // title.
                        setTextTitle("视频下载失败！");
                        ToastHelper.show("视频下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Progress is a fraction. Strictly between 0 and 1 it is sent as an
                        // integer percent, so 0.456 becomes 45 after truncation. A value of
                        // exactly 0, or 1 and above, sends message 0 instead.
                        if (progress > 0 && progress < 1.0f) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1;
                            msg.arg1 = (int) (progress * 100.0f);
                            mHandler.sendMessage(msg);
                            Log.d("asldfjasljdflaksf", "downloadProgress: " + msg.arg1);
                        } else {
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    /**
     * Created in the field initializer, so it binds to the looper of the thread that constructs
     * the dialog. Message 1 carries a percent in arg1, and message 0 sets the finished title.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int progress = 0;
            switch (msg.what) {
                case 1:
                    mTvTitle.setText("视频正在下载中...");
                    progress = msg.arg1;
                    if (progress <= 100) {
                        Log.d("asfdasfasdf1523", "handleMessage: " + progress);
                        mNpb.setProgress(progress);
                    }
                    break;
                case 0:
                    mTvTitle.setText("视频下载完成！");
                    break;
            }
        }

    };

    /**
     * Stores the text and applies it at once only if the view already exists; otherwise initStyle
     * applies it when the dialog is created.
     */
    public void setTextButtonRight(CharSequence text) {
        mBtnText = text;
        if (mTvButton != null) {
            mTvButton.setText(mBtnText);
        }
    }

    public void setTextTitle(CharSequence text) {
        mTitleText = text;
        if (mTvTitle != null) {
            mTvTitle.setText(mTitleText);
        }
    }
}
