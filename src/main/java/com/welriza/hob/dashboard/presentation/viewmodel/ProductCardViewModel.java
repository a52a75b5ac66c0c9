/*
 * Maps a product model into bindable card fields in a single constructor pass: wishlist icon,
 * variant text, names, prices, rating, reviews, discounts and the stock-driven buttons. Public
 * ObservableFields feed data binding directly, while the action, variant, reviews and
 * discount-percent values are MutableLiveData read through getters. Nothing updates after
 * construction, so a changed product needs a new instance. Because several LiveData fields are set
 * with setValue, the constructor must run on the main thread.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.StringUtils;

import java.util.Observable;

public class ProductCardViewModel extends Observable {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<Float> rating = new ObservableField<>();
    public ObservableField<String> reviewsText = new ObservableField<>();
    public ObservableField<String> specialPriceText = new ObservableField<>();
    public ObservableField<String> discountBlobText = new ObservableField<>();
    private MutableLiveData<String> actionText = new MutableLiveData<>();
    public ObservableField<Integer> discountBlobVisibility = new ObservableField<>();
    public ObservableField<Integer> discountPercentVisibility = new ObservableField<>();
    private MutableLiveData<String> variantText = new MutableLiveData<>();
    private MutableLiveData<Integer> variantVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> reviewsVisibility = new MutableLiveData<>();
    public ObservableField<Integer> addToBagVisibility = new ObservableField<>();
    public ObservableField<Integer> outOfStockVisibility = new ObservableField<>();
    public ObservableField<Integer> wishlistIcon = new ObservableField<>();
    private MutableLiveData<String> discountPercentText = new MutableLiveData<>();

    public ProductCardViewModel(ProductsModel productsModel) {

        // Comparing with Integer.valueOf(1).equals treats a null wishlist flag as not added
        // instead of failing on unboxing.
        if (Integer.valueOf(1).equals(productsModel.getIs_wishlist_added())) {
            wishlistIcon.set(R.drawable.svg_wishlist);
        } else {
            wishlistIcon.set(R.drawable.ic_wishlist_not);
        }
        // The variant text counts the first configurable option's values and adds "s" to its
        // label, so 3 values labelled Size give "3 Sizes". The variant row turns VISIBLE for any
        // configurable type, even when no text was set.
        if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
            if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0) {
                if (productsModel.getConfigurableProductOptions().get(0).getValues().size() > 0) {
                    variantText.setValue(String.valueOf(productsModel.getConfigurableProductOptions().get(0).getValues().size() + " " + productsModel.getConfigurableProductOptions().get(0).getLabel() + "s"));
                }
            }
            variantVisibility.setValue(View.VISIBLE);
        } else {
            variantText.setValue("");
            variantVisibility.setValue(View.GONE);
        }
        // trim is called directly, so a null product or brand name throws.
        productName.set(productsModel.getProductName().trim());
        brandName.set(productsModel.getProductBrandName().trim());
        // Both prices are formatted by StringUtils.twoDigitAfterDecimal and prefixed with the
        // rupee sign and a space.
        priceText.set("₹ " + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getProductPrice()));
        specialPriceText.set("₹ " + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getSpecial_price()));
        discountBlobText.set(productsModel.getDiscount_blob_text());
        rating.set(productsModel.getProductRating());
        // A count of 12 gives "12 Ratings". A count of 0 hides the text with INVISIBLE rather than
        // GONE, so the row keeps its space in the layout.
        reviewsText.set(productsModel.getProductReviewsCount() + " Ratings");
        if (productsModel.getProductReviewsCount() == 0) {
            reviewsVisibility.setValue(View.INVISIBLE);
        } else {
            reviewsVisibility.setValue(View.VISIBLE);
        }
        // Stock is the string "1", compared ignoring case. Null stock ends with the same button
        // visibility as "1".
        if (productsModel.getIsInStock() != null) {
            // An in-stock configurable product gets "Select " plus the first option label, for
            // example "Select Size", while other types get "ADD TO BAG". A configurable product
            // without options leaves actionText unset.
            if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
                    if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                        actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                } else {
                    actionText.setValue("ADD TO BAG");
                }
                addToBagVisibility.set(View.GONE);
                outOfStockVisibility.set(View.VISIBLE);
            } else {
                // An out-of-stock configurable product that has options still gets the "Select"
                // action text.
                if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable") && productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                    actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                addToBagVisibility.set(View.VISIBLE);
                outOfStockVisibility.set(View.GONE);
            }
        } else {
            addToBagVisibility.set(View.VISIBLE);
            outOfStockVisibility.set(View.GONE);
        }
        // A null or zero percentage hides the percent view and leaves its text unset. Otherwise 20
        // becomes "20% OFF".
        if (productsModel.getDiscount_percentage() != null && productsModel.getDiscount_percentage() != 0) {
            discountPercentVisibility.set(View.VISIBLE);
            discountPercentText.setValue(productsModel.getDiscount_percentage() + "% OFF");
        } else {
            discountPercentVisibility.set(View.GONE);
        }
        // Blob text made only of whitespace counts as empty and is hidden with INVISIBLE, which
        // keeps its layout space.
        if (productsModel.getDiscount_blob_text() != null && !productsModel.getDiscount_blob_text().trim().equals("")) {
            discountBlobVisibility.set(View.VISIBLE);
        } else {
            discountBlobVisibility.set(View.INVISIBLE);
        }
        // This sets the stock visibility again. These are the final values
        // observers see.
        if (productsModel.getIsInStock() != null) {
            // Any stock string other than "1", such as "0", hides add-to-bag and shows the
            // out-of-stock view.
            if (!productsModel.getIsInStock().equalsIgnoreCase("1")) {
                addToBagVisibility.set(View.GONE);
                outOfStockVisibility.set(View.VISIBLE);
            } else {
                addToBagVisibility.set(View.VISIBLE);
                outOfStockVisibility.set(View.GONE);
            }
        } else {
            addToBagVisibility.set(View.VISIBLE);
            outOfStockVisibility.set(View.GONE);
        }
    }

    /**
     * Returns the action label, which stays without a value when none of the stock branches
     * assigned one.
     */
    public MutableLiveData<String> getActionText() {
        return actionText;
    }

    public MutableLiveData<String> getDiscountPercentText() {
        return discountPercentText;
    }

    public MutableLiveData<Integer> getReviewsVisibility() {
        return reviewsVisibility;
    }

    public MutableLiveData<String> getVariantText() {
        return variantText;
    }

}
