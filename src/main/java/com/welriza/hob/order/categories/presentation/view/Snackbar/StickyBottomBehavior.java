/*
 * Keeps a child view following an anchor view during vertical nested scrolls. On each pre-scroll
 * it moves the child to the anchor's top, no lower than the parent's bottom. It also sets equal
 * left and right margins from the leftover gap, capped by _maxMargin when that is set.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class StickyBottomBehavior extends CoordinatorLayout.Behavior {
    private int anchorViewId;
    private Integer _maxMargin;


    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        View anchorView = coordinatorLayout.findViewById(anchorViewId);
        if (anchorView == null) {
            return;
        }

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int parentHeight = coordinatorLayout.getBottom();

        // Example: parent bottom 2000 and child height 100. An anchor top of 1500 gives Y 1500 and
        // margin 400, while an anchor top of 1950 gives Y 1900 and margin 0.
        child.setY(Math.min(location[1], parentHeight - child.getHeight()));

        int newMargin = Math.max(parentHeight - location[1] - child.getHeight(), 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        params.leftMargin = _maxMargin == null ? newMargin : Math.min(newMargin, _maxMargin);
        params.rightMargin = _maxMargin == null ? newMargin : Math.min(newMargin, _maxMargin);
        child.setLayoutParams(params);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only a purely vertical axis value accepts the scroll, and the child is repositioned only
        // during scrolls accepted here.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
