/*
 * Binds a header layout without data binding: bind looks up three required children (ivNext,
 * tvHeading, tvSubHeading) of a ConstraintLayout root and keeps them in final fields. It fails at
 * once if any of them is absent.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class OnboardingHeaderBinding {
  private final ConstraintLayout rootView;

  public final ImageView nextIcon;

  public final RPTextView headingText;

  public final RPTextView subHeadingText;

  private OnboardingHeaderBinding(ConstraintLayout rootView, ImageView ivNext,
      RPTextView tvHeading, RPTextView tvSubHeading) {
    this.rootView = rootView;
    this.nextIcon = ivNext;
    this.headingText = tvHeading;
    this.subHeadingText = tvSubHeading;
  }

  public static OnboardingHeaderBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the labeled block,
    // id names the first missing view, and its resource name goes into the NullPointerException
    // message.
    missingId: {
      id = R.id.ivNext;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      RPTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      RPTextView subHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new OnboardingHeaderBinding((ConstraintLayout) rootView, nextIcon, headingText,
          subHeadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
