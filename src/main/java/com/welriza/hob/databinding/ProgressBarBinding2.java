/*
 * Gives typed access to the ProgressBar with id progress inside a layout whose root is a
 * ConstraintLayout, after bind has checked that the view exists.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;

public final class ProgressBarBinding2 {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ProgressBar progress;

    private ProgressBarBinding2(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @NonNull android.widget.ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @NonNull
    public static ProgressBarBinding2 bind(@NonNull View rootView) {

        // ProgressBar binding.
        int id = R.id.progress;
        android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        // A missing progress view fails here with its resource name, not later as a null field.
        if (progress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView itself must be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ProgressBarBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, progress);
    }

}
