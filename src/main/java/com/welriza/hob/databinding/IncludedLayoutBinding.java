/*
 * Binds a layout holding one progress bar under a ConstraintLayout root. bind looks up the view
 * with ID progress and, if it is absent, throws NullPointerException naming that resource.
 * Otherwise it casts the root to ConstraintLayout and wraps both views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;

public final class IncludedLayoutBinding {

  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private IncludedLayoutBinding(ConstraintLayout rootView, ProgressBar progress) {
    this.rootView = rootView;
    this.progressBar = progress;
  }

  public static IncludedLayoutBinding bind(View rootView) {
    ProgressBar progressBar = (ProgressBar)
        ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludedLayoutBinding((ConstraintLayout) rootView, progressBar);
  }
}
