package cn.valnoro.app.base.listener;

import android.content.Context;
import android.content.DialogInterface;

import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A dialog button listener that acts only with a network: without one it shows a toast and
 * does nothing.
 */
public abstract class OnNetWorkDialogClickListener implements DialogInterface.OnClickListener {

    private final Context mContext;

    public OnNetWorkDialogClickListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!NetHelper.hasNetwork(mContext)) {
            ToastHelper.show("没有网络");
            return;
        }
        onNetworkClick(dialog, which);
    }

    public abstract void onNetworkClick(DialogInterface dialog, int which);
}
