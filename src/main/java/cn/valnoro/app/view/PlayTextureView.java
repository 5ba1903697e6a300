/*
 * A TextureView for the short-video picture that adds nothing of its own; each of its three
 * constructors passes its arguments straight to TextureView.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 短视频播放的画面
 */
public class PlayTextureView extends TextureView {

    public PlayTextureView(Context context) {
        super(context);
    }

    public PlayTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
