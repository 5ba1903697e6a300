/*
 * Wraps a TRTCCloudManager supplied at construction, kept in a private field with no accessors.
 */
package cn.valnoro.app.utils;

import cn.valnoro.app.common.mails.adapter.TRTCCloudManager;

public class VideoSetting {

    private TRTCCloudManager mTRTCCloudManager;

    public VideoSetting(TRTCCloudManager mTRTCCloudManager) {
        this.mTRTCCloudManager = mTRTCCloudManager;
    }
}
