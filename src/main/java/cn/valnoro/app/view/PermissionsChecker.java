package cn.valnoro.app.view;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.valnoro.app.base.BaseApplication;

/**
 * 检查权限：which of the given permissions the app does not hold.
 */
public final class PermissionsChecker {

    private PermissionsChecker() {
    }

    /**
     * @return the permissions not granted, in the order given (empty when all are granted)
     */
    public static String[] getDeniedPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }
}
