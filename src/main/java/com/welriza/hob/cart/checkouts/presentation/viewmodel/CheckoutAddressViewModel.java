/*
 * Holds the checkout address form as separate LiveData fields and fills them from a StoreDetails
 * object, so UI observers update whenever populateFromAddress runs. The getters return the mutable
 * holders themselves, so callers can both observe and write them.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.order.categories.data.model.store.StoreDetails;

public class CheckoutAddressViewModel extends ViewModel {
    private final MutableLiveData<String> fullName = new MutableLiveData<>();
    private final MutableLiveData<String> landmark = new MutableLiveData<>();
    private final MutableLiveData<String> fullAddress = new MutableLiveData<>();
    private final MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    /**
     * populateFromAddress never writes this holder, so it keeps whatever a caller sets through
     * getCountryCode, or null.
     */
    private final MutableLiveData<String> countryCode = new MutableLiveData<>();
    private final MutableLiveData<String> pincode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> defaultAddress = new MutableLiveData<>();

    /**
     * Requires a non-null address and must run on the main thread because it uses setValue. Null
     * string parts become empty strings, so observers never get null text from here. For example,
     * street "12 Main", city "Pune" and region null give "12 Main,Pune,", because the region and
     * country are dropped together once the region is missing.
     */
    public void populateFromAddress(StoreDetails address) {
        fullName.setValue(address.getTitle() != null ? address.getTitle() : "");
        // Each part is appended only while all the parts before it are present
        fullAddress.setValue(address.getStreet() != null
                ? address.getStreet().concat(",")
                .concat(address.getCity() != null
                ? address.getCity().concat(",")
                .concat(address.getRegionName() != null ? address.getRegionName().concat(",").concat(address.getCountryName() != null ? address.getCountryName() : "")
                : "") : "") : "");
        mobileNumber.setValue(address.getPhoneNo() != null ? address.getPhoneNo() : "");
        pincode.setValue(address.getPostcode() != null ? address.getPostcode() : "");
        // Unlike the string fields, the selected flag is passed through with no empty default.
        defaultAddress.setValue(address.getSelected());

    }

    public MutableLiveData<String> getCountryCode() {
        return countryCode;
    }

    public MutableLiveData<String> getPincode() {
        return pincode;
    }

    public MutableLiveData<String> getFullAddress() {
        return fullAddress;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    public MutableLiveData<Boolean> getDefaultAddress() {
        return defaultAddress;
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }
}
