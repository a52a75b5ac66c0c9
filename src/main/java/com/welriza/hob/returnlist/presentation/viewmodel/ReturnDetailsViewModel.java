/*
 * Holds the text for a return's detail screen as LiveData strings that a view can observe.
 * populate copies values from one ReturnModel into them and reformats the date through DateUtils.
 * The getters return the live holders themselves, so observers see each later change.
 */
package com.welriza.hob.returnlist.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.returnlist.data.model.ReturnModel;
import com.welriza.hob.util.DateUtils;

public class ReturnDetailsViewModel extends ViewModel {
    private MutableLiveData<String> status = new MutableLiveData<>();
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<String> reason = new MutableLiveData<>();
    private MutableLiveData<String> amount = new MutableLiveData<>();
    private MutableLiveData<String> refundMode = new MutableLiveData<>();

    /**
     * Uses LiveData.setValue, so it must be called on the main thread. Each call overwrites the
     * four values it sets.
     */
    public void populate(ReturnModel model) {
        status.setValue(model.getReturnId());
        date.setValue(DateUtils.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss", model.getDate()));
        reason.setValue(model.getShipFrom());
        amount.setValue(model.getStatus());
    }

    public MutableLiveData<String> getRefundMode() {
        return refundMode;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }

    public MutableLiveData<String> getAmount() {
        return amount;
    }

    public MutableLiveData<String> getReason() {
        return reason;
    }
}
