// Stand-in for the Tencent captcha SDK (its service is not available here): only the members this app calls.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

import stubs.StubSettings;

/**
 * The captcha dialog: once shown it is taken as solved and answers its listener on the main
 * thread with {"ret":0,"ticket":…,"randstr":…,"appid":…} (a fresh ticket and random string each
 * time), then closes. The setting stub.captcha.ret gives another result code (e.g. -1001).
 */
public class TCaptchaDialog extends Dialog {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String appId;
    private final TCaptchaVerifyListener listener;
    private final String bizState;

    public TCaptchaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                          String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        this.appId = appId;
        this.listener = listener;
        this.bizState = bizState;
    }

    @Override
    public void show() {
        super.show();
        StubSettings.post(() -> {
            if (!isShowing()) {
                return;
            }
            JSONObject result = new JSONObject();
            try {
                int ret = StubSettings.getInt("stub.captcha.ret", 0);
                result.put("ret", ret);
                result.put("appid", appId);
                if (ret == 0) {
                    result.put("ticket", "t03" + UUID.randomUUID().toString().replace("-", ""));
                    result.put("randstr", randstr());
                }
                if (bizState != null) {
                    result.put("bizState", bizState);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            dismiss();
            if (listener != null) {
                listener.onVerifyCallback(result);
            }
        });
    }

    private static String randstr() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder("@");
        for (int i = 0; i < 3; i++) {
            b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return b.toString();
    }
}
