package cn.valnoro.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.valnoro.app.view.likeButton.HeartDrawable;

/**
 * 双击点赞的区域：a double tap shows a red heart rising and fading where the finger was and
 * reports a like; a single tap is reported as such.
 */
public class DYLikeLayout extends FrameLayout {

    private static final int HEART_SIZE_DP = 80;

    private final GestureDetector mGestureDetector;
    private LikeClickCallBack mLikeClickCallBack;

    public DYLikeLayout(Context context) {
        this(context, null);
    }

    public DYLikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (mLikeClickCallBack != null) {
                    mLikeClickCallBack.onLikeListener();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mLikeClickCallBack != null) {
                    mLikeClickCallBack.onSingleListener();
                }
                return true;
            }
        });
    }

    public void setLikeClickCallBack(LikeClickCallBack likeClickCallBack) {
        mLikeClickCallBack = likeClickCallBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEART_SIZE_DP, getResources().getDisplayMetrics());
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(Color.rgb(0xfe, 0x2c, 0x55)));
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = (int) (x - size / 2f);
        params.topMargin = (int) (y - size / 2f);
        addView(heart, params);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -size),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(700);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }

    public interface LikeClickCallBack {
        void onLikeListener();

        void onSingleListener();
    }
}
