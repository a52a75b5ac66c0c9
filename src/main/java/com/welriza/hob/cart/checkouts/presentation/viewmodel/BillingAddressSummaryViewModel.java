/*
 * Turns one Address into display strings for a billing-address row and exposes each as LiveData
 * for data binding. Each bindAddress call replaces all five values, so a reused instance shows
 * only the latest address.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.address.data.model.response.Address;

import java.util.Arrays;

public class BillingAddressSummaryViewModel extends ViewModel {

    /**
     * All five start with no value, so a bound view reads null until bindAddress runs.
     */
    private MutableLiveData<String> fullName = new MutableLiveData<>();
    private MutableLiveData<String> street = new MutableLiveData<>();
    private MutableLiveData<String> addressSummary = new MutableLiveData<>();
    private MutableLiveData<String> telephone = new MutableLiveData<>();
    private MutableLiveData<Boolean> defaultAddress = new MutableLiveData<>();

    /**
     * Formats one address for a list row with the same rules as the checkout screen. Street lines
     * are joined with brackets stripped. A null city blanks the whole summary, and a null postcode
     * or region becomes an empty string. A null first name blanks the full name. getStreet() must
     * be non-null.
     */
    public void bindAddress(Address address) {
        // Example: first name "Ann" with a null last name gives "Ann ", keeping the trailing
        // space.
        fullName.setValue(address.getFirstname() == null ? "" : address.getFirstname().concat(" ").concat(address.getLastname() == null ? "" : address.getLastname()));
        // Example: street ["12 Main St", "Flat 3"] gives "12 Main St, Flat 3".
        street.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        addressSummary.setValue(address.getCity() == null ? "" : address.getCity().concat(" - ").concat(address.getPostcode() == null ? "" : address.getPostcode()).concat(", ").concat(address.getRegion() == null || address.getRegion().getRegion() == null ? "" : address.getRegion().getRegion()));
        // A null telephone becomes an empty string, not null.
        telephone.setValue(address.getTelephone() == null ? "" : address.getTelephone());
        // Mirrors the address's selected flag, not its default billing or shipping flags.
        defaultAddress.setValue(address.getSelected());
    }

    public MutableLiveData<String> getTelephone() {
        return telephone;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    public MutableLiveData<String> getStreet() {
        return street;
    }

    public MutableLiveData<Boolean> getDefaultAddress() {
        return defaultAddress;
    }

    public MutableLiveData<String> getAddressSummary() {
        return addressSummary;
    }
}
