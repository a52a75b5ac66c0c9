/*
 * Mutable state for one letter of the index. The title is fixed at construction, haveChild stays
 * false until setHaveChild is called, and selected can be flipped later.
 */
package com.welriza.hob.order.categories.data.model;

import java.io.Serializable;

/**
 * One entry of the brand letter index: the letter (or "#"), whether any brand group starts with
 * it, and whether it is the selected letter.
 */
public class AlphabetCharModel implements Serializable {
    private String title;
    /**
     * Not set by the constructor, so a new entry starts with false.
     */
    private boolean haveChild;
    private boolean selected;

    public AlphabetCharModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHaveChild() {
        return haveChild;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setHaveChild(boolean haveChild) {
        this.haveChild = haveChild;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
