/*
 * Drives the order confirmation screen: it keeps the screen's display values as LiveData and runs
 * the checkout network calls through CheckoutUseCase. Each public entry point (submitOrder,
 * loadOrderDetails, loadOrderByNumber, startPaymentFlow) first asks checkLogin, then starts an
 * RxJava request on the io scheduler and observes the result on the main thread. Every response
 * lands in handleResponse, which fills fields according to the request type and can chain a
 * further call: an increment-id lookup triggers an order-status update. Outcomes reach the view
 * through uiState, and an auth failure refreshes the token and replays the call, using the stored
 * paymentStatus and pendingStatusRequest to choose which one.
 */
package com.welriza.hob.cart.confirmation.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.cart.confirmation.data.model.OrderConfirmation;
import com.welriza.hob.cart.confirmation.data.model.OrderDetails;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.util.DateUtils;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfirmationViewModel extends ViewModel {
    /**
     * Collects every subscription this class starts, including the checkLogin subscriptions, and
     * is also handed to TokenRefresher so the refresh call is tracked in the same container.
     */
    private final CompositeDisposable disposables;
    private MutableLiveData<String> screenTitle = new MutableLiveData<>();
    private MutableLiveData<String> shippingName = new MutableLiveData<>();
    private MutableLiveData<String> shippingLines = new MutableLiveData<>();
    private MutableLiveData<String> shippingAddress = new MutableLiveData<>();
    private MutableLiveData<String> shippingPhone = new MutableLiveData<>();
    private final MutableLiveData<String> billingName = new MutableLiveData<>();
    private final MutableLiveData<String> billingLines = new MutableLiveData<>();
    private final MutableLiveData<String> billingAddress = new MutableLiveData<>();
    private final MutableLiveData<String> billingPhone = new MutableLiveData<>();
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusCode = new MutableLiveData<>();
    private final MutableLiveData<Integer> stepIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> cartCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> walletCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private MutableLiveData<String> paymentMode = new MutableLiveData<>();
    private MutableLiveData<String> paymentGatewayName = new MutableLiveData<>();
    private MutableLiveData<String> paymentSummary = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Holds the order id parsed from a PLACE_ORDER success; fetchOrderById, placeOrderRequest and
     * the GET_INCREMENT_ID branch all read it, so those calls depend on it having been set first.
     */
    private final MutableLiveData<Integer> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> orderDate = new MutableLiveData<>();
    private final MutableLiveData<String> paymentMethod = new MutableLiveData<>();
    private final MutableLiveData<String> subtotal = new MutableLiveData<>();
    private final MutableLiveData<String> orderGrandTotal = new MutableLiveData<>();
    /**
     * Never written inside this class; placeOrderRequest reads it as the increment id, so the
     * value must come through getTransactionId before submitOrder is called.
     */
    private final MutableLiveData<String> transactionId = new MutableLiveData<>();
    /**
     * Like transactionId, this is only read here (by sendPaymentRequest) and must be filled
     * through its getter beforehand.
     */
    private final MutableLiveData<PaymentDetails> paymentRequest = new MutableLiveData<>();
    private final MutableLiveData<String> customerFirstName = new MutableLiveData<>();
    private final MutableLiveData<String> customerLastName = new MutableLiveData<>();
    private final MutableLiveData<String> shippingAmount = new MutableLiveData<>();
    private final MutableLiveData<String> grandTotal = new MutableLiveData<>();
    private MutableLiveData<String> incrementId = new MutableLiveData<>();
    private MutableLiveData<String> redirectUrl = new MutableLiveData<>();
    /**
     * Single channel for results: each Resource pairs a RequestType (SUCCESS, FAIL, NO_DATA or
     * NO_INTERNET_CONNECTION) with either the whole ApiResponse, its data, or a localized message
     * string.
     */
    private MutableLiveData<Resource> uiState;
    private CheckoutUseCase confirmationUseCase;
    /**
     * Last result of the increment-id lookup, kept after handleResponse copies its fields into the
     * LiveData values.
     */
    private OrderConfirmation orderDetails;
    /**
     * Remembered by submitOrder so that an auth retry can resubmit with the same status.
     */
    private int paymentStatus;
    /**
     * Non-null only while an order-status poll is outstanding; submitOrder clears it and
     * pollOrderStatus sets it, which lets refreshTokenAndRetry tell a failed poll from a failed
     * submission.
     */
    private OrderResponse pendingStatusRequest;

    /**
     * Starts in the idle state: progress hidden, button enabled with the place-order label, and
     * buttonVisibility GONE until the view changes it.
     */
    public ConfirmationViewModel(CheckoutUseCase confirmationUseCase) {
        uiState = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        this.confirmationUseCase = confirmationUseCase;
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.place_the_order));
        buttonEnabled.setValue(true);
        buttonVisibility.setValue(View.GONE);
    }

    /**
     * Builds the status-update body sent after payment. paymentStatus 1 marks the entity
     * "prepaid_processing" in state "new" with the success comment; 0 nulls status and state with
     * the failure comment; any other value leaves status, state and comment unset. orderId must be
     * a numeric string: String.valueOf of an unset Integer gives "null", which Integer.valueOf
     * rejects with NumberFormatException.
     */
    private OrderResponse buildPaymentOrderRequest(int paymentStatus, String orderId, String txnId) {
        OrderResponse response = new OrderResponse();
        OrderResponse.OrderEntity entity = new OrderResponse.OrderEntity();
        OrderResponse.StatusHistory history = new OrderResponse.StatusHistory();
        List<OrderResponse.StatusHistory> histories = new ArrayList<>();

        entity.setEntityId(Integer.valueOf(orderId));
        entity.setIncrementId(txnId);

        if (paymentStatus == 1) {
            entity.setStatus("prepaid_processing");
            entity.setState("new");
            history.setComment(HobApp.getInstance().getString(R.string.payU_success));
        } else if (paymentStatus == 0) {
            entity.setStatus(null);
            entity.setState(null);
            history.setComment(HobApp.getInstance().getString(R.string.payU_failure));
        }

        // The timestamp is taken when the request is built, not when the server processes it; the
        // single history entry is always marked not visible on the front end.
        history.setCreatedAt(DateUtils.getCurrentDateTime());
        history.setIsCustomerNotified(null);
        history.setIsVisibleOnFront(0);

        histories.add(history);
        entity.setStatusHistories(histories);
        response.setEntity(entity);

        return response;
    }

    /**
     * Toggles the progress indicator, button label and button enabled state together, so the
     * button cannot be pressed twice while a request runs; the empty label leaves room for the
     * progress indicator.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.place_the_order));
            buttonEnabled.setValue(true);
        }
    }

    /**
     * When logged in, fetches the checksum for the current orderId; the result and any error both
     * go through handleResponse or onFetchError on the main thread.
     */
    private void fetchOrderById(Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            // An unset orderId is sent as 0 rather than failing, so calling this before an order
            // is placed still issues a request.
            disposables.add(
                    confirmationUseCase.fetchChecksum(orderId.getValue() != null ? orderId.getValue() : 0).subscribeOn(io.reactivex.schedulers.Schedulers.io()) // Background thread
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  // UI thread
                            .subscribe(
                                    responseData -> handleResponse(responseData),
                                    throwable -> onFetchError(throwable)
                            )
            );
        } else {
            // A false login check is reported as NO_INTERNET_CONNECTION with the internet_check
            // message, and the loading state is reset.
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Error path of the checksum fetch; the throwable's details are dropped and the view receives
     * only the generic default_error message.
     */
    private void onFetchError(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Error path of requestOrderStatus (the order-status poll); same reset and generic FAIL
     * message as the other error handlers.
     */
    private void onPaymentError(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Sends an already built status request; pollOrderStatus is the only caller and has already
     * stored the request for a possible auth retry.
     */
    private void requestOrderStatus(OrderResponse request, Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            disposables.add(
                    confirmationUseCase.fetchOrderStatus(request)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // Background thread
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  // UI thread
                            .subscribe(
                                    responseData -> handleResponse(responseData),
                                    throwable -> onPaymentError(throwable)
                            )
            );
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Error path of the increment-id lookup in fetchOrderByNumber, despite its name; behaves like
     * the other handlers.
     */
    private void onOrderStatusError(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Looks up the order by the transaction number; a success is handled in the GET_INCREMENT_ID
     * branch of handleResponse, which then chains the order-status poll.
     */
    private void fetchOrderByNumber(String transactionId, Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            disposables.add(
                    confirmationUseCase.fetchIncrementId(transactionId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    responseData -> handleResponse(responseData),
                                    throwable -> onOrderStatusError(throwable)
                            )
            );
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Clears loading before dispatching, so the submitOrder path never leaves the progress
     * indicator on after a response.
     */
    private void onPlaceOrderSuccess(ApiResponse responseData) throws Exception {
        setLoading(false);
        handleResponse(responseData);
    }

    private void onPlaceOrderError(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Turns on loading, builds the payment status body from the given paymentStatus, the current
     * orderId and transactionId, and sends it via fetchOrderStatus, the same call the poll uses.
     */
    private void placeOrderRequest(int paymentStatus, Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            setLoading(true);
            disposables.add(
                    confirmationUseCase.fetchOrderStatus(buildPaymentOrderRequest(
                                    paymentStatus,
                                    String.valueOf(orderId.getValue()),
                                    transactionId.getValue()
                            )).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    response -> onPlaceOrderSuccess(response),
                                    error -> onPlaceOrderError(error)
                            )
            );
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onPaymentSubmitError(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Places the order with whatever PaymentDetails is in paymentRequest; the response reaches
     * handleResponse, where a PLACE_ORDER success stores the new order id.
     */
    private void sendPaymentRequest(Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            setLoading(true);
            disposables.add(
                    confirmationUseCase.placeOrder(paymentRequest.getValue())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // Background thread
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())  // UI thread
                            .subscribe(
                                    responseData -> handleResponse(responseData),
                                    throwable -> onPaymentSubmitError(throwable)
                            )
            );
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Central dispatcher for all request results: SUCCESS is branched by request type, FAIL and
     * NO_DATA reset loading and forward the payload, AUTH_FAIL triggers a token refresh and retry,
     * and any other status shows the default error.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {

            case SUCCESS:
                // Loading is not reset in this branch, so after sendPaymentRequest the progress
                // indicator stays on until a later call clears it.
                if (responseData.requestType.equals(RequestType.PLACE_ORDER)) {
                    String responseString = responseData.data.toString();
                    // The response data is converted through toString and parsed, e.g. data "1042"
                    // gives orderId 1042; a non-numeric value throws NumberFormatException.
                    orderId.setValue(Integer.valueOf(responseString));
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_CHECKSUM)) {
                    setLoading(false);
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.API_ORDER_STATUS)) {
                    // The null check guards only the order and its increment id; a present order
                    // must also carry at least one status history entry and a payment, since
                    // get(0) and getPayment are used without checks.
                    OrderDetails order = (OrderDetails) responseData.data;
                    if (order != null && order.getIncrementId() != null) {
                        setLoading(false);
                        incrementId.setValue(order.getIncrementId());
                        orderDate.setValue(order.getStatusHistories().get(0).getCreatedAt());
                        paymentMethod.setValue(String.valueOf(order.getPayment().getPaymentMethod()));
                        subtotal.setValue(String.valueOf(order.getSubtotal()));
                        orderGrandTotal.setValue(String.valueOf(order.getGrandTotal()));
                    }
                    // Published even when the order or its increment id is null, so observers
                    // always get a SUCCESS for this request type.
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.GET_INCREMENT_ID)) {
                    // The subtotal, shipping amount, grand total and payment must be non-null,
                    // since toString and getMethod are called on them directly.
                    orderDetails = (OrderConfirmation) responseData.data;
                    incrementId.setValue(orderDetails.getIncrementId());
                    customerFirstName.setValue(orderDetails.getCustomerFirstname());
                    customerLastName.setValue(orderDetails.getCustomerLastname());
                    subtotal.setValue(orderDetails.getSubtotal().toString());
                    paymentGatewayName.setValue(orderDetails.getPayment().getMethod());
                    shippingAmount.setValue(orderDetails.getShippingAmount().toString());
                    grandTotal.setValue(orderDetails.getGrandTotal().toString());
                    // Chains a cash-on-delivery status update for this order; orderId must already
                    // hold the id from PLACE_ORDER or the build fails on parsing "null". Loading
                    // stays on until the poll's result arrives.
                    OrderResponse request = buildCodOrderRequest(String.valueOf(orderId.getValue()), orderDetails.getIncrementId());
                    pollOrderStatus(request);
                } else if (responseData.requestType.equals(RequestType.FETCH_HASHKEY)) {
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else {
                    setLoading(false);
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case FAIL:
                setLoading(false);
                uiState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case NO_DATA:
                setLoading(false);
                // PLACE_ORDER passes the whole ApiResponse so the observer can see its request
                // type; other types pass only the data.
                if (responseData.requestType.equals(RequestType.PLACE_ORDER)) {
                    uiState.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else {
                    uiState.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                }
                break;
            case AUTH_FAIL:
                // Loading is left on here because the request is replayed after the token refresh.
                refreshTokenAndRetry(responseData);
                break;
            default:
                setLoading(false);
                postDefaultError();
                break;
        }
    }

    /**
     * Builds the status body for a cash-on-delivery order with a fixed status, state and comment;
     * the GET_INCREMENT_ID branch always uses it and does not check paymentGatewayName. orderId
     * must be numeric, as in buildPaymentOrderRequest.
     */
    private OrderResponse buildCodOrderRequest(String orderId, String incrementId) {
        OrderResponse response = new OrderResponse();
        OrderResponse.OrderEntity entity = new OrderResponse.OrderEntity();
        OrderResponse.StatusHistory history = new OrderResponse.StatusHistory();
        List<OrderResponse.StatusHistory> histories = new ArrayList<>();

        entity.setEntityId(Integer.valueOf(orderId));
        entity.setIncrementId(incrementId);
        entity.setStatus("cod_processing");
        entity.setState("new");

        history.setComment("Cod order placed successfully with mobile APP.");
        history.setCreatedAt(DateUtils.getCurrentDateTime());
        history.setIsCustomerNotified(null);
        history.setIsVisibleOnFront(0);

        histories.add(history);
        entity.setStatusHistories(histories);
        response.setEntity(entity);

        return response;
    }

    /**
     * Entry point for submitting the payment result; stores paymentStatus and clears
     * pendingStatusRequest so that an auth failure during this submission is retried by calling
     * submitOrder again, not by replaying an earlier poll.
     */
    public void submitOrder(int paymentStatus) {
        this.paymentStatus = paymentStatus;
        this.pendingStatusRequest = null;
        disposables.add(
                confirmationUseCase.checkLogin()
                        .subscribe(isLoggedIn -> {
                            placeOrderRequest(paymentStatus, isLoggedIn);
                        })
        );
    }

    public void setBillingAddress(Address address) {
        // Formats the billing fields. Example: firstname "Ana", lastname null gives "Ana "; street
        // ["12 Main St", "Apt 4"] gives "12 Main St, Apt 4" after the brackets are stripped
        // (brackets inside the street text are stripped as well); city "Pune", no region, postcode
        // "411001" gives "Pune, , 411001"; a null city blanks the whole line. getStreet must not
        // return null.
        this.billingName.setValue(address.getFirstname() != null ? address.getFirstname().concat(" ").concat(address.getLastname() != null ? address.getLastname() : "") : "");
        this.billingLines.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        this.billingAddress.setValue((address.getCity() != null ? address.getCity().concat(", ").concat(address.getRegion() != null && address.getRegion().getRegion() != null ? address.getRegion().getRegion() : "").concat(", ").concat(address.getPostcode() != null ? address.getPostcode() : "") : ""));
        this.billingPhone.setValue((address.getTelephone() != null ? address.getTelephone() : ""));
    }

    /**
     * Uses the same formatting rules as setBillingAddress, writing to the shipping fields instead.
     */
    public void setShippingAddress(Address address) {
        this.shippingName.setValue(address.getFirstname() != null ? address.getFirstname().concat(" ").concat(address.getLastname() != null ? address.getLastname() : "") : "");
        this.shippingLines.setValue(Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", ""));
        this.shippingAddress.setValue((address.getCity() != null ? address.getCity().concat(", ").concat(address.getRegion() != null && address.getRegion().getRegion() != null ? address.getRegion().getRegion() : "").concat(", ").concat(address.getPostcode() != null ? address.getPostcode() : "") : ""));
        this.shippingPhone.setValue((address.getTelephone() != null ? address.getTelephone() : ""));
    }

    /**
     * Stores the request before checking login so that refreshTokenAndRetry can replay this exact
     * poll if it fails with AUTH_FAIL.
     */
    private void pollOrderStatus(OrderResponse orderStatusRequest) {
        pendingStatusRequest = orderStatusRequest;
        disposables.add(
                confirmationUseCase.checkLogin()
                        .subscribe(isLoggedIn -> {
                            requestOrderStatus(orderStatusRequest, isLoggedIn);
                        })
        );
    }

    // Refreshes the auth token, then retries the request that was rejected
    private void refreshTokenAndRetry(ApiResponse responseData) {
        // After a successful refresh, a PLACE_ORDER failure restarts the payment flow, and an
        // API_ORDER_STATUS failure either replays the stored poll or resubmits with the stored
        // paymentStatus; other request types are not retried. A failed refresh posts the generic
        // error without resetting loading.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case PLACE_ORDER:
                        startPaymentFlow();
                        break;
                    case API_ORDER_STATUS:
                        if (pendingStatusRequest != null) {
                            pollOrderStatus(pendingStatusRequest);
                        } else {
                            submitOrder(paymentStatus);
                        }
                        break;
                }
            }

            @Override
            public void onFailure() {
                uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    /**
     * Used by the default branch of handleResponse for statuses it does not otherwise handle.
     */
    private void postDefaultError() {
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<String> getGrandTotal() {
        return grandTotal;
    }

    public MutableLiveData<String> getIncrementId() {
        return incrementId;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<String> getCustomerLastName() {
        return customerLastName;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    /**
     * Returned as the mutable instance, so anything holding it can also post values; the same
     * applies to every getter here.
     */
    public MutableLiveData<Resource> getUiState() {
        return uiState;
    }

    public MutableLiveData<String> getOrderDate() {
        return orderDate;
    }

    public MutableLiveData<Integer> getOrderId() {
        return orderId;
    }

    public MutableLiveData<String> getPaymentSummary() {
        return paymentSummary;
    }

    public MutableLiveData<String> getPaymentGatewayName() {
        return paymentGatewayName;
    }

    public MutableLiveData<String> getPaymentMode() {
        return paymentMode;
    }

    public MutableLiveData<String> getBillingPhone() {
        return billingPhone;
    }

    public MutableLiveData<String> getShippingPhone() {
        return shippingPhone;
    }

    public MutableLiveData<Integer> getStepIndex() {
        return stepIndex;
    }

    public MutableLiveData<String> getBillingName() {
        return billingName;
    }

    public MutableLiveData<String> getShippingName() {
        return shippingName;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<PaymentDetails> getPaymentRequest() {
        return paymentRequest;
    }

    public MutableLiveData<String> getShippingLines() {
        return shippingLines;
    }

    public MutableLiveData<Integer> getItemCount() {
        return itemCount;
    }

    public MutableLiveData<String> getPaymentMethod() {
        return paymentMethod;
    }

    public MutableLiveData<String> getShippingAddress() {
        return shippingAddress;
    }

    public MutableLiveData<Integer> getStatusCode() {
        return statusCode;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getTransactionId() {
        return transactionId;
    }

    public MutableLiveData<Integer> getWalletCount() {
        return walletCount;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<Integer> getCartCount() {
        return cartCount;
    }

    /**
     * Checks login, then fetches the checksum for the order id currently held.
     */
    public void loadOrderDetails() {
        disposables.add(
                confirmationUseCase.checkLogin()
                        .subscribe(isLoggedIn -> {
                            fetchOrderById(isLoggedIn);
                        })
        );
    }

    /**
     * Checks login, then looks up the order by the given transaction number, which starts the
     * chain that ends in the order-status update.
     */
    public void loadOrderByNumber(String transactionId) {
        disposables.add(
                confirmationUseCase.checkLogin()
                        .subscribe(isLoggedIn -> {
                            fetchOrderByNumber(transactionId, isLoggedIn);
                        })
        );
    }

    /**
     * Also called by refreshTokenAndRetry to replay a PLACE_ORDER request, so it must read
     * paymentRequest afresh each time rather than capture it.
     */
    public void startPaymentFlow() {
        disposables.add(
                confirmationUseCase.checkLogin()
                        .subscribe(isLoggedIn -> {
                            sendPaymentRequest(isLoggedIn);
                        })
        );
    }

    public MutableLiveData<String> getBillingLines() {
        return billingLines;
    }

    public MutableLiveData<String> getBillingAddress() {
        return billingAddress;
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getScreenTitle() {
        return screenTitle;
    }

    public MutableLiveData<String> getCustomerFirstName() {
        return customerFirstName;
    }
}
