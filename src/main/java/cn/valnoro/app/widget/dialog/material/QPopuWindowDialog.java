/*
 * Builds a horizontal bar of text entries in code, wraps it in a focusable PopupWindow and places
 * it centered over the touch point, above the finger when there is room. The caller fills the
 * Builder (bound view, items, touch point, listener) and calls show; each entry's click closes the
 * window first and then reports the bound view, its list position and the entry index. A new
 * PopupWindow is made on every show.
 */
package cn.valnoro.app.widget.dialog.material;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Long-press menu in a dark bar shown just above the touch point, one entry per item. A tap on an
 * entry closes it and reports the bound view, its list position and the entry index.
 */
public class QPopuWindowDialog {

    /**
     * Public so callers chain on it after getInstance; show returns the outer object.
     */
    public final Builder builder;
    private final Context mContext;
    private PopupWindow mPopupWindow;

    public static QPopuWindowDialog getInstance(Context context) {
        return new QPopuWindowDialog(context);
    }

    private QPopuWindowDialog(Context context) {
        mContext = context;
        builder = new Builder();
    }

    public interface OnPopuListItemClickListener {
        void onPopuListItemClick(View itemView, int itemPosition, int menuPosition);
    }

    public class Builder {
        private View mAnchorView;
        private int mItemPosition;
        /**
         * Empty by default, so show with no items gives an empty bar.
         */
        private String[] mItems = new String[0];
        private int mRawX;
        private int mRawY;
        private OnPopuListItemClickListener mListener;

        /** The long-pressed view and its position in the list, handed back on a tap. */
        public Builder bindView(View anchorView, int itemPosition) {
            mAnchorView = anchorView;
            mItemPosition = itemPosition;
            return this;
        }

        public Builder setPopupItemList(String[] items) {
            mItems = items;
            return this;
        }

        /** Screen coordinates of the touch. */
        public Builder setPointers(int rawX, int rawY) {
            mRawX = rawX;
            mRawY = rawY;
            return this;
        }

        public Builder setOnPopuListItemClickListener(OnPopuListItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public QPopuWindowDialog show() {
            showPopup(this);
            return QPopuWindowDialog.this;
        }
    }

    /**
     * Converts dp to whole pixels by truncating, e.g. dp(5) at density 2.75 is 13.
     */
    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    private void showPopup(final Builder b) {
        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(dp(5));
        bar.setBackground(background);
        for (int i = 0; i < b.mItems.length; i++) {
            // A 1 px divider goes before every entry but the first, so n entries get n - 1
            // dividers.
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(0x66FFFFFF);
                bar.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView item = new TextView(mContext);
            item.setText(b.mItems[i]);
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(14), dp(9), dp(14), dp(9));
            // Copied to a final local so each click handler keeps its own index.
            final int menuPosition = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (b.mListener != null) {
                        b.mListener.onPopuListItemClick(b.mAnchorView, b.mItemPosition, menuPosition);
                    }
                }
            });
            bar.addView(item);
        }
        // Focusable with outside touches allowed, so a touch outside the bar closes it.
        mPopupWindow = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Measured before showing, since its size is needed to place it.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centers the bar on the touch x but never past the left screen edge, e.g. x 30 with a 120
        // px wide bar gives 30 - 60, clamped to 0.
        int x = Math.max(0, b.mRawX - bar.getMeasuredWidth() / 2);
        // E.g. y 50, bar 40 px high, density 2: 50 - 40 - 20 = -10, so the bar goes to 50 + 20 =
        // 70 instead.
        int y = b.mRawY - bar.getMeasuredHeight() - dp(10);
        if (y < 0) {
            // No room above the finger: show below it.
            y = b.mRawY + dp(10);
        }
        // The anchor view only supplies the window to attach to; x and y count from the screen's
        // top-left.
        mPopupWindow.showAtLocation(b.mAnchorView, Gravity.TOP | Gravity.START, x, y);
    }
}
