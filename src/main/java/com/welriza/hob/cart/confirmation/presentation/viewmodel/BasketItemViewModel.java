/*
 * Publishes one cart item's details as LiveData for a list row to observe. bindItem copies a
 * CartItem's name, quantity, price, discount, SKU, brand, image, colour and size into the fields,
 * and the getters hand the same LiveData objects to the view. Each call overwrites the fields it
 * reaches. Fields that sit behind the extension-attributes check keep their previous values when
 * an item has no attributes, so a reused instance can still show an earlier item's data for them.
 */
package com.welriza.hob.cart.confirmation.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemTotals;
import com.welriza.hob.util.StringUtils;

public class BasketItemViewModel  extends ViewModel {
    private MutableLiveData<String> brand = new MutableLiveData<>();
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> sku = new MutableLiveData<>();
    private final MutableLiveData<String> itemQuantity = new MutableLiveData<>();
    private MutableLiveData<String> imageUrl = new MutableLiveData<>();
    private MutableLiveData<String> quantity = new MutableLiveData<>();
    private MutableLiveData<String> price = new MutableLiveData<>();
    private MutableLiveData<Boolean> stockStatus = new MutableLiveData<>();

    private MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    private MutableLiveData<String> originalPrice = new MutableLiveData<>();
    private final MutableLiveData<String> productColor = new MutableLiveData<>();
    private final MutableLiveData<String> productSize = new MutableLiveData<>();
    private MutableLiveData<String> discountLabel = new MutableLiveData<>();
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> discountBadgeVisibility = new MutableLiveData<>();

    /**
     * Converts quantity and price with toString and no null check, so the item must carry both.
     * The price gets the rupee sign with no space and is formatted by
     * StringUtils.twoDigitAfterDecimal. A null name becomes an empty string.
     */
    public void bindItem(CartItemTotals cartItems, CartItem cartItemsData) {
        productName.setValue(cartItemsData.getName() != null ? cartItemsData.getName() : "");
        quantity.setValue(cartItemsData.getQty().toString());
        price.setValue("\u20b9" + StringUtils.INSTANCE.twoDigitAfterDecimal(cartItemsData.getPrice().toString()));
        // The label wraps the percentage, so 20 gives "(20% Off)". The discount amount is shown as
        // the original price, after the rupee sign and a space. Both fields are written only when
        // extension attributes exist.
        if (cartItemsData.getExtensionAttributes() != null) {
            discountLabel.setValue("(" + cartItemsData.getExtensionAttributes().getDiscountPercentage() + "% Off)");
            originalPrice.setValue("\u20B9 " + StringUtils.INSTANCE.twoDigitAfterDecimal(cartItemsData.getExtensionAttributes().getDiscountAmount().toString()));
        }

        // The null test on the percentage has to come before the comparison with 0, because that
        // comparison unboxes the value. Missing attributes, a null percentage and a zero
        // percentage all hide both the discount text and the badge, so the two visibilities always
        // change together.
        if (cartItemsData.getExtensionAttributes() == null || cartItemsData.getExtensionAttributes().getDiscountPercentage() == null || cartItemsData.getExtensionAttributes().getDiscountPercentage() == 0) {
            discountVisibility.setValue(View.GONE);
            discountBadgeVisibility.setValue(View.GONE);
        } else {
            discountVisibility.setValue(View.VISIBLE);
            discountBadgeVisibility.setValue(View.VISIBLE);
        }

        // SKU comes from the item itself, yet it is still set only when attributes exist. Each
        // null attribute becomes an empty string, so observers never receive null for these five
        // fields from this method.
        if (cartItemsData.getExtensionAttributes() != null) {
            sku.setValue(cartItemsData.getSku() != null ? cartItemsData.getSku() : "");
            brand.setValue(cartItemsData.getExtensionAttributes().getManufacturer() != null ? cartItemsData.getExtensionAttributes().getManufacturer() : "");
            imageUrl.setValue(cartItemsData.getExtensionAttributes().getImageUrl() != null ? cartItemsData.getExtensionAttributes().getImageUrl() : "");
            productColor.setValue(cartItemsData.getExtensionAttributes().getColor() != null ? cartItemsData.getExtensionAttributes().getColor() : "");
            productSize.setValue(cartItemsData.getExtensionAttributes().getSize() != null ? cartItemsData.getExtensionAttributes().getSize() : "");
        }
    }

    public MutableLiveData<String> getBrand() {
        return brand;
    }

    public MutableLiveData<String> getDiscountLabel() {
        return discountLabel;
    }

    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getQuantity() {
        return quantity;
    }
    public MutableLiveData<String> getSku() {
        return sku;
    }

    public MutableLiveData<String> getOriginalPrice() {
        return originalPrice;
    }

    public MutableLiveData<String> getProductColor() {
        return productColor;
    }

    public MutableLiveData<String> getProductSize() {
        return productSize;
    }

    public MutableLiveData<Integer> getDiscountBadgeVisibility() {
        return discountBadgeVisibility;
    }
}
