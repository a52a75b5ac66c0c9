/*
 * Abstract binding that exposes four camera-screen views as public final fields, each assigned
 * once in the protected constructor. A subclass passes the binding component, root and local field
 * count on to ViewDataBinding and supplies the views.
 */
package com.welriza.hob.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * cPreview is a TextureView, and btnCam, despite its prefix, is an ImageView. No variables are
 * bound.
 */
public abstract class FragmentSkinCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCam;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final TextureView cPreview;

  @NonNull
  public final LinearLayout lCamera;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the views in this parameter order.
   */
  protected FragmentSkinCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCam, Button btnSwitch, TextureView cPreview, LinearLayout lCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCam = btnCam;
    this.btnSwitch = btnSwitch;
    this.cPreview = cPreview;
    this.lCamera = lCamera;
  }
}
