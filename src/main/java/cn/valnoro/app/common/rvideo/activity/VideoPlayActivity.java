package cn.valnoro.app.common.rvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;

/**
 * Plays a recorded video ("video_url", a local path) over and over; "next" goes on to publish
 * it. The release screen closes this one when the video is published.
 */
public class VideoPlayActivity extends BaseActivity {

    private VideoView mVideoView;
    private String mVideoUrl;

    public static void show(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_url", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_play_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mVideoUrl = getIntent().getStringExtra("video_url");
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setVideoPath(mVideoUrl);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mVideoView.start();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoConfirmsReleaseActivity.show(VideoPlayActivity.this, mVideoUrl);
            }
        });
    }

    @Override
    protected void onPause() {
        mVideoView.pause();
        super.onPause();
    }
}
