/*
 * Copies one ActivityItem into four public string LiveData for a reward point row and keeps the
 * item itself.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.reward.data.model.ActivityItem;

public class RewardPointViewModel extends ViewModel {

    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> pointsText = new MutableLiveData<>();

    public ActivityItem rewardPointModel;

    /**
     * The mapping follows the getters: titleText takes the date, dateText the activity type and
     * statusText the description. Points get a plus prefix, so 25 becomes "+25".
     */
    public void bindRewardPoint(ActivityItem rewardPointModel) {
        this.rewardPointModel = rewardPointModel;
        titleText.setValue(rewardPointModel.getDate());
        dateText.setValue(rewardPointModel.getActivityType());
        statusText.setValue(rewardPointModel.getActivityDesc());
        pointsText.setValue("+" + rewardPointModel.getPoints());
    }
}
