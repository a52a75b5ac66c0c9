/*
 * Models one option inside a FilterGroup, holding an id, label and count from JSON. It also holds
 * two booleans, applied and selected, that carry no Gson annotations and are changed only through
 * setters.
 */
package com.welriza.hob.order.categories.data.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterOption implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("label")
    @Expose
    private String label;

    private boolean applied;

    @SerializedName("count")
    @Expose
    private String count;

    /**
     * Kept apart from selectedFlag: setSelected changes only this boolean and never touches the
     * "isselected" string read from JSON.
     */
    private boolean selected;

    @SerializedName("isselected")
    @Expose
    private String selectedFlag;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
