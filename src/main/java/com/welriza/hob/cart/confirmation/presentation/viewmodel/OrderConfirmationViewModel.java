/*
 * Runs the cash-on-delivery confirmation screen as a chain of network calls whose results all come
 * back through handleOrderResponse, which branches on status and requestType. initialize sends an
 * OTP. validateOtp checks the entered code locally, then verifyOtp sends it with incrementId. A
 * positive verification submits placeOrderRequest. The PLACE_ORDER result's id feeds
 * fetchIncrementId, whose GET_INCREMENT_ID result fills the order summary and starts the
 * order-status update, and the API_ORDER_STATUS result sets the final order id, date and payment
 * status. Nothing in this class writes incrementId, so the view must set it through
 * getIncrementId() beforehand. Every outcome reaches the view through resourceState, and every
 * subscription goes into disposables, which onCleared disposes.
 */
package com.welriza.hob.cart.confirmation.presentation.viewmodel;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.OrderConfirmation;
import com.welriza.hob.cart.confirmation.data.model.OrderDetails;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse.OrderEntity;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse.StatusHistory;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.util.DateUtils;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class OrderConfirmationViewModel extends ViewModel {
    private final CheckoutUseCase confirmationUseCase;
    private final OtpVerifyUseCase otpUseCase;
    /**
     * Holds the last code passed to validateOtp. verifyOtp reads it, and so does the retry after a
     * token refresh.
     */
    private MutableLiveData<String> otp = new MutableLiveData<>();
    private final MutableLiveData<String> otpMessage = new MutableLiveData<>();
    private final MutableLiveData<Integer> resendVisibility = new MutableLiveData<>();
    private MutableLiveData<String> verifyInstruction = new MutableLiveData<>();
    /**
     * Collects every subscription made here, including those made by TokenRefresher, so that
     * onCleared can stop them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The single outcome channel to the view. Each value pairs a RequestType with either a message
     * string or the raw ApiResponse.
     */
    private final MutableLiveData<Resource> resourceState = new MutableLiveData<>();
    /**
     * Counts manual resends. It starts at 0, and onResendOtp allows only one.
     */
    private final MutableLiveData<Integer> attemptCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> countdownActive = new MutableLiveData<>();
    private final MutableLiveData<Integer> buttonTextColor = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> incrementId = new MutableLiveData<>();
    /**
     * The payload that submitOrder sends once the OTP is verified. It starts as an empty
     * PaymentDetails until setPlaceOrderRequest replaces it.
     */
    private PaymentDetails placeOrderRequest = new PaymentDetails();
    private final MutableLiveData<String> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> orderDate = new MutableLiveData<>();
    private final MutableLiveData<String> paymentStatus = new MutableLiveData<>();
    private final MutableLiveData<String> customerFirstName = new MutableLiveData<>();
    private final MutableLiveData<String> customerLastName = new MutableLiveData<>();
    private final MutableLiveData<String> subtotalText = new MutableLiveData<>();
    private final MutableLiveData<String> discountText = new MutableLiveData<>();
    private final MutableLiveData<String> orderSubtotal = new MutableLiveData<>();
    private final MutableLiveData<String> paymentMethod = new MutableLiveData<>();
    private final MutableLiveData<String> shippingAmount = new MutableLiveData<>();
    private final MutableLiveData<String> grandTotal = new MutableLiveData<>();
    /**
     * Set from the PLACE_ORDER response. buildOrderStatusRequest later parses it with
     * Integer.valueOf, so it must be numeric.
     */
    private String placedOrderId;
    /**
     * Filled by the GET_INCREMENT_ID branch and read later by the API_ORDER_STATUS branch. Those
     * two responses must arrive in that order.
     */
    private OrderConfirmation orderData;

    /**
     * Sets the starting UI state: no resends used, resend allowed, countdown off, black button
     * text reading "verify", spinner hidden and resend view invisible. Colours and strings come
     * from the HobApp instance, so the application must already exist.
     */
    public OrderConfirmationViewModel(OtpVerifyUseCase otpUseCase, CheckoutUseCase confirmationUseCase) {
        this.otpUseCase = otpUseCase;
        this.confirmationUseCase = confirmationUseCase;
        attemptCount.setValue(0);
        resendEnabled.setValue(true);
        countdownActive.setValue(false);
        buttonTextColor.setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
        resendVisibility.setValue(View.INVISIBLE);
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
        buttonEnabled.setValue(true);


    }

    /**
     * Builds the status update that marks the order "cod_processing" in state "new", with one
     * history entry stamped with the current time. Integer.valueOf throws NumberFormatException if
     * orderId is null or not a number, for example "abc".
     */
    private OrderResponse buildOrderStatusRequest(String orderId, String incrementId) {
        OrderResponse orderResponse = new OrderResponse();
        OrderEntity orderEntity = new OrderEntity();
        StatusHistory statusHistory = new StatusHistory();
        List<StatusHistory> statusHistories = new ArrayList<>();
        orderEntity.setEntityId(Integer.valueOf(orderId));
        orderEntity.setIncrementId(incrementId);
        orderEntity.setStatus("cod_processing");
        orderEntity.setState("new");
        statusHistory.setComment("Cod order placed successfully with mobile APP.");
        statusHistory.setCreatedAt(DateUtils.getCurrentDateTime());
        statusHistory.setIsCustomerNotified(null);
        statusHistory.setIsVisibleOnFront(0);
        statusHistories.add(statusHistory);
        orderEntity.setStatusHistories(statusHistories);
        orderResponse.setEntity(orderEntity);
        return orderResponse;
    }

    /**
     * All five error handlers here do the same thing. They hide the spinner so the button works
     * again and post FAIL with the default message. The Throwable is not passed on.
     */
    private void handlePlaceOrderError(Throwable throwable) throws Exception {
        showProgress(false);
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Calls fetchIncrementId with the id from the PLACE_ORDER response. Work runs on the io
     * scheduler and results are observed on the main thread, because LiveData.setValue must be
     * called there.
     */
    private void placeOrder(String placeOrderId, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            this.disposables.add(this.confirmationUseCase.fetchIncrementId(placeOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOrderResponse(data),
                            error -> handlePlaceOrderError(error)));
        } else {
            // With no connection, the spinner is hidden and NO_INTERNET_CONNECTION is posted. The
            // other network methods use the same fallback.
            showProgress(false);
            resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }


    private void handleVerifyOtpError(Throwable throwable) throws Exception {
        showProgress(false);
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Sends the stored code and incrementId. handleOrderResponse reads the reply in its
     * API_OTP_VERIFY_ORDER branch.
     */
    private void verifyOtp(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            this.disposables.add(this.otpUseCase.verifyOtp(otp.getValue(), incrementId.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOrderResponse(data),
                            error -> handleVerifyOtpError(error))
            );
        } else {
            showProgress(false);
            resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void handleSubmitOrderError(Throwable throwable) throws Exception {
        showProgress(false);
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Sends whatever placeOrderRequest holds when verification succeeds. Its result carries the
     * new order id.
     */
    private void submitOrder(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            this.disposables.add(this.confirmationUseCase.placeOrder(this.placeOrderRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOrderResponse(data)
                            , error -> handleSubmitOrderError(error)));
        } else {
            showProgress(false);
            resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void handleOrderStatusError(Throwable throwable) throws Exception {
        showProgress(false);
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * Sends the request built by buildOrderStatusRequest. The reply ends the chain in the
     * API_ORDER_STATUS branch.
     */
    private void fetchOrderStatus(OrderResponse orderResponse, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            this.disposables.add(this.confirmationUseCase.fetchOrderStatus(orderResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOrderResponse(data),
                            error -> handleOrderStatusError(error)));
        } else {
            showProgress(false);
            resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void handleGenerateOtpError(Throwable throwable) throws Exception {
        showProgress(false);
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Requests an OTP for incrementId. A success only posts SUCCESS and never touches the spinner.
     */
    private void generateOtp(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            this.disposables.add(this.confirmationUseCase.generateOtpCod(incrementId.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> handleOrderResponse(data),
                            error -> handleGenerateOtpError(error)));
        } else {
            showProgress(false);
            resourceState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Central dispatcher for every call in the chain. Each SUCCESS branch either ends the flow or
     * starts the next call, so the order of branches matches the order of the flow.
     */
    private void handleOrderResponse(ApiResponse responseData) {
        switch (responseData.status) {
            // Refreshes the token and then repeats the call named by requestType.
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;

            case SUCCESS:
                // The response body's toString is parsed by Gson as a list, and only the first
                // element's status is used. True moves straight to order submission with the
                // spinner still showing. False hides the spinner and hands the whole response to
                // the view.
                if (responseData.requestType.equals(RequestType.API_OTP_VERIFY_ORDER)) {
                    if (responseData.data != null) {
                        Type listType = new TypeToken<List<com.welriza.hob.cart.confirmation.data.model.ApiResponse>>() {
                        }.getType();
                        List<com.welriza.hob.cart.confirmation.data.model.ApiResponse> responses = new Gson().fromJson(((Response) responseData.data).body().toString(), listType);
                        if (responses.get(0).getStatus()) {
                            checkNetworkAndSubmitOrder();
                        } else {
                            showProgress(false);
                            resourceState.setValue(new Resource(RequestType.SUCCESS, responseData));
                        }
                    }
                } else if (responseData.requestType.equals(RequestType.API_GENERATE_OTP_COD)) {
                    resourceState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.PLACE_ORDER)) {
                    // The data is cast to String as the new order id. SUCCESS is posted right away
                    // while the fetchIncrementId call is still pending.
                    placedOrderId = (String) responseData.data;
                    checkNetworkAndPlaceOrder(placedOrderId);
                    resourceState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.API_ORDER_STATUS)) {
                    // Details are applied only when the reply has an increment id. SUCCESS is
                    // posted either way.
                    OrderDetails orderDetails = (OrderDetails) responseData.data;
                    if (orderDetails != null && orderDetails.getIncrementId() != null) {
                        showProgress(false);
                        // A NullPointerException from any missing nested field of orderData, or
                        // from orderData itself, is caught here, so the fields below are still
                        // set.
                        try {
                            // Initialize a new HashMap
                            HashMap<String, Object> dataMap = new HashMap<>();
                            ArrayList<HashMap<String, Object>> productHashMap = new ArrayList<>();
                            dataMap.put("order_id", orderData.getIncrementId());
                            dataMap.put("payment_method", orderData.getPayment().getMethod());
                            dataMap.put("Address", orderData.getExtensionAttributes().getShippingAssignments().get(0).getShipping().getAddress());
                            dataMap.put("Amount", orderData.getBaseGrandTotal());

                            for (int i = 0; i < orderData.getItems().size(); i++) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("product_name", orderData.getItems().get(i).getName());
                                hashMap.put("product_price", orderData.getItems().get(i).getPrice());
                                hashMap.put("quantity", orderData.getItems().get(i).getQtyOrdered());
                                productHashMap.add(hashMap);
                            }


                        } catch (NullPointerException nullPointerException) {
                        }


                        // Replaces the order id shown earlier with the status reply's id. The date
                        // comes from the first status-history entry, so that list must not be
                        // empty.
                        orderId.setValue(orderDetails.getIncrementId());
                        orderDate.setValue(orderDetails.getStatusHistories().get(0).getCreatedAt());
                        paymentStatus.setValue(String.valueOf(orderDetails.getPayment().getPaymentStatus()));
                    }
                    resourceState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.GET_INCREMENT_ID)) {

                    // Stores the order for the API_ORDER_STATUS branch and fills the summary
                    // fields. The toString calls need subtotal, shipping and grand total to be
                    // non-null.
                    this.orderData = (OrderConfirmation) responseData.data;
                    orderId.setValue(orderData.getIncrementId());
                    customerFirstName.setValue(orderData.getCustomerFirstname());
                    customerLastName.setValue(orderData.getCustomerLastname());
                    orderSubtotal.setValue(orderData.getSubtotal().toString());
                    paymentMethod.setValue(orderData.getPayment().getMethod());
                    shippingAmount.setValue(orderData.getShippingAmount().toString());
                    grandTotal.setValue(orderData.getGrandTotal().toString());

                    // Needs placedOrderId, which the earlier PLACE_ORDER response set.
                    checkNetworkAndFetchOrderStatus(buildOrderStatusRequest(placedOrderId, orderData.getIncrementId()));
                }
                break;
            // Passes the server's own data to the view instead of the default message.
            case FAIL:
                showProgress(false);
                resourceState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case NO_DATA:
                resourceState.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                break;

            default:
                handleDefaultError();

                break;
        }
    }

    /**
     * A valid code starts verification. An invalid one posts the validator's own request type and
     * message.
     */
    private void handleFieldValidation(FieldValidateStatus status) {
        if (status.isValid()) {
            requestOtp();
        } else {
            resourceState.setValue(new Resource(status.getRequestType(), status.getMessage()));
        }
    }

    /**
     * Shows the spinner before the network check, which blocks repeat taps until a result or error
     * hides it again.
     */
    private void requestOtp() {
        showProgress(true);
        this.disposables.add(otpUseCase.isNetworkAvailable()
                .subscribe(networkAvailable -> verifyOtp(networkAvailable))
        );
    }

    /**
     * While busy, the button's text is blanked and the button is disabled. Hiding the spinner
     * restores the "verify" text and re-enables the button.
     */
    public void showProgress(boolean show) {
        if (show) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.verify));
            buttonEnabled.setValue(true);
        }
    }

    /**
     * Allows exactly one resend. The first tap finds 0, raises it to 1, starts the countdown and
     * requests a code. The next tap finds 1, disables resend, greys the text and posts
     * COUNT_ERROR. A null count also takes the else branch. The OTP sent by initialize is not
     * counted.
     */
    public void onResendOtp() {
        if (attemptCount.getValue() != null && attemptCount.getValue() < 1) {
            attemptCount.setValue((attemptCount.getValue() != null ? attemptCount.getValue() : 0) + 1);
            countdownActive.setValue(true);
            checkNetworkAndGenerateOtp();
        } else {
            resendEnabled.setValue(false);
            buttonTextColor.setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_color));
            resourceState.setValue(new Resource(RequestType.COUNT_ERROR, HobApp.getInstance().getString(R.string.max_reached)));
        }
    }

    /**
     * Stores the code before validation, because verifyOtp and the auth retry read it from this
     * field. A validator error posts DEFAULT_MSG with an empty message.
     */
    public void validateOtp(String otp) {
        this.otp.setValue(otp);
        this.disposables.add(this.otpUseCase.validateOtpAsync(this.otp.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleFieldValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resourceState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }

                })
        );
    }

    /**
     * Disposing the subscriptions stops late callbacks from writing LiveData after the view model
     * is cleared.
     */
    @Override
    public void onCleared() {
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * A successful refresh repeats the call that failed. GET_INCREMENT_ID has no case, so that
     * call is not repeated. The order-status retry rebuilds its request from the orderId LiveData
     * instead of orderData. A failed refresh posts FAIL.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case API_OTP_VERIFY_ORDER:
                        requestOtp();
                        break;
                    case API_GENERATE_OTP_COD:
                        checkNetworkAndGenerateOtp();
                        break;
                    case PLACE_ORDER:
                        checkNetworkAndSubmitOrder();
                        break;
                    case API_ORDER_STATUS:
                        checkNetworkAndFetchOrderStatus(buildOrderStatusRequest(placedOrderId, orderId.getValue()));
                        break;
                }
            }

            @Override
            public void onFailure() {
                resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

            }
        });
    }

    private void handleDefaultError() {
        resourceState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The Boolean from checkLogin() is passed on as the isNetworkAvailable flag. The next three
     * helpers gate their calls the same way.
     */
    private void checkNetworkAndPlaceOrder(String placeOrderId) {
        disposables.add(confirmationUseCase.checkLogin()
                .subscribe(networkAvailable -> placeOrder(placeOrderId, networkAvailable))
        );
    }

    private void checkNetworkAndSubmitOrder() {
        disposables.add(confirmationUseCase.checkLogin()
                .subscribe(networkAvailable -> submitOrder(networkAvailable))
        );
    }

    private void checkNetworkAndFetchOrderStatus(OrderResponse orderResponse) {
        disposables.add(confirmationUseCase.checkLogin()
                .subscribe(networkAvailable -> fetchOrderStatus(orderResponse, networkAvailable))
        );
    }

    private void checkNetworkAndGenerateOtp() {
        disposables.add(confirmationUseCase.checkLogin()
                .subscribe(networkAvailable -> generateOtp(networkAvailable))
        );
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getOtpMessage() {
        return otpMessage;
    }

    public MutableLiveData<String> getCustomerFirstName() {
        return customerFirstName;
    }

    public MutableLiveData<String> getOrderId() {
        return orderId;
    }

    public MutableLiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public MutableLiveData<Boolean> getCountdownActive() {
        return countdownActive;
    }

    public MutableLiveData<Boolean> getResendEnabled() {
        return resendEnabled;
    }

    public MutableLiveData<String> getCustomerLastName() {
        return customerLastName;
    }

    public MutableLiveData<Resource> getResourceState() {
        return resourceState;
    }

    public MutableLiveData<String> getOrderDate() {
        return orderDate;
    }

    public MutableLiveData<String> getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the LiveData itself, which is the only way incrementId gets set, since generateOtp
     * and verifyOtp read it.
     */
    public MutableLiveData<String> getIncrementId() {
        return incrementId;
    }

    public MutableLiveData<Integer> getAttemptCount() {
        return attemptCount;
    }

    public MutableLiveData<Integer> getButtonTextColor() {
        return buttonTextColor;
    }

    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }

    public MutableLiveData<String> getPaymentStatus() {
        return paymentStatus;
    }


    public MutableLiveData<Integer> getResendVisibility() {
        return resendVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getOrderSubtotal() {
        return orderSubtotal;
    }

    public MutableLiveData<String> getVerifyInstruction() {
        return verifyInstruction;
    }

    public void showVerifyInstruction() {
        verifyInstruction.setValue("To verify the Order, please enter the OTP code.");
    }

    /**
     * Sends the first cash-on-delivery OTP for the quote held in incrementId.
     */
    public void initialize() {
        // Goes through the same checkLogin gate as a resend but leaves attemptCount unchanged.
        checkNetworkAndGenerateOtp();
    }

    /**
     * Must be called before OTP verification succeeds, because submitOrder reads this field at
     * that moment.
     */
    public void setPlaceOrderRequest(PaymentDetails placeOrderRequest) {
        this.placeOrderRequest = placeOrderRequest;
    }

}
