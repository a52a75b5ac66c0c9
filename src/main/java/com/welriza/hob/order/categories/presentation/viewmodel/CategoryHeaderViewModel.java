/*
 * Holds a category header's title, count and label as separate LiveData handed out by getters.
 * Callers set the values and the bound view observes them, since the class itself never sets any.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CategoryHeaderViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<Integer> count = new MutableLiveData<>();
    private MutableLiveData<String> label = new MutableLiveData<>();

    private MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final MutableLiveData<Integer> getCount() {
        return count;
    }

    public final MutableLiveData<String> getLabel() {
        return label;
    }
}
