/*
 * Collects the five views of a camera layout: a CameraView preview, its ConstraintLayout
 * container, a banner image, a snap image and a no-internet text. No view model slot is declared,
 * so callers drive these views directly through the public fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public abstract class CameraBinding extends ViewDataBinding {
  public final CameraView camera;

  public final ConstraintLayout clMain;

  public final ScaledImageView ivBanner;

  public final ImageView ivSnap;

  public final RPTextView noInternetText;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout clMain, ScaledImageView ivBanner, ImageView ivSnap,
      RPTextView noInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.clMain = clMain;
    this.ivBanner = ivBanner;
    this.ivSnap = ivSnap;
    this.noInternetText = noInternet;
  }
}
