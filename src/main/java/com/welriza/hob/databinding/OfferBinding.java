/*
 * Looks up the four child views of an offer card by id and holds them in final fields, failing at
 * once if any is absent.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public final class OfferBinding {
    /**
     * The root passed to bind, kept private; the public fields are the children found under it.
     */
    private final ConstraintLayout rootView;

    public final ScaledImageView ivOffer;

    public final RPTextView tvDesc;

    public final RPTextView tvShowNow;

    public final RPTextView tvTitleOffer;

    private OfferBinding(ConstraintLayout rootView, ScaledImageView ivOffer,
            RPTextView tvDesc, RPTextView tvShowNow, RPTextView tvTitleOffer) {
        this.rootView = rootView;
        this.ivOffer = ivOffer;
        this.tvDesc = tvDesc;
        this.tvShowNow = tvShowNow;
        this.tvTitleOffer = tvTitleOffer;
    }


    /**
     * Each lookup stores its id before searching, so when a view is missing, break leaves the
     * labeled block with id naming that view, and its resource name goes into a
     * NullPointerException. Only when all four are found is the binding built. It casts rootView
     * to ConstraintLayout, which throws ClassCastException for any other root type.
     */
    public static OfferBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivOffer;
            ScaledImageView ivOffer = (ScaledImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOffer == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            RPTextView tvDesc = (RPTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvShowNow;
            RPTextView tvShowNow = (RPTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowNow == null) {
                break missingId;
            }

            id = R.id.tvTitleOffer;
            RPTextView tvTitleOffer = (RPTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOffer == null) {
                break missingId;
            }

            return new OfferBinding((ConstraintLayout) rootView, ivOffer, tvDesc, tvShowNow,
                                    tvTitleOffer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
