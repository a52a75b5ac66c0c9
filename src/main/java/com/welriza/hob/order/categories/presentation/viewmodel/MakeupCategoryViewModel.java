/*
 * Empty view model whose constructor takes a CategoryBaseUseCase but keeps no reference to it.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;

public class MakeupCategoryViewModel extends ViewModel {

    public MakeupCategoryViewModel(CategoryBaseUseCase makeupUsecase) {
    }
}
