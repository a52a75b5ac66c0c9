package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class MakeupDetailViewModel extends ViewModel {

    /**
     * Uses MakeupViewModel's simple name, so logs show that name.
     */
    private static final String TAG = MakeupViewModel.class.getSimpleName();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public MakeupDetailViewModel(CategoryBaseUseCase makeupUsecase) {
    }
}
