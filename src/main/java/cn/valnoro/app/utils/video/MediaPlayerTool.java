package cn.valnoro.app.utils.video;

import android.media.MediaPlayer;

/**
 * The one media player the short-video detail screen shares between its pages, so that only
 * one video sounds at a time; reset() stops whatever it plays.
 */
public final class MediaPlayerTool {

    private static MediaPlayerTool sInstance;

    private MediaPlayer mMediaPlayer;

    private MediaPlayerTool() {
    }

    public static synchronized MediaPlayerTool getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerTool();
        }
        return sInstance;
    }

    public synchronized MediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        return mMediaPlayer;
    }

    /** Stops playback and returns the player to its idle state. */
    public synchronized void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }
}
