package cn.valnoro.app.common.system.activity;

import cn.valnoro.app.common.mails.activity.TRTCVideoRoomActivity;

/**
 * The group video interview: the video room, showing the interview's name and its time
 * ("start_time" to "end_time") while waiting for the others.
 */
public class TRTCVideoIntentViewActivity extends TRTCVideoRoomActivity {

    @Override
    protected void onEnterRoomSuccess() {
        String start = getIntent().getStringExtra("start_time");
        String end = getIntent().getStringExtra("end_time");
        mTvStatus.setText(start == null ? "已进入面试间" : "面试时间：" + start + " 至 " + (end == null ? "" : end));
    }
}
