/*
 * Pairs an int view type with an untyped payload. The no-argument constructor leaves the type at 0
 * and the data null, so readers cast getData according to the type.
 */
package com.welriza.hob.dashboard.data.model;

public class ViewItem {
    private int viewType;
    private Object data;

    public ViewItem() {

    }

    public ViewItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getViewType() {
        return viewType;
    }
}
