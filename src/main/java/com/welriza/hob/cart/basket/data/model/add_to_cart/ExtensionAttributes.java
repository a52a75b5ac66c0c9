/*
 * Groups the configurable and bundle option lists that go under an item's extension attributes for
 * an add-to-cart request.
 */
package com.welriza.hob.cart.basket.data.model.add_to_cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExtensionAttributes implements Serializable {

    /**
     * Starts as null; under Gson's default settings a null field is left out, so an item given
     * only bundle options sends no configurable_item_options key.
     */
    @SerializedName("configurable_item_options")
    @Expose
    private List<ConfigurableOption> configurableItemOptions = null;

    @SerializedName("bundle_options")
    @Expose
    private List<BundleOption> bundleOptions = null;

    /**
     * The parameter name differs from the field, but the list is written as bundle_options.
     */
    public void setBundleOptions(List<BundleOption> bundleProducts) {
        this.bundleOptions = bundleProducts;
    }

    public void setConfigurableItemOptions(List<ConfigurableOption> configurableItemOptions) {
        this.configurableItemOptions = configurableItemOptions;
    }
}
