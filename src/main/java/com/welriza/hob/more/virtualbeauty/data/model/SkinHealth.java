/*
 * Display model for one skin-health reading, a label paired with a value; mapSkinHealth builds a
 * single "Skin age" entry. Both values are set only through the constructor, while lastItem can be
 * changed afterwards.
 */
package com.welriza.hob.more.virtualbeauty.data.model;

import com.google.gson.annotations.SerializedName;

public class SkinHealth {
    @SerializedName("skinHealthValue")
    private String skinHealthValue;

    @SerializedName("skinHealthNumber")
    private String skinHealthNumber;

    /**
     * Not set by the constructor, so it reads 0 until setLastItem is called.
     */
    private int lastItem;

    public SkinHealth(String skinHealthValue, String skinHealthNumber) {
        this.skinHealthValue = skinHealthValue;
        this.skinHealthNumber = skinHealthNumber;
    }

    public int getLastItem() {
        return lastItem;
    }

    public String getSkinHealthNumber() {
        return skinHealthNumber;
    }

    public String getSkinHealthValue() {
        return skinHealthValue;
    }

    public void setLastItem(int lastItem) {
        this.lastItem = lastItem;
    }
}
