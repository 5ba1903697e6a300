package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The panel that takes the keyboard's place (the emoticon keyboard). It keeps the height the
 * keyboard last had, so switching between the two does not make the screen jump, and knows
 * whether the keyboard is showing (told by KeyboardUtil).
 */
public class KPSwitchPanelLinearLayout extends LinearLayout implements IPanelHeightTarget, IPanelConflictLayout {

    private boolean mKeyboardShowing;
    private boolean mIgnoreRecommendHeight;

    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refreshHeight(int targetHeight) {
        if (mIgnoreRecommendHeight || targetHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != targetHeight) {
            params.height = targetHeight;
            requestLayout();
        }
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        mKeyboardShowing = isShowing;
        // The keyboard and the panel never show together.
        if (isShowing && getVisibility() == VISIBLE) {
            handleHide();
        }
    }

    @Override
    public void handleShow() {
        setVisibility(VISIBLE);
    }

    @Override
    public void handleHide() {
        setVisibility(GONE);
    }

    @Override
    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignore) {
        mIgnoreRecommendHeight = ignore;
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
