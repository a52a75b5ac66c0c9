/*
 * Exposes four string LiveData for a reward detail view, and bindReward fills all of them from one
 * RewardSlider.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.reward.data.model.RewardSlider;

public class RewardDetailViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> subtitle = new MutableLiveData<>();
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<String> points = new MutableLiveData<>();


    /**
     * Follows the getters, not the field names: subtitle takes getLush, date takes getGold and
     * points takes getDeluxe. The model must be non-null, and setValue must run on the main
     * thread.
     */
    public void bindReward(RewardSlider rewardModel) {
        title.setValue(rewardModel.getTitle());
        subtitle.setValue(rewardModel.getLush());
        date.setValue(rewardModel.getGold());
        points.setValue(rewardModel.getDeluxe());
    }

    public MutableLiveData<String> getPoints() {
        return points;
    }

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
