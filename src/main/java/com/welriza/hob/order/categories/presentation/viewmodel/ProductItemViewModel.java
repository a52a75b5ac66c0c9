/*
 * Turns one ProductsModel into the display values of a product list cell: texts, price strings, a
 * drawable id and View visibility constants, each in its own LiveData. All derivation happens once
 * in the constructor, and the class never recomputes the values. The String constructor instead
 * builds a heading row that carries only heading text.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.StringUtils;

public class ProductItemViewModel extends ViewModel {
    private final MutableLiveData<String> productName;
    private final MutableLiveData<String> brandName;

    private final MutableLiveData<String> priceText;
    /**
     * Public ObservableField for data binding; only the String constructor sets it.
     */
    public ObservableField<String> heading = new ObservableField<>();
    private final MutableLiveData<String> subtitle;
    private final MutableLiveData<Integer> priceVisibility;

    private final MutableLiveData<Integer> ratingBarVisibility;

    /**
     * Heading-row constructor. Every LiveData is created but left without a value, so observers
     * see nothing until a caller sets one.
     */
    public ProductItemViewModel(String headingt) {
        this.productName = new MutableLiveData<>();
        this.brandName = new MutableLiveData<>();
        this.priceText = new MutableLiveData<>();
        this.discountPercentText = new MutableLiveData<>();
        this.priceVisibility = new MutableLiveData<>();
        this.ratingBarVisibility = new MutableLiveData<>();
        this.ratingsVisibility = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.rating = new MutableLiveData<>();
        this.reviewCountText = new MutableLiveData<>();
        this.optionsText = new MutableLiveData<>();
        this.addToBagVisibility = new MutableLiveData<>();
        this.optionsVisibility = new MutableLiveData<>();
        this.outOfStockVisibility = new MutableLiveData<>();
        this.wishlistIcon = new MutableLiveData<>();
        this.salePriceText = new MutableLiveData<>();
        this.discountBlobText = new MutableLiveData<>();
        this.discountBlobVisibility = new MutableLiveData<>();
        this.discountPercentVisibility = new MutableLiveData<>();
        this.actionText = new MutableLiveData<>();

        heading.set(headingt);
    }

    /**
     * With a null model every LiveData stays empty, as with the heading constructor.
     */
    public ProductItemViewModel(ProductsModel productsModel) {
        this.productName = new MutableLiveData<>();
        this.brandName = new MutableLiveData<>();
        this.priceText = new MutableLiveData<>();
        this.discountPercentText = new MutableLiveData<>();
        this.priceVisibility = new MutableLiveData<>();
        this.ratingBarVisibility = new MutableLiveData<>();
        this.ratingsVisibility = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.rating = new MutableLiveData<>();
        this.reviewCountText = new MutableLiveData<>();
        this.optionsText = new MutableLiveData<>();
        this.addToBagVisibility = new MutableLiveData<>();
        this.optionsVisibility = new MutableLiveData<>();
        this.outOfStockVisibility = new MutableLiveData<>();
        this.wishlistIcon = new MutableLiveData<>();
        this.salePriceText = new MutableLiveData<>();
        this.discountBlobText = new MutableLiveData<>();
        this.discountBlobVisibility = new MutableLiveData<>();
        this.discountPercentVisibility = new MutableLiveData<>();
        this.actionText = new MutableLiveData<>();

        if (productsModel != null) {
            // The not-added icon is used only when the flag is exactly 0. Null or any other value
            // shows svg_wishlist.
            if (productsModel.getIs_wishlist_added() != null && productsModel.getIs_wishlist_added() == 0) {
                wishlistIcon.setValue(R.drawable.ic_wishlist_not);
            } else {
                wishlistIcon.setValue(R.drawable.svg_wishlist);
            }

            if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
                // Counts the values of the first option and pluralises its label with a plain "s".
                // For example, 3 values labelled Size give "3 Sizes". With no options or no values
                // the text stays unset, while the options row is still made visible.
                if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0 && productsModel.getConfigurableProductOptions().get(0).getValues().size() > 0)
                    optionsText.setValue(productsModel.getConfigurableProductOptions().get(0).getValues().size() + " " + productsModel.getConfigurableProductOptions().get(0).getLabel() + "s");
                optionsVisibility.setValue(View.VISIBLE);
            } else {
                optionsText.setValue("");
                optionsVisibility.setValue(View.GONE);
            }
            productName.setValue(productsModel.getProductName());
            brandName.setValue(productsModel.getProductBrandName());
            rating.setValue(productsModel.getProductRating());
            // For example, 12 reviews give "12 Ratings". Zero uses INVISIBLE, so the row keeps its
            // space in the layout.
            reviewCountText.setValue(productsModel.getProductReviewsCount() + " Ratings");
            if (productsModel.getProductReviewsCount() == 0) {
                ratingsVisibility.setValue(View.INVISIBLE);
            } else {
                ratingsVisibility.setValue(View.VISIBLE);
            }
            discountBlobText.setValue(productsModel.getDiscount_blob_text());
            // The sale price is set for every product whatever the discount, with StringUtils
            // doing the two-decimal formatting.
            salePriceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getSpecial_price()));
            // Null and 0 both hide the percentage and leave its text unset. For example, 25
            // becomes "25% OFF".
            if (productsModel.getDiscount_percentage() == null || productsModel.getDiscount_percentage() == 0) {
                discountPercentVisibility.setValue(View.GONE);
            } else {
                discountPercentVisibility.setValue(View.VISIBLE);
                discountPercentText.setValue(productsModel.getDiscount_percentage() + "% OFF");
            }
            // A blob of only whitespace counts as empty. It uses INVISIBLE, not GONE, so its space
            // is kept.
            if (productsModel.getDiscount_blob_text() == null || productsModel.getDiscount_blob_text().trim().equals("")) {
                discountBlobVisibility.setValue(View.INVISIBLE);

            } else {
                discountBlobVisibility.setValue(View.VISIBLE);
            }
            // A null price sets neither the visibility nor the text. Zero is recognised only as
            // the strings "0", "0.0" or "0.00", and in that case the price text stays unset.
            if (productsModel.getProductPrice() != null) {
                if (productsModel.getProductPrice().equalsIgnoreCase("0") || productsModel.getProductPrice().equalsIgnoreCase("0.0") || productsModel.getProductPrice().equalsIgnoreCase("0.00")) {
                    priceVisibility.setValue(View.INVISIBLE);

                } else {
                    priceVisibility.setValue(View.VISIBLE);
                    priceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productsModel.getProductPrice()));
                }
            }

            // A stock flag of "1" sets addToBag GONE and outOfStock VISIBLE. It also sets VIEW
            // DETAILS for a configurable product with options, or ADD TO BAG for a
            // non-configurable one. Any other non-null flag sets the opposite visibilities and
            // only the VIEW DETAILS text. A null flag sets the same visibilities with no action
            // text.
            if (productsModel.getIsInStock() != null) {
                if (productsModel.getIsInStock().equalsIgnoreCase("1")) {
                    if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
                        if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                            actionText.setValue("VIEW DETAILS");
                    } else {
                        actionText.setValue("ADD TO BAG");
                    }
                    addToBagVisibility.setValue(View.GONE);
                    outOfStockVisibility.setValue(View.VISIBLE);

                } else {
                    if (productsModel.getTypeId() != null && productsModel.getTypeId().equalsIgnoreCase("configurable")) {
                        if (productsModel.getConfigurableProductOptions() != null && productsModel.getConfigurableProductOptions().size() > 0)
                            actionText.setValue("VIEW DETAILS");
                    }
                    addToBagVisibility.setValue(View.VISIBLE);
                    outOfStockVisibility.setValue(View.GONE);

                }
            } else {
                addToBagVisibility.setValue(View.VISIBLE);
                outOfStockVisibility.setValue(View.GONE);

            }

        }


    }

    public MutableLiveData<Integer> getOutOfStockVisibility() {
        return outOfStockVisibility;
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

    /**
     * These fields are declared after the constructors but assigned in them, which Java allows for
     * fields declared anywhere in the class.
     */
    private MutableLiveData<String> discountPercentText;
    private MutableLiveData<Integer> ratingsVisibility;
    private MutableLiveData<Float> rating;
    private MutableLiveData<String> reviewCountText;
    private MutableLiveData<String> optionsText;
    private MutableLiveData<Integer> addToBagVisibility;
    private MutableLiveData<Integer> optionsVisibility;
    private MutableLiveData<Integer> outOfStockVisibility;
    private MutableLiveData<Integer> wishlistIcon;
    private MutableLiveData<String> salePriceText;
    private MutableLiveData<String> discountBlobText;
    private MutableLiveData<Integer> discountBlobVisibility;
    private MutableLiveData<Integer> discountPercentVisibility;
    private MutableLiveData<String> actionText;

    public MutableLiveData<String> getDiscountPercentText() {
        return discountPercentText;
    }

    public MutableLiveData<Integer> getAddToBagVisibility() {
        return addToBagVisibility;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    public MutableLiveData<String> getBrandName() {
        return brandName;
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

    public MutableLiveData<String> getReviewCountText() {
        return reviewCountText;
    }

    public MutableLiveData<Integer> getRatingsVisibility() {
        return ratingsVisibility;
    }

    public MutableLiveData<String> getOptionsText() {
        return optionsText;
    }

    public MutableLiveData<String> getSalePriceText() {
        return salePriceText;
    }

    public MutableLiveData<Integer> getDiscountPercentVisibility() {
        return discountPercentVisibility;
    }
}
