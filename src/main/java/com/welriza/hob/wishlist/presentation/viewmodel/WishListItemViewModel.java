/*
 * Turns one WishListItem into display values for a wish list card: name, brand, price texts,
 * discount label, rating image and visibility, and stock-dependent action text and visibilities.
 * All values are computed once, in the constructor, through bindItem, and nothing recomputes them
 * later, so a changed item needs a new instance. The getters hand out the LiveData fields
 * themselves, so whoever observes them sees the values set during binding.
 */
package com.welriza.hob.wishlist.presentation.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.wishlist.data.model.WishListItem;

public class WishListItemViewModel extends ViewModel {
    WishListItem wishListItem;

    private MutableLiveData<String> titleText = new MutableLiveData<String>();
    private MutableLiveData<Integer> titleVisibility = new MutableLiveData<Integer>();

    private MutableLiveData<String> nameText = new MutableLiveData<String>();
    private MutableLiveData<String> brandText = new MutableLiveData<String>();
    private MutableLiveData<String> skuText = new MutableLiveData<String>();
    private MutableLiveData<String> imageUrl = new MutableLiveData<String>();
    private MutableLiveData<String> typeIdText = new MutableLiveData<String>();
    private MutableLiveData<String> priceText = new MutableLiveData<String>();
    private MutableLiveData<Boolean> inStockFlag = new MutableLiveData<Boolean>();
    private MutableLiveData<Integer> placeholderVisibility = new MutableLiveData<Integer>();
    private MutableLiveData<Integer> iconResource = new MutableLiveData<Integer>();
    private MutableLiveData<String> labelText = new MutableLiveData<String>();
    private MutableLiveData<Float> rating = new MutableLiveData<Float>();
    private MutableLiveData<Integer> reviewsVisibility = new MutableLiveData<Integer>();
    private MutableLiveData<Drawable> ratingDrawable = new MutableLiveData<Drawable>();
    private MutableLiveData<String> subtitleText = new MutableLiveData<String>();
    private MutableLiveData<Integer> ratingBarVisibility = new MutableLiveData<Integer>();
    private MutableLiveData<String> actionText = new MutableLiveData<String>();
    private MutableLiveData<String> reviewsText = new MutableLiveData<String>();
    private MutableLiveData<String> specialPriceText = new MutableLiveData<String>();
    private MutableLiveData<String> discountText = new MutableLiveData<String>();
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<Integer>();
    private MutableLiveData<Integer> discountBadgeVisibility = new MutableLiveData<Integer>();
    private final MutableLiveData<Integer> addToBagVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> outOfStockVisibility = new MutableLiveData<Integer>();

    public WishListItemViewModel(WishListItem wishListItem) {
        // Defaults for the two stock views. Each stock branch in bindItem sets both of them again.
        outOfStockVisibility.setValue(View.GONE);
        addToBagVisibility.setValue(View.GONE);

        bindItem(wishListItem);

    }

    /**
     * Maps a rating to a bar image in half-point buckets that exclude the lower bound and include
     * the upper one. For example, 3.2 falls in (3, 3.5] and gets rating_three_rectangle. A rating
     * of 1.0 or below, or above 5, matches no bucket, so the drawable is not set.
     */
    private void updateRatingDrawable(float rating) {
        if (rating > 1.0 && rating <= 1.5) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_one_rectangle));
        } else if (rating > 1.5 && rating <= 2) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_one_five_rectangle));
        } else if (rating > 2 && rating <= 2.5) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_two_rectangle));
        } else if (rating > 2.5 && rating <= 3) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_three_two_rectangle));
        } else if (rating > 3 && rating <= 3.5) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_three_rectangle));
        } else if (rating > 3.5 && rating <= 4) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_three_five_rectangle));
        } else if (rating > 4 && rating <= 4.5) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_four_rectangle));
        } else if (rating > 4.5 && rating <= 5) {
            ratingDrawable.setValue(HobApp.getInstance().getDrawable(R.drawable.rating_five_rectangle));
        }
    }

    private void bindItem(WishListItem wishListItem) {

        this.wishListItem = wishListItem;
        nameText.setValue(wishListItem.getName());
        brandText.setValue(wishListItem.getBrand());
        // getRating() must return a non-null object, since its rating and review count are read
        // without a check.
        rating.setValue(wishListItem.getRating().getRating());

        // A review count of 12, for example, gives "12 Ratings".
        reviewsText.setValue(String.valueOf(wishListItem.getRating().getReviewsCount()) + " Ratings");

        // With no reviews the bar becomes INVISIBLE and keeps its space, and no rating image is
        // chosen.
        if (wishListItem.getRating().getReviewsCount() == 0) {
            ratingBarVisibility.setValue(View.INVISIBLE);
        } else {
            updateRatingDrawable(wishListItem.getRating().getRating());
            ratingBarVisibility.setValue(View.VISIBLE);
        }

        // The regular price has "₹" with no space before it, and a null price is formatted from
        // "0.0".
        priceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(wishListItem.getPrice() != null ? wishListItem.getPrice().toString() : "0.0"));
        iconResource.setValue(R.drawable.svg_wishlist);
        // Built without a null check; whether the label shows is decided below.
        discountText.setValue(wishListItem.getDiscount_percentage() + "% Off");
        // A null special price shows the price instead, and a null price "0.0".
        specialPriceText.setValue("₹ " + StringUtils.INSTANCE.twoDigitAfterDecimal(wishListItem.getSpecial_price() != null ? wishListItem.getSpecial_price().toString()
                : wishListItem.getPrice() != null ? wishListItem.getPrice().toString() : "0.0"));


        // A null or zero percentage hides the discount text as INVISIBLE, which keeps its space,
        // and the badge as GONE. Any other value, such as 15, shows both.
        if (wishListItem.getDiscount_percentage() != null && wishListItem.getDiscount_percentage() != 0) {
            discountVisibility.setValue(View.VISIBLE);
            discountBadgeVisibility.setValue(View.VISIBLE);
        } else {
            discountVisibility.setValue(View.INVISIBLE);
            discountBadgeVisibility.setValue(View.GONE);
        }


        // Stock is read from a string: "1" means in stock, and any other non-null value, such as
        // "0", means the other branch. A null flag only shows the add-to-bag view.
        if (wishListItem.getIsInStock() != null) {
            if (wishListItem.getIsInStock().equalsIgnoreCase("1")) {
                // getTypeId() must be non-null here. Configurable products get "View Details", all
                // others "ADD TO BAG".
                if (wishListItem.getTypeId().equalsIgnoreCase("configurable")){
                    actionText.setValue("View Details");
                }else {
                    actionText.setValue("ADD TO BAG");
                }
                addToBagVisibility.setValue(View.GONE);
                outOfStockVisibility.setValue(View.VISIBLE);
            } else {
                // When the flag is not "1", the action text is set only for configurable products;
                // otherwise it keeps whatever value it had.
                if (wishListItem.getTypeId().equalsIgnoreCase("configurable")){
                    actionText.setValue("View Details");
                }
                addToBagVisibility.setValue(View.VISIBLE);
                outOfStockVisibility.setValue(View.GONE);

            }

        } else {
            addToBagVisibility.setValue(View.VISIBLE);
            outOfStockVisibility.setValue(View.GONE);
        }

    }


    public MutableLiveData<Integer> getOutOfStockVisibility() {
        return outOfStockVisibility;
    }

    public MutableLiveData<String> getActionText() {
        return actionText;
    }

    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }

    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }

    public MutableLiveData<Integer> getAddToBagVisibility() {
        return addToBagVisibility;
    }

    public MutableLiveData<String> getNameText() {
        return nameText;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    public MutableLiveData<Float> getRating2() {
        return rating;
    }

    public MutableLiveData<Integer> getIconResource() {
        return iconResource;
    }

    public MutableLiveData<String> getReviewsText() {
        return reviewsText;
    }

    public MutableLiveData<Drawable> getRatingDrawable() {
        return ratingDrawable;
    }

    public MutableLiveData<Integer> getRatingBarVisibility() {
        return ratingBarVisibility;
    }


    public MutableLiveData<String> getSubtitleText() {
        return subtitleText;
    }


    public MutableLiveData<String> getSpecialPriceText() {
        return specialPriceText;
    }

    public MutableLiveData<Integer> getDiscountBadgeVisibility() {
        return discountBadgeVisibility;
    }
}
