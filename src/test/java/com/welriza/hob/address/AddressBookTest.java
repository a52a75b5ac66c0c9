/*
 * Drives the address book in the dashboard's account menu against a Backend rule.
 * openAddressBook() signs in, gives the customer one address, opens the account page and taps its
 * third row. It must run first, because it sets auth and activity. form(), list() and row() wait
 * for the right fragment and row count before handing back a data-binding. addresses() reads the
 * customer's addresses back from the backend, so the asserts check stored data as well as the
 * screen.
 */
package com.welriza.hob.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.address.presentation.view.fragment.AddressListFragment;
import com.welriza.hob.cart.Shop;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.AccountListBinding;
import com.welriza.hob.databinding.AddAddressBinding;
import com.welriza.hob.databinding.AddressItemBinding;
import com.welriza.hob.databinding.AddressListBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The address book from the account menu: list, add (countries, pincode lookup), edit, default, remove. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * As a JUnit rule on an instance field, a new Backend is set up around each test.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * This is the sign-in token; addresses() sends it, and it is null until openAddressBook()
     * runs.
     */
    private String auth;
    private DashboardActivity activity;

    @Test
    public void addressBookListsAddsEditsDefaultsAndRemoves() throws Exception {
        AddressListBinding book = openAddressBook();
        // offline, a confirmed removal fails and the address stays in the list
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the device counts as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        row(1, 0).removeAddress.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        shadowOf(network).setActiveNetworkInfo(online);
        assertEquals(1, Screen.count(book.rvAddress));

        book.tvAddNewAddress.performClick();
        AddAddressBinding form = form();
        // The full name is split at the space into first name and last name, as the asserts below
        // check.
        form.etFname.setText("Ravi Kumar");
        form.etPhoneNo.setText("9123456780");
        form.etAddress.setText("4 Inner Circle");
        form.etPinCode.setText("110001");
        // the pincode lookup fills the city and the state, whose region id comes from the country list
        Backend.await(() -> "New Delhi".equals(form.etCity.getText().toString()) && "Delhi".equals(form.etState.getText().toString()));
        // the country picker shows the countries by name; a picked country's states replace those listed before
        form.countryCard.performClick();
        assertEquals("[India, United Arab Emirates]", Screen.texts(sheet()).toString());
        // United Arab Emirates is picked first and India after it, so the state list shown next
        // must be India's and not one left over from before.
        Screen.tap(sheet(), "United Arab Emirates");
        form.countryCard.performClick();
        Screen.tap(sheet(), "India");
        form.etState.performClick();
        assertEquals("[Maharashtra, Delhi, Karnataka, West Bengal]", Screen.texts(sheet()).toString());
        Screen.tap(sheet(), "Delhi");
        form.btnSaveAddress.performClick();
        // The new address is added after the existing one, so it sits at index 1.
        Backend.await(() -> addresses().size() == 2);
        JsonObject added = addresses().get(1).getAsJsonObject();
        assertEquals("Ravi", added.get("firstname").getAsString());
        assertEquals("Kumar", added.get("lastname").getAsString());
        assertEquals(2, added.get("region_id").getAsInt());

        row(2, 1).editAddress.performClick();
        AddAddressBinding edit = form();
        // This waits until the edit form holds the saved phone, so the new number is typed over
        // loaded data and not overwritten by it.
        Backend.await(() -> "9123456780".equals(edit.etPhoneNo.getText().toString()));
        edit.etPhoneNo.setText("9000000001");
        edit.btnSaveAddress.performClick();
        // There are still two addresses, so saving the edit updated the address rather than adding
        // one.
        Backend.await(() -> addresses().size() == 2 && "9000000001".equals(addresses().get(1).getAsJsonObject().get("telephone").getAsString()));

        // the list shows the edit before the next tap, as a user sees it
        Backend.await(() -> Screen.texts(list(2).rvAddress).toString().contains("9000000001"));
        row(2, 1).saveDefaultAddress.performClick();
        // Only one address stays the default shipping address: the flag moves from the first to
        // the second.
        Backend.await(() -> addresses().get(1).getAsJsonObject().get("default_shipping").getAsBoolean()
                && !addresses().get(0).getAsJsonObject().get("default_shipping").getAsBoolean());
        // as a user does, the next tap waits until the list shows the answer: the address marked default
        Backend.await(() -> "DEFAULT ADDRESS".equals(row(2, 1).saveDefaultAddress.getText().toString()));

        // Row 0 is the address the customer started with.
        row(2, 0).removeAddress.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Backend.await(() -> addresses().size() == 1);
        // The one left is the edited address.
        assertEquals("9000000001", addresses().get(0).getAsJsonObject().get("telephone").getAsString());
        // the list shows the one address left, the removed one's row gone
        String shown = Screen.texts(list(1).rvAddress).toString();
        assertTrue(shown, shown.contains("New Delhi - 110001") && !shown.contains("400001"));
    }

    @Test
    public void addressFormRefusesIncompleteAddresses() throws Exception {
        // Each save below leaves one field short, and the asserts show the order in which the form
        // checks its fields.
        openAddressBook().tvAddNewAddress.performClick();
        AddAddressBinding form = form();
        // A name with no space fails the full-name check.
        form.etFname.setText("Ravi");
        form.btnSaveAddress.performClick();
        Backend.await(() -> Screen.shows(activity, "Please enter full name"));
        // "Ravi K" has a last name one letter long, which gets the minimum_last message.
        form.etFname.setText("Ravi K");
        form.btnSaveAddress.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.minimum_last)));
        form.etFname.setText("Ravi Kumar");
        // Five digits fail the mobile check.
        form.etPhoneNo.setText("12345");
        form.btnSaveAddress.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.error_invalid_mobile)));
        form.etPhoneNo.setText("9123456780");
        form.btnSaveAddress.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.empty_error_pincode)));
        // a city typed but no state picked
        form.etPinCode.setText("11000");
        form.etCity.setText("New Delhi");
        form.btnSaveAddress.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.empty_error_state)));
        // Nothing was saved: only the address from openAddressBook() is there.
        assertEquals(1, addresses().size());
    }

    /** A signed-in customer with one address opens "My address" in the account menu. */
    private AddressListBinding openAddressBook() throws IOException {
        auth = backend.signIn("asha@mail.example", "9876543210");
        Shop.address(backend, auth, "asha@mail.example");
        activity = Screen.dashboard("/customer/account/");
        AccountListBinding account = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // Row 2 of the account list is the entry "My address" opens.
        Screen.row(account.rvAccount, 2).performClick();
        // The list is returned once it shows the customer's single address.
        return list(1);
    }

    private AddAddressBinding form() {
        Backend.await(() -> Screen.shown(activity) instanceof AddAddressFragment);
        return DataBindingUtil.getBinding(Screen.shown(activity).getView());
    }

    /** The address list once it shows that many rows. */
    private AddressListBinding list(int rows) {
        // The view must exist, because getBinding() is called on it next.
        Backend.await(() -> Screen.shown(activity) instanceof AddressListFragment && Screen.shown(activity).getView() != null);
        AddressListBinding list = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // Waiting for the expected row count keeps callers from reading a list that has not yet
        // refreshed.
        Backend.await(() -> Screen.count(list.rvAddress) == rows);
        return list;
    }

    /** The list of the bottom sheet last opened. */
    private View sheet() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet);
    }

    private AddressItemBinding row(int rows, int position) {
        // Each call waits through list() again, so the binding comes from the list fragment now
        // shown.
        return DataBindingUtil.getBinding(Screen.row(list(rows).rvAddress, position));
    }

    private JsonArray addresses() {
        try {
            return backend.call("GET", "/rest/V1/customers/me", auth, null).getAsJsonObject().getAsJsonArray("addresses");
        } catch (IOException e) {
            // A failed request becomes a test failure without a checked exception, so the await
            // conditions can call this without a try.
            throw new AssertionError(e);
        }
    }
}
