/*
 * Shows the launch screen, starts the presenter's data loading, and one second later picks the
 * next screen from stored flags. On a first run it shows the guide screen; on later runs it shows
 * the main screen for the saved client type, or an identity picker. On Android 6.0 (API 23) and
 * up, storage and coarse location permissions are first requested or checked. Any denied
 * permission leads to a dialog that opens the system settings, and returning from there re-runs
 * the check in onActivityResult. Cancelling any of these dialogs finishes the splash without going
 * further.
 */
package cn.valnoro.app.common.splash.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.splash.contract.SplashContract;
import cn.valnoro.app.common.splash.presenter.SplashPersenter;
import cn.valnoro.app.dagger.component.DaggerActivityComponent;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.view.PermissionsChecker;
import cn.valnoro.app.widget.dialog.material.NecessaryPerMissionDialog;
import cn.valnoro.app.widget.dialog.material.NecessaryPerMissionGoSettingDialog;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * App启动界面
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Filled by the DI component in initInjector; the view is attached to it right after.
     */
    @Inject
    SplashPersenter mSplashPersenter;
    /**
     * Created with the activity, so the delayed redirect and the delayed finish are posted to the
     * thread that built it. Both are dropped when the activity is destroyed.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initInjector() {
        // Injection must come first, since mSplashPersenter stays null until inject runs and
        // attachView needs it.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).build().inject(this);
        if (mSplashPersenter != null)
            mSplashPersenter.attachView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Started before the redirect is scheduled; the presenter's work reports nothing back
        // here, and the view callbacks below are empty anyway.
        mSplashPersenter.getAppDataInfos();
        // The redirect does not wait for getAppDataInfos to complete; it fires after 1000 ms unless
        // the splash is closed first.
        handler.postDelayed(() -> redirectTo(), 1000);
    }

    /**
     * Picks the next screen from the "isFirst" flag (true when unset) and the API level. Example:
     * a fresh install on API 22 shows the guide, clears the flag and finishes. The same install on
     * API 26 shows the permission dialog instead, and the flag is cleared only once the system
     * request answers.
     */
    private void redirectTo() {
        if (AppConfigHelper.getValue(App.getContext(), "isFirst", true)) { //第一次启动应用
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //Android 6.0以下，启动导航界面，回到该页面finish
                GuideActivity.show(this);
                // Cleared at once because below API 23 there is no runtime permission request, so
                // the first run is done once the guide opens.
                AppConfigHelper.setValue(App.getContext(), "isFirst", false);
                finish();
            } else { //Android 6.0以上，检测权限
                checkPermissionFirst();
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //Android 6.0以下，跳入主界面
                enterMain();
            } else { //Android 6.0以上，再次检测权限
                checkPermissionSecondTime();
            }
        }
    }


    /**
     * Handles every returning result the same way, whatever requestCode or resultCode, by
     * re-checking both permissions; this is how the flow resumes after the settings screen opened
     * from the dialog. Example: if location is still denied, the list is ["定位权限"] and the settings
     * dialog appears again; if both are granted, enterMain runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //检测存储、定位权限
        String[] permissons = PermissionsChecker.getDeniedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION});
        ArrayList<String> failedPermissionName = new ArrayList<>();
        // Maps each denied permission to the label the dialog shows; any permission other than the
        // two checked adds nothing.
        for (String permisson : permissons) {
            if (permisson.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                failedPermissionName.add("存储权限");
            } else if (permisson.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                failedPermissionName.add("定位权限");
            }
        }
        if (failedPermissionName.size() > 0) { //检测权限不通过，则启动进入设置存储定位权限界面
            // Built before the dialog so that its confirm button can open the app's system
            // settings page through AndPermission.
            SettingService settingService = AndPermission.defineSettingDialog(this);
            NecessaryPerMissionGoSettingDialog dialog = NecessaryPerMissionGoSettingDialog.newInstance();
            dialog.setData(failedPermissionName);
            dialog.setOnPermissionSettingClickListener(new NecessaryPerMissionGoSettingDialog.OnPermissionSettingClickListener() {
                @Override
                public void onRequestPermission() {
                    settingService.execute(); //去检测授权
                }

                @Override
                public void onCancel() {
                    // Declining to go to settings ends the splash without entering the main
                    // screen.
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "NECESSARYPERMISSIONGOSETTING");
        } else {  //检测通过，跳入主页面
            enterMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mSplashPersenter != null)
            mSplashPersenter.detachView();
    }

    protected void enterMain() {
        // The saved client type decides the destination, and an unset value defaults to
        // TYPE_NOSELECT, which leads to identity selection. A value matching none of the three
        // starts no screen, yet the splash still finishes.
        int regType = AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value());
        if (regType == ClientType.TYPE_NOSELECT.value()) { //未选择身份
            ChangeIdentityActivity.show(this);
        } else if (regType == ClientType.TYPE_EMPLOYEE.value()) { //员工进入主页面
            // Employees land on the jobs tab.
            startActivity(EmployeeMainActivity.newIntent(this, EmployeeMainActivity.TAB_JOBS));
        } else if (regType == ClientType.TYPE_ENTERPRISE.value()) { //企业用户
            EnterpriseMainActivity.show(this);
        }
        // Applies the slide animation to the transition just started, before this activity
        // finishes.
        overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
        finish();
    }

    @Override
    public void initBar() {

    }

    /**
     * 第一次检测权限
     */
    private void checkPermissionFirst() {
        // Explains the needed permissions first, and only its confirm button triggers the system
        // request. Its cancel ends the splash while "isFirst" stays true, so the next launch shows
        // this dialog again.
        NecessaryPerMissionDialog dialog = NecessaryPerMissionDialog.newInstance();
        dialog.setOnItemClickListener(new NecessaryPerMissionDialog.OnPermisssionClickListener() {
            @Override
            public void onRequestPermission() {
                AndPermission.with(SplashActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                // Cleared on both success and failure, so later launches on API
                                // 23+ go through checkPermissionSecondTime instead.
                                AppConfigHelper.setValue(App.getContext(), "isFirst", false);
                                //检测权限通过，启动进入导航页面，并延时200毫秒后退出本Activity
                                GuideActivity.show(SplashActivity.this);
                                // Finishing waits 200 ms after the guide is started; because it is
                                // posted on the shared handler, it is dropped if the activity is
                                // destroyed first.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 200L);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                AppConfigHelper.setValue(App.getContext(), "isFirst", false);
                                ArrayList<String> failedPermissionName = new ArrayList<>();
                                for (String permisson : deniedPermissions) {
                                    if (permisson.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        failedPermissionName.add("存储权限");
                                    } else if (permisson.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                        failedPermissionName.add("定位权限");
                                    }
                                }
                                // When none of the two checked permissions is in the denied list,
                                // nothing further happens here.
                                if (failedPermissionName.size() > 0) {
                                    SettingService settingService = AndPermission.defineSettingDialog(SplashActivity.this);
                                    NecessaryPerMissionGoSettingDialog dialog = NecessaryPerMissionGoSettingDialog.newInstance();
                                    dialog.setData(failedPermissionName);
                                    dialog.setOnPermissionSettingClickListener(new NecessaryPerMissionGoSettingDialog.OnPermissionSettingClickListener() {
                                        @Override
                                        public void onRequestPermission() {
                                            settingService.execute(); //去检测授权
                                        }

                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), "NECESSARYPERMISSIONGOSETTING");
                                }
                            }
                        })
                        .start();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "NECESSARYPERMISSION");
    }

    /**
     * 再次检测权限
     */
    private void checkPermissionSecondTime() {
        // Runs on every later launch on API 23+, because a permission granted on the first run can
        // since have been revoked in settings; with both still granted it goes straight to
        // enterMain.
        String[] permissons = PermissionsChecker.getDeniedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION});
        ArrayList<String> failedPermissionName = new ArrayList<>();
        for (String permisson : permissons) {
            if (permisson.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                failedPermissionName.add("存储权限");
            } else if (permisson.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                failedPermissionName.add("定位权限");
            }
        }
        if (failedPermissionName.size() > 0) {
            SettingService settingService = AndPermission.defineSettingDialog(SplashActivity.this);
            NecessaryPerMissionGoSettingDialog dialog = NecessaryPerMissionGoSettingDialog.newInstance();
            dialog.setData(failedPermissionName);
            dialog.setOnPermissionSettingClickListener(new NecessaryPerMissionGoSettingDialog.OnPermissionSettingClickListener() {
                @Override
                public void onRequestPermission() {
                    settingService.execute(); //去检测授权
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "NECESSARYPERMISSIONGOSETTING");
        } else {
            enterMain();
        }
    }

    /**
     * The contract's view callbacks are left empty, so the splash shows no loading state and no
     * errors.
     */
    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void setContentTypeErrorMsg(String msg) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }
}
