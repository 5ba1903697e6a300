/*
 * A RelativeLayout title bar built in code from three children: a left icon hidden until an image
 * is set, a title centred in the whole bar, and a horizontal LinearLayout on the right that
 * collects actions. Callers set the icon, the title and its style through setters and add actions
 * one at a time with addAction, which turns each Action into a TextView or an ImageView and sends
 * its clicks to performAction. onMeasure fixes the height when the parent does not give an exact
 * one.
 */
package cn.valnoro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧图标、居中标题、右侧的一组动作（文字或图标）。
 * Without an exact height from the layout it takes 48 dp.
 */
public class TitleBar extends RelativeLayout {

    private static final int DEFAULT_HEIGHT_DP = 48;
    private static final int DEFAULT_TITLE_SIZE_SP = 17;
    private static final int DEFAULT_ACTION_SIZE_SP = 15;

    private final ImageView mLeftImage;
    private final TextView mTitleText;
    private final LinearLayout mRightLayout;
    /**
     * Colour for text actions; read by addAction for each new text action and changed by
     * setActionTextColor.
     */
    private int mActionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);

        mLeftImage = new ImageView(context);
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER);
        mLeftImage.setPadding(padding, 0, padding, 0);
        // GONE so it takes no room until setLeftImageResource shows it.
        mLeftImage.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftImage, leftParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_SIZE_SP);
        mTitleText.setSingleLine();
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the side parts, so the title stays in the middle
        // however many actions the right side holds.
        titleParams.addRule(CENTER_IN_PARENT);
        // Keeps the title clear of the side parts on narrow screens.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(mTitleText, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Right padding only: half of 12 dp, 6 dp, keeps the last action off the edge.
        mRightLayout.setPadding(0, 0, padding / 2, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightLayout, rightParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode but EXACTLY, such as AT_MOST from wrap_content or UNSPECIFIED, becomes 48 dp
        // plus vertical padding; at density 2 with no padding that is 96 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(DEFAULT_HEIGHT_DP) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    /**
     * @param size text size in sp
     */
    public void setTitleSize(int size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
        // Setting an image is what makes the left icon visible.
        mLeftImage.setVisibility(VISIBLE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    /**
     * @param padding left and right padding of the left icon, in px
     */
    public void setLeftPadding(int padding) {
        mLeftImage.setPadding(padding, 0, padding, 0);
    }

    /**
     * @param padding right padding of the action area, in px
     */
    public void setRightPadding(int padding) {
        mRightLayout.setPadding(0, 0, padding, 0);
    }

    /**
     * Applies to the text actions already added and to those added later.
     */
    public void setActionTextColor(int color) {
        // Stored first so actions added later get the colour too; the loop then recolours only
        // TextView children, leaving image actions unchanged.
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Adds an action to the right side, after the ones already there.
     *
     * @return the view made for it: a TextView for a text action, an ImageView for an image action
     */
    public View addAction(final Action action) {
        View view;
        // Null or empty text makes an image action: ImageAction returns null text so it always
        // lands here, and a TextAction built with empty text does as well.
        if (TextUtils.isEmpty(action.getText())) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(action.getDrawable());
            view = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(action.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_ACTION_SIZE_SP);
            textView.setTextColor(mActionTextColor);
            view = textView;
        }
        int padding = dp(8);
        view.setPadding(padding, 0, padding, 0);
        // The click hands the created view to performAction.
        view.setOnClickListener(action::performAction);
        // WRAP_CONTENT width and MATCH_PARENT height make each action as tall as the right area,
        // so its whole height takes taps; each new action goes right of the earlier ones.
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Converts dp to px, dropping any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 标题栏右侧的一个动作
     */
    public interface Action {
        /**
         * Null or empty text tells addAction to show getDrawable() as an image instead.
         */
        String getText();

        /**
         * A drawable resource id, read only when getText() is null or empty.
         */
        int getDrawable();

        void performAction(View view);
    }

    /**
     * Fixes the text and leaves performAction to subclasses; getDrawable returns 0, which
     * addAction never reads while the text is non-empty.
     */
    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    /**
     * Fixes the image resource; getText returns null, so addAction builds an ImageView for it.
     */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
