/*
 * Wraps the shared TRTCCloud engine with one room's parameters and app scene, both fixed at
 * construction. The activity calls setListener, setAudioRoute and startLocalPreview before
 * enterRoom, and exitRoom once at the end. Remote views are started and stopped per user in
 * between.
 */
package cn.valnoro.app.common.mails.adapter;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Joins one video room with the TRTC SDK: enters with the room, user and signature, shows the
 * local camera, shows each remote user's video in the view given for them, and leaves.
 */
public class TRTCCloudManager {

    private final TRTCCloud mTRTCCloud;
    private final TRTCCloudDef.TRTCParams mParams;
    private final int mAppScene;

    public TRTCCloudManager(Context context, TRTCCloudDef.TRTCParams params, int appScene) {
        // sharedInstance hands every manager the same engine, so two managers would drive one room
        // session and share one listener.
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mParams = params;
        mAppScene = appScene;
    }

    public void setListener(TRTCCloudListener listener) {
        mTRTCCloud.setListener(listener);
    }

    public void enterRoom() {
        mTRTCCloud.enterRoom(mParams, mAppScene);
    }

    public void startLocalPreview(TXCloudVideoView view) {
        // The true argument asks for the front camera, and local audio capture starts together
        // with the preview.
        mTRTCCloud.startLocalPreview(true, view);
        mTRTCCloud.startLocalAudio();
    }

    public void setAudioRoute(boolean handFree) {
        mTRTCCloud.setAudioRoute(handFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    public void switchCamera() {
        mTRTCCloud.switchCamera();
    }

    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        mTRTCCloud.startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId) {
        mTRTCCloud.stopRemoteView(userId);
    }

    /**
     * Stops local capture and every remote view before leaving, so nothing keeps rendering into
     * the views of a closing screen.
     */
    public void exitRoom() {
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopAllRemoteView();
        mTRTCCloud.exitRoom();
    }

    public int getRoomId() {
        return mParams.roomId;
    }
}
