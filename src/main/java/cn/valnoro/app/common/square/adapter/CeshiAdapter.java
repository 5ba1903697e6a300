/*
 * Binds each video item to a full-screen detail row. It resolves a playback URL through the cache
 * manager, then sets up and starts the player with that URL. It also wires the like button and the
 * layout around it, and fills the avatar, cover and text fields. The cache manager is fetched once
 * in the constructor through an overridable hook. The resolved URL is held in a field that each
 * bind overwrites just before the player reads it.
 */
package cn.valnoro.app.common.square.adapter;

import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.file.FileType;
import cn.valnoro.app.utils.file.FileUtil;
import cn.valnoro.app.utils.video.CacheFactory;
import cn.valnoro.app.utils.video.ICacheManager;
import cn.valnoro.app.utils.video.JZMediaIjk;
import cn.valnoro.app.view.DYLikeLayout;
import cn.valnoro.app.view.MusicalNoteLayout;
import cn.valnoro.app.view.MyVideoPlayer;
import cn.valnoro.app.view.likeButton.DYLikeView;
import cn.valnoro.app.view.likeButton.OnLikeListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class CeshiAdapter extends BaseQuickAdapter<MainVideoBean, BaseViewHolder> {
    /**
     * Obtained once at construction; when it is null, convert skips cache resolution.
     */
    protected ICacheManager cacheManager;
    /**
     * Playback URL from the latest convert call, read by the player in the same call.
     */
    private String mCacheUrl;
    /**
     * Shared by every row's like button, so a single host listener receives all like events.
     */
    public OnLikeListener onLikeListener;

    public CeshiAdapter(List<MainVideoBean> items, OnLikeListener onLikeListener) {
        super(R.layout.shortvideo_detail_list_item, items);
        // Goes through the overridable hook so a subclass can supply another cache manager.
        cacheManager = getCacheManager();
        this.onLikeListener = onLikeListener;
    }

    /**
     * Defaults to the manager provided by the cache factory.
     */
    protected ICacheManager getCacheManager() {
        return CacheFactory.getCacheManager();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainVideoBean item) {
        if (cacheManager != null) {
            // Passes the remote video URL and the app's cache directory to the cache manager; its
            // return value becomes the URL the player loads.
            mCacheUrl = cacheManager.doCacheLogic(BaseApplication.getContext(),
                    item.getVideo(), null, new File(FileUtil.getDirectoryPath("", FileType.cache)));
        }
        MyVideoPlayer mMyVideoPlayer = (MyVideoPlayer) helper.getView(R.id.videoplayer);
        helper.setText(R.id.tv_likeCount, item.getLikeCount());
        final DYLikeView dyLikeButton = (DYLikeView) helper.getView(R.id.dy_like_button);
        // Gives the button the item's id, not its list position.
        dyLikeButton.setPositioin(item.getId());
        DYLikeLayout dyLikeLayout = helper.getView(R.id.dy_like_layout);
        //给爱心背景设置一个点击事件, 方便用户点击爱心周围的地方也能实现图片爱心缩放的效果
        dyLikeLayout.setLikeClickCallBack(new DYLikeLayout.LikeClickCallBack() {
            @Override
            public void onLikeListener() {
                // Only acts when the heart is not yet liked, so tapping around it can like the
                // video but never unlike it.
                if (!dyLikeButton.isLiked())
                    dyLikeButton.performClick();
            }

            @Override
            public void onSingleListener() {

            }

        });
        dyLikeButton.setOnLikeListener(onLikeListener);
        dyLikeButton.setLikeCountTV((TextView) helper.getView(R.id.tv_likeCount));
        // A null like flag leaves the button's state as it was; only true or false set it.
        if (item.getLike() != null) {
            if (item.getLike()) {
                dyLikeButton.setLiked(true);
            } else {
                dyLikeButton.setLiked(false);
            }
        }
        // Uses the IJK media engine class, and startVideo runs on every bind, so a row starts
        // playing as soon as it is bound.
        mMyVideoPlayer.setUp(mCacheUrl, "", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        mMyVideoPlayer.startVideo();
        MusicalNoteLayout userFace2 = (MusicalNoteLayout) helper.getView(R.id.userface2);
        // Only an exactly empty avatar string picks a bundled default image, chosen by whether the
        // account is an employee.
        if ("".equals(item.getUserHeadPic())) {
            if (AccountHelper.isEmployee()) {
                userFace2.setImageResource(R.drawable.iv_jobseek_default_logo);
            } else {
                userFace2.setImageResource(R.drawable.iv_default_logo_1);
            }
        } else {
            userFace2.setImageURI(Uri.parse(item.getUserHeadPic()));
        }

        // The cover is loaded into the player's thumbnail view, which shows before playback
        // begins.
        Glide.with(mContext).load(item.getCoverImage()).into(mMyVideoPlayer.thumbImageView);
        TextView tv_subhead1 = helper.getView(R.id.tv_subhead1);
        tv_subhead1.setTypeface(Typeface.DEFAULT_BOLD);
        helper.setText(R.id.tv_subhead1, item.getTitle());
        helper.setText(R.id.tv_subhead2, item.getSubhead1());
        helper.setText(R.id.tv_subhead3, item.getSubhead2());
        helper.setText(R.id.tv_username, item.getUserName());
        // These child clicks reach the host through the adapter's item-child click listener, not
        // through this method.
        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.userface2);
        helper.addOnClickListener(R.id.rl_report);
        helper.addOnClickListener(R.id.videoplayer);

    }

}
