/*
 * A CoordinatorLayout behavior that owns one support bottom sheet and forwards every layout,
 * touch, nested-scroll and state-saving call to it, so all movement is the support code's. It
 * registers a single callback on that sheet and fans each event out to the callbacks added here,
 * translating state numbers on the way; setState translates the other way. Callers must use this
 * class's constants, since expanded, collapsed, hidden and half-expanded have different numbers in
 * the support library.
 */
package cn.valnoro.app.view.behavior;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with an anchor point between collapsed and expanded, as a map's detail sheet
 * has: collapsed shows the peek height, the anchor point half the parent, expanded all of it.
 * It runs the support library's bottom sheet (its half-expanded state is the anchor point) and
 * speaks its own state numbers, which differ from the support ones:
 * 1 dragging, 2 settling, 3 anchor point, 4 expanded, 5 collapsed, 6 hidden.
 */
public class BottomSheetBehaviorGoogleMapsLike<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * 1 and 2 match the support library's dragging and settling values, which is why both
     * translators pass them through in their default branches.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_ANCHOR_POINT = 3;
    public static final int STATE_EXPANDED = 4;
    public static final int STATE_COLLAPSED = 5;
    public static final int STATE_HIDDEN = 6;

    /**
     * Made by the constructor matching how this behavior was created, so XML attributes such as
     * the peek height reach it through the Context and AttributeSet path.
     */
    private final android.support.design.widget.BottomSheetBehavior<V> mSheet;
    /**
     * Appended to by addBottomSheetCallback with no duplicate check, so a callback added twice is
     * told twice.
     */
    private final List<BottomSheetCallback> mCallbacks = new ArrayList<>();

    public BottomSheetBehaviorGoogleMapsLike() {
        this(new android.support.design.widget.BottomSheetBehavior<V>());
    }

    public BottomSheetBehaviorGoogleMapsLike(Context context, AttributeSet attrs) {
        this(new android.support.design.widget.BottomSheetBehavior<V>(context, attrs));
    }

    private BottomSheetBehaviorGoogleMapsLike(android.support.design.widget.BottomSheetBehavior<V> sheet) {
        mSheet = sheet;
        // Turning fit-to-contents off is what lets the support sheet stop at its half-expanded
        // state, which this class reports as the anchor point.
        mSheet.setFitToContents(false);
        mSheet.setBottomSheetCallback(new android.support.design.widget.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                int state = fromSheetState(newState);
                // Iterates over a copy so a callback may add another during dispatch without a
                // ConcurrentModificationException; the new one is first told on the next event.
                for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onStateChanged(bottomSheet, state);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is passed on as the support sheet computes it, untranslated.
                for (BottomSheetCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.add(callback);
    }

    /**
     * @param state one of this class's states (3 anchor point, 4 expanded, 5 collapsed, 6 hidden)
     */
    public void setState(int state) {
        // setState(STATE_ANCHOR_POINT), 3, reaches the sheet as the support half-expanded value.
        mSheet.setState(toSheetState(state));
    }

    private static int toSheetState(int state) {
        switch (state) {
            case STATE_ANCHOR_POINT:
                return android.support.design.widget.BottomSheetBehavior.STATE_HALF_EXPANDED;
            case STATE_EXPANDED:
                return android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED;
            case STATE_COLLAPSED:
                return android.support.design.widget.BottomSheetBehavior.STATE_COLLAPSED;
            case STATE_HIDDEN:
                return android.support.design.widget.BottomSheetBehavior.STATE_HIDDEN;
            default:
                // Any other number, dragging and settling included, is handed over unchanged.
                return state;
        }
    }

    private static int fromSheetState(int state) {
        switch (state) {
            // Reverse of toSheetState: the support expanded value, 3, comes back as
            // STATE_EXPANDED, 4, and numbers not listed pass through.
            case android.support.design.widget.BottomSheetBehavior.STATE_HALF_EXPANDED:
                return STATE_ANCHOR_POINT;
            case android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED:
                return STATE_EXPANDED;
            case android.support.design.widget.BottomSheetBehavior.STATE_COLLAPSED:
                return STATE_COLLAPSED;
            case android.support.design.widget.BottomSheetBehavior.STATE_HIDDEN:
                return STATE_HIDDEN;
            default:
                return state;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Forwarding layout lets the support sheet place the child at the offset of its current
        // state.
        return mSheet.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return mSheet.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return mSheet.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return mSheet.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The support sheet writes what it takes into consumed, so the scrolling child only gets
        // the rest.
        mSheet.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        mSheet.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return mSheet.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // The saved state is the support sheet's own, so it is read back only through the matching
        // forward in onRestoreInstanceState.
        return mSheet.onSaveInstanceState(parent, child);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        mSheet.onRestoreInstanceState(parent, child, state);
    }

    /**
     * The behavior of a view whose layout_behavior is this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehaviorGoogleMapsLike<V> from(V view) {
        // Throws IllegalArgumentException unless the view sits in a CoordinatorLayout and its
        // behavior is this class; a plain support bottom sheet does not qualify.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehaviorGoogleMapsLike)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehaviorGoogleMapsLike");
        }
        return (BottomSheetBehaviorGoogleMapsLike<V>) behavior;
    }

    /**
     * Told of state changes (in this class's numbers) and of every step of a slide.
     */
    public abstract static class BottomSheetCallback {
        /**
         * newState is one of this class's numbers, 1 to 6, not a support one.
         */
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        /**
         * slideOffset as the support sheet reports it.
         */
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}
