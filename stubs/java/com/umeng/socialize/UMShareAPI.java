// Stand-in for the Umeng share and sign-in SDK (WeChat and QQ are not available here): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import stubs.Accounts;
import stubs.StubSettings;

/**
 * Sign-in through WeChat or QQ. A platform's app counts as installed unless the setting
 * stub.umeng.<platform>.installed (e.g. stub.umeng.weixin.installed) is false. The signed-in user
 * is the setting stub.umeng.user (default "socialuser"; name stub.umeng.name, avatar
 * stub.umeng.iconurl, gender stub.umeng.gender): getPlatformInfo answers on the main thread with
 * uid/openid/unionid derived from the user and platform and fresh tokens.
 */
public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return Boolean.parseBoolean(StubSettings.get("stub.umeng." + platform.name().toLowerCase() + ".installed", "true"));
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        StubSettings.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<>());
        });
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final boolean installed = isInstall(activity, platform);
        StubSettings.post(() -> {
            listener.onStart(platform);
            if (!installed) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("没有安装应用"));
                return;
            }
            String user = StubSettings.get("stub.umeng.user", "socialuser");
            long now = System.currentTimeMillis();
            String openid = Accounts.id(platform.name() + ":" + user);
            Map<String, String> m = new HashMap<>();
            m.put("uid", platform == SHARE_MEDIA.QQ ? openid : Accounts.id("union:" + user));
            m.put("openid", openid);
            m.put("unionid", Accounts.id("union:" + user));
            m.put("access_token", Accounts.token(platform.name() + ":" + user, now));
            m.put("refresh_token", Accounts.token("refresh:" + platform.name() + ":" + user, now));
            m.put("expires_in", "7200");
            m.put("name", StubSettings.get("stub.umeng.name", user));
            m.put("gender", StubSettings.get("stub.umeng.gender", "男"));
            m.put("iconurl", StubSettings.get("stub.umeng.iconurl", ""));
            listener.onComplete(platform, ACTION_GET_PROFILE, m);
        });
    }

    /** Sign-in and share answer their listeners directly; there is no activity result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
