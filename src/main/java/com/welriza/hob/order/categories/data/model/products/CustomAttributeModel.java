/*
 * Holds an attribute code and value given to the constructor, plus a checked flag set afterwards.
 * It has no Gson annotations and is not Serializable.
 */
package com.welriza.hob.order.categories.data.model.products;

public class CustomAttributeModel {
    private String attributeCode;
    /**
     * A boxed Boolean that stays null until setChecked is called, so unboxing isChecked() into a
     * boolean before then throws NullPointerException.
     */
    private Boolean isChecked;
    private String attributeValue;

    public CustomAttributeModel(String attributeCode, String attributeValue) {
        this.attributeCode = attributeCode;
        this.attributeValue = attributeValue;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public Boolean isChecked() {
        return isChecked;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

}
