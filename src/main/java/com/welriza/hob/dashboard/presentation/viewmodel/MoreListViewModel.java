/*
 * Hands out the menu links straight from the provider that ViewModelFactory passes in, with no
 * caching.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.dashboard.data.model.MoreLink;
import com.welriza.hob.dashboard.domain.usecase.MenuItemsProvider;

import java.util.List;

public class MoreListViewModel extends ViewModel {

    public MenuItemsProvider moreUseCase;

    public MoreListViewModel(MenuItemsProvider moreUseCase) {
        this.moreUseCase = moreUseCase;
    }

    /**
     * Each call queries the provider again.
     */
    public List<MoreLink> getMoreList() {
        return moreUseCase.getMenuItems();
    }
}
