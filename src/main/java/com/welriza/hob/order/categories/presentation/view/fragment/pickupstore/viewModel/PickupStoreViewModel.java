/*
 * Holds one observable integer count, exposed as MutableLiveData so callers can both observe and
 * set it; it starts unset.
 */
package com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PickupStoreViewModel extends ViewModel {
    private MutableLiveData<Integer> count = new MutableLiveData<>();

    public MutableLiveData<Integer> getCount() {
        return count;
    }
}
