/*
 * Dialog that offers to install a downloaded APK, showing the title and description from a
 * VersionInfo. The VersionInfo must be set before the dialog is first created, because initData
 * fills the texts and wires the install button only when it is present. A click checks the install
 * permission on Android O and later, then either launches the package installer or hands off to
 * the permission listener.
 */
package cn.valnoro.app.widget.dialog.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;

import java.io.File;

/**
 *  安装
 *
 */

public class InstallApkDialog extends Dialog implements View.OnClickListener {

    private TextView mTitleTextView;
    private TextView mContentTextView;
    private VersionInfo mVersionInfo;
    private Button mBtnInstall;
    private ImageView mTopIv;
    private OnRequestInstallPermissionListener mRequestInstallPermissionListener;

    public InstallApkDialog(@NonNull Context context) {
        super(context, R.style.UpdateAppDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    public void setmVersionInfo(VersionInfo mVersionInfo) {
        this.mVersionInfo = mVersionInfo;
    }

    /**
     * Without version info the button gets no click listener, so the dialog cannot start an
     * install.
     */
    private void initData() {
        initTheme();
        if (mVersionInfo != null) {
            mTitleTextView.setText(mVersionInfo.getTitle());
            mContentTextView.setText(mVersionInfo.getDescription());
            mBtnInstall.setOnClickListener(this);
        }
    }

    private void initTheme() {
        int color_theme = 0xFF89CF5B;
        setDialogTheme(color_theme, R.mipmap.lib_update_app_top_bg);
    }

    /**
     * The button gets a background drawable built from 4 dp converted to pixels and the given
     * color. Its text is black or white depending on ColorUtil.isTextColorDark for that color.
     */
    private void setDialogTheme(int color, int imageResId) {
        mTopIv.setImageResource(imageResId);
        mBtnInstall
                .setBackgroundDrawable(DrawableUtil.getDrawable(UIHelper.dpToPx(4), color));
        mBtnInstall.setTextColor(ColorUtil.isTextColorDark(color) ? Color.BLACK : Color.WHITE);
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_install_app_dialog);
        mContentTextView = (TextView) findViewById(R.id.tv_update_info);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mTopIv = (ImageView) findViewById(R.id.iv_top);
        mBtnInstall = (Button) findViewById(R.id.btn_install);
    }

    @Override
    public void onClick(View v) {
        installApk();
    }

    /**
     * From Android O on, the app needs permission to install packages. When it is missing, the
     * listener is told and nothing is installed; with no listener set, the click has no effect.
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

    public void setRequestInstallPermissionListener(OnRequestInstallPermissionListener permissionListener) {
        this.mRequestInstallPermissionListener = permissionListener;
    }

    /**
     * Resolve(处理) android N install apk
     */
    public void install() {
        // The APK is looked for under a fixed name in the apk directory from FileUtil, and a
        // missing file makes the method return silently.
        String saveFileName = FileUtil.getFilePath("", FileType.apk) + "zdzp.apk";
        File file = new File(saveFileName);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Before Android N a file URI is used. From N on, a FileProvider content URI with
        // authority packageName + ".FileProvider" and a read grant is used, so that authority must
        // match a provider declared in the manifest. setFlags replaces the flags, so only the
        // older branch carries FLAG_ACTIVITY_NEW_TASK.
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

    /**
     * Called when an install is attempted but canRequestPackageInstalls reports the permission as
     * missing.
     */
    public interface OnRequestInstallPermissionListener {
        void onRequest();
    }
}
