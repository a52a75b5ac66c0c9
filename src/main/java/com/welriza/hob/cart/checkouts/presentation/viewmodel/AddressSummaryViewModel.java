/*
 * Formats one Address into display strings and a selected flag for an address summary row:
 * bindAddress fills all five LiveData fields together, and the getters expose them to observers.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.address.data.model.response.Address;

import java.util.Arrays;

public class AddressSummaryViewModel extends ViewModel {

    private MutableLiveData<String> fullName = new MutableLiveData<>();
    private MutableLiveData<String> labels = new MutableLiveData<>();
    private MutableLiveData<String> cityLine = new MutableLiveData<>();
    private MutableLiveData<String> landmark = new MutableLiveData<>();
    private MutableLiveData<Boolean> defaultAddressFlag = new MutableLiveData<>();

    /**
     * The street list is read without a null check, so it must be non-null. For a first name "Ana"
     * with a null last name, the name becomes "Ana " with a trailing space. A null first name
     * yields "" even when a last name exists.
     */
    public void bindAddress(Address address) {
        String fullname = address.getFirstname() != null ? address.getFirstname().concat(" ").concat(address.getLastname() != null ? address.getLastname(): "") : "";
        fullName.setValue(fullname);
        // Arrays.toString gives "[12 Main St, Apt 4]", and stripping the brackets leaves "12 Main
        // St, Apt 4".
        labels.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        // City "Springfield", postcode "12345", region "North" gives "Springfield - 12345, North".
        // A null city blanks the whole line.
        cityLine.setValue(address.getCity() != null ? address.getCity().concat(" - ").concat(address.getPostcode() != null ?address.getPostcode(): "").concat(", ").concat(address.getRegion() != null && address.getRegion().getRegion() != null ? address.getRegion().getRegion(): "") : "");
        landmark.setValue( address.getTelephone() != null ? address.getTelephone(): "");
        defaultAddressFlag.setValue(address.getSelected());

    }

    public MutableLiveData<String> getLandmark() {
        return landmark;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    public MutableLiveData<String> getLabels() {
        return labels;
    }

    public MutableLiveData<String> getCityLine() {
        return cityLine;
    }

    public MutableLiveData<Boolean> getDefaultAddress() {
        return defaultAddressFlag;
    }
}
