/*
 * Supplies inline images for HtmlCompat-rendered text. Each image source is turned into an
 * absolute URL through AppConfig and loaded as a bitmap by Glide, while an empty placeholder
 * drawable is returned at once. When the bitmap arrives, its target scales it to the TextView's
 * width, installs it inside the placeholder and resets the text so the view lays itself out again.
 */
package cn.valnoro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.valnoro.app.AppConfig;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.ArrayList;

import org.xml.sax.Attributes;

@SuppressWarnings("ALL")
public class URLImageParser implements HtmlCompat.ImageGetter {

    /**
     * Holds every target created by getDrawable. Nothing in this class removes entries, so they
     * live as long as the parser does.
     */
    private ArrayList<Target> targets;
    private final TextView mTextView;
    private Context mContext;

    public URLImageParser(Context Context, TextView textView) {
        this.mTextView = textView;
        this.mContext = Context;
        this.targets = new ArrayList<>();
    }

    @Override
    public Drawable getDrawable(String source, Attributes attributes) {
        // The placeholder is returned synchronously and draws nothing until the loaded bitmap is
        // installed into it.
        UrlDrawable urlDrawable = new UrlDrawable();
        GenericRequestBuilder requestBuilder = Glide.with(mContext)
                .load(AppConfig.getAbsoluteImgUrl(source))
                .asBitmap();
        Target target = new BitmapTarget(urlDrawable);
        targets.add(target);
        requestBuilder.into(target);
        return urlDrawable;
    }

    private class BitmapTarget extends SimpleTarget<Bitmap> {
        Drawable drawable;

        private final UrlDrawable urlDrawable;

        public BitmapTarget(UrlDrawable d){
            this.urlDrawable = d;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            drawable = new BitmapDrawable(mContext.getResources(),bitmap);
            // Posted to the view's message queue, so sizing and setText run on the UI thread.
            mTextView.post(()->{
                int targetWidth = mTextView.getWidth();
                // Keeps the bitmap's aspect ratio at the view's width, for example a 400x300 image
                // in a 1080-pixel view gives 1080 * 300 / 400 = 810.
                int realHeight = targetWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                Rect rect = new Rect(0, 0, targetWidth,realHeight);
                drawable.setBounds(rect);
                // The text layout measures the placeholder, not the inner drawable, so both need
                // the same bounds.
                urlDrawable.setBounds(rect);
                urlDrawable.setDrawable(drawable);
                // Setting the same text again makes the layout re-measure the image spans with
                // their new bounds.
                mTextView.setText(mTextView.getText());
                mTextView.invalidate();

            });
        }
    }

    /**
     * A drawable whose content is swapped in later: draw delegates to the inner drawable once it
     * is set, and does nothing before that.
     */
    class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;
        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
