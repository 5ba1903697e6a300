/*
 * Builds a full-window overlay that dims everything except a hole around one target view, with an
 * optional hint view placed next to that hole. Builder fills in the fields of a private GuideView,
 * and build() attaches the hint as a child. show() then adds the guide to the decor view of the
 * activity found by unwrapping the context. Each layout pass measures the target's position
 * relative to the guide into mTargetRect, which onLayout uses to place the hint and onDraw uses to
 * cut the hole. The seen flag is a boolean in SharedPreferences, keyed by the target's id.
 */
package cn.valnoro.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导：a dim layer over the whole window with a clear hole around the target view, and a
 * hint view placed beside the hole. A tap anywhere calls the OnClickCallback (or, without one,
 * hides the guide). After showOnce() the guide of that target is not shown again.
 */
public class GuideView extends FrameLayout {

    /**
     * Name of the SharedPreferences file that holds one shown_ flag per target id.
     */
    private static final String PREFS = "guide_view";
    /**
     * Black at alpha 0xb2 out of 0xff, which dims to about 70%.
     */
    private static final int MASK_COLOR = Color.argb(0xb2, 0, 0, 0);

    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    /**
     * Hole bounds in this view's coordinates; for CIRCULAR it is the square around the circle, so
     * width() / 2 is the radius.
     */
    private final RectF mTargetRect = new RectF();
    private View mTargetView;
    private View mCustomView;
    private Direction mDirection = Direction.BOTTOM;
    private MyShape mShape = MyShape.CIRCULAR;
    private OnClickCallback mOnClickCallback;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, and without this the dim layer would never be
        // drawn.
        setWillNotDraw(false);
        mMaskPaint.setColor(MASK_COLOR);
        // With EVEN_ODD, the area covered by both the full rectangle and the target shape becomes
        // a hole, whatever direction each one is added in.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        // The guide is clickable across the whole window, so it takes every tap and nothing below
        // it can be reached while it shows.
        setOnClickListener(v -> {
            if (mOnClickCallback != null) {
                mOnClickCallback.onClickedGuideView();
            } else {
                hide();
            }
        });
    }

    /**
     * Adds the guide over the window of the target's activity, unless showOnce() was called
     * for this target before.
     */
    public void show() {
        // A guide that already has a parent is not added a second time.
        if (getParent() != null || isShownBefore()) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Records that this target's guide has been seen, so show() does nothing from now on.
     */
    public void showOnce() {
        // Only the flag is written; a guide that is showing stays until hide() removes it.
        getPrefs().edit().putBoolean(prefKey(), true).apply();
    }

    private boolean isShownBefore() {
        return getPrefs().getBoolean(prefKey(), false);
    }

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String prefKey() {
        // Targets with the same id share one flag; without a target the key is shown_0.
        return "shown_" + (mTargetView != null ? mTargetView.getId() : 0);
    }

    private static Activity findActivity(Context context) {
        // Walks down the chain of base contexts until an Activity appears; any context that is not
        // a wrapper ends the loop with null, and show() then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The target's bounds in this view's coordinates, grown to the shape's hole.
     */
    private void updateHole() {
        int[] target = new int[2];
        int[] self = new int[2];
        // Both positions are on screen, so their difference is the target's offset inside the
        // guide wherever the guide itself sits.
        mTargetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        mTargetRect.set(left, top, left + mTargetView.getWidth(), top + mTargetView.getHeight());
        if (mShape == MyShape.CIRCULAR) {
            // Example: a 100 x 40 target centred at (200, 300) gives radius 50 and the square
            // 150..250 by 250..350, a circle as wide as the target and taller than it.
            float radius = Math.max(mTargetRect.width(), mTargetRect.height()) / 2f;
            float cx = mTargetRect.centerX();
            float cy = mTargetRect.centerY();
            mTargetRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout positions the hint first, and the code below then moves it, so the hint's
        // gravity and margins have no effect.
        super.onLayout(changed, left, top, right, bottom);
        // Without a target there is no hole, and the hint stays where FrameLayout put it.
        if (mTargetView == null) {
            return;
        }
        updateHole();
        if (mCustomView == null) {
            return;
        }
        int w = mCustomView.getMeasuredWidth();
        int h = mCustomView.getMeasuredHeight();
        int x;
        int y;
        switch (mDirection) {
            case TOP:
                // TOP and BOTTOM centre the hint horizontally on the hole, LEFT and RIGHT centre
                // it vertically; each placement touches the hole's edge with no gap.
                x = (int) (mTargetRect.centerX() - w / 2f);
                y = (int) (mTargetRect.top - h);
                break;
            case LEFT:
                x = (int) (mTargetRect.left - w);
                y = (int) (mTargetRect.centerY() - h / 2f);
                break;
            case RIGHT:
                x = (int) mTargetRect.right;
                y = (int) (mTargetRect.centerY() - h / 2f);
                break;
            case BOTTOM:
            default:
                x = (int) (mTargetRect.centerX() - w / 2f);
                y = (int) mTargetRect.bottom;
                break;
        }
        // Kept inside the guide.
        x = Math.max(0, Math.min(x, getWidth() - w));
        // Example: a hint placed at y = -50 above a hole near the top moves down to 0, and a hint
        // taller than the guide is pinned at 0.
        y = Math.max(0, Math.min(y, getHeight() - h));
        mCustomView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from mTargetRect as the last onLayout left it.
        mMaskPath.reset();
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mTargetView != null) {
            if (mShape == MyShape.CIRCULAR) {
                mMaskPath.addCircle(mTargetRect.centerX(), mTargetRect.centerY(), mTargetRect.width() / 2f, Path.Direction.CW);
            } else {
                mMaskPath.addRect(mTargetRect, Path.Direction.CW);
            }
        }
        // The mask is drawn before super.onDraw and before the children, so the hint appears on
        // top of the dim layer.
        canvas.drawPath(mMaskPath, mMaskPaint);
        super.onDraw(canvas);
    }

    /**
     * Setters write straight into the private GuideView and can be called in any order before
     * build().
     */
    public static class Builder {
        private final GuideView mGuideView;

        private Builder(Context context) {
            mGuideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            mGuideView.mTargetView = target;
            return this;
        }

        /**
         * The hint shown beside the target.
         */
        public Builder setCustomGrideView(View view) {
            mGuideView.mCustomView = view;
            return this;
        }

        /**
         * The side of the target the hint goes to.
         */
        public Builder setDirction(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            mGuideView.mShape = shape;
            return this;
        }

        public Builder setOnClickListener(OnClickCallback callback) {
            mGuideView.mOnClickCallback = callback;
            return this;
        }

        public GuideView build() {
            if (mGuideView.mCustomView != null) {
                // A second build() on the same builder adds the same hint again, which ViewGroup
                // rejects with an exception because the hint already has a parent.
                mGuideView.addView(mGuideView.mCustomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            return mGuideView;
        }
    }
}
