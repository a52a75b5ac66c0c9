/*
 * Holds an observable message string and a visibility int for a view to bind. The MutableLiveData
 * objects themselves are returned, so any holder can set them; neither starts with a value.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TextVisibilityViewModel extends ViewModel {
    private MutableLiveData<String> message;
    private MutableLiveData<Integer> visibility;

    public TextVisibilityViewModel() {
        this.message = new MutableLiveData<>();
        this.visibility = new MutableLiveData<>();
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<Integer> getVisibility() {
        return visibility;
    }
}
