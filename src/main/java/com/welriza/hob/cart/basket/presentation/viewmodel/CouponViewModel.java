/*
 * Holds the visibility states of the coupon panel as LiveData. The apply control starts shown,
 * while the remove control, coupon list, info text and error text start hidden. The constructor
 * stores the supplied use case and seeds these values, and no method here changes them afterwards.
 * Any later switching has to go through the LiveData the getters return.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.basket.domain.BasketPlaceholder;

public class CouponViewModel extends ViewModel {
    private BasketPlaceholder couponUseCase;
    private MutableLiveData<Integer> applyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> removeVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> couponListVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> infoVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();

    public CouponViewModel(BasketPlaceholder couponUseCase) {
        this.couponUseCase = couponUseCase;
        // The apply and remove controls start in opposite states, so only apply is offered at
        // first.
        removeVisibility.setValue(View.GONE);
        applyVisibility.setValue(View.VISIBLE);

        // The list, info and error areas all start GONE.
        couponListVisibility.setValue(View.GONE);
        infoVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
    }

    public MutableLiveData<Integer> getCouponListVisibility() {
        return couponListVisibility;
    }

    public MutableLiveData<Integer> getInfoVisibility() {
        return infoVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getApplyVisibility() {
        return applyVisibility;
    }

    public MutableLiveData<Integer> getRemoveVisibility() {
        return removeVisibility;
    }
}
