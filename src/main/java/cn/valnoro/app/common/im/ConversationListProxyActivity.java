/*
 * A transient activity that handles rong URIs for the conversation list. It picks a RongIM token
 * by the stored client type, then either only logs for push URIs, opens the list at once when
 * connected, or reconnects first when disconnected. It calls finish in onCreate on every path, so
 * a reconnect result arrives after that call.
 */
package cn.valnoro.app.common.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.valnoro.app.App;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ConversationListProxyActivity extends AppCompatActivity {

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String token = "";
        // An employee client type uses the employee account's token; any other value, including no
        // selection, uses the enterprise account's token.
        if (AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()) == ClientType.TYPE_EMPLOYEE.value()) {
            //求职者userInfo
            token = EmployeeAccountHelper.getAccountInfo().getRongYunToken();
        } else {
            token = EnterpriseAccountHelper.getAccountInfo().getRongYunToken();
        }
        // Any rong URI with a push parameter opens nothing here, whatever its value, and only logs
        // for "true". Without the parameter, a DISCONNECTED status reconnects and any other status
        // opens the list directly.
        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("push") != null) {

            if (intent.getData().getQueryParameter("push").equals("true")) {// 如果是服务端推送消息
                Logger.e("如果是服务端推送消息");
            }
        } else {
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                Logger.e("程序退出,连接断开,收到消息");
                reconnect(token);
            } else {
                Logger.e("多用户消息接收,程序切换到后台,连接没有断开");
                Intent _intent = new Intent(this, ConversationListActivity.class);
                startActivity(_intent);
            }
        }
        finish();
    }

    private void reconnect(String token){
        // Connecting happens only in the main app process, where the process name equals the
        // package name; elsewhere nothing further is opened.
        if (getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {//连接融云成功
                    // The main screen for the account type sits under the list so back leaves the list for it. Zero
                    // transitions suppress the animation.
                    Intent[] intents = new Intent[]{AccountHelper.isEmployee() ? new Intent(ConversationListProxyActivity.this, EmployeeMainActivity.class) : new Intent(ConversationListProxyActivity.this, EnterpriseMainActivity.class), new Intent(ConversationListProxyActivity.this, ConversationListActivity.class)};
                    startActivities(intents);
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // On a failed connection nothing is opened and the activity is finished again.
                    finish();
                }

                @Override
                public void onTokenIncorrect() {

                }
            });
        }
    }
}
