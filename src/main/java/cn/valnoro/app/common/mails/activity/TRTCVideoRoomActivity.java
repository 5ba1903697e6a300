/*
 * Reads the connection parameters from the intent and hands them to TRTCCloudManager in a fixed
 * order: listener, audio route, local preview, then enter room. The inner RoomListener reacts to
 * room events. A failed entry closes the screen. Each remote user who joins gets a video view in
 * the shared row, tracked in mRemoteViews, and their video starts or stops as it becomes
 * available. A leaving user's view is removed, and after each join or leave the status line is
 * recomputed from the map's size.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.LinkedHashMap;
import java.util.Map;

import android.os.Bundle;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.common.mails.adapter.TRTCCloudManager;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * A video room: enters the room the intent names ("sdk_app_id", "user_sig", "room_id",
 * "user_id", "app_scene", "HandFreeMode"), shows the local camera, and a video view for each
 * other member while they are in the room. Hanging up leaves the room and closes the screen.
 */
public class TRTCVideoRoomActivity extends BaseActivity {

    protected TRTCCloudManager mManager;
    protected TextView mTvTitle;
    protected TextView mTvStatus;
    protected LinearLayout mRemoteContainer;
    /**
     * Remote video views keyed by user id, kept in joining order. The map's size drives the member
     * count, and its keys decide which video events are handled.
     */
    protected final Map<String, TXCloudVideoView> mRemoteViews = new LinkedHashMap<>();
    protected int mRoomId;

    @Override
    protected int getLayoutId() {
        return R.layout.trtc_video_room_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Intent intent = getIntent();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // Missing int extras arrive as 0 and missing strings as null, and both are passed on
        // unchanged.
        params.sdkAppId = intent.getIntExtra("sdk_app_id", 0);
        params.userSig = intent.getStringExtra("user_sig");
        params.roomId = intent.getIntExtra("room_id", 0);
        params.userId = intent.getStringExtra("user_id");
        mRoomId = params.roomId;

        mTvTitle = findViewById(R.id.tv_title);
        mTvStatus = findViewById(R.id.tv_status);
        mRemoteContainer = findViewById(R.id.ll_remote);
        String title = intent.getStringExtra("title_name");
        // Without a title_name extra, the title falls back to the room number, e.g. room 1234
        // shows 1234 after the label.
        mTvTitle.setText(title != null ? title : "房间号：" + mRoomId);
        String headPic = intent.getStringExtra("title_headpic");
        if (headPic != null && !headPic.isEmpty()) {
            ((SimpleDraweeView) findViewById(R.id.iv_headpic)).setImageURI(Uri.parse(headPic));
        }
        mTvStatus.setText("正在进入房间…");
        findViewById(R.id.btn_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing is enough to hang up, because onDestroy leaves the room.
                finish();
            }
        });
        findViewById(R.id.btn_switch_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mManager.switchCamera();
            }
        });

        mManager = new TRTCCloudManager(this, params, intent.getIntExtra("app_scene", TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL));
        mManager.setListener(new RoomListener());
        // HandFreeMode defaults to true, which routes audio to the speaker; false uses the
        // earpiece.
        mManager.setAudioRoute(intent.getBooleanExtra("HandFreeMode", true));
        mManager.startLocalPreview((TXCloudVideoView) findViewById(R.id.video_local));
        mManager.enterRoom();
    }

    /**
     * Protected so subclasses can change the waiting text. showMemberCount also shows it when the
     * last remote user leaves, so it doubles as the waiting state.
     */
    protected void onEnterRoomSuccess() {
        mTvStatus.setText("已进入房间，等待对方加入");
    }

    /**
     * Counts the local user too: with two remote views the status reads 3 people, and with none it
     * falls back to the waiting text.
     */
    private void showMemberCount() {
        if (mRemoteViews.isEmpty()) {
            onEnterRoomSuccess();
        } else {
            mTvStatus.setText("通话中（" + (mRemoteViews.size() + 1) + "人）");
        }
    }

    @Override
    protected void onDestroy() {
        if (mManager != null) {
            mManager.exitRoom();
        }
        super.onDestroy();
    }

    private class RoomListener extends TRTCCloudListener {

        @Override
        public void onEnterRoom(long result) {
            if (result > 0) {
                onEnterRoomSuccess();
            } else {
                ToastHelper.show("进入房间失败");
                finish();
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            mTvStatus.setText(errMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // A repeated enter event for the same user is ignored, so no second view is added for
            // them.
            if (mRemoteViews.containsKey(userId)) {
                return;
            }
            TXCloudVideoView view = new TXCloudVideoView(TRTCVideoRoomActivity.this);
            view.setUserId(userId);
            // Width 0 with weight 1 makes all remote views share the row equally, e.g. two users
            // get half each.
            mRemoteContainer.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mRemoteViews.put(userId, view);
            showMemberCount();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            TXCloudVideoView view = mRemoteViews.get(userId);
            // Video events for users without a view, such as one who has already left, are
            // dropped.
            if (view == null) {
                return;
            }
            if (available) {
                mManager.startRemoteView(userId, view);
            } else {
                mManager.stopRemoteView(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // remove returns null for an unknown user, so only a tracked user's video is stopped
            // and their view removed. The status is refreshed either way.
            TXCloudVideoView view = mRemoteViews.remove(userId);
            if (view != null) {
                mManager.stopRemoteView(userId);
                mRemoteContainer.removeView(view);
            }
            showMemberCount();
        }
    }
}
