/*
 * Abstract data-binding base for a confirmation dialog that holds four views: no and yes buttons,
 * a close icon and a title text. The subclass constructor passes btnNo, btnYes, ivClose and
 * tvTitle, which are stored as noButton, yesButton, closeButton and titleText.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final RPButton noButton;

  public final RPButton yesButton;

  public final AppCompatImageView closeButton;

  public final RPTextView titleText;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnNo, RPButton btnYes, AppCompatImageView ivClose, RPTextView tvTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.noButton = btnNo;
    this.yesButton = btnYes;
    this.closeButton = ivClose;
    this.titleText = tvTitle;
  }
}
