/*
 * Turns one CartItem into display-ready LiveData for a basket row: name, quantity, line prices,
 * brand, size, subtitle, wishlist icon, out-of-stock label, and whether the discount and
 * gift-with-purchase elements show. The item constructor runs bindItem once, and bindItem fills
 * every value from that item. The BasketRequest constructor only seeds the wishlist flag and the
 * GWP visibility and binds nothing. Values derived from extension attributes are set only when
 * those attributes exist, so for an item without them the brand, variant, stock, discount and
 * wishlist values stay unset.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.util.StringUtils;

public class BasketItemViewModel extends ViewModel {

    /**
     * Holds the item given to bindItem; nothing else in this class assigns it.
     */
    CartItem item;

    private final MutableLiveData<String> stockStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> stockVisibility = new MutableLiveData<>();
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private final MutableLiveData<String> brandName = new MutableLiveData<>();
    private final MutableLiveData<String> variant = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> quantity = new MutableLiveData<>();
    private final MutableLiveData<String> price = new MutableLiveData<>();
    private final MutableLiveData<Boolean> wishlisted = new MutableLiveData<>();
    private MutableLiveData<String> originalPrice = new MutableLiveData<>();
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistIcon = new MutableLiveData<>();
    private final MutableLiveData<String> note = new MutableLiveData<>();
    private final MutableLiveData<Integer> gwpVisibility = new MutableLiveData<>();

    public BasketItemViewModel(CartItem item) {
        bindItem(item);
    }

    /**
     * Binds no item, so apart from these two defaults every LiveData starts without a value.
     */
    public BasketItemViewModel(BasketRequest basketUseCase) {
        wishlisted.setValue(false);
        gwpVisibility.setValue(View.VISIBLE);
    }

    private void bindItem(CartItem item) {
        this.item = item;
        productName.setValue(item.getName());
        // Quantity is shown as plain text, so qty 3 becomes "3", and the same qty multiplies both
        // line prices below. An item whose extension attributes are null also takes the else
        // branch below and shows "Free".
        quantity.setValue(String.valueOf(item.getQty()));
        // Gift-with-purchase items (and items without a known type) are shown as free
        if (item.getExtensionAttributes() != null && item.getProductType() != null
                && !item.getProductType().equalsIgnoreCase("GWP")) {
            // Builds the line total. The unit price text from twoDigitAfterDecimal is parsed back
            // to a double and multiplied by qty, then formatted again behind the rupee sign. For
            // example, a price of 250 with qty 3 gives 750.0 before the final formatting. Parsing
            // throws NumberFormatException if the formatted text is not numeric.
            if (item.getPrice() != null) {
                double singleSellingPrice = Double.parseDouble(StringUtils.INSTANCE.twoDigitAfterDecimal(item.getPrice().toString()));
                double totalSellingPrice = singleSellingPrice * item.getQty();
                price.setValue("\u20b9" + StringUtils.INSTANCE.twoDigitAfterDecimal(item.getPrice() != null ? String.valueOf(totalSellingPrice) : "0.0"));

            }
            // The original price is scaled by qty the same way, so it compares like for like with
            // the line total. When it is null, originalPrice keeps whatever value it held before.
            if (item.getExtensionAttributes().getOriginalPrice() != null) {
                double singleOrigPrice = Double.parseDouble(StringUtils.INSTANCE.twoDigitAfterDecimal(item.getExtensionAttributes().getOriginalPrice().toString()));
                double totalOrigPrice = singleOrigPrice * item.getQty();
                originalPrice.setValue("\u20b9" + StringUtils.INSTANCE.twoDigitAfterDecimal(item.getExtensionAttributes().getOriginalPrice() != null ? String.valueOf(totalOrigPrice) : "0.0"));
            }
        } else {
            price.setValue("Free");
        }

        if (item.getExtensionAttributes() != null) {
            // The discount row shows only for an amount that is neither null nor 0. Both null and
            // 0 hide it.
            if (item.getExtensionAttributes().getDiscountAmount() != null && item.getExtensionAttributes().getDiscountAmount() != 0) {
                discountVisibility.setValue(View.VISIBLE);
            } else {
                discountVisibility.setValue(View.GONE);
            }
            // A missing size, manufacturer or subtitle becomes an empty string, so the row text is
            // always set once extension attributes exist.
            variant.setValue(item.getExtensionAttributes().getSize() != null ? item.getExtensionAttributes().getSize() : "");
            brandName.setValue(item.getExtensionAttributes().getManufacturer() != null ? item.getExtensionAttributes().getManufacturer() : "");
            subtitle.setValue(item.getExtensionAttributes().getSubtitle() != null ? item.getExtensionAttributes().getSubtitle() : "");

            // A flag of "1", in any letter case, means wishlisted and any other text means not
            // wishlisted. A null flag leaves wishlisted as it was, which is unset for a model
            // built from an item.
            if (item.getExtensionAttributes().getWishlistFlag() != null) {
                if (item.getExtensionAttributes().getWishlistFlag().equalsIgnoreCase("1")) {
                    wishlisted.setValue(true);
                } else {
                    wishlisted.setValue(false);
                }
            }

            // Only a GWP product type hides the GWP element; any other type, or a null type, shows
            // it.
            if (item.getProductType() != null && item.getProductType().equalsIgnoreCase("GWP")) {
                gwpVisibility.setValue(View.GONE);
            } else {
                gwpVisibility.setValue(View.VISIBLE);
            }

            // This has to run after the wishlist flag is read, because the icon is chosen from
            // wishlisted. A null or false value picks the not-wishlisted drawable.
            if (wishlisted != null && wishlisted.getValue() != null && wishlisted.getValue()) {
                wishlistIcon.setValue(R.drawable.svg_wishlist);
            } else {
                wishlistIcon.setValue(R.drawable.svg_wishlist_not);
            }

            // The out-of-stock label shows only for a stock flag other than "1". A null flag is
            // treated like in-stock and hides it.
            if (item.getExtensionAttributes().getInStock() != null) {
                if (item.getExtensionAttributes().getInStock().equalsIgnoreCase("1")) {
                    stockVisibility.setValue(View.GONE);
                } else {
                    stockVisibility.setValue(View.VISIBLE);
                    stockStatus.setValue("Out of Stock");
                }
            } else {
                stockVisibility.setValue(View.GONE);
            }
        }
    }

    public MutableLiveData<String> getBrandName() {
        return brandName;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public MutableLiveData<String> getVariant() {
        return variant;
    }

    public MutableLiveData<String> getStockStatus() {
        return stockStatus;
    }

    public MutableLiveData<Integer> getStockVisibility() {
        return stockVisibility;
    }

    public MutableLiveData<Integer> getWishlistIcon() {
        return wishlistIcon;
    }


    public MutableLiveData<String> getOriginalPrice() {
        return originalPrice;
    }

    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }
}
