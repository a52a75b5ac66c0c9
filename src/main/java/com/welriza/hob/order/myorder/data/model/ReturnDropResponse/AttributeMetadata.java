/*
 * Holds one attribute's metadata as Gson decodes it from JSON. Each field is bound to the key in
 * its SerializedName annotation, not to its Java name. Only the option list and the store label
 * have getters, and Gson sets the other fields reflectively. Every field is a boxed or reference
 * type, so a key that is absent or null in the JSON leaves the field null.
 */
package com.welriza.hob.order.myorder.data.model.ReturnDropResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttributeMetadata implements Serializable {

    @SerializedName("frontend_input")
    @Expose
    private String frontendInput;
    @SerializedName("input_filter")
    @Expose
    private String inputFilter;
    @SerializedName("store_label")
    @Expose
    private String storeLabel;
    @SerializedName("multiline_count")
    @Expose
    private Integer multilineCount;
    @SerializedName("visible")
    @Expose
    private Boolean visible;
    @SerializedName("required")
    @Expose
    private Boolean required;
    @SerializedName("data_model")
    @Expose
    private String dataModel;
    @SerializedName("frontend_class")
    @Expose
    private String frontendClass;
    @SerializedName("user_defined")
    @Expose
    private Boolean userDefined;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    @SerializedName("frontend_label")
    @Expose
    private String frontendLabel;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("system")
    @Expose
    private Boolean system;
    @SerializedName("backend_type")
    @Expose
    private String backendType;
    @SerializedName("attribute_code")
    @Expose
    private String attributeCode;
    @SerializedName("validation_rules")
    @Expose
    private List<Object> validationRules = null;
    @SerializedName("options")
    @Expose
    private List<DropdownOption> options = null;

    /**
     * Returns the stored list itself rather than a copy, so changes by the caller alter this
     * object. The result may be null.
     */
    public List<DropdownOption> getOptions() {
        return options;
    }


    public String getStoreLabel() {
        return storeLabel;
    }

}
