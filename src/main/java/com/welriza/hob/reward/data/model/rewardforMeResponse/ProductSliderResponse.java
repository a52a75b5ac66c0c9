/*
 * Wraps the "products_sliders" array of one element of the rewards-for-me JSON array, and
 * RewardMeUseCase reads only getProductsSliders() from it.
 */
package com.welriza.hob.reward.data.model.rewardforMeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductSliderResponse implements Serializable {

    @Expose
    @SerializedName("products_sliders")
    private List<ProductSlider> productsSliders = null;

    public List<ProductSlider> getProductsSliders() {
        return productsSliders;
    }

}
