/*
 * Extends the support bottom sheet with one flag that decides whether the user's gestures reach
 * it. While the flag is false, touch interception, touch handling, the start of nested scrolls and
 * pre-flings all answer false without calling the support code.
 */
package cn.valnoro.app.view.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The support library's bottom sheet, with a switch that stops the user from dragging it
 * (setDragable(false)); setState still moves it. States and callbacks are the support ones:
 * 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden.
 */
public class BottomSheetBehavior<V extends View> extends android.support.design.widget.BottomSheetBehavior<V> {

    /**
     * True by default and read on every event, so a change applies from the next event on.
     */
    private boolean mDragable = true;

    public BottomSheetBehavior() {
        super();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDragable() {
        return mDragable;
    }

    public void setDragable(boolean dragable) {
        mDragable = dragable;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // With the flag off, super is not called, so the support behavior sees none of these
        // events.
        return mDragable && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return mDragable && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Declining the start means CoordinatorLayout does not pass this behavior the rest of that
        // nested scroll, so a scrolling list inside the sheet cannot drag it.
        return mDragable && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return mDragable && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * The behavior of a view whose layout_behavior is this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Throws IllegalArgumentException both when the parent is not a CoordinatorLayout and when
        // the view's behavior is another class, such as the plain support bottom sheet.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }
}
