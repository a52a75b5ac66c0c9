/*
 * Plain holder for a basket's label, item count and selection flag, with no Gson annotations.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

public class BasketSummary {
    private String label;
    /**
     * Starts at 0, and selected starts at false, until the setters run.
     */
    private int itemCount;
    private boolean selected;

    public int getItemCount() {
        return itemCount;
    }

    public String getLabel() {
        return label;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
