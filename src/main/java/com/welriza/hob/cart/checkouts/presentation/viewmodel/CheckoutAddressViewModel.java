package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.j0;
import androidx.lifecycle.v;

import com.welriza.hob.order.categories.data.model.store.StoreDetails;

public class CheckoutAddressViewModel extends j0 {
    private final v<String> fullName = new v<>();
    private final v<String> landmark = new v<>();
    private final v<String> fullAddress = new v<>();
    private final v<String> mobileNumber = new v<>();
    private final v<String> countryCode = new v<>();
    private final v<String> pincode = new v<>();
    private final v<Boolean> defaultAddress = new v<>();

    public void populateFromAddress(StoreDetails address) {
        fullName.setValue(address.getName() != null ? address.getName() : "");
        // Each part is appended only while all the parts before it are present
        fullAddress.setValue(address.getAddress2() != null
                ? address.getAddress2().concat(",")
                .concat(address.getStreet() != null
                ? address.getStreet().concat(",")
                .concat(address.getCity() != null
                ? address.getCity().concat(",")
                .concat(address.getRegion() != null ? address.getRegion().concat(",").concat(address.getCountry() != null ? address.getCountry() : "")
                : "") : "") : "") : "");
        mobileNumber.setValue(address.getMobileNumber() != null ? address.getMobileNumber() : "");
        countryCode.setValue(address.getCountryCode() != null ? address.getCountryCode() : "");
        pincode.setValue(address.getPincode() != null ? address.getPincode() : "");
        defaultAddress.setValue(address.getDefaultAddress());

    }

    public v<String> getCountryCode() {
        return countryCode;
    }

    public v<String> getPincode() {
        return pincode;
    }

    public v<String> getFullAddress() {
        return fullAddress;
    }

    public v<String> getFullName() {
        return fullName;
    }

    public v<Boolean> getDefaultAddress() {
        return defaultAddress;
    }

    public v<String> getMobileNumber() {
        return mobileNumber;
    }
}
