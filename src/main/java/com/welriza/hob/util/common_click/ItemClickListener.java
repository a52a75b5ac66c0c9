/*
 * Receives one ClickInfo describing a click, with its data, position and type.
 */
package com.welriza.hob.util.common_click;

public interface ItemClickListener {

    void onItemClick(ClickInfo clickEvent);
}
