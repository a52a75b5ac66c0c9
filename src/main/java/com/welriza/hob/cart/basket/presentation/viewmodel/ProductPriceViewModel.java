/*
 * Copies a ProductsModel's name, brand and price into LiveData, and derives a discount label and a
 * formatted special price from the same model.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.StringUtils;

public class ProductPriceViewModel extends ViewModel {
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> brandName = new MutableLiveData<>();
    private MutableLiveData<String> price = new MutableLiveData<>();
    private MutableLiveData<String> subtitle = new MutableLiveData<>();
    private MutableLiveData<String> discountLabel = new MutableLiveData<>();
    private MutableLiveData<String> specialPriceText = new MutableLiveData<>();

    public void bindProduct(ProductsModel productsModel) {
        productName.setValue(productsModel.getProductName());
        brandName.setValue(productsModel.getProductBrandName());
        price.setValue(productsModel.getProductPrice());
        // For a discount percentage of 20, the label reads "(20% Off)". The special price goes
        // through twoDigitAfterDecimal and is prefixed with the rupee sign and a space.
        discountLabel.setValue("(" + productsModel.getDiscount_percentage() + "% Off)");
        specialPriceText.setValue("\u20b9 " + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getSpecial_price()));
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getBrandName() {
        return brandName;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }
}
