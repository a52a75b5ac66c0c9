/*
 * Base binding that stores the five views of the toolbar layout as final public fields, one for
 * each view argument of the constructor. It observes nothing itself: the local field count goes
 * straight to ViewDataBinding, and a subclass supplies the binding pass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Holds the header of an image slider: a title with back, close and next icons. It has no bindable
 * variable.
 */
public abstract class LayoutToolbarBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ImageView nextIcon;
  @NonNull
  public final RPTextView titleText;
  
  /**
   * ivBack, ivClose and ivNext are all ImageView, so swapping them compiles but wires the wrong
   * icon.
   */
  protected LayoutToolbarBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, ConstraintLayout constraintLayout3, ImageView ivBack, ImageView ivClose, ImageView ivNext, RPTextView tvTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The argument constraintLayout3 is exposed under the name rootLayout.
    this.rootLayout = constraintLayout3;
    this.backIcon = ivBack;
    this.closeIcon = ivClose;
    this.nextIcon = ivNext;
    this.titleText = tvTitle;
  }
}
