/*
 * Drives the checkout payment step. It loads the customer's addresses, formats the chosen billing
 * address into display strings, sends the session's shipping and billing addresses to fetch
 * payment methods, and tracks which payment method is committed. Every request runs on the io
 * scheduler and returns on the main thread. Each result goes into handleResponse, which updates
 * the visibility LiveData and reports successes and errors through failureState. An AUTH_FAIL
 * refreshes the token and replays the request from cached fields (the customer, the edited
 * position and the session), so the first call must have set them. The expanded flags pair with
 * the two arrow icons, and the layout reads every visibility, label and enabled value through its
 * getter.
 */
package com.welriza.hob.cart.checkouts.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimate;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.BillingAddress;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingAddress;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformation;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformationRequest;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * View model for capturing checkout information
 */
public class CheckoutPaymentViewModel extends ViewModel {

    /**
     * The four display strings for the chosen billing address. selectBillingAddress and
     * populateAddressFields fill them in the same format.
     */
    private final MutableLiveData<String> fullName = new MutableLiveData<>();
    private final MutableLiveData<String> street = new MutableLiveData<>();
    private final MutableLiveData<String> addressSummary = new MutableLiveData<>();
    private final MutableLiveData<String> telephone = new MutableLiveData<>();
    /**
     * Title of the committed payment method. applySelectedPayment is the only method here that
     * writes it.
     */
    private final MutableLiveData<String> selectedPaymentLabel = new MutableLiveData<>();
    /**
     * Loading indicator. It is VISIBLE while setLoading(true) holds and again once
     * selectBillingAddress starts its request.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> paymentMethodLabel = new MutableLiveData<>();
    private final MutableLiveData<Integer> addButtonVisibility = new MutableLiveData<>();
    /**
     * Set alongside contentVisibility. Both are GONE while loading and VISIBLE once
     * setLoading(false) runs.
     */
    private final MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> sectionVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> editVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> detailsVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> expandedVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> cardVisibility = new MutableLiveData<>();
    /**
     * arrowIcon follows expanded, and shippingArrowIcon follows sectionExpanded.
     */
    private final MutableLiveData<Integer> arrowIcon = new MutableLiveData<>();
    private final MutableLiveData<Integer> shippingArrowIcon = new MutableLiveData<>();
    /**
     * progressEnabled and progressAlpha always change together: false at 0.5, or true at 1.
     */
    public MutableLiveData<Boolean> progressEnabled = new MutableLiveData<>();
    public MutableLiveData<Float> progressAlpha = new MutableLiveData<>();
    private final MutableLiveData<Integer> confirmVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> tertiaryVisibility = new MutableLiveData<>();
    /**
     * Handles the connectivity check, the address list and address removal. Editing goes through
     * addAddressUseCase, and payment methods through paymentTypeUseCase.
     */
    private final AddressListUseCase addressUseCase;
    private final AddAddressUseCase addAddressUseCase;
    private final PaymentMethodUseCase paymentTypeUseCase;
    /**
     * Whether the address list is open. toggleAddressList flips it and selectBillingAddress resets
     * it to false.
     */
    public Boolean expanded = false;
    /**
     * Whether the payment section is open. applySelectedPayment also resets it, so the next
     * toggleDetails expands again.
     */
    private Boolean sectionExpanded = false;
    /**
     * Starts as an empty Address. The checkout screen replaces it through setBillingAddress before
     * selectBillingAddress reads it.
     */
    private Address billingAddress = new Address();
    /**
     * selectedPayment is the committed method and pendingPayment the candidate. A commit copies
     * the reference, not the fields.
     */
    private ShippingEstimate.PaymentMethod selectedPayment = new ShippingEstimate.PaymentMethod();
    private ShippingEstimate.PaymentMethod pendingPayment = new ShippingEstimate.PaymentMethod();
    /**
     * Cached customer. Its email goes into shipping requests, its addresses feed edit and remove,
     * and token-refresh replays read it again.
     */
    private Customer addressListResponse;
    /**
     * Session cached by submitShippingInfo so a GET_PAYMENT_METHOD_API replay can rebuild the same
     * request.
     */
    private CheckoutSession confirmationOrder;
    /**
     * Index of the address being edited. It is kept as LiveData but read only for the
     * API_EDIT_ADDRESS replay.
     */
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    /**
     * Holds every subscription made here, including the nested address request and the token
     * refresh, so onCleared cancels them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One channel for every outcome: SUCCESS, FAIL, NO_DATA, SELECTED_ADDRESS and
     * NO_INTERNET_CONNECTION. The payload is either a message string or the whole ApiResponse.
     */
    private final MutableLiveData<Resource> failureState = new MutableLiveData<>();
    /**
     * Holds "CHANGE" or "COLLAPSE". toggleAddressList and fetchAddressList write it, and
     * getActionText fills it lazily.
     */
    private MutableLiveData<String> actionLabel = new MutableLiveData<>();
    // Screen states the payment screen sets and its layout shows.
    private final MutableLiveData<Boolean> addressesLoaded = new MutableLiveData<>();
    private final MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> addressListVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> paymentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> deliveryMethod = new MutableLiveData<>();
    private final MutableLiveData<Integer> deliveryMethodVisibility = new MutableLiveData<>();
    private boolean addressAvailable;
    /**
     * Set when the add-address screen is opened from the payment screen.
     */
    public boolean isAddingAddress;

    /**
     * View model Constructor
     *
     * @param paymentTypeUseCase payment methods
     */
    public CheckoutPaymentViewModel(PaymentMethodUseCase paymentTypeUseCase, AddressListUseCase addressUseCase, AddAddressUseCase addAddressUseCase) {

        this.paymentTypeUseCase = paymentTypeUseCase;
        this.addAddressUseCase = addAddressUseCase;
        this.addressUseCase = addressUseCase;

        // Initialize visibility and default states
        progressVisibility.setValue(View.VISIBLE);
        // The view model starts in the same state as setLoading(true), with the details and
        // expanded list also hidden. Because LiveData.setValue is used, it must be constructed on
        // the main thread.
        loaderVisibility.setValue(View.GONE);
        sectionVisibility.setValue(View.VISIBLE);
        addButtonVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        detailsVisibility.setValue(View.GONE);
        expandedVisibility.setValue(View.GONE);

        // The proceed control starts disabled and dimmed. setLoading(false) is what enables it at
        // full opacity.
        progressEnabled.setValue(false);
        progressAlpha.setValue(0.5f);

        confirmVisibility.setValue(View.GONE);
        // Both arrows start pointing down, matching expanded and sectionExpanded being false.
        arrowIcon.setValue(R.drawable.svg_down_arrow);
        shippingArrowIcon.setValue(R.drawable.svg_down_arrow);
        cardVisibility.setValue(View.GONE);
    }

    /**
     * Set loading state for progress bar and view
     *
     * @param displayProgress a boolean of the state to display
     */
    public void setLoading(boolean displayProgress) {

        // Both branches set the same four fields in opposite states, so calls can repeat in any
        // order and the last one wins.
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
            loaderVisibility.setValue(View.GONE);

            progressEnabled.setValue(false);
            progressAlpha.setValue(0.5f);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
            loaderVisibility.setValue(View.VISIBLE);

            progressEnabled.setValue(true);
            // Resets the arrow to down but leaves expanded unchanged.
            arrowIcon.setValue(R.drawable.svg_down_arrow);

            progressAlpha.setValue(1f);
        }
    }

    /**
     * Requires a billing address marked selected; otherwise SELECTED_ADDRESS is reported with a
     * prompt and nothing is sent. Unlike populateAddressFields, first name, last name and street
     * must be non-null here, or this throws.
     */
    public void selectBillingAddress() {

        if (billingAddress.getSelected()) {
            // Set the selected details of the billing address to the views
            fullName.setValue(billingAddress.getFirstname().concat(" ").concat(billingAddress.getLastname()));
            // Arrays.toString gives "[12 Main St, Flat 3]", which becomes "12 Main St, Flat 3".
            // Any brackets inside the street lines are removed too.
            street.setValue(Arrays.toString(billingAddress.getStreet().toArray()).replace("[", "").replace("]", ""));
            // Example: "Leeds - LS1, West Yorkshire". A null postcode gives "Leeds - , West
            // Yorkshire". A null city gives "" whatever the other parts hold.
            addressSummary.setValue(billingAddress.getCity() == null ? ""
                    : billingAddress.getCity().concat(" - ").concat(billingAddress.getPostcode() == null ? "" : billingAddress.getPostcode()).concat(", ").concat(billingAddress.getRegion() == null || billingAddress.getRegion().getRegion() == null ? "" : billingAddress.getRegion().getRegion()));
            telephone.setValue(billingAddress.getTelephone() == null ? "" : billingAddress.getTelephone());
            // Returns to the loading view because the payment-method request starts right below.
            expanded = false;
            progressVisibility.setValue(View.VISIBLE);
            loaderVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
            detailsVisibility.setValue(View.GONE);
            // The session must hold the billing address before submitShippingInfo reads it.
            // Without it, that request goes out with no address information.
            CheckoutSession.getInstance().setBillingAddress(billingAddress);
            // Sends the customer cached earlier by setAddressListResponse, editAddress,
            // removeAddress or an earlier submit, because its email goes into the request.
            submitShippingInfo(CheckoutSession.getInstance(), addressListResponse);
        } else {
            // Only the prompt is posted. The loading and visibility state stays as it was.
            failureState.setValue(new Resource(RequestType.SELECTED_ADDRESS, HobApp.getInstance().getString(R.string.please_select_an_address)));
        }
    }

    /**
     * The label names what the next tap will do: "COLLAPSE" while the list is open, "CHANGE" while
     * it is closed.
     */
    public void toggleAddressList() {
        // detailsVisibility and expandedVisibility always move together here, and the arrow and
        // label follow them.
        if (!expanded) {
            detailsVisibility.setValue(View.VISIBLE);
            expandedVisibility.setValue(View.VISIBLE);
            expanded = true;
            arrowIcon.setValue(R.drawable.svg_up_arrow);
            actionLabel.setValue("COLLAPSE");
        } else {
            // Hide details visibility
            detailsVisibility.setValue(View.GONE);
            expandedVisibility.setValue(View.GONE);
            // Update the expanded state
            expanded = false;
            arrowIcon.setValue(R.drawable.svg_down_arrow);
            actionLabel.setValue("CHANGE");
        }
    }

    /**
     * Flips sectionExpanded. Only the shipping arrow differs between the two states;
     * sectionVisibility is VISIBLE either way.
     */
    public void toggleDetails() {
        if (!sectionExpanded) {
            expandSection();
            // Update the expanded state
            sectionExpanded = true;

        } else {
            collapseSection();
            // Update the expanded state
            sectionExpanded = false;
        }
    }

    /**
     * Caches the customer so a token refresh can resend it. Its whole current address list is then
     * sent as the new address set.
     */
    public void removeAddress(Customer addressListResponse, int positionItem) {
        this.addressListResponse = addressListResponse;
        // saveAddressList sends the customer's list as it stands, so the caller's list decides
        // which addresses remain.
        saveAddressList();
    }

    /**
     * Caches the customer and position so handleAuthFailure can replay this call. positionItem
     * must be a valid index into the customer's addresses, or get() throws.
     */
    public void editAddress(Customer addressListResponse, int positionItem) {

        this.addressListResponse = addressListResponse;
        // setValue requires the main thread, and the cached value lets an API_EDIT_ADDRESS replay
        // reuse the same position.
        this.selectedPosition.setValue(positionItem);

        AddressRequest addressRequest = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new com.welriza.hob.address.data.model.request.Customer();
        List<Address> addressList = new ArrayList<>();
        Address addressRequestObj = new Address();

        if (addressListResponse.getAddresses().size() > 0) {
            addressList.addAll(addressListResponse.getAddresses());
        }

        // A fresh Address is built from selected fields of the chosen entry, and the customer id
        // comes from the customer itself.
        addressRequestObj.setCustomerId(addressListResponse.getId());
        addressRequestObj.setId(addressListResponse.getAddresses().get(positionItem).getId());
        addressRequestObj.setRegionId(addressListResponse.getAddresses().get(positionItem).getRegionId());
        addressRequestObj.setCountryId(addressListResponse.getAddresses().get(positionItem).getCountryId());
        addressRequestObj.setFirstname(addressListResponse.getAddresses().get(positionItem).getFirstname());
        addressRequestObj.setLastname(addressListResponse.getAddresses().get(positionItem).getLastname());
        // The street list is flattened into a single line. For example, ["12 Main St", "Flat 3"]
        // becomes ["12 Main St, Flat 3"].
        addressRequestObj.setStreet(Arrays.asList(String.valueOf(addressListResponse.getAddresses().get(positionItem).getStreet()).replace("[", "").replace("]", "")));
        addressRequestObj.setTelephone(addressListResponse.getAddresses().get(positionItem).getTelephone());
        addressRequestObj.setCity(addressListResponse.getAddresses().get(positionItem).getCity());
        addressRequestObj.setPostcode(addressListResponse.getAddresses().get(positionItem).getPostcode());
        // The edited copy is sent as both the default shipping and the default billing address.
        addressRequestObj.setDefaultShipping(true);
        addressRequestObj.setDefaultBilling(true);
        // The copy is added after all existing addresses. Editing position 1 of two addresses
        // sends three entries: both originals, then the copy of entry 1 with the same id.
        addressList.add(addressRequestObj);

        // Customer-level fields are copied unchanged from the cached customer, so only the address
        // list differs from what the server returned.
        customer.setEmail(addressListResponse.getEmail());
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addressList);
        customer.setGender(addressListResponse.getGender());
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setExtensionAttributes(addressListResponse.getExtensionAttributes());
        customer.setCustomAttributes(addressListResponse.getCustomAttributes());
        addressRequest.setCustomer(customer);

        // Added to disposables so onCleared cancels it. Results are observed on the main thread
        // because the handlers call LiveData.setValue, which must run there.
        disposables.add(addAddressUseCase.editAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only a FAIL with the default message is posted. The loading state is not
                        // touched, because editAddress never set it.
                        failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Uses the same format as selectBillingAddress but tolerates null names. A null first name
     * gives an empty full name even when the last name is set. The street list must still be
     * non-null.
     */
    public void populateAddressFields(Address addresses) {
        // Populate the fields with the selected address details
        fullName.setValue(addresses.getFirstname() == null ? "" : addresses.getFirstname().concat(" ").concat(addresses.getLastname() == null ? "" : addresses.getLastname()));
        street.setValue(Arrays.toString(addresses.getStreet().toArray()).replace("[", "").replace("]", ""));
        // Example: a null region gives "Leeds - LS1, ", keeping the trailing comma and space.
        addressSummary.setValue(addresses.getCity() == null ? "" : addresses.getCity().concat(" - ").concat(addresses.getPostcode() == null ? "" : addresses.getPostcode()).concat(", ").concat(addresses.getRegion() == null || addresses.getRegion().getRegion() == null ? "" : addresses.getRegion().getRegion()));
        telephone.setValue(addresses.getTelephone() == null ? "" : addresses.getTelephone());
    }

    /**
     * Does not change sectionExpanded, so calling this or expandSection directly leaves the flag
     * out of step with the arrow.
     */
    public void collapseSection() {
        sectionVisibility.setValue(View.VISIBLE);
        shippingArrowIcon.setValue(R.drawable.svg_down_arrow);
    }

    public void expandSection() {
        sectionVisibility.setValue(View.VISIBLE);
        shippingArrowIcon.setValue(R.drawable.svg_up_arrow);
    }

    /**
     * Puts the screen into loading, then checks connectivity before requesting. When offline, the
     * content state is restored and NO_INTERNET_CONNECTION is reported without any request being
     * made.
     */
    public void fetchAddressList() {
        actionLabel.setValue("CHANGE");
        setLoading(true);

        // No scheduler is applied to the connectivity check. Its callback calls setValue, so
        // checkConnection must emit on the main thread.
        disposables.add(addressUseCase.checkConnection().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean hasInternet) {
                if (hasInternet) {
                    disposables.add(addressUseCase.getAddressList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseApi) {
                                    // Set before handleResponse so that a NO_DATA response, which
                                    // disables the control again, has the final say.
                                    progressEnabled.setValue(true);
                                    handleResponse(responseApi);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // A failed request leaves loading so the content shows again,
                                    // then reports the generic error.
                                    setLoading(false);
                                    failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                }
                            }));
                } else {
                    setLoading(false);
                    failureState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                }
            }
        }));
    }

    /**
     * Commits the pending choice only when it is marked selected; otherwise the previous selection
     * and label stay. After a commit, both fields reference the same object.
     */
    public void applySelectedPayment() {
        if (pendingPayment.getSelected()) {
            selectedPayment = pendingPayment;
            selectedPaymentLabel.setValue(selectedPayment.getTitle());
            // Only sectionExpanded is reset. The shipping arrow keeps whatever toggleDetails last
            // set.
            sectionExpanded = false;
        }
    }

    @Override
    public void onCleared() {
        // Clear disposables when the ViewModel is destroyed
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Defaults lazily to "CHANGE" so a binding never reads null.
     */
    public MutableLiveData<String> getActionText() {
        // setValue here means the getter must be called on the main thread the first time.
        if (actionLabel.getValue() == null) {
            actionLabel.setValue("CHANGE");
        }
        return actionLabel;
    }

    /**
     * Both arguments are cached so an AUTH_FAIL can replay this exact request. The customer must
     * be non-null whenever the session holds an address, because its email is read. Address
     * information is attached to the request only when the session has a billing address.
     */
    public void submitShippingInfo(CheckoutSession confirmationOrderModel, Customer addressListResponse) {

        this.confirmationOrder = confirmationOrderModel; // cache confirmation order
        this.addressListResponse = addressListResponse; // cache address list response

        ShippingInformationRequest requestShipping = new ShippingInformationRequest();
        ShippingInformation shippingInformation = new ShippingInformation();
        ShippingAddress shippingAddress = new ShippingAddress();
        BillingAddress billingAddress = new BillingAddress();

        // Null strings become "" in the request. Region name and code come from the nested region
        // object, and each is "" when that object or field is null. The ids and street list are
        // passed through as they are.
        if (confirmationOrderModel.getShippingAddress() != null) {
            shippingAddress.setFirstname(confirmationOrderModel.getShippingAddress().getFirstname() == null ? "" : confirmationOrderModel.getShippingAddress().getFirstname());
            shippingAddress.setLastname(confirmationOrderModel.getShippingAddress().getLastname() == null ? "" : confirmationOrderModel.getShippingAddress().getLastname());
            shippingAddress.setCustomerId(confirmationOrderModel.getShippingAddress().getCustomerId());
            // The email always comes from the cached customer, not from the session's address, for
            // both shipping and billing.
            shippingAddress.setEmail(addressListResponse.getEmail() == null ? "" : addressListResponse.getEmail());
            shippingAddress.setTelephone(confirmationOrderModel.getShippingAddress().getTelephone() == null ? "" : confirmationOrderModel.getShippingAddress().getTelephone());
            shippingAddress.setCity(confirmationOrderModel.getShippingAddress().getCity() == null ? "" : confirmationOrderModel.getShippingAddress().getCity());
            shippingAddress.setRegion(confirmationOrderModel.getShippingAddress().getRegion() == null ? "" : confirmationOrderModel.getShippingAddress().getRegion().getRegion() == null ? "" : confirmationOrderModel.getShippingAddress().getRegion().getRegion());
            shippingAddress.setRegionCode(confirmationOrderModel.getShippingAddress().getRegion() == null ? "" : confirmationOrderModel.getShippingAddress().getRegion().getRegionCode() == null ? "" : confirmationOrderModel.getShippingAddress().getRegion().getRegionCode());
            shippingAddress.setRegionId(confirmationOrderModel.getShippingAddress().getRegionId());
            shippingAddress.setCountryId(confirmationOrderModel.getShippingAddress().getCountryId() == null ? "" : confirmationOrderModel.getShippingAddress().getCountryId());
            shippingAddress.setStreet(confirmationOrderModel.getShippingAddress().getStreet());
            shippingAddress.setPostcode(confirmationOrderModel.getShippingAddress().getPostcode() == null ? "" : confirmationOrderModel.getShippingAddress().getPostcode());
            // This request always sends sameAsBilling as 0, for both addresses.
            shippingAddress.setSameAsBilling(0);

            ShippingAddress.ShippingAddressExtension attributes = new ShippingAddress.ShippingAddressExtension();
            attributes.setPickupLocationCode(confirmationOrderModel.getShippingAddress().getPickupLocationCode() == null ? "" : confirmationOrderModel.getShippingAddress().getPickupLocationCode());
            shippingAddress.setExtensionAttributes(attributes);
        }

        // The shipping address built above is attached only inside this block, so a session with a
        // shipping address but no billing address sends neither.
        if (confirmationOrderModel.getBillingAddress() != null) {
            billingAddress.setFirstname(confirmationOrderModel.getBillingAddress().getFirstname() == null ? "" : confirmationOrderModel.getBillingAddress().getFirstname());
            billingAddress.setLastname(confirmationOrderModel.getBillingAddress().getLastname() == null ? "" : confirmationOrderModel.getBillingAddress().getLastname());
            billingAddress.setCustomerId(confirmationOrderModel.getBillingAddress().getCustomerId());
            billingAddress.setEmail(addressListResponse.getEmail() == null ? "" : addressListResponse.getEmail());
            billingAddress.setTelephone(confirmationOrderModel.getBillingAddress().getTelephone() == null ? "" : confirmationOrderModel.getBillingAddress().getTelephone());
            billingAddress.setCity(confirmationOrderModel.getBillingAddress().getCity() == null ? "" : confirmationOrderModel.getBillingAddress().getCity());
            billingAddress.setRegion(confirmationOrderModel.getBillingAddress().getRegion() == null ? "" : confirmationOrderModel.getBillingAddress().getRegion().getRegion() == null ? "" : confirmationOrderModel.getBillingAddress().getRegion().getRegion());
            billingAddress.setRegionCode(confirmationOrderModel.getBillingAddress().getRegion() == null ? "" : confirmationOrderModel.getBillingAddress().getRegion().getRegionCode() == null ? "" : confirmationOrderModel.getBillingAddress().getRegion().getRegionCode());
            billingAddress.setRegionId(confirmationOrderModel.getBillingAddress().getRegionId());
            billingAddress.setCountryId(confirmationOrderModel.getBillingAddress().getCountryId() == null ? "" : confirmationOrderModel.getBillingAddress().getCountryId());
            billingAddress.setStreet(confirmationOrderModel.getBillingAddress().getStreet());
            billingAddress.setPostcode(confirmationOrderModel.getBillingAddress().getPostcode() == null ? "" : confirmationOrderModel.getBillingAddress().getPostcode());
            billingAddress.setSameAsBilling(0);

            shippingInformation.setBillingAddress(billingAddress);
            // When the session has no shipping address, an empty ShippingAddress object is
            // attached next to the filled billing address.
            shippingInformation.setShippingAddress(shippingAddress);
            // Carrier and method codes are "" when no delivery method is on the session.
            shippingInformation.setShippingCarrierCode(confirmationOrderModel.getDeliveryMethod() == null ? "" : confirmationOrderModel.getDeliveryMethod().getCarrierCode() == null ? "" : confirmationOrderModel.getDeliveryMethod().getCarrierCode());
            shippingInformation.setShippingMethodCode(confirmationOrderModel.getDeliveryMethod() == null ? "" : confirmationOrderModel.getDeliveryMethod().getMethodCode() == null ? "" : confirmationOrderModel.getDeliveryMethod().getMethodCode());
            requestShipping.setAddressInformation(shippingInformation);
        }

        // A success reaches handleResponse, which leaves the loading state only for
        // GET_PAYMENT_METHOD_API. An error leaves loading and posts the generic FAIL.
        disposables.add(paymentTypeUseCase.fetchPaymentMethods(requestShipping)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        setLoading(false);
                        failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Reads the cached customer, so addressListResponse must already be set, as removeAddress or a
     * token-refresh replay does. The full list is sent as the customer's address set.
     */
    private void saveAddressList() {
        AddressRequest addressRequest = new AddressRequest();
        com.welriza.hob.address.data.model.request.Customer customer = new  com.welriza.hob.address.data.model.request.Customer();
        List<Address> addressList = new ArrayList<>();
        // An empty list is sent as an empty address set. A null addresses list throws here.
        if (addressListResponse.getAddresses().size() > 0) {
            addressList.addAll(addressListResponse.getAddresses());
        }
        customer.setEmail(addressListResponse.getEmail());
        customer.setFirstname(addressListResponse.getFirstname());
        customer.setLastname(addressListResponse.getLastname());
        customer.setAddresses(addressList);
        customer.setGender(addressListResponse.getGender());
        customer.setWebsiteId(addressListResponse.getWebsiteId());
        customer.setStoreId(addressListResponse.getStoreId());
        customer.setExtensionAttributes(addressListResponse.getExtensionAttributes());
        customer.setCustomAttributes(addressListResponse.getCustomAttributes());
        addressRequest.setCustomer(customer);

        // Despite the removeAddress name, the request carries the whole list, not the removed
        // entry.
        disposables.add(addressUseCase.removeAddress(addressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the generic FAIL is posted. The loading state is left untouched.
                        failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Shared by every request in this class. Successes are also posted to failureState, tagged
     * SUCCESS with the whole response, so observers must branch on the Resource type. LOADING is
     * ignored.
     */
    private void handleResponse(ApiResponse responseData) {
        // Only the status and requestType fields are read to choose a branch. The payload travels
        // on unchanged inside the posted Resource.
        switch (responseData.status) {
            case LOADING:
                break;

            case SUCCESS:
                // Only a payment-method success leaves the loading state here.
                if (responseData.requestType.equals(RequestType.GET_PAYMENT_METHOD_API)) {
                    setLoading(false);
                } else if (responseData.requestType.equals(RequestType.API_ADDRESS_LIST)) {

                }
                // An address-list success therefore keeps the progress view visible, with the
                // control enabled by fetchAddressList, and observers must take the next step.
                failureState.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;

            case AUTH_FAIL:
                // Nothing is posted to failureState until the refresh succeeds and the replay
                // returns, or the refresh fails.
                handleAuthFailure(responseData);
                break;

            case FAIL:
                setLoading(false);
                // Unlike the other FAIL paths, which send the default_error text, this one passes
                // the response's own data as the payload.
                failureState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            // setLoading(false) runs first and is then partly overridden. Content and loader end
            // up GONE and the proceed control ends disabled at 0.5 alpha. Only a payment-method
            // NO_DATA is reported to observers; other request types pass silently.
            case NO_DATA:
                setLoading(false);
                contentVisibility.setValue(View.GONE);
                loaderVisibility.setValue(View.GONE);
                progressEnabled.setValue(false);
                progressAlpha.setValue(0.5f);

                if (responseData.requestType.equals(RequestType.GET_PAYMENT_METHOD_API)) {
                    failureState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }

                break;
            default:
                // Any status not listed above is reported as the generic error.
                emitDefaultError();
                break;
        }
    }

    /**
     * Refreshes the token, then replays the failed request using the cached customer, position and
     * session. Request types not listed below are dropped after the refresh. Replaying
     * API_EDIT_ADDRESS needs selectedPosition to hold a value, because it is unboxed to an int.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        // The refresher gets the shared disposables, so clearing the view model also cancels a
        // refresh in progress.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case API_ADDRESS_LIST:
                        // The replay goes through fetchAddressList again, so the connectivity
                        // check and loading state run as on the first call.
                        fetchAddressList();
                        break;
                    case API_REMOVE_ADDRESS:
                        // Replays with the cached customer, whose list may already differ from the
                        // one first sent.
                        saveAddressList();
                        break;
                    case API_EDIT_ADDRESS:
                        editAddress(addressListResponse, selectedPosition.getValue());
                        break;
                    case GET_PAYMENT_METHOD_API:
                        // Replays with the cached session and customer, so changes made to the
                        // session since then are sent too.
                        submitShippingInfo(confirmationOrder, addressListResponse);
                        break;
                }
            }

            @Override
            public void onFailure() {
                // A failed refresh posts the generic FAIL without changing the loading state.
                failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void emitDefaultError() {
        failureState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ICON SETTERS
    public static void setUpArrowIcon(ImageView imageView, int resource) {
        // Both setters set the given drawable resource the same way. The direction comes only from
        // the resource passed in.
        imageView.setImageResource(resource);
    }

    /**
     * Identical to setUpArrowIcon. Either can be used for any arrow resource.
     */
    public static void setDownArrowIcon(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    // GETTERS
    public MutableLiveData<String> getTelephone() {
        return telephone;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    /**
     * Returns the stored reference, so changes made by the caller affect what selectBillingAddress
     * reads.
     */
    public Address getBillingAddress() {
        return billingAddress;
    }

    public ShippingEstimate.PaymentMethod getSelectedPayment() {
        return selectedPayment;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getDetailsVisibility() {
        return detailsVisibility;
    }

    public MutableLiveData<Integer> getEditVisibility() {
        return editVisibility;
    }

    public MutableLiveData<Integer> getLoaderVisibility() {
        return loaderVisibility;
    }

    public MutableLiveData<Integer> getSectionVisibility() {
        return sectionVisibility;
    }

    /**
     * Caches the customer whose email selectBillingAddress sends. It should be set before
     * selectBillingAddress runs whenever the session holds an address.
     */
    public void setAddressListResponse(Customer addressListResponse) {
        this.addressListResponse = addressListResponse;
    }

    /**
     * Stores the caller's object. selectBillingAddress checks its selected flag when it runs, not
     * when this setter is called.
     */
    public void setBillingAddress(Address selectedBillingAddress) {
        this.billingAddress = selectedBillingAddress;
    }

    /**
     * Sets the committed method directly, without the selected check applySelectedPayment makes,
     * and does not update selectedPaymentLabel.
     */
    public void setSelectedPayment(ShippingEstimate.PaymentMethod selectedpayment) {
        this.selectedPayment = selectedpayment;
    }

    /**
     * Stores a candidate only. It takes effect when applySelectedPayment finds it marked selected.
     */
    public void setPendingPayment(ShippingEstimate.PaymentMethod selectedPaymentTemp) {
        this.pendingPayment = selectedPaymentTemp;
    }

    public MutableLiveData<Integer> getExpandedVisibility() {
        return expandedVisibility;
    }

    public MutableLiveData<Integer> getArrowIcon() {
        return arrowIcon;
    }

    public MutableLiveData<Integer> getShippingArrowIcon() {
        return shippingArrowIcon;
    }

    public MutableLiveData<String> getStreet() {
        return street;
    }

    public MutableLiveData<String> getAddressSummary() {
        return addressSummary;
    }

    public MutableLiveData<String> getPaymentMethodLabel() {
        return paymentMethodLabel;
    }

    public MutableLiveData<Integer> getAddButtonVisibility() {
        return addButtonVisibility;
    }

    public MutableLiveData<Integer> getTertiaryVisibility() {
        return tertiaryVisibility;
    }

    public MutableLiveData<Integer> getConfirmVisibility() {
        return confirmVisibility;
    }

    /**
     * Observers receive every outcome here, successes included, and must branch on the Resource's
     * request type.
     */
    public MutableLiveData<Resource> getFailureState() {
        return failureState;
    }

    public MutableLiveData<Boolean> getProgressEnabled() {
        return progressEnabled;
    }

    public MutableLiveData<String> getSelectedPaymentLabel() {
        return selectedPaymentLabel;
    }

    public MutableLiveData<Boolean> getAddressesLoaded() {
        return addressesLoaded;
    }

    public MutableLiveData<Integer> getFooterVisibility() {
        return footerVisibility;
    }

    public MutableLiveData<Integer> getAddressListVisibility() {
        return addressListVisibility;
    }

    public MutableLiveData<Integer> getPaymentVisibility() {
        return paymentVisibility;
    }

    public MutableLiveData<Integer> getNoInternetVisibility() {
        return noInternetVisibility;
    }

    public MutableLiveData<String> getDeliveryMethod() {
        return deliveryMethod;
    }

    public MutableLiveData<Integer> getDeliveryMethodVisibility() {
        return deliveryMethodVisibility;
    }

    public void setAddressAvailable(boolean addressAvailable) {
        this.addressAvailable = addressAvailable;
    }
}
