/*
 * Holds final, typed references to the dashboard home layout's views so callers reach them without
 * view lookups, plus a protected slot for a DashboardViewModel. A subclass passes every view in
 * through the protected constructor. The constructor first hands the binding component, root view
 * and local field count to ViewDataBinding, then stores each reference once. The view model is not
 * set here: it arrives later through the abstract setViewModel, and how it reaches the views is up
 * to the subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;

public abstract class DashboardHomeBinding extends ViewDataBinding {
  /**
   * This field, makeUpBinding and topBrandsBinding are bindings of their own rather than plain
   * views, so a section's inner views are reached through those objects.
   */
  public final HeaderIconsBinding bestSellerBinding;

  public final ImageView category1Image;

  public final ImageView category2Image;

  public final ImageView category3Image;

  public final ImageView category4Image;

  public final ImageView category5Image;

  public final ImageView category6Image;

  public final ImageView categoryImage;

  public final ImageView occasionSaleImage;

  public final ImageView topBannerImage;

  public final LinearLayout progressLayout;

  public final RecyclerView bestSellersRecycler;

  public final RecyclerView saleByCategoryRecycler;

  public final RecyclerView topBrandsRecycler;

  public final MakeUpSectionBinding makeUpBinding;

  public final HeaderViewBinding topBrandsBinding;

  public final View horizontalView1;

  public final View horizontalView2;

  public final View horizontalView3;

  public final View horizontalView4;

  /**
   * This field is protected and non-final so that a subclass's setViewModel can store the model
   * after construction. It stays null until that call.
   */
  protected DashboardViewModel viewModel;

  protected DashboardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIconsBinding bestSellerBinding, ImageView category1Image, ImageView category2Image,
      ImageView category3Image, ImageView category4Image, ImageView category5Image,
      ImageView category6Image, ImageView categoryImage, ImageView occasionSaleImage,
      ImageView topBannerImage, LinearLayout progressLayout,
      RecyclerView bestSellersRecycler, RecyclerView saleByCategoryRecycler,
      RecyclerView topBrandsRecycler, MakeUpSectionBinding makeUpBinding,
      HeaderViewBinding topBrandsBinding, View horizontalView1, View horizontalView2,
      View horizontalView3, View horizontalView4) {
    // Java requires the super call to come first, so the fields are assigned only after
    // ViewDataBinding has its root view and field count. _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSellerBinding = bestSellerBinding;
    this.category1Image = category1Image;
    this.category2Image = category2Image;
    this.category3Image = category3Image;
    this.category4Image = category4Image;
    this.category5Image = category5Image;
    this.category6Image = category6Image;
    this.categoryImage = categoryImage;
    this.occasionSaleImage = occasionSaleImage;
    this.topBannerImage = topBannerImage;
    this.progressLayout = progressLayout;
    this.bestSellersRecycler = bestSellersRecycler;
    this.saleByCategoryRecycler = saleByCategoryRecycler;
    this.topBrandsRecycler = topBrandsRecycler;
    this.makeUpBinding = makeUpBinding;
    this.topBrandsBinding = topBrandsBinding;
    this.horizontalView1 = horizontalView1;
    this.horizontalView2 = horizontalView2;
    this.horizontalView3 = horizontalView3;
    this.horizontalView4 = horizontalView4;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
