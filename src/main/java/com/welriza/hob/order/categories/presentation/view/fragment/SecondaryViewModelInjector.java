/*
 * Static setter that assigns the given ViewModelFactory to the package-visible viewModelFactory
 * field of a ProductDetailFragment in this package.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class SecondaryViewModelInjector {
  public static void injectViewModelFactory(ProductDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
