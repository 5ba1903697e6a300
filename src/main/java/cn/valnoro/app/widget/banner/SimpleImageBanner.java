/*
 * Shows each JobBanner's picture in a Fresco SimpleDraweeView inflated from
 * item_page_simple_image; taps are routed by BaseBanner's adapter to OnItemClickL with the
 * JobBanner as data.
 */
package cn.valnoro.app.widget.banner;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.JobBanner;
import cn.valnoro.app.widget.banner.widget.Banner.BaseIndicatorBanner;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 首页广告轮播：每项显示一条 JobBanner 的图片，点击交给 OnItemClickL（数据为该 JobBanner）
 */
public class SimpleImageBanner extends BaseIndicatorBanner<JobBanner, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        // Inflated with a null parent, so the pager adapter is the one that adds it to the
        // container.
        View view = View.inflate(mContext, R.layout.item_page_simple_image, null);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.iv_banner_item);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String pic = mDatas.get(position).getPic();
        // A null picture leaves the view without an image; otherwise the stored value goes through
        // AppConfig.getAbsoluteImgUrl before it is parsed into a Uri.
        if (pic != null) {
            image.setImageURI(Uri.parse(AppConfig.getAbsoluteImgUrl(pic)));
        }
        return view;
    }
}
