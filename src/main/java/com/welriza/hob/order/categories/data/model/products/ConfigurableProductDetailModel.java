/*
 * Wraps a single ConfigOptions read from the "configOptions" key. Because ConfigOptions declares
 * no fields, the parsed object carries no data beyond being non-null when the key is present.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurableProductDetailModel implements Serializable {

    @SerializedName("configOptions")
    @Expose
    private ConfigOptions configOptions;

    public ConfigOptions getConfigOptions() {
        return configOptions;
    }

    public void setConfigOptions(ConfigOptions configOptions) {
        this.configOptions = configOptions;
    }
}
