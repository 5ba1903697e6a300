/*
 * Settings screen with two actions: showing and clearing the app's cache, and checking the server
 * for a newer app version. initData shows the current version name and calls getCache, which
 * builds one FileCache over several file types, wires its size and clear callbacks, and starts the
 * size query; the delete row then clears through that same object. The update row shows a progress
 * dialog and requests version info. A newer version opens UpdateAppDialog, which downloads through
 * DownloadService. When install permission is missing, the dialog leads to the unknown-sources
 * settings page, and onActivityResult installs once that page returns.
 */
package cn.valnoro.app.common.system.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.DownloadService;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.utils.file.cache.ClearResult;
import cn.valnoro.app.utils.file.cache.FileCache;
import cn.valnoro.app.utils.file.cache.SizeResult;
import cn.valnoro.app.view.SettingView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.dialog.dialog.CommonDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.update.UpdateAppDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import okhttp3.Call;
import okhttp3.Response;

public class SystemSettingFragment extends BaseTitleFragment {
    private static final int PERMISSION_REQUEST_CODE = 10000;

    @BindView(R.id.sv_check_for_update)
    protected SettingView mSvCheckForUpdate;

    @BindView(R.id.sv_delete_cache)
    protected SettingView mSvDeleteCache;

    private ProgressDialog mApplyDialog;
    private UpdateAppDialog mUpdateAppDialog;
    private CommonDialog mRequestDialog;

    private FileCache fileCache;

    @Override
    protected void initTitleBar(View view) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(view, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("系统设置");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.white));
    }

    public static SystemSettingFragment newInstance() {
        Bundle args = new Bundle();
        SystemSettingFragment fragment = new SystemSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.system_setting_fragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Created once here and reused for every check. It is shown on tap and dismissed on both
        // success and error.
        mApplyDialog = MaterialDialog.getProgressDialog(getActivity(), "正在检查更新中", false);
    }

    @Override
    protected void initData() {
        super.initData();
        mSvCheckForUpdate.setSubTitle(String.format("当前版本 %s", SystemHelper.getVersionName(getActivity())));
        getCache();

        // This listener depends on getCache, called just above, having set fileCache.
        mSvDeleteCache.setOnClickListener(view -> fileCache.clearCache());


    }

    private void getCache() {
        fileCache = FileUtil.getAppFileCache(FileType.img,FileType.cache,FileType.logs,FileType.other,FileType.webview,FileType.apk,FileType.crash);
        // Size results are delivered on "main", so the subtitle can be set directly from the
        // callback.
        fileCache.cacheSizeResult(new SizeResult() {
            @Override
            public void onSizeResult(long size) {
                // 在这里返回缓存总的大小
                String sizeText = sizeToString(size);
                mSvDeleteCache.setSubTitle(sizeText);
            }
        }).cacheSizeResultOn("main");


        // 设置每清除百分之几的缓存回调一次
        fileCache.clearProgressRate(25)
                .clearResult(new ClearResult() {  // 这个是清除缓存的结果回调
                    // With clearProgressRate(25) this fires roughly every quarter cleared. The
                    // subtitle shows totalSize minus hasClearSize, e.g. 100 and 300 show
                    // sizeToString(200).
                    @Override
                    public void onProgress(long hasClearSize, long totalSize) {
                        String sizeText = sizeToString(totalSize - hasClearSize);
                        mSvDeleteCache.setSubTitle(sizeText);
                    }

                    @Override
                    public void onStart(long fileSize) {

                    }

                    // The subtitle is reset to the zero size rather than to clearFileSize, then a
                    // success toast is shown.
                    @Override
                    public void onFinished(long clearFileSize) {
                        String sizeText = sizeToString(0L);
                        mSvDeleteCache.setSubTitle(sizeText);
                        ToastHelper.show("清除缓存成功");

                    }
                }).clearOn("new_thread")
                .clearResultOn("main");
        // Every callback is registered before this call, so the first size result reaches the
        // listener above.
        fileCache.getCacheSize();
    }
    @Override
    protected void initListener() {
        super.initListener();

        mSvCheckForUpdate.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                mApplyDialog.show();

                Api.getAppVersion(new JsonCallback<ResultBean<VersionInfo>>() {
                    @Override
                    public void onSuccess(ResultBean<VersionInfo> versionInfoResultBean, Call call, Response response) {

                        mApplyDialog.dismiss();
                        // A non-success result only dismisses the dialog; the user sees nothing
                        // else.
                        if(versionInfoResultBean.isSuccess()) {
                            VersionInfo info = versionInfoResultBean.getBody();

                            Boolean newFlag=false;
                            // Both version strings are parsed with Integer.valueOf, which throws
                            // on non-numeric text, and compared with the local version code.
                            // Example: local 5, version "7", minVersion "6" offers an update with
                            // constraint true; minVersion "4" offers it with constraint false.
                            // Equal codes count as up to date.
                            if(SystemHelper.getVersionCode(getActivity())<Integer.valueOf(info.getVersion())){
                                newFlag=true;
                            }
                            if(newFlag) {
                                boolean forceFlag =  SystemHelper.getVersionCode(getActivity())<Integer.valueOf(info.getMinVersion())?true:false;
                                info.setConstraint(forceFlag);
                                hasNewAppVersion(versionInfoResultBean.getBody());
                            }else{
                                noHasNewAppVersion();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mApplyDialog.dismiss();
                    }
                });


            }
        });
    }
    /**
     * The dialog is kept in mUpdateAppDialog because onActivityResult calls install on it after
     * the permission screen returns.
     */
    public void hasNewAppVersion(VersionInfo info) {

        mUpdateAppDialog = new UpdateAppDialog(mContext);
        mUpdateAppDialog.setVersionInfo(info);
        //下载
        mUpdateAppDialog.setOnUpdateClickListener(() -> {
            // Download progress is sent to the dialog's own receiver.
            DownloadService.startService(getActivity(),info.getDownloadUrl(), mUpdateAppDialog.getProgressReceiver());
        });
        //没权限
        mUpdateAppDialog.setRequestInstallPermissionListener(() -> {
            showRequestDialog();
        });

        mUpdateAppDialog.show();
    }

    private void showRequestDialog() {
        mRequestDialog = new CommonDialog(mContext);
        mRequestDialog.setTextContent("安装应用需要打开未知来源权限,请去设置中开启权限");
        mRequestDialog.setTextButtonRight("确定");
        mRequestDialog.setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
            @Override
            public void onRightClick() {
                startInstallPermissionSettingActivity();
            }

            @Override
            public void onLeftClick() {
            }
        });
        mRequestDialog.show();
    }

    private void startInstallPermissionSettingActivity() {
        mRequestDialog.dismiss();
        // The package: URI opens the unknown-sources page for this app. Its result comes back with
        // request code 10000.
        Uri uri = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here. RESULT_OK resumes the install on the dialog
        // created in hasNewAppVersion; any other result shows the long toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mUpdateAppDialog.install();
            } else {
                ToastHelper.longShow("安装应用需要打开未知来源权限\n请去设置中开启权限");
            }
        }
    }

    private void noHasNewAppVersion() {
        String content = "当前已经是最新版";

        ToastHelper.show(getActivity(), content, Toast.LENGTH_LONG);
    }

}
