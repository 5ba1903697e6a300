/*
 * Each tap flips the liked flag, redraws the heart in the matching colour, bounces the view if the
 * new state is liked, then reports the new state to the listener. The heart outline comes from
 * HeartDrawable.heartPath and is rebuilt into one reused Path on every draw.
 */
package cn.valnoro.app.view.likeButton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 点赞按钮：a heart, white when not liked and red when liked. A tap toggles it (with a short
 * bounce when it becomes liked) and tells the OnLikeListener, passing the id set with
 * setPositioin. setLiked only shows a state and tells no one. The like count view is kept for
 * the listener, which updates the number.
 */
public class DYLikeView extends View implements View.OnClickListener {

    private static final int COLOR_LIKED = Color.rgb(0xfe, 0x2c, 0x55);
    private static final int COLOR_UNLIKED = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mLiked;
    private String mId;
    private TextView mLikeCountTv;
    private OnLikeListener mOnLikeListener;

    public DYLikeView(Context context) {
        this(context, null);
    }

    public DYLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This view registers itself as its own click handler so that onClick runs on each tap;
        // without it, taps would never toggle the state.
        super.setOnClickListener(this);
    }

    public void setPositioin(String id) {
        mId = id;
    }

    public void setLikeCountTV(TextView likeCountTv) {
        mLikeCountTv = likeCountTv;
    }

    public TextView getLikeCountTv() {
        return mLikeCountTv;
    }

    public boolean isLiked() {
        return mLiked;
    }

    public void setLiked(boolean liked) {
        mLiked = liked;
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        mOnLikeListener = onLikeListener;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first so the branches below see the new state: tapping an unliked
        // heart makes mLiked true, bounces the view and calls liked.
        setLiked(!mLiked);
        if (mLiked) {
            AnimatorSet bounce = new AnimatorSet();
            // Both axes go 1 → 1.3 → 1 over 300 ms, so the heart briefly grows by 30% and settles
            // back at its normal size.
            bounce.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 1f),
                    ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 1f));
            bounce.setDuration(300);
            bounce.start();
        }
        if (mOnLikeListener != null) {
            if (mLiked) {
                mOnLikeListener.liked(this, mId);
            } else {
                mOnLikeListener.unLiked(this, mId);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100×60 view with 10 px padding on every side gives an 80×40 content box, so
        // size is 40 and the square heart is drawn at left 30, top 10, centred horizontally.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // A zero or negative content box, as before layout or when padding exceeds the view,
        // leaves nothing to draw.
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        HeartDrawable.heartPath(mPath, left, top, size, size);
        mPaint.setColor(mLiked ? COLOR_LIKED : COLOR_UNLIKED);
        canvas.drawPath(mPath, mPaint);
    }
}
