/*
 * Declares the one method CountryAdapter calls with a tapped row's entry.
 */
package com.tt.main.ttcitypicker.callback;

import com.tt.main.ttcitypicker.model.Country;

/**
 * Told which entry of the list was tapped.
 */
public interface CountrySelectCallback {
    void onCountrySelected(Country country);
}
