package cn.valnoro.app.base.listener;

import android.view.View;

import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.NetHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A click listener that acts only with a network and a signed-in user. The network is checked
 * first; a user who is not signed in is sent to the login screen of the current side.
 */
public abstract class OnClickNetworkAndLoginListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!NetHelper.hasNetwork(v.getContext())) {
            ToastHelper.show("没有网络");
            return;
        }
        if (!AccountHelper.isLogin()) {
            AccountHelper.jumpToLogin(v.getContext());
            return;
        }
        onNetworkClick(v);
    }

    public abstract void onNetworkClick(View v);
}
