// Stand-in for the Umeng share and sign-in SDK (WeChat and QQ are not available here): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.StubSettings;

/**
 * A share: kept in shares() (platform, url, title, description, thumb) and answered on the main
 * thread with onStart then onResult, or onError when the platform's app is not installed
 * (UMShareAPI.isInstall).
 */
public class ShareAction {
    private static final List<String> SHARES = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final boolean installed = UMShareAPI.get(activity).isInstall(activity, p);
        if (installed) {
            SHARES.add(p + "|" + (web == null ? "" : web.toUrl() + "|" + web.getTitle() + "|" + web.getDescription()
                    + "|" + (web.getThumbImage() == null ? "" : web.getThumbImage().toUrl())));
        }
        StubSettings.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(p);
            if (installed) {
                listener.onResult(p);
            } else {
                listener.onError(p, new IllegalStateException("没有安装应用"));
            }
        });
    }

    /** The shares made so far, "platform|url|title|description|thumb". */
    public static List<String> shares() {
        return new ArrayList<>(SHARES);
    }
}
