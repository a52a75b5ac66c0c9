/*
 * Holds a ScaledImageView and two text views as final fields, with a protected SkinDetailViewModel
 * slot and an abstract setter, so any binding of the model to these views happens in a subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class VirtualBeautyOfferBinding extends ViewDataBinding {
  public final ScaledImageView ivBanner;

  public final RPTextView tvContent;

  public final RPTextView tvTitleOffer;

  /**
   * Starts null, and this class never assigns it.
   */
  protected SkinDetailViewModel mViewModel;

  protected VirtualBeautyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaledImageView ivBanner, RPTextView tvContent, RPTextView tvTitleOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvContent = tvContent;
    this.tvTitleOffer = tvTitleOffer;
  }

  public abstract void setViewModel(SkinDetailViewModel viewModel);
}
