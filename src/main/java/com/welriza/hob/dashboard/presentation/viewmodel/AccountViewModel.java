/*
 * Stores an account entry and publishes its account-type string as observable text for a bound
 * view.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.dashboard.data.model.AccountType;

public class AccountViewModel extends ViewModel {

    public MutableLiveData<String> accountName = new MutableLiveData<>();
    AccountType accountDataModel;
    public void setAccountDataModel(AccountType accountDataModel) {
        this.accountDataModel = accountDataModel;
        // setValue must run on the main thread, and a null model throws here before anything is
        // stored.
        accountName.setValue(accountDataModel.getAccountType());
    }

    public MutableLiveData<String> getAccountName() {
        return accountName;
    }
}
