/*
 * Turns either a plain heading message or one product record into display values for a search
 * result card: texts, a drawable id and View visibility codes, held for binding. The product
 * constructor reads the model once and sets everything it can; there is no later update path, so a
 * card shows the product as it was at construction. Some fields stay unset (null) for certain
 * inputs, such as price text when the price is missing or zero, so bound views must tolerate null.
 * The product constructor calls MutableLiveData.setValue, which must run on the main thread.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.StringUtils;

public class SearchResultCardViewModel extends ViewModel {
    /**
     * Used for heading cards: only heading is filled and every LiveData field stays without a
     * value. Field initializers run before this body, so heading is already non-null here even
     * though it is declared further down.
     */
    public SearchResultCardViewModel(String message) {
        heading.set(message);
    }
    /**
     * Requires a non-null productsModel and a non-null typeId, since typeId is compared with
     * equalsIgnoreCase directly.
     */
    public SearchResultCardViewModel(ProductsModel productsModel) {

        // Only the exact value 1 counts as added; null or any other number selects the not-added
        // drawable.
        if (productsModel.getIs_wishlist_added() != null && productsModel.getIs_wishlist_added() == 1) {
            wishlistIcon.setValue(R.drawable.svg_wishlist);
        } else {
            wishlistIcon.setValue(R.drawable.ic_wishlist_not);
        }
        this.productName.setValue(productsModel.getProductName());
        this.brandName.setValue(productsModel.getProductBrandName());
        this.discountBlobText.setValue(productsModel.getDiscount_blob_text());

        // Unlike the regular price below, the special price text is set unconditionally, always
        // prefixed with the rupee sign.
        this.specialPriceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getSpecial_price()));

        // Example: a discount percentage of 25 gives "(25% Off)" and a VISIBLE badge; null or 0
        // gives empty text and GONE.
        if (productsModel.getDiscount_percentage() != null && productsModel.getDiscount_percentage() != 0) {
            this.discountText.setValue("(" + productsModel.getDiscount_percentage() + "% Off)");
            this.discountVisibility.setValue(View.VISIBLE);
        } else {
            this.discountText.setValue("");
            this.discountVisibility.setValue(View.GONE);
        }

        // Blank blob text such as "  " counts as absent. INVISIBLE is used instead of GONE, so the
        // blob's space is kept in the layout.
        if (productsModel.getDiscount_blob_text() != null && !productsModel.getDiscount_blob_text().trim().equals(""))
            this.discountBlobVisibility.setValue(View.VISIBLE);
        else
            this.discountBlobVisibility.setValue(View.INVISIBLE);

        // Example: a configurable product whose first option has the label "Size" and 3 values
        // gets "3 Size". Only the first option is consulted. A configurable product with no
        // options, or with no values, leaves configurableText unset rather than empty.
        if (productsModel.getTypeId().equalsIgnoreCase("configurable")) {
            if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0) {
                if (productsModel.getConfigurableProductOptions().get(0).getValues().size() > 0)
                    this.configurableText.setValue(String.valueOf(productsModel.getConfigurableProductOptions().get(0).getValues().size() + " " + productsModel.getConfigurableProductOptions().get(0).getLabel()));
            }
        } else this.configurableText.setValue("");


        this.rating.setValue(productsModel.getProductRating());
        // Example: 12 reviews gives "12 Ratings". With zero reviews the row is made INVISIBLE, but
        // rating and ratingsText are still set.
        this.ratingsText.setValue(productsModel.getProductReviewsCount() + " Ratings");
        if (productsModel.getProductReviewsCount() == 0)
            this.ratingsVisibility.setValue(View.INVISIBLE);
        else
            this.ratingsVisibility.setValue(View.VISIBLE);


        // A missing price leaves both priceText and priceVisibility unset. The zero test is
        // textual and matches only "0", "0.0" and "0.00", so "0.000" would still be shown. A
        // hidden zero price sets no text.
        if (productsModel.getProductPrice() != null) {
            if (productsModel.getProductPrice().equalsIgnoreCase("0") || productsModel.getProductPrice().equalsIgnoreCase("0.0") || productsModel.getProductPrice().equalsIgnoreCase("0.00")) {
                this.priceVisibility.setValue(View.INVISIBLE);
            } else {
                this.priceVisibility.setValue(View.VISIBLE);
                this.priceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getProductPrice()));

            }
        }

        // Only the string "1" counts as in stock; null or any other value shows the out-of-stock
        // marker and hides add-to-bag.
        if (productsModel.getIsInStock() != null) {
            if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                this.outOfStockVisibility.setValue(View.GONE);
                this.addToBagVisibility.setValue(View.VISIBLE);
            } else {
                this.outOfStockVisibility.setValue(View.VISIBLE);
                this.addToBagVisibility.setValue(View.GONE);
            }
        } else {
            this.outOfStockVisibility.setValue(View.VISIBLE);
            this.addToBagVisibility.setValue(View.GONE);
        }


        // Picks the action label. In stock: a configurable product with options gets "Select "
        // plus the first option's label (e.g. "Select Size"), one without options gets "View
        // Details", and every other type gets "ADD TO BAG".
        if (productsModel.getIsInStock() != null) {
            if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                if (productsModel.getTypeId().equalsIgnoreCase("configurable")) {

                    if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0) {

                        this.actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                    } else {
                        this.actionText.setValue("View Details");
                    }
                } else {
                    this.actionText.setValue("ADD TO BAG");
                }
                this.outOfStockVisibility.setValue(View.GONE);
                this.addToBagVisibility.setValue(View.VISIBLE);
            } else {
                // Out of stock: configurable products get the same labels as above, while other
                // types leave actionText unset.
                if (productsModel.getTypeId().equalsIgnoreCase("configurable")) {

                    if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0) {

                        this.actionText.setValue("Select " + productsModel.getConfigurableProductOptions().get(0).getLabel());
                    } else {
                        this.actionText.setValue("View Details");
                    }
                }

                this.outOfStockVisibility.setValue(View.VISIBLE);
                this.addToBagVisibility.setValue(View.GONE);
            }
        } else {
            this.outOfStockVisibility.setValue(View.VISIBLE);
            this.addToBagVisibility.setValue(View.GONE);
        }


    }

    /**
     * Uses ObservableField for data binding rather than LiveData. It is set only by the message
     * constructor and stays null for product cards.
     */
    public ObservableField<String> heading = new ObservableField<>();
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> brandName = new MutableLiveData<>();
    private MutableLiveData<String> priceText = new MutableLiveData<>();
    private MutableLiveData<Integer> priceVisibility = new MutableLiveData<>();
    private MutableLiveData<String> ratingLabel = new MutableLiveData<>();
    private MutableLiveData<Float> rating = new MutableLiveData<>();
    private MutableLiveData<String> configurableText = new MutableLiveData<>();
    private MutableLiveData<String> specialPriceText = new MutableLiveData<>();
    private MutableLiveData<String> discountBlobText = new MutableLiveData<>();
    private MutableLiveData<String> discountText = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingsVisibility = new MutableLiveData<>();
    private MutableLiveData<String> ratingsText = new MutableLiveData<>();
    private MutableLiveData<Integer> discountBlobVisibility = new MutableLiveData<>();


    private MutableLiveData<String> actionText = new MutableLiveData<>();

    public MutableLiveData<Integer> getAddToBagVisibility() {
        return addToBagVisibility;
    }

    public MutableLiveData<String> getActionText() {
        return actionText;
    }

    public MutableLiveData<String> getDiscountBlobText() {
        return discountBlobText;
    }

    public MutableLiveData<Integer> getDiscountBlobVisibility() {
        return discountBlobVisibility;
    }

    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }


    public MutableLiveData<Integer> getOutOfStockVisibility() {
        return outOfStockVisibility;
    }


    /**
     * Declared after the getters, but like all field initializers these still run, in textual
     * order, before either constructor body, so the constructors can write to them.
     */
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> outOfStockVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> addToBagVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistIcon = new MutableLiveData<>();


    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<Float> getRating() {
        return rating;
    }


    public MutableLiveData<Integer> getWishlistIcon() {
        return wishlistIcon;
    }

    public MutableLiveData<String> getRatingsText() {
        return ratingsText;
    }

    public MutableLiveData<Integer> getRatingsVisibility() {
        return ratingsVisibility;
    }

    public MutableLiveData<String> getConfigurableText() {
        return configurableText;
    }

    public MutableLiveData<String> getSpecialPriceText() {
        return specialPriceText;
    }

    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }
}
