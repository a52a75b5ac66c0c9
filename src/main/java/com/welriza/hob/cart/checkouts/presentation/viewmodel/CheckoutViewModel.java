/*
 * Backs the checkout screen with LiveData for loading state, section visibility, arrow icons,
 * labels, the formatted shipping address and outcome events. Requests run through the address and
 * shipping use cases on the io scheduler, are observed on the main thread, and every response goes
 * through handleResponse, which sets progress state and publishes a Resource on resourceState.
 * Reloading first fetches the address list and then the pickup store list. An AUTH_FAIL refreshes
 * the token and repeats the request by its type, reusing addressListResponse, selectedAddress and
 * selectedPosition stored by the earlier call. Delivery method and shipping address are each
 * picked into a temp holder and committed only by the matching confirm method. All subscriptions
 * live in one CompositeDisposable released in onCleared.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.model.request.Customer;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.model.ShippingMethod;
import com.welriza.hob.cart.checkouts.domain.ShippingMethodUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.order.categories.data.model.store.StoreDetails;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckoutViewModel extends ViewModel {

    private final ShippingMethodUseCase checkoutUseCase;
    private final AddressListUseCase addressUseCase;
    private final MutableLiveData<Boolean> defaultAddressSelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> defaultAddressFlag = new MutableLiveData<>();


    /**
     * Holds every subscription made here. It is also handed to TokenRefresher, so token refresh
     * work is released with it in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single event channel for the view. It carries SUCCESS with the ApiResponse, FAIL with either
     * a message or the response data, NO_DATA, NO_INTERNET_CONNECTION, or SELECTED_ADDRESS with a
     * prompt.
     */
    private final MutableLiveData<Resource> resourceState = new MutableLiveData<>();
    /**
     * Confirming assigns the temp object itself rather than a copy, so both fields point to the
     * same ShippingMethod until a new temp is set.
     */
    private ShippingMethod deliveryMethod = new ShippingMethod(); // final
    private ShippingMethod tempDeliveryMethod = new ShippingMethod(); // temp holder
    private final MutableLiveData<String> deliveryMethodName = new MutableLiveData<>();
    private final MutableLiveData<String> storeName = new MutableLiveData<>();
    private final MutableLiveData<Integer> summaryVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> arrowVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> selectedCount = new MutableLiveData<>();

    private final MutableLiveData<String> shippingName = new MutableLiveData<>();

    private final MutableLiveData<String> shippingLabels = new MutableLiveData<>();

    private final MutableLiveData<String> shippingCityLine = new MutableLiveData<>();

    private final MutableLiveData<String> shippingLandmark = new MutableLiveData<>();

    private final MutableLiveData<String> headerText = new MutableLiveData<>();


    /**
     * Tracks which branch toggleAddressSection takes next. confirmDeliveryMethod also resets it to
     * false.
     */
    private Boolean addressExpanded = false;
    private MutableLiveData<String> toggleLabel = new MutableLiveData<>();
    private Boolean storeSelected = false;
    private final MutableLiveData<Integer> deliveryArrowIcon = new MutableLiveData<>();
    private final MutableLiveData<Integer> arrowIcon = new MutableLiveData<>();

    private final MutableLiveData<Integer> addressListVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> expandVisibility = new MutableLiveData<>();

    /**
     * Tracks which branch toggleShippingSection takes next. confirmSelectedAddress also resets it
     * to false.
     */
    private Boolean shippingExpanded = false;
    private final MutableLiveData<Integer> changeLinkVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> dataVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> dropdownVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> pickupVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shippingVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressShown = new MutableLiveData<>();
    /**
     * Set to 0.5f whenever content is loading, empty or failed. Nothing here ever raises it.
     */
    private final MutableLiveData<Float> alphaValue = new MutableLiveData<>();

    /**
     * The temp address is supplied through its setter and becomes the committed one only when
     * confirmSelectedAddress sees its selected flag set.
     */
    private Address selectedShippingAddress = new Address(), selectedShippingAddressTemp = new Address();
    private StoreDetails selectedStoreAddress = new StoreDetails();

    /**
     * Remembered by editAddress so that an AUTH_FAIL retry edits the same entry, falling back to 0
     * when unset.
     */
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    private final MutableLiveData<Integer> storeSectionVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> addressPosition = new MutableLiveData<>();
    private final AddAddressUseCase addAddressUseCase;

    /**
     * Customer record shared by submitAddressList, editAddress, submitCheckout and their retries.
     * It is dereferenced without checks, so it must be set before any of them run.
     */
    private com.welriza.hob.address.data.model.response.Customer addressListResponse;
    /**
     * Written by selectAddress and submitCheckout. The delivery method retry sends it again, and
     * confirmSelectedAddress reads its selected flag.
     */
    private Address selectedAddress;
    private MutableLiveData<CartTotals> basketItems = new MutableLiveData<>();

    /**
     * Starts in the loading state: progress visible, data, footer, dropdown, list and change link
     * hidden, alpha at half, and both arrows pointing down.
     */
    public CheckoutViewModel(ShippingMethodUseCase checkoutUse, AddressListUseCase addressUseCase, AddAddressUseCase addAddressUse) {
        this.checkoutUseCase = checkoutUse;
        this.addressUseCase = addressUseCase;
        this.addAddressUseCase = addAddressUse;
        progressVisibility.setValue(View.VISIBLE);
        dataVisibility.setValue(View.GONE);
        footerVisibility.setValue(View.GONE);
        summaryVisibility.setValue(View.GONE);
        dropdownVisibility.setValue(View.GONE);
        addressListVisibility.setValue(View.GONE);
        changeLinkVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.GONE);
        progressShown.setValue(false);
        alphaValue.setValue(0.5f);
        storeSectionVisibility.setValue(View.GONE);
        pickupVisibility.setValue(View.GONE);

        deliveryArrowIcon.setValue(R.drawable.svg_down_arrow);
        arrowIcon.setValue(R.drawable.svg_down_arrow);
        arrowVisibility.setValue(View.GONE);
    }


    /**
     * Receives the connectivity result. When connected, it fetches the address list, hands the
     * response to handleResponse, and then always requests the pickup store list for the stored
     * customer ID, whatever the response status was. When offline, it reveals the content and
     * emits NO_INTERNET_CONNECTION.
     */
    private void fetchAddressesIfOnline(Boolean connected) throws Exception {
        if (connected.booleanValue()) {
            this.disposables.add(this.addressUseCase.getAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) {
                    handleResponse(responseApi);

                    loadCustomerAddresses(AppPreferences2.getInstance().getCustomerId());


                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A thrown error reveals the content and emits the generic error, and no
                    // pickup store request follows.
                    showProgress(false);
                    resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
            return;
        }
        showProgress(false);
        this.resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
    }

    /**
     * Same shape as fetchAddressesIfOnline, but it fetches the pickup store list for the given
     * customer and chains nothing after it.
     */
    private void fetchAddressesForCustomer(String customerId, Boolean connected) throws Exception {
        if (connected.booleanValue()) {
            this.disposables.add(this.addressUseCase.getPickupStoreAddressList(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) {
                    handleResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    showProgress(false);
                    resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
            return;
        }
        showProgress(false);
        this.resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
    }

    /**
     * Maps a response status to UI state. LOADING changes nothing. A default case emits the
     * generic error without touching progress.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case NO_DATA:
                // showProgress(false) makes data and footer VISIBLE, so the next two lines must
                // follow it to hide them again. NO_DATA emits an event only for the delivery
                // method request. Other request types get no event at all.
                showProgress(false);
                dataVisibility.setValue(View.GONE);
                footerVisibility.setValue(View.GONE);
                progressShown.setValue(false);
                alphaValue.setValue(0.5f);
                if (responseData.requestType.equals(RequestType.GET_DELIVERY_METHOD_API)) {
                    resourceState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;
            case LOADING:

                break;
            case SUCCESS:
                // Progress is hidden only for the delivery method and pickup store list requests.
                // Address list, remove and edit successes emit SUCCESS but leave progress as it
                // was.
                if (responseData.requestType.equals(RequestType.GET_DELIVERY_METHOD_API)) {
                    showProgress(false);
                } else if (responseData.requestType.equals(RequestType.API_PICKUP_STORE_ADDRESSLIST)) {
                    showProgress(false);
                }
                resourceState.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;
            case FAIL:
                showProgress(false);
                // Passes the response's data field rather than a message string, so observers must
                // handle both payload shapes for FAIL.
                resourceState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            default:
                emitDefaultError();
                break;
        }
    }

    /**
     * Rebuilds a request Customer from addressListResponse, copying the profile fields and the
     * whole current address list, and sends it through removeAddress. The outcome goes through
     * handleResponse.
     */
    private void submitAddressList() {
        AddressRequest addressRequest = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new Customer();
        List<com.welriza.hob.address.data.model.response.Address> addressInfoList = new ArrayList<>();
        // An empty list simply leaves addressInfoList empty.
        if (addressListResponse.getAddresses().size() > 0) {
            addressInfoList.addAll(addressListResponse.getAddresses());
        }
        customer.setEmail(addressListResponse.getEmail());
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addressInfoList);
        customer.setGender(addressListResponse.getGender());
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setExtensionAttributes(addressListResponse.getExtensionAttributes());
        customer.setCustomAttributes(addressListResponse.getCustomAttributes());
        addressRequest.setCustomer(customer);
        disposables.add(addressUseCase.removeAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other error handlers, this one does not reveal the content,
                        // so progress stays visible alongside the error.
                        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    /**
     * The true branch shows progress and hides content at half alpha. The false branch reveals
     * data and footer and resets both arrow icons to down, but leaves alpha and progressShown
     * unchanged.
     */
    public void showProgress(boolean isShowProgress) {
        if (isShowProgress) {
            progressVisibility.setValue(View.VISIBLE);
            dataVisibility.setValue(View.GONE);
            footerVisibility.setValue(View.GONE);
            progressShown.setValue(false);
            alphaValue.setValue(0.5f);

        } else {
            progressVisibility.setValue(View.GONE);
            dataVisibility.setValue(View.VISIBLE);
            footerVisibility.setValue(View.VISIBLE);
            deliveryArrowIcon.setValue(R.drawable.svg_down_arrow);
            arrowIcon.setValue(R.drawable.svg_down_arrow);
        }
    }

    public void confirmDeliveryMethod() {

        // When the temp method is not selected, nothing changes and no event is emitted.
        if (tempDeliveryMethod.getSelected()) {
            deliveryMethod = tempDeliveryMethod; // Commit temp as final
            this.deliveryMethodName.setValue(deliveryMethod.getMethodTitle());
            addressExpanded = false;
        }
    }

    /**
     * Commits the temp address, formats its summary, collapses the list, enters the loading state,
     * and requests shipping methods for it. Otherwise it emits SELECTED_ADDRESS with a prompt.
     */
    public void confirmSelectedAddress() {

        if (selectedShippingAddressTemp.getSelected()) {
            selectedShippingAddress = selectedShippingAddressTemp;
            // Unlike selectAddress, the first and last names are concatenated directly, so both
            // must be non-null here.
            shippingName.setValue(selectedShippingAddress.getFirstname().concat(" ").concat(selectedShippingAddress.getLastname()));
            shippingLabels.setValue(Arrays.toString(selectedShippingAddress.getStreet().toArray()).replace("[", "").replace("]", ""));
            // This format uses ", " after the city, so the result reads "Springfield, 12345,
            // North" rather than the " - " form used elsewhere.
            shippingCityLine.setValue(selectedShippingAddress.getCity() != null ? selectedShippingAddress.getCity().concat(", ").concat(selectedShippingAddress.getPostcode() != null ?selectedShippingAddress.getPostcode(): "").concat(", ").concat(selectedShippingAddress.getRegion() != null && selectedShippingAddress.getRegion().getRegion() != null ? selectedShippingAddress.getRegion().getRegion(): "") : "");
            shippingLandmark.setValue(selectedShippingAddress.getTelephone() != null ? selectedShippingAddress.getTelephone() : "");
            shippingExpanded = false;
            changeLinkVisibility.setValue(View.GONE);
            // The loading state is set here directly. It is undone when the delivery method
            // response reaches handleResponse, where SUCCESS and NO_DATA call showProgress(false).
            progressVisibility.setValue(View.VISIBLE);
            dataVisibility.setValue(View.GONE);
            footerVisibility.setValue(View.GONE);
            dropdownVisibility.setValue(View.GONE);
            addressListVisibility.setValue(View.GONE);
            submitCheckout(selectedShippingAddress, addressListResponse);
            // submitCheckout has just stored the committed address as selectedAddress, so both
            // flags come from the address being confirmed.
            defaultAddressSelected.setValue(selectedAddress.getSelected());
            defaultAddressFlag.setValue(selectedAddress.getSelected());
        } else {
            resourceState.setValue(new Resource(RequestType.SELECTED_ADDRESS, HobApp.getInstance().getString(R.string.please_select_an_address)));
        }
    }

    /**
     * Both branches keep the dropdown visible and hide the arrow. Only the arrow icon and the flag
     * differ.
     */
    public void toggleAddressSection() {
        if (!addressExpanded) {
            expandAddressSection();
            addressExpanded = true;


        } else {
            collapseAddressSection();
            addressExpanded = false;

        }
    }

    /**
     * Expanding shows the list and change link and labels the toggle "COLLAPSE". Collapsing hides
     * both and restores "CHANGE".
     */
    public void toggleShippingSection() {
        if (!shippingExpanded) {

            addressListVisibility.setValue(View.VISIBLE);
            changeLinkVisibility.setValue(View.VISIBLE);
            toggleLabel.setValue("COLLAPSE");
            shippingExpanded = true;

        } else {
            addressListVisibility.setValue(View.GONE);
            changeLinkVisibility.setValue(View.GONE);
            toggleLabel.setValue("CHANGE");
            shippingExpanded = false;

        }
    }






    /**
     * Stores the given record and sends its full address list through removeAddress via
     * submitAddressList.
     */
    public void setAddressListAndSubmit(com.welriza.hob.address.data.model.response.Customer addressList, final int position) {
        this.addressListResponse = addressList;
        submitAddressList();

    }

    /**
     * Copies the entry at position into a new Address marked as default shipping and billing, then
     * appends it to a full copy of the list. The request therefore holds that entry twice: the
     * original and the new copy. The position must be within the list, or get(position) throws
     * IndexOutOfBoundsException.
     */
    public void editAddress(com.welriza.hob.address.data.model.response.Customer addressList, final int position) {
        this.addressListResponse = addressList;
        this.selectedPosition.setValue(position);

        AddressRequest addressRequest = new AddressRequest();
        Customer customer = new Customer();
        List<com.welriza.hob.address.data.model.response.Address> addressInfoList = new ArrayList<>();
        com.welriza.hob.address.data.model.response.Address address = new com.welriza.hob.address.data.model.response.Address();
        if (addressList.getAddresses().size() > 0) {
            addressInfoList.addAll(addressList.getAddresses());
        }
        address.setCustomerId(addressList.getId());
        address.setId(addressList.getAddresses().get(position).getId());
        address.setRegionId(addressList.getAddresses().get(position).getRegionId());
        address.setCountryId(addressList.getAddresses().get(position).getCountryId());
        address.setFirstname(addressList.getAddresses().get(position).getFirstname());
        address.setLastname(addressList.getAddresses().get(position).getLastname());
        // String.valueOf on a street list ["12 Main St", "Apt 4"] gives "[12 Main St, Apt 4]", so
        // the new address gets one street line: "12 Main St, Apt 4".
        address.setStreet(Arrays.asList(String.valueOf(addressList.getAddresses().get(position).getStreet()).replace("[","")
                .replace("]","")));
        address.setTelephone(addressList.getAddresses().get(position).getTelephone());
        address.setCity(addressList.getAddresses().get(position).getCity());
        address.setPostcode(addressList.getAddresses().get(position).getPostcode());
        address.setDefaultShipping(true);
        address.setDefaultBilling(true);

        addressInfoList.add(address);
        customer.setEmail(addressList.getEmail());
        customer.setFirstname(addressList.getFirstname());
        customer.setLastname(addressList.getLastname());
        customer.setAddresses(addressInfoList);
        customer.setGender(addressList.getGender());
        customer.setWebsiteId(addressList.getWebsiteId());
        customer.setStoreId(addressList.getStoreId());
        customer.setExtensionAttributes(addressList.getExtensionAttributes());
        customer.setCustomAttributes(addressList.getCustomAttributes());
        addressRequest.setCustomer(customer);
        disposables.add(addAddressUseCase.editAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {

                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    /**
     * Stores the address for later retries and the confirm step, and formats the same summary
     * strings as AddressSummaryViewModel.bindAddress, with its null fallbacks. It then collapses
     * the section with a down arrow and hides the list.
     */
    public void selectAddress(Address address) {
        this.selectedAddress = address;

        shippingName.setValue(address.getFirstname() != null ? address.getFirstname().concat(" ").concat(address.getLastname() != null ? address.getLastname(): "") : "");

    shippingLabels.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        shippingCityLine.setValue(address.getCity() != null ? address.getCity().concat(" - ").concat(address.getPostcode() != null ?address.getPostcode(): "").concat(", ").concat(address.getRegion() != null && address.getRegion().getRegion() != null ? address.getRegion().getRegion(): "") : "");
    shippingLandmark.setValue(address.getTelephone() != null ? address.getTelephone(): "");

        collapseAddressSection();
    addressListVisibility.setValue(View.GONE);
}


    /**
     * Shows progress and asks the use case for connectivity. The fetch, and the pickup store
     * request chained after it, start from that result.
     */
    public void reloadAddresses() {
        toggleLabel.setValue("CHANGE");
        showProgress(true);
        disposables.add(addressUseCase.checkConnection()
                .subscribe((connected) -> fetchAddressesIfOnline(connected))
        );
    }

    /**
     * Same connectivity-first flow as reloadAddresses, but it loads only the pickup store list for
     * customerId.
     */
    public void loadCustomerAddresses(String customerId) {
        showProgress(true);
        disposables.add(addressUseCase.checkConnection()
                .subscribe((connected) -> fetchAddressesForCustomer(customerId, connected))
        );
    }

    @Override
    public void onCleared() {
        // Disposing stops pending callbacks from writing LiveData after the ViewModel is gone.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Collapsing still leaves the dropdown VISIBLE. Only the arrow icon tells the two states
     * apart.
     */
    public void collapseAddressSection() {
        dropdownVisibility.setValue(View.VISIBLE);
        arrowVisibility.setValue(View.GONE);
        arrowIcon.setValue(R.drawable.svg_down_arrow);
        // Collapse address section UI
    }

    public void expandAddressSection() {
        dropdownVisibility.setValue(View.VISIBLE);
        arrowVisibility.setValue(View.GONE);
        arrowIcon.setValue(R.drawable.svg_up_arrow);
        // Expand address section UI
    }

    /**
     * Stores both arguments so an AUTH_FAIL retry resends the same estimate. It builds the
     * estimate address from the address fields plus the customer's email. address.getRegion() is
     * dereferenced three times, so it must be non-null. The fixed string is passed through
     * unchanged as the second argument to fetchShippingMethods.
     */
    public void submitCheckout(Address address, com.welriza.hob.address.data.model.response.Customer addressListResponse) {
        this.addressListResponse = addressListResponse;
        this.selectedAddress = address;

        ShippingEstimateRequest shippingEstimateRequest = new ShippingEstimateRequest();
        ShippingEstimateRequest.EstimateAddress address1 = new ShippingEstimateRequest.EstimateAddress();
        address1.setFirstname(address.getFirstname());
        address1.setLastname(address.getLastname());
        address1.setCustomerId(address.getCustomerId());
        address1.setEmail(addressListResponse.getEmail());
        address1.setTelephone(address.getTelephone());
        address1.setCity(address.getCity());
        address1.setRegion(address.getRegion().getRegion());
        address1.setRegionCode(address.getRegion().getRegionCode());
        address1.setRegionId(address.getRegion().getRegionId());
        address1.setCountryId(address.getCountryId());
        address1.setStreet(address.getStreet());
        address1.setPostcode(address.getPostcode());
        address1.setSameAsBilling(0);
        shippingEstimateRequest.setAddress(address1);

        disposables.add(checkoutUseCase.fetchShippingMethods(shippingEstimateRequest, "1.1.68")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showProgress(false);
                        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    // Refreshes the token, then repeats the request that failed authorization
    private void handleAuthFailure(ApiResponse responseData) {
        // Repeats only four request types after a successful refresh. Any other type, such as the
        // pickup store list, gets no retry and no event, so progress stays as it was. The address
        // list retry goes through reloadAddresses, which chains the pickup store request again.
        TokenRefresher tokenRefresher = new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case API_ADDRESS_LIST:
                        reloadAddresses();
                        break;
                    case API_REMOVE_ADDRESS:
                        submitAddressList();
                        break;
                    case API_EDIT_ADDRESS:
                        editAddress(addressListResponse, selectedPosition.getValue() != null ? selectedPosition.getValue() : 0);
                        break;
                    case GET_DELIVERY_METHOD_API:
                        submitCheckout(selectedAddress, addressListResponse);
                        break;


                }

            }

            @Override
            public void onFailure() {
                // showProgress(false) reveals data and footer, so they are hidden again right
                // after, then the generic error is emitted.
                showProgress(false);
                footerVisibility.setValue(View.GONE);
                dataVisibility.setValue(View.GONE);
                progressShown.setValue(false);
                alphaValue.setValue(0.5f);
                resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

            }
        });
    }

    /**
     * Leaves progress state untouched, so a spinner already showing stays visible.
     */
    private void emitDefaultError() {
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Sets the drawable ID from the second argument on the view, such as the value held by
     * getArrowIcon.
     */
    public static void loadArrowIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public MutableLiveData<String> getHeaderText() {
        return headerText;
    }

    public MutableLiveData<String> getDeliveryMethodName() {
        return deliveryMethodName;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public MutableLiveData<Integer> getDataVisibility() {
        return dataVisibility;
    }

    public MutableLiveData<Integer> getFooterVisibility() {
        return footerVisibility;
    }

    public MutableLiveData<Integer> getShippingVisibility() {
        return shippingVisibility;
    }

    public MutableLiveData<Integer> getPickupVisibility() {
        return pickupVisibility;
    }


    /**
     * A single stream for every request, so observers need the Resource's request type to tell
     * outcomes apart.
     */
    public MutableLiveData<Resource> getResourceState() {
        return resourceState;
    }

    public MutableLiveData<String> getShippingLandmark() {
        return shippingLandmark;
    }

    public MutableLiveData<String> getShippingName() {
        return shippingName;
    }

    public MutableLiveData<Integer> getAddressPosition() {
        return addressPosition;
    }

    public Address getSelectedShippingAddress() {
        return selectedShippingAddress;
    }

    public StoreDetails getSelectedStoreAddress() {
        return selectedStoreAddress;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getShippingLabels() {
        return shippingLabels;
    }

    public MutableLiveData<String> getShippingCityLine() {
        return shippingCityLine;
    }

    public MutableLiveData<Integer> getStoreSectionVisibility() {
        return storeSectionVisibility;
    }


    /**
     * Starts false and changes only through setStoreSelected.
     */
    public Boolean isStoreSelected() {
        return storeSelected;
    }

    public MutableLiveData<Integer> getDropdownVisibility() {
        return dropdownVisibility;
    }

    public MutableLiveData<Integer> getExpandVisibility() {
        return expandVisibility;
    }

    public MutableLiveData<Integer> getAddressListVisibility() {
        return addressListVisibility;
    }

    /**
     * Supplies the customer record that submitAddressList and submitCheckout read. Set it before
     * calling them.
     */
    public void setAddressListResponse(com.welriza.hob.address.data.model.response.Customer addressListResponse) {
        this.addressListResponse = addressListResponse;
    }

    public void setDeliveryMethod(ShippingMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * Has no visible effect until confirmDeliveryMethod commits it, and only if it reports
     * selected.
     */
    public void setTempDeliveryMethod(ShippingMethod tempDeliveryMethod) {
        this.tempDeliveryMethod = tempDeliveryMethod;
    }

    /**
     * Bypasses confirmSelectedAddress, so no summary is formatted and no shipping request is sent.
     */
    public void setSelectedShippingAddress(Address selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    /**
     * Takes effect only when confirmSelectedAddress runs and the address reports selected.
     */
    public void setSelectedShippingAddressTemp(Address selectedShippingAddressTemp) {
        this.selectedShippingAddressTemp = selectedShippingAddressTemp;
    }

    public void setSelectedStoreAddress(StoreDetails selectedStoreAddress) {
        this.selectedStoreAddress = selectedStoreAddress;
    }

    public void setStoreSelected(Boolean storeSelected) {
        this.storeSelected = storeSelected;
    }

    public MutableLiveData<Integer> getChangeLinkVisibility() {
        return changeLinkVisibility;
    }

    public MutableLiveData<Integer> getArrowIcon() {
        return arrowIcon;
    }

    public MutableLiveData<Float> getAlphaValue() {
        return alphaValue;
    }

    public MutableLiveData<Integer> getArrowVisibility() {
        return arrowVisibility;
    }

    public MutableLiveData<String> getToggleLabel() {
        return toggleLabel;
    }

    public MutableLiveData<Boolean> getProgressShown() {
        return progressShown;
    }

    public MutableLiveData<String> getStoreName() {
        return storeName;
    }

    public MutableLiveData<Integer> getSummaryVisibility() {
        return summaryVisibility;
    }

    /**
     * Returns the committed method, which is an empty ShippingMethod until a selected temp method
     * is confirmed or setDeliveryMethod replaces it.
     */
    public ShippingMethod getDeliveryMethod() {
        return deliveryMethod;
    }

}
