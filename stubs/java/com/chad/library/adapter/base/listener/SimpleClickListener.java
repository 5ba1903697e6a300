// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

/**
 * An item touch listener for a RecyclerView whose adapter is a BaseQuickAdapter: a tap or long
 * press on a data row reports an item click, or a child click when it falls on a child view that
 * the holder registered with addOnClickListener / addOnLongClickListener.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new Gestures());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Only taps and long presses are handled. The library's listener also overrides onShowPress to
     * mark the touched row or child view as pressed, and clears that state when the touch ends.
     * This stub never does that, so any pressed look comes from the views themselves.
     */
    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            dispatch(e, false);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            dispatch(e, true);
        }

        private void dispatch(MotionEvent e, boolean longPress) {
            if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
                return;
            }
            View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (row == null) {
                return;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            int type = holder.getItemViewType();
            if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                    || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
                return;
            }
            int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
            if (position < 0) {
                return;
            }
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                Set<Integer> ids = longPress ? baseHolder.getItemChildLongClickViewIds()
                        : baseHolder.getChildClickViewIds();
                for (Integer id : ids) {
                    View child = row.findViewById(id);
                    if (child != null && child.isShown() && inView(child, e)) {
                        if (longPress) {
                            onItemChildLongClick(adapter, child, position);
                        } else {
                            onItemChildClick(adapter, child, position);
                        }
                        return;
                    }
                }
            }
            if (longPress) {
                onItemLongClick(adapter, row, position);
            } else {
                onItemClick(adapter, row, position);
            }
        }

        private boolean inView(View child, MotionEvent e) {
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1],
                    location[0] + child.getWidth(), location[1] + child.getHeight());
            return rect.contains((int) e.getRawX(), (int) e.getRawY());
        }
    }
}
