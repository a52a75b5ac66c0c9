/*
 * Models one configurable product attribute parsed by Gson, with id, label, attribute code and id,
 * type, position and a list of Value entries, plus selection state for it. isSelected and
 * errorText carry no annotations and change only through setters, while selectedValue is mapped to
 * the "selectedValue" key.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigurableProductOptions implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Explicitly null, so getValues returns null until Gson finds a "values" key or setValues is
     * called.
     */
    @SerializedName("values")
    @Expose
    private List<Value> values = null;

    @SerializedName("attribute_code")
    @Expose
    private String attributeCode;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * position is a String, and Gson's String adapter reads a JSON number such as 2 as the text
     * "2". Ordering options by it therefore needs a numeric parse, since "10" sorts before "2" as
     * text.
     */
    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("attribute_id")
    @Expose
    private String attributeId;

    private boolean isSelected=false;

    @SerializedName("selectedValue")
    @Expose
    private String selectedValue;

    public String getErrorText() {
        return errorText;
    }

    /**
     * Gson uses the implicit no-argument constructor, so this initializer also runs for parsed
     * objects, and getErrorText yields "" until setErrorText is called.
     */
    private String errorText="";

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPosition() {
        return position;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public List<Value> getValues() {
        return values;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }
}
