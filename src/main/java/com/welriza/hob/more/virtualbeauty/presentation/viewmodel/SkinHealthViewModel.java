/*
 * Exposes one SkinHealth entry's number and value as text, plus a visibility flag, all filled in
 * by bind.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.virtualbeauty.data.model.SkinHealth;

public class SkinHealthViewModel extends ViewModel {

    private MutableLiveData<String> skinHealthValue, skinHealthNumber;
    private MutableLiveData<Integer> visibility;

    public SkinHealthViewModel() {
        skinHealthValue = new MutableLiveData<>();
        skinHealthNumber = new MutableLiveData<>();
        visibility = new MutableLiveData<>();
    }

    public void bind(SkinHealth skinHealthModel) {
        skinHealthNumber.setValue(skinHealthModel.getSkinHealthNumber());
        skinHealthValue.setValue(skinHealthModel.getSkinHealthValue());
        // A last-item flag of exactly 1 hides the element bound to visibility; any other value,
        // such as 0, shows it.
        if (skinHealthModel.getLastItem() == 1) visibility.setValue(View.GONE);
        else visibility.setValue(View.VISIBLE);
    }

    /**
     * Getter methods
     */
    public MutableLiveData<String> getSkinHealthNumber() {
        return skinHealthNumber;
    }

    public MutableLiveData<String> getSkinHealthValue() {
        return skinHealthValue;
    }

    public MutableLiveData<Integer> getVisibility() {
        return visibility;
    }
}
