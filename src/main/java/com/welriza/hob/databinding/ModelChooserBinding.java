/*
 * Abstract data-binding holder for a screen with three buttons, an image, a title text and a
 * ConstraintLayout. A concrete subclass passes all of these in, and they are kept in public final
 * fields. It declares no binding variable and no methods beyond those of ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ModelChooserBinding extends ViewDataBinding {

  public final RPButton chooseModelButton;

  public final RPButton liveMakeupButton;

  public final RPButton uploadPhotoButton;

  public final ImageView image;

  public final ConstraintLayout rootLayout;

  public final RPTextView titleText;

  protected ModelChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btChooseModel, RPButton btLiveMakeup, RPButton btUploadPhoto, ImageView ivImage,
      ConstraintLayout rootView, RPTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseModelButton = btChooseModel;
    this.liveMakeupButton = btLiveMakeup;
    this.uploadPhotoButton = btUploadPhoto;
    this.image = ivImage;
    // rootLayout takes the argument named rootView. The View passed as _root goes to
    // ViewDataBinding instead and is not stored here.
    this.rootLayout = rootView;
    this.titleText = tvTitle;
  }
}
