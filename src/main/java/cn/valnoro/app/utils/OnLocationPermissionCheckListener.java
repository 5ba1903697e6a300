package cn.valnoro.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A click listener that acts only with the location permission. Without it the user is told
 * and, from an activity, asked for the permission; the click then does nothing.
 */
public abstract class OnLocationPermissionCheckListener implements View.OnClickListener {

    public static final int REQUEST_LOCATION = 0x10;

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(v);
            return;
        }
        ToastHelper.show("请开启定位权限");
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION);
        }
    }

    public abstract void onPermissionGranted(View v);
}
