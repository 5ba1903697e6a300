// Stand-in for the Tencent TRTC SDK (no camera, microphone or TRTC servers here), rooms in memory: what the app's video-room screens call.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.StubSettings;

/**
 * A TRTC client; the rooms are kept in memory. enterRoom answers onEnterRoom; the members of the
 * room hear of each other (onRemoteUserEnterRoom / onRemoteUserLeaveRoom, and
 * onUserVideoAvailable / onUserAudioAvailable while a member's camera or microphone is on).
 * Video views are plain views: startLocalPreview / startRemoteView mark whose video a view shows,
 * and onFirstVideoFrame follows for a remote user whose camera is on. sharedInstance() is this
 * process's client; createSubCloud() gives another one (another user in the same process).
 * Entering needs an app id, a user id and a user sig; the sig is not checked here.
 */
public class TRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    public static final int ERR_USER_SIG_INVALID = -3320;

    private static final int WIDTH = 640, HEIGHT = 360;
    /**
     * Rooms live only in this static map, keyed by strRoomId or else by the room number, so only
     * clients in this process ever meet. The SDK joins rooms through Tencent's servers instead.
     */
    private static final Map<String, List<TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud shared;

    private TRTCCloudListener listener;
    private String roomKey;
    private String userId;
    private boolean videoOn, audioOn;
    private TXCloudVideoView localView;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCCloud();
        }
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.leave(0);
            shared = null;
        }
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public String getUserId() {
        return userId;
    }

    // ---- room ----

    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        StubSettings.post(() -> {
            if (params == null || params.sdkAppId <= 0 || params.userId == null || params.userId.isEmpty()
                    || (params.roomId == 0 && (params.strRoomId == null || params.strRoomId.isEmpty()))) {
                fail(ERR_ENTER_ROOM_PARAM_NULL, "enter room params invalid");
                return;
            }
            // Any non-empty sig passes here, while the SDK rejects a sig that does not verify.
            if (params.userSig == null || params.userSig.isEmpty()) {
                fail(ERR_USER_SIG_INVALID, "userSig invalid");
                return;
            }
            if (roomKey != null) {
                leave(0);
            }
            userId = params.userId;
            roomKey = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
            List<TRTCCloud> members = ROOMS.get(roomKey);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(roomKey, members);
            }
            List<TRTCCloud> others = new ArrayList<>(members);
            members.add(this);
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
            for (TRTCCloud o : others) {
                if (listener != null) {
                    listener.onRemoteUserEnterRoom(o.userId);
                    if (o.videoOn) {
                        listener.onUserVideoAvailable(o.userId, true);
                    }
                    if (o.audioOn) {
                        listener.onUserAudioAvailable(o.userId, true);
                    }
                }
                if (o.listener != null) {
                    o.listener.onRemoteUserEnterRoom(userId);
                    if (videoOn) {
                        o.listener.onUserVideoAvailable(userId, true);
                    }
                    if (audioOn) {
                        o.listener.onUserAudioAvailable(userId, true);
                    }
                }
            }
        });
    }

    private void fail(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg, new Bundle());
            listener.onEnterRoom(code);
        }
    }

    public void exitRoom() {
        StubSettings.post(() -> leave(0));
    }

    private void leave(int reason) {
        if (roomKey == null) {
            return;
        }
        List<TRTCCloud> members = ROOMS.get(roomKey);
        if (members != null) {
            members.remove(this);
            for (TRTCCloud o : members) {
                o.remoteLeft(userId);
            }
            if (members.isEmpty()) {
                ROOMS.remove(roomKey);
            }
        }
        roomKey = null;
        remoteViews.clear();
        if (listener != null) {
            listener.onExitRoom(reason);
        }
    }

    private void remoteLeft(String who) {
        TXCloudVideoView v = remoteViews.remove(who);
        if (v != null) {
            v.setUserId(null);
        }
        if (listener != null) {
            listener.onRemoteUserLeaveRoom(who, 0);
        }
    }

    private List<TRTCCloud> others() {
        List<TRTCCloud> out = new ArrayList<>();
        List<TRTCCloud> members = roomKey == null ? null : ROOMS.get(roomKey);
        if (members != null) {
            for (TRTCCloud o : members) {
                if (o != this) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private void tellVideo(final boolean on) {
        StubSettings.post(() -> {
            for (TRTCCloud o : others()) {
                if (o.listener != null) {
                    o.listener.onUserVideoAvailable(userId, on);
                }
                TXCloudVideoView v = o.remoteViews.get(userId);
                if (on && v != null && o.listener != null) {
                    o.listener.onFirstVideoFrame(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, WIDTH, HEIGHT);
                }
            }
        });
    }

    private void tellAudio(final boolean on) {
        StubSettings.post(() -> {
            for (TRTCCloud o : others()) {
                if (o.listener != null) {
                    o.listener.onUserAudioAvailable(userId, on);
                }
            }
        });
    }

    // ---- local camera and microphone ----

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
        if (view != null) {
            view.setUserId(userId == null ? "" : userId);
        }
        if (!videoOn) {
            videoOn = true;
            tellVideo(true);
        }
        StubSettings.post(() -> {
            if (listener != null && videoOn) {
                listener.onFirstVideoFrame(null, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, WIDTH, HEIGHT);
            }
        });
    }

    public void stopLocalPreview() {
        if (localView != null) {
            localView.setUserId(null);
            localView = null;
        }
        if (videoOn) {
            videoOn = false;
            tellVideo(false);
        }
    }

    public void muteLocalVideo(boolean mute) {
        if (videoOn == mute) {
            videoOn = !mute;
            tellVideo(!mute);
        }
    }

    public void startLocalAudio() {
        if (!audioOn) {
            audioOn = true;
            tellAudio(true);
        }
    }

    public void stopLocalAudio() {
        if (audioOn) {
            audioOn = false;
            tellAudio(false);
        }
    }

    public void muteLocalAudio(boolean mute) {
        if (audioOn == mute) {
            audioOn = !mute;
            tellAudio(!mute);
        }
    }

    /**
     * Empty here because there is no camera, unlike the SDK, which swaps between the front and
     * rear cameras.
     */
    public void switchCamera() {
    }

    // ---- remote users ----

    public void startRemoteView(final String remoteUserId, TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        view.setUserId(remoteUserId);
        remoteViews.put(remoteUserId, view);
        StubSettings.post(() -> {
            for (TRTCCloud o : others()) {
                if (remoteUserId.equals(o.userId) && o.videoOn && listener != null) {
                    listener.onFirstVideoFrame(remoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, WIDTH, HEIGHT);
                }
            }
        });
    }

    public void stopRemoteView(String remoteUserId) {
        TXCloudVideoView v = remoteViews.remove(remoteUserId);
        if (v != null) {
            v.setUserId(null);
        }
    }

    public void stopAllRemoteView() {
        for (TXCloudVideoView v : remoteViews.values()) {
            v.setUserId(null);
        }
        remoteViews.clear();
    }

    /**
     * Both mute calls do nothing here because no remote audio is played, unlike the SDK, which
     * silences that user's playback.
     */
    public void muteRemoteAudio(String remoteUserId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    // ---- settings, kept ----

    private final Map<String, Object> settings = new HashMap<>();

    /**
     * This setter and the ones after it only record their value in settings. Unlike the SDK,
     * nothing reads that value back, so no encoder, view fill, audio route or sensor mode changes.
     */
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        settings.put("videoEncoderParam", param);
    }

    public void setLocalViewFillMode(int mode) {
        settings.put("localViewFillMode", mode);
    }

    public void setRemoteViewFillMode(String remoteUserId, int mode) {
        settings.put("remoteViewFillMode:" + remoteUserId, mode);
    }

    public void setAudioRoute(int route) {
        settings.put("audioRoute", route);
    }

    public void setSystemVolumeType(int type) {
        settings.put("systemVolumeType", type);
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        settings.put("audioVolumeEvaluation", intervalMs);
    }

    public void enableCustomVideoCapture(boolean enable) {
        settings.put("customVideoCapture", enable);
    }

    public void setGSensorMode(int mode) {
        settings.put("gSensorMode", mode);
    }
}
