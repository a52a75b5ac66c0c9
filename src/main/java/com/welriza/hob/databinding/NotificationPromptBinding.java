/*
 * Gives typed access to a notification prompt layout: two buttons, two nested ConstraintLayouts,
 * an image and two texts. No model is bound, so the behaviour comes from whoever sets listeners on
 * these fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class NotificationPromptBinding extends ViewDataBinding {
  public final RPButton btNotNow;

  public final RPButton btNotify;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout rootLayout;

  public final ImageView ivImage;

  public final RPTextView tvText;

  public final RPTextView tvText2;

  /**
   * clMain is stored as mainLayout and rootLayout as rootLayout. Both are ConstraintLayout, so
   * swapping them compiles but hands back the wrong container.
   */
  protected NotificationPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btNotNow, RPButton btNotify, ConstraintLayout clMain, ConstraintLayout rootLayout,
      ImageView ivImage, RPTextView tvText, RPTextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotNow = btNotNow;
    this.btNotify = btNotify;
    this.mainLayout = clMain;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }
}
