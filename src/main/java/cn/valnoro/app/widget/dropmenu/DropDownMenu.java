/*
 * Builds its own tab strip and a one-pixel rule as its first children, and keeps every menu view
 * inside one white container that sits in a dimmed full-size mask. An adapter fills tabs and menus
 * at matching indexes. switchMenu shows only the chosen menu and lazily shows a single PopupWindow
 * holding the mask below the strip. mCurrentTabPosition is the shared state: -1 when closed,
 * otherwise the index whose menu is visible. Tab titles are stored without arrows and rebuilt by
 * setTabState whenever a tab's state changes.
 */
package cn.valnoro.app.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of filter tabs; a tap on a tab drops its menu (from the adapter) below the strip over a
 * dimmed background, a second tap or a tap on the background closes it. The screen shows the
 * choice on the tab with setPositionIndicatorText and closes the menu with close().
 */
public class DropDownMenu extends LinearLayout {

    /**
     * The arrow is appended to the stored title: down while the tab is closed, up while its menu
     * is open.
     */
    private static final String ARROW_DOWN = " ▾";
    private static final String ARROW_UP = " ▴";

    private int mTextSelectedColor = 0xFFF02A4B;
    private int mTextUnselectedColor = 0xFF333333;
    /**
     * Semi-transparent ARGB colour that dims whatever lies under the popup outside the menu.
     */
    private int mMaskColor = 0x88888888;

    private final LinearLayout mTabMenuView;
    /**
     * Holds one menu view per tab; its child index i must match tab i, because switchMenu and
     * close reach menus with getChildAt.
     */
    private final FrameLayout mPopupContainer;
    /**
     * Full-size content of the popup window; the popup container is its only child.
     */
    private final FrameLayout mMaskView;
    private PopupWindow mPopupWindow;
    /**
     * mTabs and mTitles run parallel by position; a title here carries no arrow.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    /** Position of the open menu, -1 when closed. */
    private int mCurrentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        // The strip goes at index 0 and the rule at index 1, so any children added afterwards come
        // below them.
        addView(mTabMenuView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFEEEEEE);
        addView(underLine, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mMaskView = new FrameLayout(context);
        mMaskView.setBackgroundColor(mMaskColor);
        // A tap on the dimmed area outside the menu closes it.
        mMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mPopupContainer = new FrameLayout(context);
        mPopupContainer.setBackgroundColor(Color.WHITE);
        // Making the container clickable lets it consume taps on the menu itself, so they do not
        // fall through to the mask and close the menu.
        mPopupContainer.setClickable(true);
        mMaskView.addView(mPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The value is truncated, e.g. 44 dp at density 2.75 gives 121 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Builds one tab per menu and puts every menu view in the popup container at its position,
     * hidden until its tab opens it.
     */
    public void setMenuAdapter(DropDownMenuAdapter adapter) {
        // Closes first, so mCurrentTabPosition cannot point at a menu view that is about to be
        // removed.
        close();
        mTabMenuView.removeAllViews();
        mPopupContainer.removeAllViews();
        mTabs.clear();
        mTitles.clear();
        int count = adapter.getMenuCount();
        for (int i = 0; i < count; i++) {
            addTab(adapter.getMenuTitle(i), i);
        }
        // Tabs are built before the menus, and each menu is inserted at index i so it lines up
        // with tab i.
        for (int i = 0; i < count; i++) {
            View menuView = adapter.getView(i, mPopupContainer);
            // The adapter receives the container as parent and may already have attached the view
            // to it; it is detached first, because addView throws when the child still has a
            // parent.
            if (menuView.getParent() == mPopupContainer) {
                mPopupContainer.removeView(menuView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The adapter's margin adds space below that menu inside the white container.
            params.bottomMargin = adapter.getBottomMargin(i);
            menuView.setVisibility(GONE);
            mPopupContainer.addView(menuView, i, params);
        }
    }

    private void addTab(String title, final int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(mTextUnselectedColor);
        tab.setText(title + ARROW_DOWN);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(position);
            }
        });
        // Zero width with weight 1 splits the strip evenly among all tabs.
        mTabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        mTitles.add(title);
    }

    /** Opens the tab's menu, or closes it when it is the open one. */
    private void switchMenu(int position) {
        if (position == mCurrentTabPosition) {
            close();
            return;
        }
        // Every menu other than the chosen one is hidden and its tab reset, so moving from one
        // open tab to another needs no close in between.
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == position;
            mPopupContainer.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
            setTabState(i, selected);
        }
        mCurrentTabPosition = position;
        // The popup is created once and reused; it is not focusable, and the transparent
        // background lets the mask's own colour show.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mMaskView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // When another tab is already open the popup stays up and only the visible menu changes.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mTabMenuView);
        }
    }

    private void setTabState(int position, boolean selected) {
        TextView tab = mTabs.get(position);
        tab.setTextColor(selected ? mTextSelectedColor : mTextUnselectedColor);
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        tab.setText(mTitles.get(position) + (selected ? ARROW_UP : ARROW_DOWN));
    }

    public boolean isShowing() {
        return mCurrentTabPosition != -1;
    }

    /** Closes the open menu, if any. */
    public void close() {
        // The tab is reset and its menu hidden before the position is cleared, because both steps
        // need the old index.
        if (mCurrentTabPosition != -1) {
            setTabState(mCurrentTabPosition, false);
            mPopupContainer.getChildAt(mCurrentTabPosition).setVisibility(GONE);
            mCurrentTabPosition = -1;
        }
        // The popup is dismissed even if no tab was marked open.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** Shows text (e.g. the chosen value) as the title of the tab at position. */
    public void setPositionIndicatorText(int position, String text) {
        // Positions outside the tabs are ignored without error.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        mTitles.set(position, text);
        // The arrow and colour stay consistent with whether this tab's menu is currently open.
        setTabState(position, position == mCurrentTabPosition);
    }
}
