/*
 * Holds product details as Strings, a list of ConfigurableProductOptions, a capture flag and an
 * image Uri, and is Serializable. Uri is not Serializable, so the Uri field is transient and its
 * text form is kept in imageUriString. setImageUri writes both fields, and getImageUri rebuilds
 * the Uri lazily after deserialization.
 */
package com.welriza.hob.order.categories.data.model;

import android.net.Uri;

import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;

import java.io.Serializable;
import java.util.List;

public class LiveMakeupModel implements Serializable {
    /**
     * Transient, so Java serialization skips it. Otherwise writing this object would throw
     * NotSerializableException.
     */
    private transient Uri imageUri;
    /**
     * Text form of imageUri that survives serialization. Only setImageUri keeps it in step with
     * the Uri.
     */
    private String imageUriString;
    private boolean isCapture;
    /**
     * Serialized along with this object, so the list and its elements must be Serializable too.
     */
    private List<ConfigurableProductOptions> valueList;
    private String parentProductTypeId;
    private String parentProductSku;
    private String trynowtype;
    private String productName;
    private String productPrice;
    private String productBrand;

    /**
     * Sets no image, so imageUri and imageUriString stay null until setImageUri is called.
     */
    public LiveMakeupModel(boolean isCapture, List<ConfigurableProductOptions> valueList, String parentProductTypeId, String parentProductSku, String trynowtype, String productName,
                           String productPrice, String productBrand) {
        this.isCapture = isCapture;
        this.valueList = valueList;
        this.parentProductTypeId = parentProductTypeId;
        this.parentProductSku = parentProductSku;
        this.trynowtype = trynowtype;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productBrand = productBrand;
    }

    public Uri getImageUri() {
        // After deserialization imageUri is null but imageUriString is restored, so the Uri is
        // parsed once here and cached. If both are null, this returns null.
        if (imageUri == null && imageUriString != null) {
            imageUri = Uri.parse(imageUriString);
        }
        return imageUri;
    }

    public String getParentProductSku() {
        return parentProductSku;
    }

    public String getParentProductTypeId() {
        return parentProductTypeId;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getTrynowtype() {
        return trynowtype;
    }

    public List<ConfigurableProductOptions> getValueList() {
        return valueList;
    }

    public boolean isCapture() {
        return isCapture;
    }

    public void setCapture(boolean capture) {
        isCapture = capture;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        // A null Uri clears the string too, so a later getImageUri cannot bring back the old Uri.
        this.imageUriString = imageUri == null ? null : imageUri.toString();
    }

    public void setParentProductSku(String parentProductSku) {
        this.parentProductSku = parentProductSku;
    }

    public void setParentProductTypeId(String parentProductTypeId) {
        this.parentProductTypeId = parentProductTypeId;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setTrynowtype(String trynowtype) {
        this.trynowtype = trynowtype;
    }

    public void setValueList(List<ConfigurableProductOptions> valueList) {
        this.valueList = valueList;
    }
}
