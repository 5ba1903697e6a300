/*
 * Draws adapter views in rows around a current index and moves that index by drag, fling, tap and
 * code. Position is currentItem plus scrollingOffset in pixels: doScroll adds pixels and, for each
 * whole row passed, steps currentItem and tells the changing listeners. Flings, tap moves and
 * scroll run a Scroller whose steps scrollStep feeds to doScroll once per animation frame; if a
 * run ends off-centre, justify starts a short settling run. Scrolling listeners hear one start and
 * one finish per movement, and onDraw reuses item views through recycledItems.
 */
package cn.valnoro.app.widget.dialog.resume.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import cn.valnoro.app.widget.dialog.resume.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel picker. The adapter gives one view per item; the current item sits in the
 * middle between two lines, with its text in the selector colour and the others in the default
 * colour. Dragging and flinging move the wheel; when it stops it settles on the nearest item.
 * Cyclic wheels wrap from the last item to the first.
 */
public class WheelView extends View {

    /**
     * Rows the height is sized for in onMeasure and divided by in onSizeChanged.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;
    /**
     * Milliseconds passed to Scroller.startScroll: SETTLE_DURATION for justify, SCROLL_DURATION
     * for scroll by items, taps and animated setCurrentItem.
     */
    private static final int SETTLE_DURATION = 300;
    private static final int SCROLL_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;
    /**
     * Pixels per row; onSizeChanged keeps it at least 1, and doScroll returns early on 0.
     */
    private int itemHeight;
    /** Pixels the items are moved down from their resting place (negative: up). */
    private int scrollingOffset;
    /**
     * True from the first drag, fling or scroll until a Scroller run ends centred; it guards both
     * listener loops so each movement reports one start and one finish.
     */
    private boolean isScrollingPerformed;

    private int selectorColor = 0xFF404040;
    private int defaultColor = 0xFF999999;
    private final Paint paintLineCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintRectCenter = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Scroller y seen at the previous frame, reset to 0 before each new run so deltas start from
     * zero.
     */
    private int lastScrollY;

    /**
     * Views returned after each onDraw and offered to the adapter as convertView on the next one.
     */
    private final LinkedList<View> recycledItems = new LinkedList<>();
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

    /**
     * A data change only redraws with the same views; invalidation also drops the recycled views
     * and the partial offset.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // Sign is turned: the Scroller growing y moves items up, towards later items.
            int delta = lastScrollY - y;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more) {
                postOnAnimation(this);
            } else if (scrollingOffset != 0) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starting height from dp, replaced once the view has a real size.
        itemHeight = (int) (DEF_ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching during an animation stops it where it is; isScrollingPerformed stays
                // true, so onTouchEvent justifies on release.
                if (isScrollingPerformed) {
                    scroller.forceFinished(true);
                    removeCallbacks(scrollStep);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous minus the current position, so dragging the finger
                // down gives a positive delta that moves items down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // A non-cyclic fling is bounded by the whole list height either way; cyclic ones
                // get half of Integer.MAX_VALUE as their bound.
                int max = isCyclic ? Integer.MAX_VALUE / 2 : itemHeight * getItemsCount();
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -max, max);
                postOnAnimation(scrollStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the middle moves to the tapped item.
                int distance = (int) e.getY() - getHeight() / 2;
                // Rounds to the nearest row: with itemHeight 100, a tap 160 px below centre gives
                // (160+50)/100 = 2 rows on, one 40 px above gives (-40-50)/100 = 0, a click on the
                // current item.
                int items = (distance > 0 ? distance + itemHeight / 2 : distance - itemHeight / 2) / itemHeight;
                if (items == 0) {
                    for (OnWheelClickedListener listener : clickingListeners) {
                        listener.onItemClicked(WheelView.this, currentItem);
                    }
                } else {
                    scroll(items, SCROLL_DURATION);
                }
                return true;
            }
        });
        // With long-press off, a finger held still before dragging still gets onScroll calls.
        gestureDetector.setIsLongpressEnabled(false);
        setPaintLineCenterColor(0xFFE0E0E0);
        setPaintRectCenterColor(0xFFF5F5F5);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // The old adapter is unhooked first so its changes no longer redraw this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the item; out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
     * Animated moves scroll there, the others jump and tell the changing listeners at once.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps negatives too: with count 5, index -1 gives ((-1 % 5) + 5) % 5 = 4 and index 7
            // gives 2.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int itemsToScroll = index - currentItem;
            if (isCyclic) {
                // Rows going the other way round; count 10 from item 1 to 8: direct +7, back
                // 10+1-8 = 3, so it scrolls -3.
                int scrollBack = count + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (scrollBack < Math.abs(itemsToScroll)) {
                    itemsToScroll = itemsToScroll < 0 ? scrollBack : -scrollBack;
                }
            }
            scroll(itemsToScroll, SCROLL_DURATION);
        } else {
            // A jump drops any partial offset so the new item is drawn centred.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Both the height in onMeasure and itemHeight in onSizeChanged depend on this count.
        requestLayout();
    }

    /**
     * Redraws the wheel; with clearCaches the item views are built anew from the adapter.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycledItems.clear();
            scrollingOffset = 0;
        }
        invalidate();
    }

    public void setSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    public void setPaintLineCenterColor(int color) {
        paintLineCenter.setColor(color);
        // At least 1 px thick, otherwise one dp.
        paintLineCenter.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        invalidate();
    }

    /** The band behind the current item gets this colour, faded. */
    public void setPaintRectCenterColor(int color) {
        paintRectCenter.setColor(color);
        // Applied after setColor, which also sets alpha, so the band always ends up with alpha
        // 0x22.
        paintRectCenter.setAlpha(0x22);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /** Scrolls by a number of items, animated. */
    public void scroll(int itemsToScroll, int time) {
        // Any running animation and pending frame are dropped first so two runs never feed
        // doScroll at once.
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        startScrolling();
        lastScrollY = 0;
        // The current offset is added so the target lands centred: itemHeight 100, offset 10, one
        // row: y runs 0 to 110, doScroll gets -110 in all, offset goes 10 to -100, one row passes
        // and 0 remains.
        scroller.startScroll(0, 0, 0, itemsToScroll * itemHeight + scrollingOffset, time);
        postOnAnimation(scrollStep);
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /** Settles on the nearest item. */
    private void justify() {
        int offset = scrollingOffset;
        int target;
        // With itemHeight 100, offset 70 gives target -30: the items move 30 further down and the
        // earlier row settles in the middle; offset 40 moves 40 back up to the current row.
        if (Math.abs(offset) > itemHeight / 2) {
            target = offset > 0 ? offset - itemHeight : offset + itemHeight;
        } else {
            target = offset;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, target, SETTLE_DURATION);
        postOnAnimation(scrollStep);
    }

    /**
     * Moves the items by delta pixels (positive: down, towards the earlier items), changing the
     * current item for each whole item passed.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole rows count either way: offset 250
        // with itemHeight 100 passes 2 rows, -250 passes -2.
        int passed = scrollingOffset / itemHeight;
        int pos = currentItem - passed;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At an end, passed is cut to the rows really available, so the rest of the drag stays
            // in the offset for the clamp below.
            pos = 0;
            passed = currentItem;
        } else if (pos > count - 1) {
            pos = count - 1;
            passed = currentItem - pos;
        }
        // Keeps the remainder: from 250 with 2 rows passed, 50 px stays.
        scrollingOffset -= passed * itemHeight;
        if (!isCyclic) {
            // At either end the wheel gives only a little, then settles back.
            int limit = itemHeight / 3;
            if (pos == 0 && scrollingOffset > limit) {
                scrollingOffset = limit;
            }
            if (pos == count - 1 && scrollingOffset < -limit) {
                scrollingOffset = -limit;
            }
        }
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when ignored, so they never reach views below.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking the vertical drag away from the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A plain drag ends with no Scroller running, so it settles now; after a fling the
        // Scroller is still going and scrollStep settles it when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished() && isScrollingPerformed) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // An unbounded width falls back to two rows' height.
            width = itemHeight * 2;
        }
        int wanted = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > 0 && visibleItems > 0) {
            // Real row height from the padded height; at least 1 so the divisions by itemHeight
            // stay valid.
            itemHeight = Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / visibleItems);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int center = getHeight() / 2;
        int top = center - itemHeight / 2;
        canvas.drawRect(0, top, width, top + itemHeight, paintRectCenter);
        canvas.drawLine(0, top, width, top, paintLineCenter);
        canvas.drawLine(0, top + itemHeight, width, top + itemHeight, paintLineCenter);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // One spare row each side so rows sliding in while scrolling are drawn: 5 visible gives i
        // from -3 to 3.
        int half = visibleItems / 2 + 1;
        LinkedList<View> used = new LinkedList<>();
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Each row takes a recycled view if one is left; all views used this frame go back to
            // the pool after drawing.
            View item = viewAdapter.getItem(index, recycledItems.poll(), null);
            if (item == null) {
                continue;
            }
            used.add(item);
            // Only TextViews are recoloured, whatever colour the adapter gave them: the centre row
            // in the selector colour, the rest in the default one.
            if (item instanceof TextView) {
                ((TextView) item).setTextColor(i == 0 ? selectorColor : defaultColor);
            }
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            // Laid out at the origin and placed by the canvas translate, so the item needs no
            // parent.
            item.layout(0, 0, width, itemHeight);
            canvas.save();
            // Row i's top is the band's top plus i rows plus the current drag offset.
            canvas.translate(0, top + i * itemHeight + scrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        recycledItems.addAll(used);
    }
}
