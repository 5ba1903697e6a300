/*
 * Runs the enterprise home screen, where a navigation fragment swaps content inside main_container
 * and the starting tab comes from an int extra that is read again whenever a new intent arrives. A
 * Dagger-injected presenter is attached in initInjector, asked for the app version in initData
 * and, while logged in, for the current user on each resume. Its version callbacks drive the
 * update flow: UpdateAppDialog is shown for forced updates or off Wi-Fi, otherwise DownloadService
 * downloads straight away and ProgressReceiver offers installation when it finishes. EventBus,
 * registered in onCreate and unregistered in onDestroy, switches to the square tab and toggles the
 * red dot on the me tab.
 */
package cn.valnoro.app.enterprise.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.listener.OnTurnBackListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.push.Event;
import cn.valnoro.app.dagger.component.DaggerActivityComponent;
import cn.valnoro.app.data.bean.VersionInfo;
import cn.valnoro.app.data.event.OnSelectNavigationSquareEvent;
import cn.valnoro.app.enterprise.main.contract.EnterpriseMainContract;
import cn.valnoro.app.enterprise.main.fragment.NavFragment;
import cn.valnoro.app.enterprise.main.fragment.NavigationButton;
import cn.valnoro.app.enterprise.main.presenter.EnterpriseMainPersenter;
import cn.valnoro.app.utils.DownloadService;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;
import cn.valnoro.app.widget.dialog.dialog.CommonDialog;
import cn.valnoro.app.widget.dialog.update.InstallApkDialog;
import cn.valnoro.app.widget.dialog.update.NetworkConnUtil;
import cn.valnoro.app.widget.dialog.update.UpdateAppDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseMainActivity extends BaseActivity implements EnterpriseMainContract.View {
    private static final String TAG = "EnterpriseMainActivity";

    /**
     * 职位
     */
    public static final int TAB_JOBS = 0;
    /**
     * 职云
     */
    public static final int TAB_SQUARE = 2;
    /**
     * 动态
     */
    public static final int TAB_HOT_NEWS = 1;
    /**
     * 我的
     */
    public static final int TAB_ME = 3;

    /**
     * Intent extra key holding one of the TAB_ constants, read both when the screen is first set
     * up and in onNewIntent.
     */
    private static final String EXTRA_TAB = "cn.valnoro.app.enterprise.main.activity.tab";

    @BindView(R.id.nav_item_jobs)
    NavigationButton mJobNavigationButton;

    @BindView(R.id.nav_item_square)
    NavigationButton mSquareNavigationButton;

    @BindView(R.id.nav_item_hot_topic)
    NavigationButton mHotNewNav;

    @BindView(R.id.nav_item_me)
    NavigationButton mMeNavigationButtton;

    @BindView(R.id.fag_nav_shadow)
    ImageView mShadow;


    /**
     * Found in initWidget; onNewIntent and the event handlers call doSelect on it, so they rely on
     * initWidget having run first.
     */
    private NavFragment mNavBar;


    /**
     * Sends no tab extra, so initTab falls back to the jobs tab.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, EnterpriseMainActivity.class));
    }

    /**
     * For example, newIntent(ctx, TAB_ME) opens on the me button, while a value outside the four
     * constants, such as 7, opens on jobs.
     */
    public static Intent newIntent(Context context, int tab) {
        Intent intent = new Intent(context, EnterpriseMainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        return intent;
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e("调用了EnterpriseMainActivity的onNewIntent方法");
        // A reused instance with no extra in the new intent switches back to the jobs tab, because
        // the missing extra reads as TAB_JOBS.
        mNavBar.doSelect(initTab(intent.getIntExtra(EXTRA_TAB, TAB_JOBS)));
    }

    @Inject
    EnterpriseMainPersenter mMainPersenter;
    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_main_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Log.d(TAG, "onCreate: ");
        EventBus.getDefault().register(this);

        stopService(new Intent(this, DownloadService.class));
    }


    @Override
    protected void initInjector() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // mMainPersenter is only set by the inject call above, so attaching has to come after it;
        // the null check skips attaching when nothing was injected.
        if (mMainPersenter != null) {
            mMainPersenter.attachView(this);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        final FragmentManager fm = getSupportFragmentManager();
        mNavBar = (NavFragment) fm.findFragmentById(R.id.fag_nav);
        // The fragment is declared in the layout under fag_nav; setup gives it the container id
        // and the button for the first tab.
        mNavBar.setup(this, fm, R.id.main_container,
                initTab(getIntent().getIntExtra(EXTRA_TAB, TAB_JOBS)));
    }

    @Override
    protected void initData() {
        super.initData();
        // The answer comes back through hasNewAppVersion or noHasNewAppVersion.
        mMainPersenter.getAppVersion();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (EnterpriseAccountHelper.isLogin()) {
            // Refreshes the user each time the screen returns to the foreground, but only while
            // logged in.
            mMainPersenter.getCurrentUser();
        }
    }

    /**
     * 按下后退键 3秒钟内两次就退出App
     */
    private long mBackPressedTime;
    @Override
    public void onBackPressed() {
        // Listeners are asked in order, and the first one that returns true consumes the press, so
        // the exit check below is skipped.
        for (OnTurnBackListener listener : mTurnBackListeners) {
            if (listener.onTurnBack()) {
                return;
            }
        }

        long curTime = SystemClock.uptimeMillis();
        // A first press at uptime 10000 stores 10000; a second at 12500 gives 2500 < 3000, so
        // pending OkGo requests are cancelled and the app exits, while one at 13500 gives 3500 and
        // only restarts the window.
        if (curTime - mBackPressedTime < 3 * 1000) {
            OkGo.getInstance().cancelAll();
            ((BaseApplication) getApplication()).appExit();
        } else {
            mBackPressedTime = curTime;
            ToastHelper.show("再次点击退出App");
        }
    }


    /**
     * Lets onActivityResult recognise the return from the unknown-sources settings page.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;

    private UpdateAppDialog mUpdateAppDialog;
    private CommonDialog mRequestDialog;
    @Override
    public void hasNewAppVersion(final VersionInfo versionInfo) {
        // A forced update shows the dialog whatever the network; its update button starts the
        // download with the dialog's own progress receiver.
        if (versionInfo.isConstraint()) {
            //强制更新
            mUpdateAppDialog = new UpdateAppDialog(EnterpriseMainActivity.this);
            mUpdateAppDialog.setVersionInfo(versionInfo);
            mUpdateAppDialog.setOnUpdateClickListener(() -> DownloadService.startService(this
                    , versionInfo.getDownloadUrl(), this.mUpdateAppDialog.getProgressReceiver()));
            mUpdateAppDialog.setRequestInstallPermissionListener(() -> {
                showRequestDialog();
            });
            mUpdateAppDialog.show();
        } else {
            // A non-forced update on Wi-Fi downloads with no dialog, and ProgressReceiver offers
            // installation when the download is done; on other networks the user is asked first
            // through the same dialog.
            if (NetworkConnUtil.isWifi(this)) {
                DownloadService.startService(EnterpriseMainActivity.this, versionInfo.getDownloadUrl(), new ProgressReceiver(new Handler(), versionInfo));
            } else {
                mUpdateAppDialog = new UpdateAppDialog(EnterpriseMainActivity.this);
                mUpdateAppDialog.setVersionInfo(versionInfo);
                mUpdateAppDialog.setOnUpdateClickListener(() -> DownloadService.startService(this
                        , versionInfo.getDownloadUrl(), this.mUpdateAppDialog.getProgressReceiver()));
                mUpdateAppDialog.setRequestInstallPermissionListener(() -> {
                    showRequestDialog();
                });
                mUpdateAppDialog.show();
            }
        }
    }
    /**
     * Receives DownloadService results on the thread of the Handler passed in, which is created on
     * the main thread in hasNewAppVersion; only RESULT_DONE is acted on, and any other code is
     * ignored.
     */
    public class ProgressReceiver extends ResultReceiver {
        private VersionInfo mVersionInfo;

        public ProgressReceiver(Handler handler, VersionInfo versionInfo) {
            super(handler);
            mVersionInfo = versionInfo;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            switch (resultCode) {
                // 下载完成
                case DownloadService.RESULT_DONE:
                    // Shows the install dialog for the version this receiver was built with, and
                    // keeps it in the activity's field.
                    mInstallApkDialog = new InstallApkDialog(EnterpriseMainActivity.this);
                    mInstallApkDialog.setmVersionInfo(mVersionInfo);
                    mInstallApkDialog.setRequestInstallPermissionListener(() -> {
                        showRequestDialog();
                    });
                    mInstallApkDialog.show();
                    break;
            }
        }
    }



    private void showRequestDialog() {
        // A new dialog replaces mRequestDialog on each call; only the right button acts, since the
        // left click does nothing.
        mRequestDialog = new CommonDialog(this);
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
    /**
     * 跳转到允许安装未知来源应用的设置页面
     */
    private void startInstallPermissionSettingActivity() {
        // Dismisses the prompt that led here before leaving for the settings page.
        mRequestDialog.dismiss();
        // The package: URI points the settings page at this app's own entry.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    /**
     * 设置页面返回后
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from that settings page starts installation; any other result
        // does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            install();
        }
    }

    /**安装应用*/
    public void install() {
        // The downloaded APK is looked up under a fixed name in the apk directory, and the method
        // quietly returns if it is not there.
        File file = new File(FileUtil.getFilePath("", FileType.apk) + "zdzp.apk");
        if (!file.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android N 适配
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 the raw file URI is passed, with a new-task flag.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    InstallApkDialog mInstallApkDialog;

    @Override
    public void noHasNewAppVersion() {
        // With no update pending, the presenter goes on to fetch ad images, which
        // getAdImageSuccess ignores here.
        mMainPersenter.getAdImages();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Matches the register call in onCreate; detaching lets the presenter drop its reference
        // to this view.
        EventBus.getDefault().unregister(this);
        if (mMainPersenter != null) {
            mMainPersenter.detachView();
        }
    }

    private NavigationButton initTab(int tab) {
        // Maps a tab constant to its button; unknown values fall through to the jobs button.
        switch (tab) {
            case TAB_SQUARE:
                return mSquareNavigationButton;
            case TAB_HOT_NEWS:
                return mHotNewNav;
            case TAB_ME:
                return mMeNavigationButtton;
            case TAB_JOBS:
            default:
                return mJobNavigationButton;
        }
    }

    /**
     * Main-thread delivery is needed because the handler selects a tab and so changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSelectNavigationSquareEvent event){
        mNavBar.doSelect(mSquareNavigationButton);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.RedPointEvent event){
        // Shows or hides the dot on the me button according to the event's flag.
        mMeNavigationButtton.showRedDot(event.isShowRedPoint());
    }
    /**
     * The presenter's error, loading and content callbacks are accepted but have no effect on this
     * screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
    @Override
    public void setContentTypeErrorMsg(String msg) {

    }

    /**
     * 设置内容区域
     *
     * @param requestType 请求结果类型
     */
    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void getAdImageSuccess(ArrayList<AdInfo> advertisements) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String string) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
