/*
 * Gives typed access to the views of a rewards info layout rooted in a NestedScrollView. bind
 * looks up each required view by id, in a fixed order, inside a labelled block. The first lookup
 * that comes back null leaves the block, and the id variable, still holding that view's id, is
 * turned into a resource name for the exception message. Only when all twenty lookups succeed is
 * the constructor called, so a built instance never holds a null view.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;

/**
 * Rewards Info
 */
public final class RewardsInfoBinding {

    /**
     * Kept private; it is the same view passed to bind, cast to NestedScrollView.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.ImageView ivIconEarlyAccess;
    @NonNull
    public final android.widget.ImageView ivIconExclusiveOffer;
    @NonNull
    public final android.widget.ImageView ivIconFreeDelivery;
    /**
     * The four outLine views are typed as plain View, so bind accepts any view class for these
     * ids, unlike the ImageView and TextView fields.
     */
    @NonNull
    public final View outLineFour;
    @NonNull
    public final View outLineOne;
    @NonNull
    public final View outLineThree;
    @NonNull
    public final View outLineTwo;
    @NonNull
    public final android.widget.ImageView rewardEarlyAccess;
    @NonNull
    public final android.widget.ImageView rewardExclusiveOffer;
    @NonNull
    public final android.widget.ImageView rewardFreeDelivery;
    @NonNull
    public final android.widget.ImageView rewardGiftImg;
    @NonNull
    public final android.widget.TextView tvBeTheFirst;
    @NonNull
    public final android.widget.TextView tvEarlyAccess;
    @NonNull
    public final android.widget.TextView tvExclusiveOfferDes;
    @NonNull
    public final android.widget.TextView tvFreeDelivery;
    @NonNull
    public final android.widget.TextView tvFreeDeliveryDes;
    @NonNull
    public final android.widget.TextView tvIcExclusiveOffer;
    @NonNull
    public final android.widget.TextView tvIcFreeDelivery;
    @NonNull
    public final android.widget.TextView tvSampleGift;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private RewardsInfoBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
                               @NonNull android.widget.ImageView ivGift,
                               @NonNull android.widget.ImageView ivIconEarlyAccess,
                               @NonNull android.widget.ImageView ivIconExclusiveOffer,
                               @NonNull android.widget.ImageView ivIconFreeDelivery,
                               @NonNull View outLineFour,
                               @NonNull View outLineOne,
                               @NonNull View outLineThree,
                               @NonNull View outLineTwo,
                               @NonNull android.widget.ImageView rewardEarlyAccess,
                               @NonNull android.widget.ImageView rewardExclusiveOffer,
                               @NonNull android.widget.ImageView rewardFreeDelivery,
                               @NonNull android.widget.ImageView rewardGiftImg,
                               @NonNull android.widget.TextView tvBeTheFirst,
                               @NonNull android.widget.TextView tvEarlyAccess,
                               @NonNull android.widget.TextView tvExclusiveOfferDes,
                               @NonNull android.widget.TextView tvFreeDelivery,
                               @NonNull android.widget.TextView tvFreeDeliveryDes,
                               @NonNull android.widget.TextView tvIcExclusiveOffer,
                               @NonNull android.widget.TextView tvIcFreeDelivery,
                               @NonNull android.widget.TextView tvSampleGift) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivIconEarlyAccess = ivIconEarlyAccess;
        this.ivIconExclusiveOffer = ivIconExclusiveOffer;
        this.ivIconFreeDelivery = ivIconFreeDelivery;
        this.outLineFour = outLineFour;
        this.outLineOne = outLineOne;
        this.outLineThree = outLineThree;
        this.outLineTwo = outLineTwo;
        this.rewardEarlyAccess = rewardEarlyAccess;
        this.rewardExclusiveOffer = rewardExclusiveOffer;
        this.rewardFreeDelivery = rewardFreeDelivery;
        this.rewardGiftImg = rewardGiftImg;
        this.tvBeTheFirst = tvBeTheFirst;
        this.tvEarlyAccess = tvEarlyAccess;
        this.tvExclusiveOfferDes = tvExclusiveOfferDes;
        this.tvFreeDelivery = tvFreeDelivery;
        this.tvFreeDeliveryDes = tvFreeDeliveryDes;
        this.tvIcExclusiveOffer = tvIcExclusiveOffer;
        this.tvIcFreeDelivery = tvIcFreeDelivery;
        this.tvSampleGift = tvSampleGift;
    }

    @NonNull
    public static RewardsInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the block so the code
        // after the block can still read it after a break.
        int id;
        // Every break missingId jumps past the return to the exception. Leaving the block any
        // other way is impossible because the block ends in a return.
        missingId:
        {
            // ImageView binding.
            id = R.id.ivGift;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing has this id. The result is cast to the declared type, so a
            // view with this id that is not an ImageView throws ClassCastException here instead of
            // a missing-view error.
            android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.ivIconEarlyAccess;
            // Lookups run in field order. If both this view and a later one are absent, only this
            // id is reported.
            android.widget.ImageView ivIconEarlyAccess = ViewBindings.findChildViewById(rootView, id);
            if (ivIconEarlyAccess == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.ivIconExclusiveOffer;
            android.widget.ImageView ivIconExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivIconExclusiveOffer == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.ivIconFreeDelivery;
            android.widget.ImageView ivIconFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFreeDelivery == null) {
                break missingId;
            }

            // View binding.
            id = R.id.outLineFour;
            // Declared as View, so this lookup checks nothing beyond the view existing.
            View outLineFour = ViewBindings.findChildViewById(rootView, id);
            if (outLineFour == null) {
                break missingId;
            }

            // View binding.
            id = R.id.outLineOne;
            View outLineOne = ViewBindings.findChildViewById(rootView, id);
            if (outLineOne == null) {
                break missingId;
            }

            // View binding.
            id = R.id.outLineThree;
            View outLineThree = ViewBindings.findChildViewById(rootView, id);
            if (outLineThree == null) {
                break missingId;
            }

            // View binding.
            id = R.id.outLineTwo;
            View outLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (outLineTwo == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.rewardEarlyAccess;
            // The reward image views are required like the icons above. A layout lacking any one
            // of them fails binding as a whole, not just for that field.
            android.widget.ImageView rewardEarlyAccess = ViewBindings.findChildViewById(rootView, id);
            if (rewardEarlyAccess == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.rewardExclusiveOffer;
            android.widget.ImageView rewardExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (rewardExclusiveOffer == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.rewardFreeDelivery;
            android.widget.ImageView rewardFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rewardFreeDelivery == null) {
                break missingId;
            }

            // ImageView binding.
            id = R.id.rewardGiftImg;
            android.widget.ImageView rewardGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (rewardGiftImg == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvBeTheFirst;
            // From here the lookups assign to TextView, so a subclass of TextView with this id is
            // accepted, but an ImageView is not.
            android.widget.TextView tvBeTheFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvBeTheFirst == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvEarlyAccess;
            android.widget.TextView tvEarlyAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvEarlyAccess == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvExclusiveOfferDes;
            android.widget.TextView tvExclusiveOfferDes = ViewBindings.findChildViewById(rootView, id);
            if (tvExclusiveOfferDes == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvFreeDelivery;
            android.widget.TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDelivery == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvFreeDeliveryDes;
            android.widget.TextView tvFreeDeliveryDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDeliveryDes == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvIcExclusiveOffer;
            android.widget.TextView tvIcExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvIcExclusiveOffer == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvIcFreeDelivery;
            android.widget.TextView tvIcFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvIcFreeDelivery == null) {
                break missingId;
            }

            // TextView binding.
            id = R.id.tvSampleGift;
            // Last required view; reaching the return below means all twenty were found.
            android.widget.TextView tvSampleGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSampleGift == null) {
                break missingId;
            }

            // rootView must itself be a NestedScrollView; another root type throws
            // ClassCastException even though every child was found.
            return new RewardsInfoBinding((androidx.core.widget.NestedScrollView) rootView,
                    ivGift,
                    ivIconEarlyAccess,
                    ivIconExclusiveOffer,
                    ivIconFreeDelivery,
                    outLineFour,
                    outLineOne,
                    outLineThree,
                    outLineTwo,
                    rewardEarlyAccess,
                    rewardExclusiveOffer,
                    rewardFreeDelivery,
                    rewardGiftImg,
                    tvBeTheFirst,
                    tvEarlyAccess,
                    tvExclusiveOfferDes,
                    tvFreeDelivery,
                    tvFreeDeliveryDes,
                    tvIcExclusiveOffer,
                    tvIcFreeDelivery,
                    tvSampleGift);
        }
        // id still holds the value set just before the failed lookup. For example, it is
        // R.id.tvSampleGift when only that view is missing, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, so the message reads like Missing
        // required view with ID: <package>:id/tvSampleGift.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
