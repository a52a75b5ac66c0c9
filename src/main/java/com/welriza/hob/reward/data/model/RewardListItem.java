/*
 * Pairs an int view type with an untyped payload for a reward list. getData returns Object, so a
 * reader must cast it.
 */
package com.welriza.hob.reward.data.model;

import java.io.Serializable;

public class RewardListItem implements Serializable {

    private int viewType;
    private Object data;

    public RewardListItem(int viewType, Object data) {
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
