/*
 * Called by OptionsAdapter with a tapped row's position and its list element.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

public interface SelectionListener {
    void onSelect(int position,Object object);
}
