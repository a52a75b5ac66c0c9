/*
 * Hands a ViewModelFactory to a CategoryFragment by assigning its field directly, so the factory
 * must be supplied before the fragment uses it.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class CategoryFragmentMembersInjector {
  /**
   * Writes the package-private field directly, so it must stay in this package.
   */
  public static void injectViewModelFactory(CategoryFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
