/*
 * Holds one observable string for a view to bind; it starts with no value and nothing here sets
 * it.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TextViewModel extends ViewModel {
    private MutableLiveData<String> text = new MutableLiveData<>();

    public MutableLiveData<String> getText() {
        return text;
    }
}
