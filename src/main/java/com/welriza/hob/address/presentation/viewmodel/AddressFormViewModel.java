/*
 * Holds the state of the add and edit address form and sends the save request. validateFullName
 * splits the full name and validates the fields asynchronously. It then checks connectivity and,
 * using the action value, calls addAddress or editAddress. Each of those rebuilds the customer's
 * full address list with the new or edited entry and sends it on an IO thread, observing on the
 * main thread. handleResponse turns each answer into a Resource on result, and after an auth
 * failure it refreshes the token and re-issues add, edit or country-list requests. loadAddress or
 * setAddressListResponse must supply the customer first, and edits also need selectedIndex. Every
 * subscription goes into compositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.address.presentation.viewmodel;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.address.data.model.Country;
import com.welriza.hob.address.data.model.Region;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressFormViewModel extends ViewModel {

    /**
     * Gathers every subscription, including the token refresh, so onCleared can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AddAddressUseCase useCase;
    /**
     * Single outcome channel for the view: successes carry the ApiResponse, while failures and
     * validation problems carry a message.
     */
    private MutableLiveData<Resource> result = new MutableLiveData<>();
    private MutableLiveData<String> fullName = new MutableLiveData<>();
    private MutableLiveData<String> firstName = new MutableLiveData<>();
    private MutableLiveData<String> lastName = new MutableLiveData<>();
    private MutableLiveData<String> countryCode = new MutableLiveData<>();
    private MutableLiveData<String> countryName = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * loadAddress fills it from the address's region text, and validateFullName passes it to
     * validateAddressAsync.
     */
    private final MutableLiveData<String> postalCode = new MutableLiveData<>();
    /**
     * Holds a region id: loadAddress fills it from getRegionId, and both save paths send it as the
     * address's region id.
     */
    private final MutableLiveData<Integer> visibilityState = new MutableLiveData<>();
    /**
     * Customer whose whole address list is copied into each save request.
     */
    private Customer addressListResponse;
    /**
     * Holds the street text. loadAddress joins the street list into one string, and the save paths
     * send it back as a one-element street list.
     */
    private MutableLiveData<String> addressType = new MutableLiveData<>();
    /**
     * loadAddress fills it from the address's city, and the save paths send it as the city.
     */
    private MutableLiveData<String> street = new MutableLiveData<>();
    /**
     * loadAddress fills it from the postcode, and the save paths send it as the postcode.
     */
    private MutableLiveData<String> landmark = new MutableLiveData<>();
    private final MutableLiveData<Boolean> defaultShipping = new MutableLiveData<>();
    private final MutableLiveData<Boolean> defaultBilling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> billingSameAsShipping = new MutableLiveData<>();
    /**
     * VISIBLE only while a save request is in flight, per setSaveLoading.
     */
    private final MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> saveButtonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Must be "addAddress" or "editAddress" before a save is validated; any other value sends
     * nothing.
     */
    private final MutableLiveData<String> action = new MutableLiveData<>();
    /**
     * Index of the address being edited within addressListResponse's list.
     */
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    //for multiple region
    private final MutableLiveData<List<Region>> regionList = new MutableLiveData<>();
    /**
     * Starts with the save button idle and enabled, the in-flight indicator and progress hidden,
     * and both default flags false.
     */
    public AddressFormViewModel(AddAddressUseCase addAddressUseCase) {
        this.useCase = addAddressUseCase;
        buttonVisibility.setValue(View.GONE);
        saveButtonText.setValue(HobApp.getInstance().getString(R.string.save));
        buttonEnabled.setValue(true);
        defaultShipping.setValue(false);
        defaultBilling.setValue(false);
        progressVisibility.setValue(View.GONE);

    }

    /**
     * While loading, the button text is blanked, the button disabled and the loading indicator
     * shown; when loading ends, all three are restored.
     */
    private void setSaveLoading(final boolean flag) {
        if (flag) {
            buttonVisibility.setValue(View.VISIBLE);
            saveButtonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            saveButtonText.setValue(HobApp.getInstance().getString(R.string.save));
            buttonEnabled.setValue(true);
            buttonVisibility.setValue(View.GONE);
        }
    }
    private void setProgressVisible(final boolean active) {
        if (active) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }
    /**
     * Gets the result of the connectivity check: when online, the action picks the save path; when
     * offline, a no-connection message is posted instead.
     */
    private void onFieldsValidated(Boolean isConnected) throws Exception {
        if (isConnected) {
            if (action.getValue().equals("addAddress")) {
                addAddress();
            } else if (action.getValue().equals("editAddress")) {
                editAddress();
            }
        } else {
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * LOADING changes nothing. SUCCESS posts the whole ApiResponse, so the observer can tell
     * requests apart by requestType, while FAIL posts only its data.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case LOADING:
                break;
            case SUCCESS:
                setProgressVisible(false);
                result.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;
            case FAIL:
                setProgressVisible(false);
                result.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            default:
                setProgressVisible(false);
                setSaveLoading(false);
                showDefaultError();
                break;
        }
    }

    /**
     * An invalid status is reported with its own request type and message, and nothing is sent.
     * Only a valid one goes on to the connectivity check.
     */
    private void validateFields(FieldValidateStatus result) {
        if (!result.isValid()) {
            this.result.setValue(new Resource(result.getRequestType(), result.getMessage()));
            return;
        }
        compositeDisposable.add(useCase.checkConnection().subscribe(this::onFieldsValidated));
    }

    /**
     * Sends the customer's existing addresses plus one new entry at the end, for example two saved
     * addresses give a request list of three.
     */
    private void addAddress() {
        AddressRequest addressRequest = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new com.welriza.hob.address.data.model.request.Customer();

        List<Address> addresses = new ArrayList<>();

        Address address = new Address();
        if (addressListResponse.getAddresses().size() > 0) {
            addresses.addAll(addressListResponse.getAddresses());
        }
        address.setCustomerId(addressListResponse.getId());
        address.setRegionId(visibilityState.getValue());
        // The country id is fixed to "IN" rather than taken from the form's country fields.
        address.setCountryId("IN");
        address.setFirstname(firstName.getValue());
        address.setLastname(lastName.getValue());
        address.setStreet(Arrays.asList(addressType.getValue()));
        address.setTelephone(phone.getValue());
        address.setCity(street.getValue());
        address.setSelected(null);
        address.setPostcode(landmark.getValue());

        // A customer's first address becomes both default billing and default shipping whatever
        // the toggle says; later ones take the toggle values.
        if (addresses.size() > 0) {
            address.setDefaultBilling(defaultShipping.getValue());
            address.setDefaultShipping(defaultBilling.getValue());
        } else {
            address.setDefaultBilling(true);
            address.setDefaultShipping(true);
        }

        addresses.add(address);
        customer.setEmail(addressListResponse.getEmail());
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addresses);
        customer.setGender(1);
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setExtensionAttributes(addressListResponse.getExtensionAttributes());
        customer.setCustomAttributes(addressListResponse.getCustomAttributes());
        addressRequest.setCustomer(customer);

        // The button goes into its loading state before subscribing, and both the success and
        // error consumers restore it.
        setSaveLoading(true);

        compositeDisposable.add(useCase.addAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        setSaveLoading(false);
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setSaveLoading(false);
                        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Builds the same request as addAddress, but the appended entry carries the id of the address
     * at selectedIndex. For example, editing index 1 of three addresses sends four entries, and
     * the last one reuses index 1's id.
     */
    private void editAddress() {
        AddressRequest addressRequest = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new com.welriza.hob.address.data.model.request.Customer();

        List<Address> addresses = new ArrayList<>();

        Address address = new Address();
        if (addressListResponse.getAddresses().size() > 0) {
            addresses.addAll(addressListResponse.getAddresses());
        }
        address.setCustomerId(addressListResponse.getId());

        // selectedIndex must already be set; a null value fails when it is unboxed to an index.
        address.setId(addressListResponse.getAddresses().get(selectedIndex.getValue()).getId());
        address.setRegionId(visibilityState.getValue());
        address.setCountryId("IN");
        address.setFirstname(firstName.getValue());
        address.setLastname(lastName.getValue());
        address.setStreet(Arrays.asList(addressType.getValue()));
        address.setTelephone(phone.getValue());
        address.setCity(street.getValue());
        address.setSelected(null);
        address.setPostcode(landmark.getValue());
        // Unlike addAddress, the default flags always come from the toggles, even for a customer
        // with a single address.
        address.setDefaultShipping(defaultBilling.getValue());
        address.setDefaultBilling(defaultShipping.getValue());


        addresses.add(address);
        customer.setEmail(addressListResponse.getEmail());
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addresses);
        customer.setGender(addressListResponse.getGender());
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setExtensionAttributes(addressListResponse.getExtensionAttributes());
        customer.setCustomAttributes(addressListResponse.getCustomAttributes());
        addressRequest.setCustomer(customer);

        setSaveLoading(true);

        compositeDisposable.add(useCase.editAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        setSaveLoading(false);
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setSaveLoading(false);
                        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Splits on single spaces: the first token becomes the first name and the rest become the last
     * name. For example, "Asha Rao Kumar" gives "Asha", and ["Rao", "Kumar"] prints as "[Rao,
     * Kumar]", which becomes "Rao Kumar" once brackets and commas are removed. A one-word or empty
     * name leaves the last name empty, so nothing is sent and "Please enter full name" is posted.
     */
    public void validateFullName() {
        String firstNameValue = "";
        String lastNameValue = "";

        String fullNameValue = fullName.getValue();
        if (fullName.getValue() != null && !fullName.getValue().isEmpty()) {

            String[] split = fullNameValue.split(" ");
            firstNameValue = split[0];
            String[] lastNameParts = Arrays.copyOfRange(split, 1, split.length);
            if (lastNameParts.length != 0) {
                System.out.println(Arrays.toString(lastNameParts));
                if (Arrays.toString(lastNameParts).equalsIgnoreCase("[]")) {

                } else {
                    lastNameValue = (Arrays.toString(lastNameParts).replace("[", "").replace("]", "")).replace(",", "");
                }
            }

            firstName.setValue(firstNameValue);
            lastName.setValue(lastNameValue);
        }

        if (!lastNameValue.isEmpty()) {

            // Runs the field check asynchronously with the split names and the current form
            // values; a result is passed on to validateFields, and an error posts an empty
            // DEFAULT_MSG.
            compositeDisposable.add(useCase.validateAddressAsync(firstNameValue, lastNameValue, phone.getValue(), "IN", postalCode.getValue(), addressType.getValue(), street.getValue(), landmark.getValue()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                @Override
                public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                    validateFields(fieldValidateStatus);
                }

                @Override
                public void onError(final Throwable e) {
                    result.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                }
            }));

        } else {
            result.setValue(new Resource(RequestType.DEFAULT_MSG, "Please enter full name"));
        }
    }

    /**
     * A single switch sets both default shipping and default billing.
     */
    public void onDefaultToggled(CompoundButton compoundButton, boolean default_switch) {
        defaultShipping.setValue(default_switch);
        defaultBilling.setValue(default_switch);
    }

    /**
     * Only acts when editing, that is, when there are addresses and selectedIndex is set. It stops
     * at the first country whose id equals the selected address's country id, then fills the name
     * and code. regionList is replaced only when that country has at least one region.
     */
    public void onCountryListLoaded(List<Country> result) {
        if (result != null && result.size() > 0 && addressListResponse.getAddresses() != null && addressListResponse.getAddresses().size() > 0) {
            if (selectedIndex.getValue() != null) {
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getId().equals(addressListResponse.getAddresses().get(selectedIndex.getValue()).getCountryId())) {
                        countryName.setValue(result.get(i).getFullNameEnglish());
                        countryCode.setValue(result.get(i).getId());


                        //for multiple region
                        if (result.get(i).getAvailableRegions()!=null && result.get(i).getAvailableRegions().size()>0){
                            regionList.setValue(result.get(i).getAvailableRegions());
                        }

                        break;
                    }
                }
            }
        }
    }

    /**
     * Fills the form from the address at position. Any exception is caught and printed, so fields
     * set before the failing line keep their new values. For example, a null region stops it at
     * postalCode, after phone has already been set.
     */
    public void loadAddress(Customer addressModel, int position) {
        try {
            addressListResponse = addressModel;
            selectedIndex.setValue(position);
            // For example, first name "Asha" and last name "Rao" give "Asha Rao", which
            // validateFullName later splits again.
            fullName.setValue(addressModel.getAddresses().get(position).getFirstname() + " " + addressModel.getAddresses().get(position).getLastname());
            lastName.setValue(addressModel.getAddresses().get(position).getLastname());
            phone.setValue(addressModel.getAddresses().get(position).getTelephone());
            postalCode.setValue(addressModel.getAddresses().get(position).getRegion().getRegion());
            visibilityState.setValue(addressModel.getAddresses().get(position).getRegionId());
            street.setValue(addressModel.getAddresses().get(position).getCity());
            // For example, the street list ["12 Main Rd", "Block B"] prints as "[12 Main Rd, Block
            // B]" and is stored as "12 Main Rd, Block B".
            addressType.setValue(String.valueOf(addressModel.getAddresses().get(position).getStreet()).replace("[", "").replace("]", ""));
            landmark.setValue(addressModel.getAddresses().get(position).getPostcode());
            defaultBilling.setValue(addressModel.getAddresses().get(position).getDefaultShipping());
            defaultShipping.setValue(addressModel.getAddresses().get(position).getDefaultBilling());
            // Starts equal to defaultBilling as just loaded.
            billingSameAsShipping.setValue(defaultBilling.getValue());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is shown here and hidden by handleResponse on SUCCESS, FAIL or an unknown status.
     * On a stream error, the progress and save button are reset and the default error is posted.
     */
    public void fetchCountries() {
        setProgressVisible(true);
        compositeDisposable.add(useCase.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        setSaveLoading(false);
                        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Same flow as fetchCountries, but a stream error posts the valid_pin message.
     */
    public void fetchPinCodeDetails(String searchText) {
        setProgressVisible(true);
        compositeDisposable.add(useCase.getPincode(searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        setSaveLoading(false);
                        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.valid_pin)));

                    }
                }));
    }

    @Override
    public void onCleared() {
        // Cancels any request still in flight, so its consumers never run after the view model is
        // gone.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Asks TokenRefresher for a new token. On success, only add, edit and country-list requests
     * are re-issued, and add and edit rebuild their request from the current form state. On
     * failure, the button is reset and the default error is posted.
     */
    private void handleAuthFailure(final ApiResponse response) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, compositeDisposable, new RefreshCallback() {
            @Override
            public void onFailure() {
                setSaveLoading(false);
                result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                switch (response.requestType) {
                    case API_ADD_ADDRESS:
                        addAddress();
                        break;
                    case API_EDIT_ADDRESS:
                        editAddress();
                        break;
                    case API_COUNTRY_LIST:
                        fetchCountries();
                        break;
                }
            }
        });
    }

    private void showDefaultError() {
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<List<Region>> getRegionList() {
        return regionList;
    }

    public MutableLiveData<Boolean> getBillingSameAsShipping() {
        return billingSameAsShipping;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getPostalCode() {
        return this.postalCode;
    }

    /**
     * Supplies the customer without touching selectedIndex or the form fields, which is enough for
     * addAddress.
     */
    public void setAddressListResponse(Customer addressListResponse) {
        this.addressListResponse = addressListResponse;
    }

    public MutableLiveData<String> getAction() {
        return action;
    }

    public MutableLiveData<String> getAddressType() {
        return addressType;
    }

    public MutableLiveData<String> getSaveButtonText() {
        return saveButtonText;
    }

    public MutableLiveData<String> getStreet() {
        return street;
    }

    public MutableLiveData<String> getCountryName() {
        return countryName;
    }

    public MutableLiveData<String> getCountryCode() {
        return countryCode;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Resource> getResult() {
        return result;
    }

    public MutableLiveData<String> getLastName() {
        return lastName;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getLandmark() {
        return landmark;
    }

    public MutableLiveData<Integer> getVisibilityState() {
        return visibilityState;
    }
}
