/*
 * Turns one Address into four display strings held in LiveData: name, street, city line and phone.
 * Each bindAddress call replaces all four values through setValue, so it must run on the main
 * thread, and observers read the results through the getters.
 */
package com.welriza.hob.address.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.address.data.model.response.Address;

import java.util.Arrays;

public class AddressDetailViewModel extends ViewModel {

    private MutableLiveData<String> fullName = new MutableLiveData<>();
    private MutableLiveData<String> streetAddress = new MutableLiveData<>();
    private MutableLiveData<String> cityState = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();

    public void bindAddress(Address address) {
        // Lastname is only appended when firstname is set: "Ana" with a null lastname gives "Ana "
        // with a trailing space, and a null firstname gives "" whatever the lastname.
        fullName.setValue(address.getFirstname() != null ? address.getFirstname().concat(" ").concat(address.getLastname() != null ? address.getLastname() : "") : "");
        // Strips the brackets that Arrays.toString adds, so streets ["1 Main St", "Apt 2"] give "1
        // Main St, Apt 2"; any bracket inside the street text is removed as well.
        streetAddress.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        // Builds "City - Postcode, Region". A missing postcode or region leaves an empty slot, so
        // "Springfield" alone gives "Springfield - , ". A null city blanks the whole line.
        cityState.setValue(address.getCity() != null ? address.getCity().concat(" - ").concat(address.getPostcode() != null ? address.getPostcode() : "").concat(", ").concat((address.getRegion() != null && address.getRegion().getRegion() != null) ? address.getRegion().getRegion() : "") : "");
        phone.setValue(address.getTelephone() != null ? address.getTelephone() : "");

    }


    public MutableLiveData<String> getCityState() {
        return cityState;
    }

    public MutableLiveData<String> getStreetAddress() {
        return streetAddress;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }
}
