/*
 * Binds a product row layout through view binding rather than data binding. The static bind method
 * looks up each required child by id under the given root. Only when all seven are found does it
 * build an immutable holder through the private constructor. The first missing view ends the
 * search and becomes a NullPointerException naming that view's resource.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class ProductColorSizeBinding {
  /**
   * Kept private and set only from the view handed to bind, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RPTextView tvName;

  @NonNull
  public final RPTextView tvPName;

  @NonNull
  public final RPTextView tvPrColor;

  @NonNull
  public final RPTextView tvProSize;

  @NonNull
  public final View viewBasket;

  private ProductColorSizeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLayout,
      @NonNull AppCompatImageView image, @NonNull RPTextView tvName, @NonNull RPTextView tvPName,
      @NonNull RPTextView tvPrColor, @NonNull RPTextView tvProSize, @NonNull View viewBasket) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.image = image;
    this.tvName = tvName;
    this.tvPName = tvPName;
    this.tvPrColor = tvPrColor;
    this.tvProSize = tvProSize;
    this.viewBasket = viewBasket;
  }

  @NonNull
  public static ProductColorSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with one break, leaving
    // id holding the id that was not found; for example, if tvPName is absent, id equals
    // R.id.tvPName when the message is built, and the later lookups never run.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      RPTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPName;
      RPTextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrColor;
      RPTextView tvPrColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPrColor == null) {
        break missingId;
      }

      id = R.id.tvProSize;
      RPTextView tvProSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProSize == null) {
        break missingId;
      }

      id = R.id.viewBasket;
      View viewBasket = ViewBindings.findChildViewById(rootView, id);
      if (viewBasket == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ProductColorSizeBinding((LinearLayout) rootView, cardLayout, image, tvName, tvPName,
          tvPrColor, tvProSize, viewBasket);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
