/*
 * Turns one SkinConcernItem into a title and a subtitle for display; the LiveData stay empty until
 * bind is called.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.virtualbeauty.data.model.SkinConcernItem;

public class SkinDataViewModel extends ViewModel {

    private MutableLiveData<String> title;
    private MutableLiveData<String> subtitle;

    public SkinDataViewModel() {
        title = new MutableLiveData<>();
        subtitle = new MutableLiveData<>();
    }

    public void bind(SkinConcernItem skinData) {
        // Every space in the skin value becomes a line break, so a two-word value such as "Dark
        // spots" shows on two lines; a value with no spaces is used as is.
        title.setValue(skinData.getSkinValue().contains(" ") ? skinData.getSkinValue().replace(" ", "\n") : skinData.getSkinValue());
        subtitle.setValue(skinData.getSkinNumber());
    }

    /**
     * Getter methods
     */
    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
