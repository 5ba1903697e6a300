package cn.valnoro.app.common.rvideo.activity;

import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.bean.MusicBean;
import cn.valnoro.app.widget.toast.ToastHelper;

/**
 * Records a short video with the camera and the microphone, the chosen music ("MusicBean")
 * playing meanwhile. A tap on the button starts recording, the next one stops it and opens the
 * recorded file in VideoPlayActivity.
 */
public class RecordVideoActivity extends BaseActivity {

    private SurfaceView mPreview;
    private TextView mBtnRecord;
    private Camera mCamera;
    private MediaRecorder mRecorder;
    private MediaPlayer mMusicPlayer;
    private File mVideoFile;
    private boolean mRecording;

    @Override
    protected int getLayoutId() {
        return R.layout.record_video_activity;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mPreview = findViewById(R.id.sv_preview);
        mBtnRecord = findViewById(R.id.btn_record);
        mBtnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startRecording() {
        mVideoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "video_" + System.currentTimeMillis() + ".mp4");
        try {
            mCamera = Camera.open();
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setOutputFile(mVideoFile.getAbsolutePath());
            mRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            ToastHelper.show("无法录制视频");
            return;
        }
        playMusic();
        mRecording = true;
        mBtnRecord.setText("完成");
    }

    private void playMusic() {
        MusicBean music = (MusicBean) getIntent().getSerializableExtra("MusicBean");
        if (music == null || music.getLocalPath() == null) {
            return;
        }
        try {
            mMusicPlayer = new MediaPlayer();
            mMusicPlayer.setDataSource(music.getLocalPath());
            mMusicPlayer.prepare();
            mMusicPlayer.start();
        } catch (IOException | RuntimeException e) {
            if (mMusicPlayer != null) {
                mMusicPlayer.release();
            }
            mMusicPlayer = null;
        }
    }

    private void stopRecording() {
        mRecording = false;
        mBtnRecord.setText("录制");
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: nothing to show.
            release();
            ToastHelper.show("录制时间太短");
            return;
        }
        release();
        VideoPlayActivity.show(this, mVideoFile.getAbsolutePath());
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        if (mRecording) {
            mRecording = false;
            release();
        }
        super.onPause();
    }
}
