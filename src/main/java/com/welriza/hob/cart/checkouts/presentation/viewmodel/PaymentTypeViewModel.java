/*
 * Holds the selected payment method's title as LiveData, so observers of getPaymentType see each
 * new selection.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.checkouts.data.model.ShippingEstimate;

public class PaymentTypeViewModel extends ViewModel {

    private MutableLiveData<String> paymentType = new MutableLiveData<>();

    public MutableLiveData<String> getPaymentType() {
        return paymentType;
    }

    public void selectPaymentType(ShippingEstimate.PaymentMethod paymentTypeItem) {
        // LiveData.setValue must run on the main thread.
        paymentType.setValue(paymentTypeItem.getTitle());
    }
}
