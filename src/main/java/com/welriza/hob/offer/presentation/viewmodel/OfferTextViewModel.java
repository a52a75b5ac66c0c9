/*
 * Holds four string LiveData fields for text slots, three of which have getters returning the
 * stored instance. Callers set and observe values through those instances.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class OfferTextViewModel extends ViewModel {
    private MutableLiveData<String> firstText = new MutableLiveData<>();
    private MutableLiveData<String> secondText = new MutableLiveData<>();
    private MutableLiveData<String> thirdText = new MutableLiveData<>();
    private MutableLiveData<String> fourthText = new MutableLiveData<>();


    public MutableLiveData<String> getThirdText() {
        return thirdText;
    }

    public MutableLiveData<String> getSecondText() {
        return secondText;
    }

    public MutableLiveData<String> getFirstText() {
        return firstText;
    }
}
