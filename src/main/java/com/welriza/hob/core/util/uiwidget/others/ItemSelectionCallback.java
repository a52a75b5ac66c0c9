/*
 * Reports a selected item to a listener as its HeaderViewConfig.
 */
package com.welriza.hob.core.util.uiwidget.others;

import com.welriza.hob.dashboard.data.model.HeaderViewConfig;

public interface ItemSelectionCallback {
    void onItemSelected(HeaderViewConfig headerViewConfig);
}
