/*
 * Gives typed access to a banner section's image, title text and child RecyclerView, all fixed
 * once at construction. Binding to a SkinDetailViewModel goes through the abstract setViewModel,
 * which a concrete subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;

public abstract class BannerSectionBinding extends ViewDataBinding {
  public final ImageView banner;

  public final RecyclerView childList;

  public final RPTextView title;

  /**
   * Protected and not final, so only subclasses can read or replace it; nothing in this class
   * assigns it.
   */
  protected SkinDetailViewModel virtualBeautyViewModel;

  protected BannerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RecyclerView rvChild, RPTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = ivBanner;
    this.childList = rvChild;
    this.title = tvTitle;
  }

  public abstract void setViewModel(SkinDetailViewModel viewModel);
}
