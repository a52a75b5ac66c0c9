/*
 * Binds a product item layout whose root is a LinearLayout. bind looks up seven child views by id
 * and stops at the first one that is missing; if all are found, it passes them to the private
 * constructor, which only stores them. A missing view becomes a NullPointerException naming that
 * view's resource, so a layout change that drops or renames any of these ids fails at bind time.
 * productName, productPrice and thumbnail are kept as plain View, so their concrete class can
 * change in the layout without touching this class.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.hob.app.R;

public final class CompactProductItemBinding {
    private final LinearLayout rootView;
    public final View productName;
    public final View productPrice;
    public final View thumbnail;

    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RelativeLayout productImageContainer2;
    public final LinearLayout ratingBarParentLayout;

    /**
     * Private, so bind is the only way to get an instance; it stores the views as given and checks
     * nothing itself.
     */
    private CompactProductItemBinding(LinearLayout rootView, ImageView productImage,
                                      RelativeLayout productImageContainer, RelativeLayout productImageContainer2,
                                      View productName, View productPrice,
                                      LinearLayout ratingBarParentLayout, View thumbnail) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.productImageContainer2 = productImageContainer2;
        this.productName = productName;
        this.productPrice = productPrice;
        this.ratingBarParentLayout = ratingBarParentLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * Each lookup writes its id into id before searching, so a break out of the labelled block
     * leaves id naming the view that failed. Lookups run in the order written: if both
     * product_name and thumbnail are missing, the exception names product_name. The root is cast
     * to LinearLayout only after every lookup passes, so a root of another type throws
     * ClassCastException instead.
     */
    public static CompactProductItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.product_image;
            // The cast comes before the null check, so a view found under this id but of another
            // class throws ClassCastException, not the missing-view error.
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.product_image_container;
            RelativeLayout productImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (productImageContainer == null) {
                break missingId;
            }

            id = R.id.product_image_container2;
            RelativeLayout productImageContainer2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (productImageContainer2 == null) {
                break missingId;
            }

            id = R.id.product_name;
            // No cast here, so any View subclass satisfies this lookup; only its presence is
            // checked.
            View productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            View productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.rating_bar_parent_layout;
            LinearLayout ratingBarParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ratingBarParentLayout == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            View thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new CompactProductItemBinding((LinearLayout) rootView, productImage, productImageContainer,
                    productImageContainer2, productName, productPrice, ratingBarParentLayout,
                    thumbnail);
        }
        // Reached only through a break, so id holds the id that failed; getResourceName turns it
        // into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
