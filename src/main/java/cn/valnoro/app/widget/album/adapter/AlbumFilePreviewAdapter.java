/*
 * Pages through a list of AlbumMedia. Each page gets a new full-size ImageView that Glide fills
 * from the media's path, and the view is removed when the pager destroys that page. A null list
 * counts as zero pages.
 */
package cn.valnoro.app.widget.album.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.valnoro.app.widget.album.bean.AlbumMedia;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 大图预览：每页一张图片，整图居中显示
 */
public class AlbumFilePreviewAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<AlbumMedia> mAlbumMedias;

    public AlbumFilePreviewAdapter(Context context, ArrayList<AlbumMedia> albumMedias) {
        this.mContext = context;
        this.mAlbumMedias = albumMedias;
    }

    @Override
    public int getCount() {
        return mAlbumMedias == null ? 0 : mAlbumMedias.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // fitCenter on the request and FIT_CENTER on the view both scale the whole image inside
        // the page without cropping.
        Glide.with(mContext).load(mAlbumMedias.get(position).getPath()).fitCenter().into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
