/*
 * A ViewModel with only a private CompositeDisposable and no other state or methods.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableViewModel extends ViewModel {
    private CompositeDisposable disposables = new CompositeDisposable();
}
