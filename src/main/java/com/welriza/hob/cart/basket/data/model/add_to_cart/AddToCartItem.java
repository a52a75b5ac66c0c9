/*
 * Wraps a cart item's extension attributes, which Gson writes under the JSON key
 * extension_attributes; the object is filled only through its setter and declares no getter.
 */
package com.welriza.hob.cart.basket.data.model.add_to_cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddToCartItem implements Serializable {

    @SerializedName("extension_attributes")
    @Expose
    private ExtensionAttributes extensionAttributes;

    public void setExtensionAttributes(ExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

}
