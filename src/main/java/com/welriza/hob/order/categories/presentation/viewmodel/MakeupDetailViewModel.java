/*
 * View model holding only a log tag and a disposable container. Its constructor accepts a
 * CategoryBaseUseCase without storing it.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.domain.usecase.CategoryBaseUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class MakeupDetailViewModel extends ViewModel {

    /**
     * Uses this class's simple name, so logs show that name.
     */
    private static final String TAG = MakeupDetailViewModel.class.getSimpleName();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public MakeupDetailViewModel(CategoryBaseUseCase makeupUsecase) {
    }
}
