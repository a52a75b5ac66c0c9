/*
 * Holds final references to two RPButtons, a ConstraintLayout and an ImageView, each set once by
 * the constructor, with no view model declared.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;

public abstract class ProfileCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btCheckout;

  @NonNull
  public final RPButton btTryMoreColor;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivProfile;

  /**
   * btCheckout and btTryMoreColor are both RPButton, so their position is all that tells them
   * apart. Swapping them still compiles but attaches each field to the other button.
   */
  protected ProfileCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btCheckout, RPButton btTryMoreColor, ConstraintLayout constraintLayout,
      ImageView ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckout = btCheckout;
    this.btTryMoreColor = btTryMoreColor;
    this.constraintLayout = constraintLayout;
    this.ivProfile = ivProfile;
  }
}
