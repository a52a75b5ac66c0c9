/*
 * Turns one Product into display values for a product card. All values are computed once in the
 * constructor and stored in public ObservableFields for data binding. The constructor covers the
 * wishlist icon, names, formatted prices, discount text and several visibility flags. Nothing in
 * this class updates the fields afterwards.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.hob.app.R;
import com.welriza.hob.offer.data.model.OfferResponse.Product;
import com.welriza.hob.util.StringUtils;

import java.util.Observable;

public class ProductItemViewModel extends Observable {
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<Float> ratingValue = new ObservableField<>();
    public ObservableField<String> originalPriceText = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<Integer> discountVisibility = new ObservableField<>();
    public ObservableField<Integer> bestsellerVisibility = new ObservableField<>();
    public ObservableField<Integer> discountIconVisibility = new ObservableField<>();
    public ObservableField<Integer> addToCartVisibility = new ObservableField<>();
    public ObservableField<Integer> soldOutVisibility = new ObservableField<>();
    public ObservableField<Integer> wishlistIcon = new ObservableField<>();

    public ProductItemViewModel(Product productDetail) {
        // A flag of 0 selects the outline wishlist icon, and any other value selects the filled
        // one.
        if (productDetail.getWishlistAdded() == 0) {
            wishlistIcon.set(R.drawable.svg_wishlist_not);
        } else {
            wishlistIcon.set(R.drawable.svg_wishlist);
        }
        productName.set(productDetail.getName());
        brandName.set(productDetail.getBrand());
        // Both prices get the Indian rupee sign and a space before the text from
        // twoDigitAfterDecimal. getPrice and getSpecialPrice must be non-null, because toString is
        // called on them.
        priceText.set("\u20B9 " + StringUtils.INSTANCE.twoDigitAfterDecimal(productDetail.getPrice().toString()));
        originalPriceText.set("\u20B9 " + StringUtils.INSTANCE.twoDigitAfterDecimal(productDetail.getSpecialPrice().toString()));
        // The text is built before the null check, so a null percentage produces "(null% Off)",
        // though that text is then hidden. A value of 20 gives "(20% Off)".
        discountText.set("(" + productDetail.getDiscountPercentage() + "% Off)");
        // A null or zero percentage hides both the discount text and its icon.
        if (productDetail.getDiscountPercentage() == null || productDetail.getDiscountPercentage() == 0) {
            discountVisibility.set(View.GONE);
            discountIconVisibility.set(View.GONE);
        } else {
            discountVisibility.set(View.VISIBLE);
            discountIconVisibility.set(View.VISIBLE);
        }

        // Only a label value of exactly 1 shows the bestseller badge.
        if (productDetail.getPriceDropLabel() == 1) {
            bestsellerVisibility.set(View.VISIBLE);
        } else {
            bestsellerVisibility.set(View.GONE);
        }

        // An inStock value of "1", in any case, hides add-to-cart and shows sold-out. Any other
        // string, or null, shows add-to-cart and hides sold-out.
        if (productDetail.getInStock() != null){
            if (productDetail.getInStock().equalsIgnoreCase("1")) {
                addToCartVisibility.set(View.GONE);
                soldOutVisibility.set(View.VISIBLE);
            } else {
                addToCartVisibility.set(View.VISIBLE);
                soldOutVisibility.set(View.GONE);
            }
        }else {
            addToCartVisibility.set(View.VISIBLE);
            soldOutVisibility.set(View.GONE);
        }
    }

    public ObservableField<Integer> getBestsellerVisibility() {
        return bestsellerVisibility;
    }
}
