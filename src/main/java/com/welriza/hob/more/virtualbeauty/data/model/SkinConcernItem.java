/*
 * Display model for one analysed skin concern, built by VirtualBeautyInteractor.mapSkinConcerns.
 * The three SerializedName fields map JSON keys when Gson is used; icon, colour name, colour code
 * and selection are set only through the constructor. Selection is the only state that can change
 * after construction.
 */
package com.welriza.hob.more.virtualbeauty.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkinConcernItem {
    @SerializedName("skinDataValue")
    private String skinValue;

    @SerializedName("skinDataNumber")
    private String skinNumber;

    @SerializedName("products_sku")
    private List<String> productSkus;

    /**
     * Drawable resource id taken from a typed array; mapSkinConcerns passes -1 when the array
     * entry has no resource.
     */
    private Integer smallIcon;

    private String colorName;

    /**
     * Only field with a setter, so selection can be toggled without rebuilding the item.
     */
    private boolean selected;

    private String colorCode;


    /**
     * Parameter order differs from field order: the SKU list comes last, after the selection flag
     * and colour code.
     */
    public SkinConcernItem(String skinDataValue,
                           String skinDataNumber,
                           Integer smallicon,
                           String colorName,
                           boolean isSelected,
                           String colorCode,
                           List<String> productSku) {
        this.skinValue = skinDataValue;
        this.skinNumber = skinDataNumber;
        this.productSkus = productSku;
        this.smallIcon = smallicon;
        this.colorName = colorName;
        this.selected = isSelected;
        this.colorCode = colorCode;
    }

    public String getColorCode() {
        return colorCode;
    }

    public List<String> getProductSkus() {
        return productSkus;
    }

    public String getSkinNumber() {
        return skinNumber;
    }

    public String getSkinValue() {
        return skinValue;
    }

    public Integer getSmallIcon() {
        return smallIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
