/*
 * Stores a menu link and publishes its type string as the observable title for a list row.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.dashboard.data.model.MoreLink;

public class MoreItemViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    MoreLink moreModel;
    public void setMoreModel(MoreLink moreDataModel) {
        this.moreModel = moreDataModel;
        // setValue needs the main thread, and a null link throws.
        title.setValue(moreDataModel.getMoreType());
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
