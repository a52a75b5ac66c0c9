/*
 * Finds the one required image view inside an inflated layout and wraps it together with the root,
 * failing at once when the view is absent.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.util.ScaledImageView;

public final class OfferBinding2 {
    private final ConstraintLayout rootView;

    public final ScaledImageView ivOffer;

    private OfferBinding2(ConstraintLayout rootView, ScaledImageView ivOffer) {
        this.rootView = rootView;
        this.ivOffer = ivOffer;
    }

    public static OfferBinding2 bind(View rootView) {

        int id;
        // The labelled block lets a failed lookup break out to a shared error path that names the
        // missing id; a successful lookup returns from inside the block.
        missingId: {
            id = R.id.ivOffer;
            ScaledImageView ivOffer = (ScaledImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOffer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new OfferBinding2((ConstraintLayout) rootView, ivOffer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
