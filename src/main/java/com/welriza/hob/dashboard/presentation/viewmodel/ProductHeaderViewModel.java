/*
 * Provides bindable fields for a product section, built either from a plain heading or from a full
 * product model. The heading constructor sets only the heading, while the product constructor
 * fills the card fields and leaves the heading empty. setHeading can change the heading later on
 * either kind of instance. LiveData fields are set with setValue, so construction from a product
 * must run on the main thread.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.StringUtils;

import java.util.Observable;

public class ProductHeaderViewModel extends Observable {

    public ObservableField<String> heading = new ObservableField<>();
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

    /**
     * Heading-only instances leave the wishlist icon, every visibility and every text field null,
     * so bound views get no value from them.
     */
    public ProductHeaderViewModel(String heading) {
        this.heading.set(heading);
    }

    public ProductHeaderViewModel(ProductsModel productsModel) {

        // A null wishlist flag compares unequal to 1 and selects the not-added icon instead of
        // failing on unboxing.
        if (Integer.valueOf(1).equals(productsModel.getIs_wishlist_added())) {
            wishlistIcon.set(R.drawable.svg_wishlist);
        } else {
            wishlistIcon.set(R.drawable.ic_wishlist_not);
        }
        // When the first option holds 4 values labelled Color, variantText becomes "4 Colors".
        // Variant visibility is VISIBLE for any configurable type, even one with no options.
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
        // The regular and special prices are both formatted by StringUtils.twoDigitAfterDecimal
        // and prefixed with the rupee sign and a space.
        priceText.set("₹ " + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getProductPrice()));
        specialPriceText.set("₹ " + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getSpecial_price()));
        discountBlobText.set(productsModel.getDiscount_blob_text());
        rating.set(productsModel.getProductRating());
        reviewsText.set(productsModel.getProductReviewsCount() + " Ratings");
        // Zero reviews hide the count with INVISIBLE rather than GONE, so its layout space is
        // kept.
        if (productsModel.getProductReviewsCount() == 0) {
            reviewsVisibility.setValue(View.INVISIBLE);
        } else {
            reviewsVisibility.setValue(View.VISIBLE);
        }
        if (productsModel.getIsInStock() != null) {
            // Stock is the string "1" compared ignoring case. In-stock and null stock show
            // add-to-bag, and anything else shows the out-of-stock view. Configurable products
            // with options get "Select " plus the first label, for example "Select Size", while
            // other in-stock types get "ADD TO BAG".
            if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
                    if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                        actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                } else {
                    actionText.setValue("ADD TO BAG");
                }
                addToBagVisibility.set(View.VISIBLE);
                outOfStockVisibility.set(View.GONE);
            } else {
                if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable") && productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                    actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                addToBagVisibility.set(View.GONE);
                outOfStockVisibility.set(View.VISIBLE);
            }
        } else {
            addToBagVisibility.set(View.VISIBLE);
            outOfStockVisibility.set(View.GONE);
        }
        // A null or zero percentage hides the percent view and leaves its text unset. Otherwise 15
        // becomes "15% OFF".
        if (productsModel.getDiscount_percentage() != null && productsModel.getDiscount_percentage() != 0) {
            discountPercentVisibility.set(View.VISIBLE);
            discountPercentText.setValue(productsModel.getDiscount_percentage() + "% OFF");
        } else {
            discountPercentVisibility.set(View.GONE);
        }
        // Whitespace-only blob text counts as empty and is hidden with INVISIBLE.
        if (productsModel.getDiscount_blob_text() != null && !productsModel.getDiscount_blob_text().trim().equals("")) {
            discountBlobVisibility.set(View.VISIBLE);
        } else {
            discountBlobVisibility.set(View.INVISIBLE);
        }
        // This second stock check gives the same visibility as the block above for "1", for other
        // strings and for null, so the two blocks must be changed together.
        if (productsModel.getIsInStock() != null) {
            if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                addToBagVisibility.set(View.VISIBLE);
                outOfStockVisibility.set(View.GONE);
            } else {
                addToBagVisibility.set(View.GONE);
                outOfStockVisibility.set(View.VISIBLE);
            }
        } else {
            addToBagVisibility.set(View.VISIBLE);
            outOfStockVisibility.set(View.GONE);
        }
    }

    /**
     * Setting the ObservableField notifies bound views, and it works on instances from either
     * constructor.
     */
    public void setHeading(String heading) {
        this.heading.set(heading);
    }
}
