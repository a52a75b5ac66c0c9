/*
 * Binds a header layout with a ConstraintLayout root by looking up three child views by resource
 * ID and keeping them in public fields. The static bind method is the only way to build an
 * instance. It checks the views in a fixed order (end image, head text, start image) and stops at
 * the first one not found, throwing NullPointerException with that view's resource name.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class HeaderViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView endImage;

  public final RPTextView headText;

  public final ImageView startImage;

  private HeaderViewBinding(ConstraintLayout rootView, ImageView endImage, RPTextView headText,
      ImageView startImage) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.headText = headText;
    this.startImage = startImage;
  }

  public static HeaderViewBinding bind(View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id is set before each
    // lookup, so the message names the view that was actually missing. For example, if the head
    // text is absent, id still holds R.id.headText when the block exits.
    missingId: {
      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, R.id.end_image);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.headText;
      RPTextView headText = ViewBindings.findChildViewById(rootView, R.id.headText);
      if (headText == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, R.id.start_image);
      if (startImage == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though all three children were found.
      return new HeaderViewBinding((ConstraintLayout) rootView, endImage, headText, startImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
