/*
 * Moves a CoordinatorLayout child up above its laid-out place and drives it with a ViewDragHelper.
 * Each layout recomputes the collapsed position from the peek height and the child's height, then
 * snaps the child to the position of the current state. Touch events go to the helper, whose
 * callback clamps the drag, reports slide progress and, on release, starts a settle that
 * SettleRunnable advances frame by frame until it records the final state. Listeners follow this
 * through TopSheetCallback.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Lets a child of a CoordinatorLayout hang from the top edge as a sheet. Collapsed, only its lower
 * peek shows; expanded, all of it shows. A drag moves it between the two and a release settles it
 * at the nearer one, or the one the fling points to. States are numbered as in BottomSheetBehavior:
 * 1 dragging, 2 settling, 3 expanded, 4 collapsed.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    /**
     * Converted to pixels in the constructor; at density 3.0 the peek is 192 px, and the int cast
     * drops any fraction.
     */
    private static final int PEEK_HEIGHT_DP = 64;

    private int peekHeight;
    /**
     * Starts collapsed, so the first layout places the sheet at collapsedTop.
     */
    private int state = STATE_COLLAPSED;
    /**
     * Top of the sheet when collapsed (zero or negative) and when expanded.
     */
    private int collapsedTop;
    /**
     * Zero lines the expanded sheet's top edge up with the parent's top.
     */
    private final int expandedTop = 0;
    private ViewDragHelper dragHelper;
    private WeakReference<V> viewRef;
    private TopSheetCallback callback;

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        peekHeight = (int) (PEEK_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The behavior set on the view's CoordinatorLayout parameters, or null when the view has none.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return null;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof TopSheetBehavior ? (TopSheetBehavior<V>) behavior : null;
    }

    public void setTopSheetCallback(TopSheetCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The parent lays the child out first and the offsets below move it from there, so the
        // stored state decides the final position on every layout.
        parent.onLayoutChild(child, layoutDirection);
        // For example, a 192 px peek and an 800 px child give -608, leaving the bottom 192 px on
        // screen; a child shorter than the peek gives 0, so collapsed and expanded coincide and
        // the sheet cannot move.
        collapsedTop = Math.min(expandedTop, peekHeight - child.getHeight());
        // While DRAGGING or SETTLING no offset is applied, so the child keeps the position the
        // parent's layout gave it.
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, expandedTop - child.getTop());
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedTop - child.getTop());
        }
        // Created on the first layout only; before that both touch methods return false.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // Replaced on every layout so tryCaptureView and the callbacks compare against the child
        // most recently laid out.
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return dragHelper != null && child.isShown() && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (dragHelper == null || !child.isShown()) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // While dragging, events outside the sheet are still claimed, so a finger that slides off
        // the sheet keeps driving it.
        return state == STATE_DRAGGING || parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
    }

    private void setStateInternal(int newState) {
        // A repeated state is dropped, so listeners hear each change once; the field is still
        // updated when no sheet or callback is present.
        if (state == newState) {
            return;
        }
        state = newState;
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null && callback != null) {
            callback.onStateChanged(sheet, newState);
        }
    }

    private void dispatchOnSlide(int top, Boolean isOpening) {
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null && callback != null && expandedTop != collapsedTop) {
            // For example, with collapsedTop -608 a top of -304 gives (-304 + 608) / (0 + 608) =
            // 0.5; collapsed gives 0 and expanded gives 1.
            callback.onSlide(sheet, (float) (top - collapsedTop) / (expandedTop - collapsedTop), isOpening);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // A positive dy means the sheet moved down, towards expanded.
            dispatchOnSlide(top, dy > 0);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any downward fling expands and any upward fling collapses, wherever the sheet is; at
            // zero velocity the top is compared with the integer midpoint, so with collapsedTop
            // -608 a top of -200 exceeds -304 and expands.
            boolean expand = yvel > 0 || (yvel == 0 && releasedChild.getTop() > (collapsedTop + expandedTop) / 2);
            int targetState = expand ? STATE_EXPANDED : STATE_COLLAPSED;
            // settleCapturedViewAt returns false when the view already sits at the target, and the
            // final state is then set at once.
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), expand ? expandedTop : collapsedTop)) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between collapsedTop and expandedTop, so the sheet can never be
            // dragged past either end.
            return Math.max(collapsedTop, Math.min(top, expandedTop));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Returning the current left locks horizontal movement.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return expandedTop - collapsedTop;
        }
    };

    /**
     * Calls continueSettling once per animation frame and reposts itself until the helper reports
     * the motion finished, then records the target state; STATE_SETTLING lasts until then.
     */
    private class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }

    /**
     * Told of state changes and of each position while the sheet moves; isOpening is true while it
     * moves down towards expanded.
     */
    public abstract static class TopSheetCallback {
        public abstract void onStateChanged(@NonNull View topSheet, int newState);

        public abstract void onSlide(@NonNull View topSheet, float slideOffset, @Nullable Boolean isOpening);
    }
}
