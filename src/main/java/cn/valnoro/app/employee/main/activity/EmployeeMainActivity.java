/*
 * Hosts the three bottom-navigation tabs (jobs, square, me) and runs the app-update flow. It
 * injects and attaches EmployeeMainPersenter, registers with EventBus, sets up NavFragment with
 * the tab from the launch intent, and asks the presenter for the app version in initData. A
 * reported version opens UpdateAppDialog or, for a non-forced update on Wi-Fi, starts
 * DownloadService in the background with a ProgressReceiver that offers installation when its
 * result arrives. Installing may first send the user to the unknown-sources settings screen, and a
 * RESULT_OK return from there triggers install(). A back press goes to the registered listeners
 * first, and exiting needs a second press within two seconds.
 */
package cn.valnoro.app.employee.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.view.View;
import android.view.animation.LinearInterpolator;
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
import cn.valnoro.app.employee.main.contract.MainContract;
import cn.valnoro.app.employee.main.fragment.NavFragment;
import cn.valnoro.app.employee.main.fragment.NavigationButton;
import cn.valnoro.app.employee.main.presenter.EmployeeMainPersenter;
import cn.valnoro.app.utils.DownloadService;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.widget.dialog.advert.bean.AdInfo;
import cn.valnoro.app.widget.dialog.dialog.CommonDialog;
import cn.valnoro.app.widget.dialog.update.InstallApkDialog;
import cn.valnoro.app.widget.dialog.update.NetworkConnUtil;
import cn.valnoro.app.widget.dialog.update.UpdateAppDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployeeMainActivity extends BaseActivity implements MainContract.View {

    private static final String TAG = "EmployeeMainActivity";

    public static final int TAB_JOBS = 0;    // 0代表找工作界面下标
    public static final int TAB_SQUARE = 1;  // 1代表职场广场界面下标
    public static final int TAB_ME = 2;      // 2代表个人中心界面下标

    private static final String EXTRA_TAB = "cn.valnoro.app.employee.main.activity.tab";

    /**
     * Starts the activity without EXTRA_TAB, so initWidget falls back to TAB_JOBS.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pass TAB_JOBS, TAB_SQUARE or TAB_ME; initWidget reads the extra from getIntent() to pick the
     * starting button.
     */
    public static Intent newIntent(Context context, int tab) {
        Intent intent = new Intent(context, EmployeeMainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        return intent;
    }

    @BindView(R.id.nav_item_jobs)
    NavigationButton mNavigationJobButton;      // 底部导航栏找工作 图标

    @BindView(R.id.nav_item_square)
    NavigationButton mNavigationSquareButton;   // 底部导航栏职场广场 图标

    @BindView(R.id.nav_item_me)
    NavigationButton mNavigationMeButtton;      // 底部导航栏个人中心 图标

    @BindView(R.id.fag_nav_shadow)
    ImageView mShadow;

    private NavFragment mNavBar;                   // Fragment导航控制器
    private long mBackPressedTime;                 // 上次按返回键的时间，按两下则退出app

    /**
     * Guards toggleNavTabView: true while a hide or show animation runs, and any toggle requested
     * in the meantime is ignored along with its runnable.
     */
    private boolean isAnimate = false;

    private UpdateAppDialog mUpdateAppDialog;      // 显示版本信息的弹窗
    private CommonDialog mRequestDialog;           // 应用安装权限提示弹窗
    private InstallApkDialog mInstallApkDialog;    // 安装新版本应用弹窗

    /**
     * Matched in onActivityResult to recognise the return from the unknown-sources settings
     * screen.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;    // 设置安装包权限请求码


    /**
     * 初始化注入器
     * 初始化presenter
     */
    @Override
    protected void initInjector() {
        // Injection must come before attachView, because mMainPersenter stays null until the
        // component fills it.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        if (mMainPersenter != null) {
            mMainPersenter.attachView(this);
        }
    }

    @Inject
    EmployeeMainPersenter mMainPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.employee_main_activity;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets the two @Subscribe handlers receive events; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);   // 注册事件

        Log.d(TAG, "onCreate: ");

        // 进入主界面时将文件下载服务停止
        stopService(new Intent(this, DownloadService.class));
        if (DownloadService.isDownload) {
            Log.d("EmployeeMainActiivty", "onCreate: *----------------------------------*");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The navigation fragment is taken from the layout and set up to swap tab fragments inside
        // main_container. The starting button comes from the EXTRA_TAB extra, defaulting to
        // TAB_JOBS.
        mNavBar = (NavFragment) fragmentManager.findFragmentById(R.id.fag_nav);
        /**
         * 初始化底部导航栏
         */
        mNavBar.setup(this, fragmentManager, R.id.main_container, initTab(getIntent().getIntExtra(EXTRA_TAB, TAB_JOBS)));
    }

    /**
     * 确定打开的是哪个Fragment，0代表找工作界面，1代表职场广场界面，2代表个人中心界面
     */
    private NavigationButton initTab(int tab) {
        // Any other value, including negative ones, opens the jobs tab.
        if (tab == TAB_SQUARE) {
            return mNavigationSquareButton;
        } else if (tab == TAB_ME) {
            return mNavigationMeButtton;
        } else {
            return mNavigationJobButton;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Runs on every resume, so user data is refreshed again after returning from another
        // screen, but only for a logged-in account.
        if (EmployeeAccountHelper.isLogin()) {
            mMainPersenter.refreshUser();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void initData() {
        // The version check starts after the base setup; ads are requested only from
        // noHasNewAppVersion, not here.
        super.initData();
        // 获取新版本信息
        mMainPersenter.getAppVersion();
    }

    @Override
    public void hasNewAppVersion(final VersionInfo info) {
        // A forced update always shows the dialog. Otherwise Wi-Fi decides: on Wi-Fi the APK
        // downloads silently and the user is prompted only when ProgressReceiver gets its result,
        // while on other networks the dialog is shown so the user can choose.
        if (info.isConstraint()) {

            mUpdateAppDialog = new UpdateAppDialog(this);
            mUpdateAppDialog.setVersionInfo(info);
            // Tapping update starts DownloadService with the dialog's own receiver, so download
            // results go to the dialog rather than to ProgressReceiver.
            mUpdateAppDialog.setOnUpdateClickListener(() -> DownloadService.startService(this, info.getDownloadUrl(), mUpdateAppDialog.getProgressReceiver()));
            mUpdateAppDialog.setRequestInstallPermissionListener(() -> showRequestDialog());
            mUpdateAppDialog.show();

        } else {
            // 如果是wifi连接，后台下载
            if (NetworkConnUtil.isWifi(this)) {
                // new Handler() binds to the looper of the calling thread, and ProgressReceiver's
                // results are delivered on that thread.
                DownloadService.startService(this, info.getDownloadUrl(), new ProgressReceiver(new Handler(), info));
            } else {
                // 显示有新版本提示
                mUpdateAppDialog = new UpdateAppDialog(this);
                mUpdateAppDialog.setVersionInfo(info);
                mUpdateAppDialog.setOnUpdateClickListener(() -> DownloadService.startService(this, info.getDownloadUrl(), mUpdateAppDialog.getProgressReceiver()));
                mUpdateAppDialog.setRequestInstallPermissionListener(() -> showRequestDialog());
                mUpdateAppDialog.show();
            }
        }
    }


    // 显示安装权限请求提示弹窗
    private void showRequestDialog() {
        // Each call builds a new dialog and replaces mRequestDialog; the right button leads to the
        // unknown-sources settings screen.
        mRequestDialog = new CommonDialog(this);
        mRequestDialog.setTextContent("安装应用需要打开未知来源权限,请去设置中开启权限");
        mRequestDialog.setTextButtonRight("确定");
        mRequestDialog.setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                startInstallPermissionSettingActivity();
            }
        });
        mRequestDialog.show();

    }

    /**
     * 跳转到应用安装权限设置界面，开启权限
     */
    private void startInstallPermissionSettingActivity() {
        // The prompt is dismissed first so it is not left on screen when the user comes back from
        // settings.
        mRequestDialog.dismiss();
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Started for a result so that onActivityResult can call install() when the user returns
        // with RESULT_OK.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled return, installs nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            install();
        }
    }

    public void install() {
        // The APK is looked up under a fixed name in FileUtil's apk directory; if it is missing,
        // the method returns without doing anything.
        File apkFile = new File(FileUtil.getFilePath("", FileType.apk) + "zdzp" + ".apk");
        if (!apkFile.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".FileProvider", apkFile);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(install);
    }


    @Override
    public void noHasNewAppVersion() {
        // 获取广告图
        mMainPersenter.getAdImages();
    }

    @Override
    public void getAdImageSuccess(ArrayList<AdInfo> list) {
    }

    @Override
    public void onBackPressed() {
        // 优先检查Fragment否则界面管理回退
        for (OnTurnBackListener turnBackListener : mTurnBackListeners) {
            // Listeners are asked in order; the first one to return true consumes the press, and
            // the exit logic below is skipped.
            if (turnBackListener.onTurnBack())
                return;
        }

        // 双击退出
        long newTime = SystemClock.uptimeMillis();
        // Two presses less than 2000 ms apart exit the app. A press at 10,000 ms stores the time
        // and shows the toast; a second press at 11,500 ms gives 1,500 < 2000 and exits, while one
        // at 12,500 ms only restarts the window. Exiting cancels all OkGo requests before appExit.
        if (newTime - mBackPressedTime < 2000) {
            // 退出操作
            OkGo.getInstance().cancelAll();
            ((BaseApplication) getApplication()).appExit();
        } else {
            mBackPressedTime = newTime;
            ToastHelper.show("再次点击退出App");
        }
    }

    /**
     * 操作底部导航栏按钮
     *
     * @param show     是否显示底部导航栏
     * @param runnable 动画结束后执行，可为null
     */
    public void toggleNavTabView(boolean show, final Runnable runnable) {
        final View view = mNavBar.getView();
        // Hiding slides the bar down by its own height over 180 ms and removes the shadow at once;
        // when showing, the shadow returns only after the animation ends. While isAnimate is true,
        // both branches are skipped and runnable never runs.
        if (!show && !isAnimate) {
            isAnimate = true;

            mShadow.setVisibility(View.GONE);

            // View执行动画移到不可见
            view.clearAnimation();
            view.animate().translationY(view.getHeight()).setDuration(180)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The end state is applied explicitly, so the bar is off-screen and
                            // GONE before runnable runs.
                            view.setTranslationY(view.getHeight());
                            view.setVisibility(View.GONE);
                            isAnimate = false;
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    });
        }
        if (show && !isAnimate) {
            isAnimate = true;

            // View执行动画移到可见
            view.clearAnimation();
            // The bar is made visible before animating so that the slide back up can be seen.
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(0).setDuration(180).setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.VISIBLE);
                            view.setTranslationY(0);

                            mShadow.setVisibility(View.VISIBLE);
                            isAnimate = false;
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    });
        }
    }

    /**
     * 选择底部导航栏
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSelectNavigationSquareEvent event) {
        // Delivered on the main thread, so NavFragment switches to the square tab on the UI
        // thread.
        mNavBar.doSelect(mNavigationSquareButton);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.RedPointEvent event) {
        // The red dot on the me tab follows the flag in each event.
        mNavigationMeButtton.showRedDot(event.isShowRedPoint());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Matches the register call in onCreate so EventBus stops holding this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mMainPersenter != null) {
            // Pairs with the attachView call in initInjector.
            mMainPersenter.detachView();
        }
    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void setContentTypeErrorMsg(String errorMsg) {
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * 后台下载新版本的receiver，下载完成后提示安装
     */
    public class ProgressReceiver extends ResultReceiver {

        /**
         * Version data handed to InstallApkDialog when the download result arrives.
         */
        private VersionInfo mVersionInfo;

        public ProgressReceiver(Handler handler, VersionInfo versionInfo) {
            super(handler);
            this.mVersionInfo = versionInfo;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Only result code 12345 opens the install dialog; every other code is ignored.
            switch (resultCode) {
                case 12345:
                    // A new dialog is created for each such result; its permission request goes
                    // through the same showRequestDialog flow as the update dialog.
                    mInstallApkDialog = new InstallApkDialog(EmployeeMainActivity.this);
                    mInstallApkDialog.setmVersionInfo(mVersionInfo);

                    mInstallApkDialog.setRequestInstallPermissionListener(() -> showRequestDialog());
                    mInstallApkDialog.show();
                    break;
            }
        }
    }
}
