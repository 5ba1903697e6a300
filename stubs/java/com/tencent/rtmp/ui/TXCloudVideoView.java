// Stand-in for the Tencent TRTC SDK (no camera, microphone or TRTC servers here), rooms in memory: what the app's video-room screens call.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a user's video is shown: a plain view that knows whose video it shows (null: nobody). */
public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void onDestroy() {
        userId = null;
    }
}
