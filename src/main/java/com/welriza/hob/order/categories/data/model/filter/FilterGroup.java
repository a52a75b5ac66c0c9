/*
 * Models one filter group: a type, code and label from JSON, plus a list of FilterOption entries.
 * It also holds view-side state with no Gson annotations: open, whether a filter is applied, and
 * the label of the current selection. BrandCategoryResponse both parses these groups from
 * "selected_filters" and builds a SORT group through the setters.
 */
package com.welriza.hob.order.categories.data.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterGroup implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("options")
    @Expose
    private List<FilterOption> options;

    private boolean open;

    private boolean filterApplied;

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    private String selectedLabel;

    /**
     * Starts options as an empty list and selectedLabel as "All". Gson calls this constructor too,
     * so a parsed group with no "options" key still returns a non-null list.
     */
    public FilterGroup() {
        options = new ArrayList<>();
        selectedLabel = "All";
    }


    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public List<FilterOption> getOptions() {
        return options;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public String getType() {
        return type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setOptions(List<FilterOption> options) {
        this.options = options;
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public void setType(String type) {
        this.type = type;
    }


}
