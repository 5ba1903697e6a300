// Stand-in for the QQ Connect SDK (QQ sign-in is not available here): only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.Accounts;
import stubs.StubSettings;

/**
 * QQ sign-in: the QQ user is the setting stub.qq.user (default "qquser"; nickname
 * stub.qq.nickname, default the user). login() answers its listener on the main thread with
 * {"ret":0,"openid":…,"access_token":…,"expires_in":…,"nickname":…}: the openid is derived from
 * the user and app id, the token is new for each login. stub.qq.cancel=true answers onCancel.
 */
public class Tencent {
    private static final long EXPIRES_IN = 7776000;

    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        answer(listener);
        return 0;
    }

    public int login(android.support.v4.app.Fragment fragment, String scope, IUiListener listener) {
        answer(listener);
        return 0;
    }

    private void answer(final IUiListener listener) {
        StubSettings.post(() -> {
            if (Boolean.parseBoolean(StubSettings.get("stub.qq.cancel", "false"))) {
                listener.onCancel();
                return;
            }
            String user = StubSettings.get("stub.qq.user", "qquser");
            long now = System.currentTimeMillis();
            JSONObject o = new JSONObject();
            try {
                o.put("ret", 0);
                o.put("openid", Accounts.id(appId + ":" + user));
                o.put("access_token", Accounts.token(user, now));
                o.put("expires_in", String.valueOf(EXPIRES_IN));
                o.put("nickname", StubSettings.get("stub.qq.nickname", user));
                o.put("pay_token", Accounts.token("pay:" + user, now));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
                return;
            }
            listener.onComplete(o);
        });
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }

    /** Sign-in answers its listener directly, so there is no activity result to read. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
