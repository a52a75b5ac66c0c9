/*
 * Writes the view model factory and remote API straight into the fragment's fields, which only
 * works because those fields are package-private in the same package; viewModelFactory must be set
 * before setupFragmentData builds the view model.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

/**
 * Dagger injector for {@link DynamicCategoryFragment}
 */


public final class DynamicCategoryFragmentInjector {

    public static void injectViewModelFactory(DynamicCategoryFragment targetFragment, ViewModelFactory viewModelFactory) {
        targetFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectRemoteApi(DynamicCategoryFragment targetFragment, CategoriesRemoteApi remoteApi) {
        targetFragment.remoteApi = remoteApi;
    }
}
