/*
 * Callback that reports the position of the tapped filter group.
 */
package com.welriza.hob.core.common;

/**
 * Reports the position of the filter group the user tapped.
 */
public interface FilterLifecycleCallback {
    void onFilterItemClicked(int position);
}
