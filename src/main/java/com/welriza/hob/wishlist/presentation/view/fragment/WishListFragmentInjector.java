package com.welriza.hob.wishlist.presentation.view.fragment;

import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory;

/**
 * A wrapper class to inject the fields of {@link WishListFragment}.
 */
public final class WishListFragmentInjector {

    /**
     * Injects the required fields of {@link WishListFragment}.
     *
     * @param instance the instance whose dependencies have to be injected.
     */
    public static void inject(WishListFragment instance,
                              WishListViewModelFactory viewModelFactory) {
        // The fragment reads this field when it builds its ViewModel, so it has to be set before
        // that.
        instance.viewModelFactory = viewModelFactory;
    }
}
