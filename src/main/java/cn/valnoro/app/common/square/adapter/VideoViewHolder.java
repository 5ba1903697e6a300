/*
 * Holds the views of a video item (the player, the bottom detail bar and the like area), looked up
 * once by id when the holder is made.
 */
package cn.valnoro.app.common.square.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MyVideoPlayer;

/**
 * 描述：视频的viewHolder
 */

public class VideoViewHolder extends BaseRecViewHolder {
    public MyVideoPlayer mp_video;
    public LinearLayout mLlDetailBottom;
    public View rootView;
    public RelativeLayout mLlLike;

    public VideoViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        mp_video = (MyVideoPlayer) itemView.findViewById(R.id.videoplayer);
        mLlDetailBottom = (LinearLayout) itemView.findViewById(R.id.ll_detail_bottom);
        mLlLike = (RelativeLayout) itemView.findViewById(R.id.ll_like);
        // The item is forced to match its parent in both directions, so each video item takes the
        // parent's full width and height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
