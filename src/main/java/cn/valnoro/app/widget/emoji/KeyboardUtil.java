package cn.valnoro.app.widget.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: show and hide it, and watch the window to tell when it opens or closes
 * and how high it is.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Watches the activity's window: the keyboard counts as showing when it covers more than a
     * fifth of the screen. The panel gets the keyboard's height and every change of state, then
     * the listener. Returns the layout listener, so a caller can remove it.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(final Activity activity, final IPanelHeightTarget target,
                                                                 final OnKeyboardShowingListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mShowing;
            private final Rect mFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(mFrame);
                int screenHeight = contentView.getRootView().getHeight();
                if (screenHeight == 0) {
                    return;
                }
                int keyboardHeight = screenHeight - mFrame.bottom;
                boolean showing = keyboardHeight > screenHeight / 5;
                if (showing) {
                    target.refreshHeight(keyboardHeight);
                }
                if (showing != mShowing) {
                    mShowing = showing;
                    target.onKeyboardShowing(showing);
                    if (listener != null) {
                        listener.onKeyboardShowing(showing);
                    }
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
