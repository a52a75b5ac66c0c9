/*
 * A LinearLayoutManager whose vertical scrolling stays off while scrollEnabled is false.
 */
package com.welriza.hob.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomGridLayoutManager extends LinearLayoutManager {

    /**
     * Starts false, so canScrollVertically reports false and the RecyclerView does not scroll
     * vertically.
     */
    private boolean scrollEnabled = false;

    public CustomGridLayoutManager(Context context) {
        super(context);
    }

    // Scrolling is allowed only while scrollEnabled is set.
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
