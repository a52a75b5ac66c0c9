/*
 * Mutable holder passed to ItemClickListener.onItemClick, carrying a RequestType, an untyped data
 * object and a position; each field stays at its default (null or 0) until its setter is called.
 */
package com.welriza.hob.util.common_click;

import com.welriza.hob.core.common.RequestType;

public class ClickInfo {

    private RequestType viewType;

    private Object data;

    private int position;

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public RequestType getViewType() {
        return viewType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewType(RequestType viewType) {
        this.viewType = viewType;
    }
}
