package cn.valnoro.app.base.listener;

import android.view.View;

import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A click listener that acts only with a network: without one it shows a toast and does nothing.
 */
public abstract class OnClickNetworkListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!NetHelper.hasNetwork(v.getContext())) {
            ToastHelper.show("没有网络");
            return;
        }
        onNetworkClick(v);
    }

    public abstract void onNetworkClick(View v);
}
