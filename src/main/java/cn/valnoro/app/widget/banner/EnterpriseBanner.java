/*
 * Shows a paged banner of image URLs, each page a cropped Fresco image view. It can link the
 * pager's touches to a pull-to-refresh layout, so that a horizontal move disables the refresh pull
 * while the finger is down.
 */
package cn.valnoro.app.widget.banner;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.widget.banner.widget.Banner.BaseIndicatorBanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EnterpriseBanner extends BaseIndicatorBanner<String, EnterpriseBanner> {

    /**
     * Set by setRefreshLayout and read by the pager's touch listener.
     */
    private PtrClassicFrameLayout mPtrClassicFrameLayout;

    public EnterpriseBanner(Context context) {
        this(context, null);
    }

    public EnterpriseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterpriseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        Logger.e(String.valueOf(position));
        // Each call inflates a new page view. The string stored at this position is turned into an
        // absolute URL by AppConfig before it is loaded.
        View view = View.inflate(mContext, R.layout.item_page_simple_image, null);
        SimpleDraweeView v = (SimpleDraweeView) view.findViewById(R.id.iv_banner_item);
        String url = mDatas.get(position);
        url = AppConfig.getAbsoluteImgUrl(url);
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        v.setImageURI(Uri.parse(url));
        return view;
    }

    /**
     * Replaces any touch listener already on the view pager. The listener returns false, so the
     * pager still gets and handles every event. The listener only toggles the refresh layout's
     * horizontal-move flag.
     */
    public void setRefreshLayout(PtrClassicFrameLayout parallaxHeaderLayout) {
        this.mPtrClassicFrameLayout = parallaxHeaderLayout;
        getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        // While a finger is down or moving, a horizontal move disables the refresh
                        // layout's pull. Up or cancel set it back to false.
                        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mPtrClassicFrameLayout.disableWhenHorizontalMove(false);
                        break;
                }
                return false;
            }
        });
    }
}
