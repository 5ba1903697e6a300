/*
 * Stacks a ViewPager of emoticon pages over a tool bar in a vertical LinearLayout, both built in
 * code. setAdapter hands the pages to the pager, and the getters let callers reach the pager and
 * the tool bar. The tool bar splits into a left group that takes all spare width and a right group
 * sized to its buttons, so right-hand items sit at the far end.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The emoticon keyboard: swipeable pages of emoticons above a tool bar of fixed buttons (e.g.
 * delete). It sits in the KPSwitchPanelLinearLayout that takes the soft keyboard's place.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    private final ViewPager mViewPager;
    private final EmoticonsToolBarView mToolBarView;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        // A generated id lets the view system save and restore the pager's state, which it only
        // does for views with ids.
        mViewPager.setId(View.generateViewId());
        // Heights are given in dp: 160dp here is 480px at density 3.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * density)));
        mToolBarView = new EmoticonsToolBarView(context);
        mToolBarView.setBackgroundColor(0xFFF5F5F5);
        addView(mToolBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    public ViewPager getEmoticonsPager() {
        return mViewPager;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return mToolBarView;
    }

    /**
     * Row of icon buttons; fixed buttons go to its left or right end.
     */
    public static class EmoticonsToolBarView extends LinearLayout {

        private final LinearLayout mLeft;
        private final LinearLayout mRight;

        public EmoticonsToolBarView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            mLeft = new LinearLayout(context);
            mRight = new LinearLayout(context);
            // Width 0 with weight 1 gives the left group all the width the right group does not
            // need.
            addView(mLeft, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            addView(mRight, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Adds an icon button at the right or left end; tag is kept on the button.
         */
        public void addFixedToolItemView(boolean isRight, int iconResId, Object tag, OnClickListener onClickListener) {
            float density = getResources().getDisplayMetrics().density;
            ImageView item = new ImageView(getContext());
            item.setImageResource(iconResId);
            item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            int padding = (int) (8 * density);
            item.setPadding(padding, padding, padding, padding);
            item.setTag(tag);
            item.setOnClickListener(onClickListener);
            // Each button is 56dp wide and as tall as the bar, with 8dp padding around an icon
            // that is shrunk to fit if needed.
            LayoutParams params = new LayoutParams((int) (56 * density), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            (isRight ? mRight : mLeft).addView(item, params);
        }
    }
}
