/*
 * Binds a product item layout that has four image containers. bind looks up nine children of a
 * LinearLayout root in a fixed order, and the private constructor stores them in public final
 * fields. The first lookup that returns null ends the search and raises a NullPointerException
 * carrying that view's resource name, so the layout must keep every one of these ids for the bind
 * to succeed. productName, productPrice and thumbnail are typed as View, so only their presence is
 * checked; the other views must also match their cast class.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.hob.app.R;

public final class ProductItemBinding7 {
    private final LinearLayout rootView;
    public final View productName;
    public final View productPrice;

    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RelativeLayout productImageContainer2;
    public final RelativeLayout productImageContainer3;
    public final RelativeLayout productImageContainer4;
    public final LinearLayout ratingBarParentLayout;
    public final View thumbnail;

    /**
     * Private, so an instance exists only after bind has found every view, which means no field is
     * ever null.
     */
    private ProductItemBinding7(LinearLayout rootView, ImageView productImage,
                                RelativeLayout productImageContainer, RelativeLayout productImageContainer2,
                                RelativeLayout productImageContainer3, RelativeLayout productImageContainer4,
                                View productName, View productPrice,
                                LinearLayout ratingBarParentLayout, View thumbnail) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.productImageContainer2 = productImageContainer2;
        this.productImageContainer3 = productImageContainer3;
        this.productImageContainer4 = productImageContainer4;
        this.productName = productName;
        this.productPrice = productPrice;
        this.ratingBarParentLayout = ratingBarParentLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * The labelled block works as an early exit. id is overwritten before each search, so a break
     * leaves it on the view that failed. Example: a layout lacking both product_image_container3
     * and thumbnail throws for product_image_container3, because that view is searched fifth and
     * thumbnail ninth.
     */
    public static ProductItemBinding7 bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.product_image;
            // A view that exists under this id but is not an ImageView fails this cast with
            // ClassCastException, which skips the missing-view message.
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

            id = R.id.product_image_container3;
            // Containers 3 and 4 get the same RelativeLayout cast and null check as the first two
            // containers.
            RelativeLayout productImageContainer3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (productImageContainer3 == null) {
                break missingId;
            }

            id = R.id.product_image_container4;
            RelativeLayout productImageContainer4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (productImageContainer4 == null) {
                break missingId;
            }

            id = R.id.product_name;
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

            // The root cast runs last, so it can throw ClassCastException only after all nine
            // children are found.
            return new ProductItemBinding7((LinearLayout) rootView, productImage, productImageContainer,
                    productImageContainer2, productImageContainer3, productImageContainer4, productName,
                    productPrice, ratingBarParentLayout, thumbnail);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, and
        // that exception would replace this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
