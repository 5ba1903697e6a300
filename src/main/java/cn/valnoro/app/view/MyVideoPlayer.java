package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 短视频播放器：the standard player, where a tap on the picture also reaches the listener set
 * with setOnClickListener (the player's own controls keep their taps).
 */
public class MyVideoPlayer extends JzvdStd {

    private OnClickListener mOnClickListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        super.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == cn.jzvd.R.id.surface_container && mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }
}
