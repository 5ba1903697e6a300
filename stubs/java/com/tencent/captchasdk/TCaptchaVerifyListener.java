// Stand-in for the Tencent captcha SDK (its service is not available here): only the members this app calls.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
