/*
 * Update prompt that shows a VersionInfo, passes the update click to a listener, and then follows
 * the download through a ResultReceiver. Whatever performs the download gets the receiver from
 * getProgressReceiver and sends it codes: progress drives updateProgress, which swaps the update
 * button for the install button when finished; another code starts the install; and a failure
 * re-enables the update button. A VersionInfo marked as constraint hides the close area and makes
 * the back key cancel all OkGo requests and exit the app. VersionInfo must be set before the
 * dialog is first created, since initData reads it once.
 */
package cn.valnoro.app.widget.dialog.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * 升级更新对话框
 *
 */
public class UpdateAppDialog extends Dialog implements View.OnClickListener {

    private TextView mContentTextView, mTitleTextView, mIgnore;

    private VersionInfo mVersionInfo;

    private OnUpdateClickListener mOnUpdateClickListener;

    private NumberProgressBar mNumberProgressBar;

    private Button mUpdateOkButton, mBtnInstall;

    private ImageView mIvClose;

    private LinearLayout mLlClose;

    private ImageView mTopIv;

    /**
     * Created along with the dialog, so its handler binds to the looper of the constructing
     * thread.
     */
    private ProgressReceiver mProgressReceiver = new ProgressReceiver();

    private OnRequestInstallPermissionListener mRequestInstallPermissionListener;

    public ProgressReceiver getProgressReceiver() {
        return mProgressReceiver;
    }

    public UpdateAppDialog(@NonNull Context context) {
        super(context, R.style.UpdateAppDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.mVersionInfo = versionInfo;
    }

    /**
     * Progress is a percent. Between 1 and 99 the update button reads downloading and stops taking
     * clicks; for example, 37 moves the bar to 37. Any other value, including 0 and 100, hides the
     * update button and shows the install button.
     */
    private void updateProgress(int progress) {
        if (progress > 0 && progress < 100) {
            mUpdateOkButton.setText("下载中...");
            mUpdateOkButton.setClickable(false);
        } else {
            mUpdateOkButton.setVisibility(View.GONE);
            mBtnInstall.setVisibility(View.VISIBLE);
        }
        mNumberProgressBar.setProgress(progress);
    }

    /***
     * 初始化view
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_update_app_dialog);
        mContentTextView = (TextView) findViewById(R.id.tv_update_info);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mUpdateOkButton = (Button) findViewById(R.id.btn_ok);
        mBtnInstall = (Button) findViewById(R.id.btn_install);
        mNumberProgressBar = (NumberProgressBar) findViewById(R.id.npb);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mLlClose = (LinearLayout) findViewById(R.id.ll_close);
        mTopIv = (ImageView) findViewById(R.id.iv_top);
        mIgnore = (TextView) findViewById(R.id.tv_ignore);

    }

    /**
     * 初始化数据
     */
    private void initData() {

        initTheme();

        // Without version info neither the texts nor any click listeners are set, so every button
        // stays inert.
        if (mVersionInfo != null) {
            mTitleTextView.setText(mVersionInfo.getTitle());
            String description = mVersionInfo.getDescription();
            mContentTextView.setText(description);
            // A constraint update hides the close area so the user cannot dismiss the prompt from
            // it.
            if (mVersionInfo.isConstraint()) {
                mLlClose.setVisibility(View.GONE);
            } else {
                mLlClose.setVisibility(View.VISIBLE);
            }
            initEvents();
        }
    }

    private void initTheme() {
        int color_theme = 0xFFE94339;
        setDialogTheme(color_theme, R.mipmap.lib_update_app_top_bg);
    }

    /**
     * Colors the update button, the progress text and the reached part of the bar with the theme
     * color, and picks black or white button text from ColorUtil.isTextColorDark.
     */
    private void setDialogTheme(int color, int imageResId) {
        mTopIv.setImageResource(imageResId);
        mUpdateOkButton
                .setBackgroundDrawable(DrawableUtil.getDrawable(UIHelper.dpToPx(4), color));
        mNumberProgressBar.setProgressTextColor(color);
        mNumberProgressBar.setReachedBarColor(color);
        mUpdateOkButton.setTextColor(ColorUtil.isTextColorDark(color) ? Color.BLACK : Color.WHITE);
    }

    private void initEvents() {

        Logger.e("关闭当前对话框");
        mUpdateOkButton.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mIgnore.setOnClickListener(this);
        mBtnInstall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close icon and the ignore text both only dismiss. The update button does nothing
        // itself except call the listener, if one is set.
        switch (v.getId()) {
            case R.id.btn_ok:
                if (mOnUpdateClickListener != null) {
                    mOnUpdateClickListener.onClick();
                }
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_ignore:
                this.dismiss();
                break;
            case R.id.btn_install:
                installApk();
                break;
        }
    }

    /**
     * Same permission flow as InstallApkDialog: on Android O and later, without the install
     * permission the listener is asked, and with no listener set nothing happens.
     */
    private void installApk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getContext().getPackageManager().canRequestPackageInstalls()) {
                install();
            } else {
                if (mRequestInstallPermissionListener != null) {
                    mRequestInstallPermissionListener.onRequest();
                }
            }
        } else {
            install();
        }
    }

    /**
     * Resolve(处理) android N install apk
     */
    public void install() {
        // Looks for the APK under the fixed name in FileUtil's apk path and returns silently if it
        // is absent. Below Android N it uses a file URI with FLAG_ACTIVITY_NEW_TASK. From N on it
        // uses a FileProvider URI whose authority is packageName + ".FileProvider" with only a
        // read grant, because setFlags replaces the flag value.
        String saveFileName = FileUtil.getFilePath("", FileType.apk) + "zdzp.apk";
        File file = new File(saveFileName);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getApplicationContext().getPackageName() + ".FileProvider", file),
                    "application/vnd.android.package-archive");
        }
        getContext().startActivity(intent);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.mOnUpdateClickListener = onUpdateClickListener;
    }

    public void setRequestInstallPermissionListener(OnRequestInstallPermissionListener permissionListener) {
        this.mRequestInstallPermissionListener = permissionListener;
    }

    @Override
    public void onBackPressed() {
        // For a constraint update, backing out cancels every OkGo request and exits the app
        // through BaseApplication before the default back handling runs.
        if (mVersionInfo != null && mVersionInfo.isConstraint()) {
            OkGo.getInstance().cancelAll();
            BaseApplication.getInstance().appExit();
        }
        super.onBackPressed();
    }

    /**
     * Passing a Handler to ResultReceiver makes onReceiveResult run on that handler's looper,
     * which is the thread that built the dialog, so the views can be updated directly.
     */
    public class ProgressReceiver extends ResultReceiver {

        ProgressReceiver() {
            super(new Handler());
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // 10086: download progress update, 12345: request to install the downloaded apk,
            // 10087: the download failed, so the update button offers it again
            if (resultCode == 10086) {
                // The sender must put the percent under the key BUNDLE_PROGRESS. A missing key
                // reads as 0, which updateProgress treats as finished, so the install button is
                // shown.
                int progress = resultData.getInt("BUNDLE_PROGRESS");
                updateProgress(progress);
            } else if (resultCode == 12345) {
                installApk();
            } else if (resultCode == 10087) {
                Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                // Restores the button text and clickability that updateProgress took away, so the
                // user can start the download again.
                mUpdateOkButton.setText("更新");
                mUpdateOkButton.setClickable(true);
            }
        }
    }

    public interface OnUpdateClickListener {

        void onClick();
    }

    public interface OnRequestInstallPermissionListener {
        void onRequest();
    }

}
