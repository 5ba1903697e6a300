/*
 * A plain RecyclerView adapter for a full-screen video detail feed. onCreateViewHolder inflates
 * the detail row and wraps it in the inner holder. The holder looks up its views once, stretches
 * the row to fill the parent and tints the play progress bar. onBindViewHolder then resets the
 * progress, fills title, user name and cover, and configures the player. The inner holder is
 * non-static because it reads the adapter's context for the tint color, so holders are created
 * through this adapter.
 */
package cn.valnoro.app.common.square.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.view.MyVideoPlayer;
import cn.valnoro.app.view.PlayTextureView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ShortVideoDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Backs both binding by position and the item count; it is stored by reference, so changes to
     * the caller's list show after a notify call.
     */
    private ArrayList<MainVideoBean> mainVideoBeansList;

    public ShortVideoDetailAdapter(Context mContext, ArrayList<MainVideoBean> mainVideoBeanArrayList) {
        this.mContext = mContext;
        this.mainVideoBeansList = mainVideoBeanArrayList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //组布局转换成view
        View itemView = View.inflate(mContext, R.layout.shortvideo_detail_list_item, null);
        //实例化viewholder
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //绑定数据
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        MainVideoBean bean = mainVideoBeansList.get(position);
        // Resets both progress values because the holder may be recycled from a row that was
        // partway through playback.
        myViewHolder.pb_play_progress.setSecondaryProgress(0);
        myViewHolder.pb_play_progress.setProgress(0);
        myViewHolder.tv_content.setText(bean.getTitle());
        myViewHolder.tv_username.setText(bean.getUserName());
        Glide.with(mContext).load(bean.getCoverImage()).into(myViewHolder.iv_cover);
        myViewHolder.mJzvdStd.setUp("https://media.example/content/sample-video.mp4",
                "饺子快长大", Jzvd.SCREEN_NORMAL);
        Glide.with(mContext).load("https://media.example/content/sample-cover.png")
                .into(myViewHolder.mJzvdStd.thumbImageView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return mainVideoBeansList.size();
    }

    //写ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public PlayTextureView playTextureView;
        public ImageView iv_cover;

        public ProgressBar pb_video;
        public ProgressBar pb_play_progress;

        private TextView tv_username;
        private TextView tv_content;

        public MyVideoPlayer mJzvdStd;

        public MyViewHolder(View itemView) {
            super(itemView);
            playTextureView = (PlayTextureView) itemView.findViewById(R.id.playTextureView);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            pb_video = (ProgressBar) itemView.findViewById(R.id.pb_video);
            pb_play_progress = (ProgressBar) itemView.findViewById(R.id.pb_play_progress);

            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);

            mJzvdStd = (MyVideoPlayer) itemView.findViewById(R.id.videoplayer);

            // Makes each row fill the RecyclerView, giving one video per screen.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //播放进度颜色设置 ，要是不设置，默认开始是灰色的
            pb_play_progress.getProgressDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }
}
