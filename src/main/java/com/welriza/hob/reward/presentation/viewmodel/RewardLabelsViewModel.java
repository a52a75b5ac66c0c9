/*
 * Holds seven mutable string LiveData for reward labels. Nothing in this class writes them, so
 * each stays null until a holder of a getter sets it. The getters hand out the mutable objects, so
 * binding code can both read and write them.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RewardLabelsViewModel extends ViewModel {

    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<String> subtitleText = new MutableLiveData<>();
    private MutableLiveData<String> descriptionText = new MutableLiveData<>();
    private MutableLiveData<String> buttonText = new MutableLiveData<>();
    private MutableLiveData<String> footerText = new MutableLiveData<>();
    private MutableLiveData<String> badgeText = new MutableLiveData<>();
    private MutableLiveData<String> labelText = new MutableLiveData<>();

    public MutableLiveData<String> getBadgeText() {
        return badgeText;
    }

    public MutableLiveData<String> getLabelText() {
        return labelText;
    }

    public MutableLiveData<String> getFooterText() {
        return footerText;
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public MutableLiveData<String> getSubtitleText() {
        return subtitleText;
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }
}
