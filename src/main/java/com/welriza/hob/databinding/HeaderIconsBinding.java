/*
 * Wraps a ConstraintLayout root and resolves its start image, text view and end image children by
 * ID, so callers reach them through final fields and a missing child fails at bind time rather
 * than later.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class HeaderIconsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final RPTextView headText;

    @NonNull
    public final ImageView startImage;

    private HeaderIconsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endImage,
                               @NonNull RPTextView headText, @NonNull ImageView startImage) {
        this.rootView = rootView;
        this.endImage = endImage;
        this.headText = headText;
        this.startImage = startImage;
    }

    @NonNull
    public static HeaderIconsBinding bind(@NonNull View rootView) {
        // id always holds the lookup being attempted, so the failure path below can name exactly
        // the child that was missing.
        int id;
        id = R.id.end_image;
        ImageView endImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (endImage != null) {
            id = R.id.headText;
            RPTextView headText = (RPTextView) ViewBindings.findChildViewById(rootView, id);
            if (headText != null) {
                id = R.id.start_image;
                ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (startImage != null) {
                    // The cast assumes the given view is a ConstraintLayout; passing any other
                    // view type throws ClassCastException here.
                    return new HeaderIconsBinding((ConstraintLayout) rootView, endImage, headText,
                            startImage);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if headText is absent, id is
        // still R.id.headText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
