/*
 * Drives the address list screen. It loads the customer's addresses, sends an update carrying the
 * stored address list, and edits one address so it becomes the default shipping and billing
 * address. Each network action first asks AddressListUseCase.checkConnection, then runs the
 * request on the io scheduler and delivers on the main thread. There handleResponse turns the
 * ApiResponse status into visibility changes and a Resource. The last Customer and selected
 * position are kept in fields so an AUTH_FAIL can refresh the token and rebuild the same request.
 * All subscriptions share one CompositeDisposable, which is released in onCleared.
 */
package com.welriza.hob.address.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.RefreshCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Backs the address list screen: visibility fields hold View constants, and every outcome reaches
 * the screen as a Resource with an RequestType status.
 */
public class AddressListViewModel extends ViewModel {
    private AddressListUseCase addressUseCase;
    private AddAddressUseCase addAddressUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Customer last given to setAddressList or editAddress; removeAddress and the auth retry
     * rebuild their requests from it, so it must be set before either runs.
     */
    private Customer addressListResponse;
    /**
     * Single outcome channel for the screen; its payload is the ApiResponse on SUCCESS,
     * response.data on a FAIL status, and a localized message string for errors and no connection.
     */
    private MutableLiveData<Resource> resource = new MutableLiveData<>();

    private final MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> addFormVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> saveButtonVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> deleteVisibility = new MutableLiveData<>();
    /**
     * Index of the address being acted on, written synchronously by setAddressList and editAddress
     * and read back when an edit is retried after a token refresh.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    /**
     * Starts five visibility fields at GONE; progressVisibility gets its first value when
     * showProgress runs.
     */
    public AddressListViewModel(AddressListUseCase addressUseCase, AddAddressUseCase addAddressUseCase) {
        this.addressUseCase = addressUseCase;
        this.addAddressUseCase = addAddressUseCase;
        emptyStateVisibility.setValue(View.GONE);
        addFormVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        saveButtonVisibility.setValue(View.GONE);
        deleteVisibility.setValue(View.GONE);

    }

    private void updateAddFormVisibility(boolean show) {
        if (show)
            addFormVisibility.setValue(View.VISIBLE);
        else
            addFormVisibility.setValue(View.GONE);
    }

    /**
     * Copies every address of the stored customer, with its name, email, website and store ids,
     * into a request-side Customer and sends it through removeAddress once connectivity is known.
     * An empty address list yields a request with an empty list.
     */
    private void removeAddress() {
        AddressRequest addressRequestPojo = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new com.welriza.hob.address.data.model.request.Customer();
        List<Address> addressList = new ArrayList<>();
        if (addressListResponse.getAddresses().size() > 0) {
            addressList.addAll(addressListResponse.getAddresses());
        }
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addressList);
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setEmail(addressListResponse.getEmail());
        addressRequestPojo.setCustomer(customer);
        disposables.add(addressUseCase.checkConnection().subscribe(isConnected -> sendAddressUpdate(addressRequestPojo, isConnected)));
    }

    /**
     * Used for DEFAULT_ERROR: hides progress, content, empty state, form and save button, and
     * leaves only the delete control VISIBLE.
     */
    private void resetViews() {
        progressVisibility.setValue(View.GONE);
        saveButtonVisibility.setValue(View.GONE);
        emptyStateVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        addFormVisibility.setValue(View.GONE);
        deleteVisibility.setValue((View.VISIBLE));


    }

    /**
     * Progress and content are mutually exclusive: true shows progress and hides content, false
     * does the reverse. The empty state is hidden either way, so updateEmptyState must be called
     * afterwards to show it.
     */
    private void showProgress(boolean isVisible) {
        if (isVisible) {
            progressVisibility.setValue(View.VISIBLE);
            emptyStateVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
            emptyStateVisibility.setValue(View.GONE);
        }
    }

    /**
     * Progress was turned on by loadAddressList, so every branch here turns it off. Observing on
     * the main thread keeps the setValue calls inside the callbacks legal for LiveData.
     */
    private void fetchAddressList(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(addressUseCase.getAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    showProgress(false);
                    handleResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showProgress(false);
                    // A transport error is reported as FAIL with the generic message, not routed
                    // through handleResponse.
                    resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            showProgress(false);
            resource.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Unlike fetchAddressList and sendAddressEdit, the success and error callbacks here do not
     * call showProgress(false); only the offline branch does.
     */
    private void sendAddressUpdate(AddressRequest request, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(addressUseCase.removeAddress(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            showProgress(false);
            resource.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Same shape as fetchAddressList but posts through AddAddressUseCase.editAddress; progress was
     * shown by editAddress before the connection check.
     */
    private void sendAddressEdit(AddressRequest request, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(addAddressUseCase.editAddress(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    showProgress(false);
                    handleResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showProgress(false);
                    resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            showProgress(false);
            resource.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * SUCCESS shows the add form and posts the whole ApiResponse. FAIL hides the form and posts
     * only its message. AUTH_FAIL refreshes the token and then retries by requestType.
     */
    private void handleResponse(ApiResponse response) {
        // A LOADING status shows progress, DEFAULT_ERROR resets the views, and any status not
        // listed falls to showDefaultError.
        switch (response.status) {
            case LOADING:
                showProgress(true);
                break;
            case SUCCESS:
                // The add form becomes VISIBLE on every successful response, whichever request
                // produced it.
                updateAddFormVisibility(true);
                resource.setValue(new Resource(RequestType.SUCCESS, response));

                break;
            case AUTH_FAIL:
                // The response is passed on so its requestType chooses which request to repeat
                // after the refresh.
                handleAuthFailure(response);
                break;
            case FAIL:
                updateAddFormVisibility(false);
                resource.setValue(new Resource(RequestType.FAIL, response.data));
                break;
            case DEFAULT_ERROR:
                resetViews();
                break;
            default:
                showDefaultError();
                break;
        }
    }

    public void updateEmptyState(boolean isEmptyState) {

        if (isEmptyState) {
            emptyStateVisibility.setValue(View.GONE);
        } else emptyStateVisibility.setValue(View.VISIBLE);
    }

    /**
     * Stores the customer and position first, because removeAddress and a later auth retry read
     * them from the fields.
     */
    public void setAddressList(Customer customer, int position) {
        addressListResponse = customer;
        selectedPosition.setValue(position);
        removeAddress();

    }

    /**
     * Progress is shown before the connection check, so the offline branch in fetchAddressList is
     * what hides it again.
     */
    public void loadAddressList() {
        showProgress(true);
        disposables.add(addressUseCase.checkConnection().subscribe(isConnected -> fetchAddressList(isConnected)));
    }

    /**
     * Disposing the composite cancels every in-flight request, so no callback calls setValue after
     * the view model is cleared.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * The request carries all existing addresses plus one new entry appended at the end. With
     * three addresses and selectedIndex 1, the list sent has four entries, and the fourth is a
     * copy of entry 1 with the same id, marked default shipping and billing. selectedIndex must be
     * a valid index into customer.getAddresses().
     */
    public void editAddress(Customer customer, int selectedIndex) {
        addressListResponse = customer;
        selectedPosition.setValue(selectedIndex);
        AddressRequest addressRequestPojo = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customeraddressRequestPojo = new com.welriza.hob.address.data.model.request.Customer();
        List<Address> addressList = new ArrayList<>();
        Address address = new Address();

        if (customer.getAddresses().size() > 0) {
            addressList.addAll(customer.getAddresses());
        }
        // Copy of the selected address, sent as the default shipping and billing address
        address.setCustomerId(customer.getId());
        // selectedPosition was just set to selectedIndex with setValue, which is synchronous, so
        // both index the same entry.
        address.setId(customer.getAddresses().get(selectedPosition.getValue()).getId());
        address.setRegionId(customer.getAddresses().get(selectedIndex).getRegionId());
        address.setCountryId(customer.getAddresses().get(selectedIndex).getCountryId());
        address.setFirstname(customer.getAddresses().get(selectedIndex).getFirstname());
        address.setLastname(customer.getAddresses().get(selectedIndex).getLastname());
        // Flattens the street list into one string: ["1 Main St", "Apt 2"] becomes a
        // single-element list holding "1 Main St, Apt 2".
        address.setStreet(Arrays.asList(String.valueOf(customer.getAddresses().get(selectedIndex).getStreet()).replace("[", "").replace("]", "")));
        address.setTelephone(customer.getAddresses().get(selectedIndex).getTelephone());
        address.setCity(customer.getAddresses().get(selectedIndex).getCity());
        address.setPostcode(customer.getAddresses().get(selectedIndex).getPostcode());
        address.setDefaultShipping(true);
        address.setDefaultBilling(true);

        addressList.add(address);
        customeraddressRequestPojo.setFirstname(customer.getFirstname());
        customeraddressRequestPojo.setLastname(customer.getLastname());
        customeraddressRequestPojo.setAddresses(addressList);
        customeraddressRequestPojo.setWebsiteId(customer.getWebsiteId());
        customeraddressRequestPojo.setStoreId(customer.getStoreId());
        customeraddressRequestPojo.setEmail(customer.getEmail());
        addressRequestPojo.setCustomer(customeraddressRequestPojo);
        // Progress goes on before the connection check; sendAddressEdit turns it off on every
        // path.
        showProgress(true);
        disposables.add(addressUseCase.checkConnection().subscribe(isConnected -> sendAddressEdit(addressRequestPojo, isConnected)));


    }

    private void showDefaultError() {
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The retry reads addressListResponse and selectedPosition as they are when the refresh
     * finishes. Any other requestType does nothing after a successful refresh.
     */
    private void handleAuthFailure(ApiResponse response) {
        // The refresh uses the MAGENTO_TOKEN type and the shared disposables; the callback below
        // decides what happens once it finishes.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                showProgress(false);
                resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                switch (response.requestType) {
                    case API_ADDRESS_LIST:
                        loadAddressList();
                        break;
                    case API_REMOVE_ADDRESS:
                        removeAddress();
                        break;
                    case API_EDIT_ADDRESS:
                        // If no position was ever stored, the edit is retried on index 0.
                        editAddress(addressListResponse, selectedPosition.getValue() != null ? selectedPosition.getValue() : 0);
                }
            }
        });
    }

    public MutableLiveData<Integer> getAddFormVisibility() {
        return addFormVisibility;
    }

    public MutableLiveData<Integer> getEmptyStateVisibility() {
        return emptyStateVisibility;
    }

    public MutableLiveData<Integer> getDeleteVisibility() {
        return deleteVisibility;
    }

    public MutableLiveData<Integer> getSaveButtonVisibility() {
        return saveButtonVisibility;
    }

    /**
     * Observers switch on the Resource's RequestType to decide how to read its payload.
     */
    public MutableLiveData<Resource> getResource() {
        return resource;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

}
