/*
 * Plain holder for one swatch option: the label and both colour ints are fixed at construction,
 * and only the selection flag changes afterwards, in place through setSelected.
 */
package com.welriza.hob.signup.data.model.request;

/**
 * One choice on the body-type lists (hair type, hair colour, skin tone, skin type): its label, the
 * fill and border colours of its swatch, and whether the user has picked it.
 */
public class BodyDetailModel {

    private final String type;
    private final int color;
    private final int borderColor;
    /**
     * Changed in place with no copy made, so every holder of this same instance sees the new
     * value.
     */
    private boolean selected;

    public BodyDetailModel(String type, int color, int borderColor, boolean selected) {
        this.type = type;
        this.color = color;
        this.borderColor = borderColor;
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
