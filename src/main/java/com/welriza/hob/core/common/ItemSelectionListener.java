/*
 * Callback that gives the adapter position of a tapped row.
 */
package com.welriza.hob.core.common;

/**
 * Reports the position of the row a list adapter's user tapped.
 */
public interface ItemSelectionListener {
    void onItemSelected(int position);
}
