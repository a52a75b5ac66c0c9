/*
 * Looks up a basket row's image, six text views and one plain view by id under a given root view,
 * and bundles them into one immutable holder. `bind` is the only way to get an instance, since the
 * constructor is private. If any lookup finds nothing, `bind` stops at that id and throws, naming
 * its resource, so a caller never gets a holder with a null view.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class BasketItemBinding2 {

    /**
     * Kept private; only the row's children are exposed as public fields.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView ivProduct;

    public final RPTextView tvBrandName;

    public final RPTextView tvProductColor;

    public final RPTextView tvProductName;

    public final RPTextView tvProductSize;

    public final RPTextView tvProductStatus;

    public final RPTextView tvRemove;

    public final View viewBasket;

    /**
     * Private, so every instance comes from `bind` and has all eight views present.
     */
    private BasketItemBinding2(LinearLayout rootView, AppCompatImageView ivProduct,
                              RPTextView tvBrandName, RPTextView tvProductColor,
                              RPTextView tvProductName, RPTextView tvProductSize,
                              RPTextView tvProductStatus, RPTextView tvRemove,
                              View viewBasket) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvBrandName = tvBrandName;
        this.tvProductColor = tvProductColor;
        this.tvProductName = tvProductName;
        this.tvProductSize = tvProductSize;
        this.tvProductStatus = tvProductStatus;
        this.tvRemove = tvRemove;
        this.viewBasket = viewBasket;
    }

    /**
     * Requires `rootView` to be a LinearLayout that contains every id below, and throws otherwise.
     */
    public static BasketItemBinding2 bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw with `id` still holding the id that was not found.
        missingId: {
            // `id` is assigned before each lookup so that the error message can name the view that
            // failed.
            id = R.id.ivProduct;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tvBrandName;
            RPTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tvProductColor;
            RPTextView tvProductColor = ViewBindings.findChildViewById(rootView, id);
            if (tvProductColor == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            RPTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductSize;
            RPTextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSize == null) {
                break missingId;
            }

            id = R.id.tvProductStatus;
            RPTextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProductStatus == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            RPTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.viewBasket;
            // A plain View is looked up, so any view type under this id passes the check.
            View viewBasket = ViewBindings.findChildViewById(rootView, id);
            if (viewBasket == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new BasketItemBinding2((LinearLayout) rootView, ivProduct, tvBrandName,
                    tvProductColor, tvProductName, tvProductSize, tvProductStatus, tvRemove,
                    viewBasket);
        }
        // Turns the numeric id into its resource name, for example `com.hob.app:id/tvRemove`, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException, not an IllegalArgumentException, so callers catching by
        // type must expect that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
