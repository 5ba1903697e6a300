/*
 * A ViewFlipper that cycles through caller-supplied views every 3000 ms, sliding for 500 ms: the
 * new item rises from below as the old one leaves through the top. setViews replaces the items and
 * gives each a click handler that reports its position to the listener set at tap time.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的公告：shows the given views one at a time, each sliding up into place every
 * few seconds; a tap reports the shown item's position.
 */
public class UPMarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private OnItemClickListener mOnItemClickListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height, so 1 to 0 rises from one full height below
     * and 0 to -1 leaves one full height up.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the shown items; scrolling starts when there is more than one.
     */
    public void setViews(List<View> views) {
        // Stopping and clearing first means a null or empty list leaves the view blank and not
        // flipping.
        stopFlipping();
        removeAllViews();
        if (views == null || views.isEmpty()) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final View view = views.get(i);
            // position is captured per item and the listener field is read on each tap, so
            // setOnItemClickListener may be called before or after setViews.
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, view);
                }
            });
            addView(view);
        }
        // A single item is shown without flipping.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
