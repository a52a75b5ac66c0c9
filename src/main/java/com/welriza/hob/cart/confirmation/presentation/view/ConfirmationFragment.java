/*
 * Shows the order confirmation screen for the checkout held in the CheckoutSession singleton,
 * builds a payment request from its billing data, and places the order: through an OTP screen for
 * cash on delivery, or through PayU CheckoutPro for the "payubiz" method. Setup runs once per
 * binding in onCreateView, and the view model's UI state is the only way results come back.
 * handleResult dispatches on the request type to start the PayU SDK, load the placed order, or
 * move to the complete or cancel screen. The PayU callbacks store paymentMode and submit the
 * order, and navigateToOrderPlaced later reads that same field. While the SDK runs, generateHash
 * obtains each hash from a server, using the checksum fields that startPayUPayment stored.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.BillingAddress;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.confirmation.data.datasource.remote.RetrofitClientFactory;
import com.welriza.hob.cart.confirmation.data.datasource.remote.SdkHashApi;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.cart.confirmation.data.model.PayuSdkConfig;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentExtensionAttributes;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentInfo;
import com.welriza.hob.cart.confirmation.presentation.adapter.CartConfirmationAdapter;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModel;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.FragmentConfirmationBinding;
import com.welriza.hob.profile.data.model.response.AttributeResponse;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class ConfirmationFragment extends BaseFragment {
    private static final String TAG = ConfirmationFragment.class.getSimpleName();
    /**
     * Host-activity layouts found in setupToolbar and hidden while this screen shows.
     */
    ConstraintLayout cartPlpLayout, cartLayout;
    /**
     * Assigned from outside this class, either by ConfirmationFragmentInjector or by the app
     * component call in initData. It must be set before the ViewModelProvider lookup.
     */
    ConfirmationViewModelFactory viewModelFactory;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private ConfirmationViewModel viewModel;
    private FragmentConfirmationBinding binding;
    private ImageView backButton;
    private HeaderViewConfig toolbar;
    private Context context;
    private Fragment nextFragment;

    /**
     * The handler and runnable schedule the delayed return to home after a PLACE_ORDER result with
     * no data.
     */
    private Handler handler;
    private Runnable pendingRunnable;

    /**
     * Set to 1 by the PayU success callback and to 0 by failure, cancel or error. It defaults to
     * 0, and both submitOrder and navigateToOrderPlaced read it.
     */
    private int paymentMode;
    private CheckoutSession confirmationData;

    /**
     * checksumKey and payuSalt are filled by startPayUPayment and read later in generateHash.
     * serverHash holds the last hash the server returned.
     */
    private String serverHash, checksumKey, payuSalt;
    /**
     * Stays empty unless initData finds a "mobile" custom attribute. It is passed to PayU as the
     * phone number.
     */
    private String phoneNumber = "";

    /**
     * Hashes the string's bytes, using the platform default charset, with SHA-512 and returns
     * lowercase hex. If an exception occurs it returns the empty initial value.
     */
    private static String sha512Hex(String hashString) {
        String hash = "";
        try {
            StringBuilder sb = new StringBuilder();
            final MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(hashString.getBytes());
            byte[] mdbytes = digest.digest();

            for (byte mdbyte : mdbytes) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading one,
                // giving two zero-padded digits. For example, byte 0x0A becomes 266, then "10a",
                // then "0a". Byte -1 becomes 255+256=511, then "1ff", then "ff".
                sb.append(Integer.toString((mdbyte & 0xff) + 0x100, 16).substring(1));
            }
            hash = sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * Builds the PaymentDetails stored in the view model. It takes the method code from the
     * selected payment, uses a fixed agreement-id list of [1], and copies each billing field only
     * when it is non-null, so missing fields stay unset rather than null-overwritten.
     */
    private PaymentDetails createPaymentRequest() {
        PaymentDetails paymentDetails = new PaymentDetails();
        PaymentInfo paymentInfo = new PaymentInfo();

        if (confirmationData.getSelectedPayment() != null && confirmationData.getSelectedPayment().getCode() != null) {
            paymentInfo.setMethod(confirmationData.getSelectedPayment().getCode());
        }
        PaymentExtensionAttributes paymentExtensionAttributes = new PaymentExtensionAttributes();
        List<Integer> agreementIds = new ArrayList<>();
        agreementIds.add(1);

        paymentExtensionAttributes.setAgreementIds(agreementIds);
        paymentInfo.setExtensionAttributes(paymentExtensionAttributes);

        BillingAddress billingAddress = new BillingAddress();
        if (confirmationData.getBillingAddress() != null) {
            if (confirmationData.getBillingAddress().getFirstname() != null) {
                billingAddress.setFirstname("" + confirmationData.getBillingAddress().getFirstname());
            }
            if (confirmationData.getBillingAddress().getLastname() != null) {
                billingAddress.setLastname(confirmationData.getBillingAddress().getLastname());
            }
            if (confirmationData.getBillingAddress().getCustomerId() != null) {
                billingAddress.setCustomerId(confirmationData.getBillingAddress().getCustomerId());
            }
            // The email comes from the session's address list, not from the billing address.
            if (confirmationData.getAddressList().getEmail() != null) {
                billingAddress.setEmail(confirmationData.getAddressList().getEmail());
            }
            if (confirmationData.getBillingAddress().getTelephone() != null) {
                billingAddress.setTelephone(confirmationData.getBillingAddress().getTelephone());
            }
            if (confirmationData.getBillingAddress().getCity() != null) {
                billingAddress.setCity(confirmationData.getBillingAddress().getCity());
            }
            if (confirmationData.getBillingAddress().getRegion().getRegion() != null) {
                billingAddress.setRegion(confirmationData.getBillingAddress().getRegion().getRegion());
            }
            if (confirmationData.getBillingAddress().getRegion().getRegionCode() != null) {
                billingAddress.setRegionCode(confirmationData.getBillingAddress().getRegion().getRegionCode());
            }
            if (confirmationData.getBillingAddress().getCountryId() != null) {
                billingAddress.setCountryId(confirmationData.getBillingAddress().getCountryId());
            }
            if (confirmationData.getBillingAddress().getStreet() != null) {
                billingAddress.setStreet(confirmationData.getBillingAddress().getStreet());
            }
            if (confirmationData.getBillingAddress().getPostcode() != null) {
                billingAddress.setPostcode(confirmationData.getBillingAddress().getPostcode());
            }

            if (confirmationData.getBillingAddress().getRegionId() != null) {
                billingAddress.setRegionId(confirmationData.getBillingAddress().getRegionId());
            }
        }


        paymentDetails.setBillingAddress(billingAddress);
        paymentDetails.setPaymentMethod(paymentInfo);
        return paymentDetails;
    }

    protected int getLayoutId() {
        return R.layout.fragment_confirmation;
    }

    /**
     * Called from onCreateView right after inflation, because it uses binding. The host activity
     * must implement ItemSelectionCallback or the cast throws. The view model is created only
     * after the app component has injected viewModelFactory.
     */
    protected void initData() {
        toolbarHost = (ItemSelectionCallback) activity;
        toolbar = new HeaderViewConfig();
        handler = new Handler();
        HobApp.getInstance().getAppComponent().injectConfirmationFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ConfirmationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        confirmationData = CheckoutSession.getInstance();
        // Title, addresses and payment fields are pushed to the view model only when a delivery
        // method title exists. Otherwise they keep the view model's defaults.
        if (confirmationData != null && confirmationData.getDeliveryMethod() != null && confirmationData.getDeliveryMethod().getMethodTitle() != null) {
            viewModel.getScreenTitle().setValue(confirmationData.getDeliveryMethod().getMethodTitle());
            viewModel.setBillingAddress(confirmationData.getBillingAddress());
            viewModel.setShippingAddress(confirmationData.getShippingAddress());
            viewModel.getPaymentGatewayName().setValue(confirmationData.getSelectedPayment().getTitle());
            viewModel.getPaymentMode().setValue(confirmationData.getSelectedPayment().getCode());
        }
        PaymentDetails paymentDetails = createPaymentRequest();
        viewModel.getPaymentRequest().setValue(paymentDetails);

        if (CheckoutSession.getInstance().getCartTotal() != null && CheckoutSession.getInstance().getCartTotal().getGrandTotal() != null) {
            // Example: a grand total of 1234.5 is formatted by StringUtils and shown with the
            // rupee sign, for instance as "₹1234.50".
            viewModel.getPaymentSummary().setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(String.valueOf(CheckoutSession.getInstance().getCartTotal().getGrandTotal())));
        }

        if (confirmationData != null && confirmationData.getAddressList() != null && confirmationData.getAddressList().getCustomAttributes() != null) {
            // Takes the first attribute whose code matches "mobile", ignoring case, and stops
            // looking there.
            for (AttributeResponse attribute : confirmationData.getAddressList().getCustomAttributes()) {
                if (attribute.getAttributeCode().equalsIgnoreCase("mobile")) {
                    phoneNumber = attribute.getValue();
                    break;
                }
            }
        }


    }

    /**
     * Must run after setupToolbar, which assigns backButton. The UI-state observer registered here
     * is the only route by which view-model results reach handleResult.
     */
    protected void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        binding.placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment codes other than "cashondelivery" and "payubiz" leave the button without
                // effect.
                if (confirmationData.getSelectedPayment().getCode().equals("cashondelivery")) {
                    // Cash on delivery is confirmed by OTP first; the OTP screen places the order.
                    Fragment otpFragment = new OtpVerificationFragment();
                    Bundle arguments = new Bundle();
                    // The OTP screen receives the prepared payment request as "data" and the
                    // formatted total as "grandTotal".
                    arguments.putParcelable("data", viewModel.getPaymentRequest().getValue());
                    arguments.putString("grandTotal", viewModel.getPaymentSummary().getValue());
                    otpFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(context, otpFragment, R.id.home_container, false, 2);
                } else if (confirmationData.getSelectedPayment().getCode().equals("payubiz")) {
                    // For PayU, the view model's flow is expected to come back through
                    // handleResult as a FETCH_CHECKSUM result, which opens the SDK.
                    viewModel.startPaymentFlow();
                }

            }
        });
        viewModel.getUiState().observe(getViewLifecycleOwner(), resource -> handleResult(resource));
    }

    /**
     * Reads toolbar views from the host activity rather than from this fragment's layout, then
     * hands the finished HeaderViewConfig to the host through toolbarHost. It runs again whenever
     * the view is recreated, so the header is reset each time.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartPlpLayout = activity.findViewById(R.id.realcartPlp);
        cartLayout = activity.findViewById(R.id.realcart);

        toolbar.setTitle("Confirm your order");
        toolbar.setTitleVisibility(View.VISIBLE);
        cartPlpLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.GONE);

        toolbar.setSearchVisibility(View.GONE);
        toolbar.setIvWishlistVisibility(View.GONE);


        toolbar.setIvBackResource(R.drawable.ic_arrow_new);
        toolbar.setIvBackVisibility(View.VISIBLE);

        toolbar.setIvNotificationResource(R.drawable.svg_notifications);
        toolbar.setIvNotificationVisibility(View.INVISIBLE);

        toolbar.setIvCartResource(R.drawable.svg_basket);
        toolbar.setIvCartVisibility(View.INVISIBLE);

        toolbarHost.onItemSelected(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Submits the order with the current paymentMode whatever the request or result code, so
        // before any PayU callback it sends 0.
        viewModel.submitOrder(paymentMode);
    }

    /**
     * Routes each Resource from the view model by status. For SUCCESS and NO_DATA it also routes
     * by the ApiResponse request type, which chains order placement, order loading and navigation
     * together.
     */
    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                if (result.getData() != null) {
                    if (((ApiResponse<?>) result.getData()).requestType == RequestType.PLACE_ORDER) {
                        // Clearing the stored quote id ends the cart once the order exists.
                        AppPreferences2.getInstance().setQuoteId("");
                        if (confirmationData.getSelectedPayment().getCode().equals("cashondelivery")) {
                            // Cash on delivery looks the order up by the view model's order id.
                            // Other methods use loadOrderDetails.
                            viewModel.loadOrderByNumber(String.valueOf(viewModel.getOrderId().getValue()));
                        } else {
                            viewModel.loadOrderDetails();
                        }
                    } else if (((ApiResponse<?>) result.getData()).requestType == RequestType.FETCH_CHECKSUM) {
                        PayuSdkConfig response = (PayuSdkConfig) ((ApiResponse<?>) result.getData()).data;
                        // The amount PayU charges comes from the response's order data inside
                        // startPayUPayment.
                        startPayUPayment(response, confirmationData.getCartTotal().getGrandTotal());
                    } else if (((ApiResponse<?>) result.getData()).requestType == RequestType.API_ORDER_STATUS) {
                        // The order-status result picks the final screen: the COD success screen,
                        // or for PayU the complete or cancel screen chosen by paymentMode.
                        if (confirmationData.getSelectedPayment().getCode().equals("cashondelivery")) {
                            showCodSuccess();
                        } else {
                            navigateToOrderPlaced();
                        }
                    }
                }
                break;
            case NO_DATA:
                if (((ApiResponse<?>) result.getData()).requestType == RequestType.PLACE_ORDER) {
                    AppPreferences2.getInstance().setQuoteId("");
                    // The order still clears the quote. After 3000 ms the app returns home, while
                    // the snackbar shows the response data as text.
                    pendingRunnable = () -> navigateToHome();
                    handler.postDelayed(pendingRunnable, 3000);
                }
                UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse<?>) result.getData()).data.toString());
                break;
            case NO_INTERNET_CONNECTION:
                // With no connection the action button is shown again and the empty view is
                // hidden.
                viewModel.getButtonVisibility().setValue(View.VISIBLE);
                viewModel.getEmptyVisibility().setValue(View.GONE);
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;
        }
    }

    /**
     * Opens OrderCompleteFragment for a cash-on-delivery order, resetting the dashboard cart count
     * to 0. Order values come from the view model as loaded by loadOrderByNumber. The subtotal
     * comes from the session.
     */
    private void showCodSuccess() {
        nextFragment = new OrderCompleteFragment();
        ((DashboardActivity) activity).setCartCount(0);
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", (Serializable) viewModel.getIncrementId().getValue());
        arguments.putSerializable("shiping_address", (Serializable) viewModel.getShippingLines().getValue());
        arguments.putSerializable("fname", (Serializable) viewModel.getCustomerFirstName().getValue());
        arguments.putSerializable("lname", (Serializable) viewModel.getCustomerLastName().getValue());
        arguments.putSerializable("subTotal", String.valueOf(confirmationData.getCartTotal().getSubtotal()));
        arguments.putSerializable("payMethod", (Serializable) viewModel.getPaymentGatewayName().getValue());
        // The "shippingCharge" key is filled from getPaymentMethod, as is also done in
        // navigateToOrderPlaced.
        arguments.putSerializable("shippingCharge", (Serializable) viewModel.getPaymentMethod().getValue());
        arguments.putSerializable("grandTotal", (Serializable) viewModel.getGrandTotal().getValue());
        arguments.putSerializable("orderDate", (Serializable) viewModel.getOrderDate().getValue());
        nextFragment.setArguments(arguments);
        FragmentNavigator.replaceFragment(context, nextFragment, R.id.home_container, false, 2);
    }

    /**
     * Builds PayU payment parameters from the checksum response, then opens the checkout. The user
     * credential is "merchantKey:email". The salt fields are kept in fields for generateHash,
     * which the SDK calls later.
     */
    private void startPayUPayment(PayuSdkConfig response, double amount) {
        String userCredentials = response.getMerchantKey() + ":" + response.getOrderData().getEmail();
        checksumKey = response.getSaltKey();
        payuSalt = response.getOrderData().getSalt();

// udf map
        HashMap<String, Object> additionalParam = new HashMap<>();
        // udf1 to udf4 are always empty strings. udf5 falls back to empty when the order data has
        // none.
        additionalParam.put("udf1", "");
        additionalParam.put("udf2", "");
        additionalParam.put("udf3", "");
        additionalParam.put("udf4", "");
        additionalParam.put("udf5", response.getOrderData().getUdf5() != null ? response.getOrderData().getUdf5() : "");

        // Build Pay Payment Param
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        builder.setAmount(response.getOrderData().getAmount())
                .setIsProduction(true)
                .setProductInfo(response.getOrderData().getProductInfo())
                .setKey(response.getMerchantKey())
                .setPhone(phoneNumber)
                .setTransactionId(response.getOrderData().getTxnId())
                .setFirstName(response.getOrderData().getFirstName())
                .setEmail(response.getOrderData().getEmail())
                .setSurl(response.getOrderData().getSuccessUrl())
                .setFurl(response.getOrderData().getFailureUrl())
                .setUserCredential(userCredentials)
                .setAdditionalParams(additionalParam);
        PayUPaymentParams payUPaymentParams = builder.build();
        // The transaction id is stored in the view model before the SDK opens.
        viewModel.getTransactionId().setValue(response.getOrderData().getTxnId());
        openPayUCheckout(payUPaymentParams);
    }

    /**
     * Opens PayU CheckoutPro with the app name and launcher icon. Every outcome callback records
     * paymentMode and calls submitOrder, so the order is submitted whether payment succeeded or
     * not.
     */
    private void openPayUCheckout(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutProConfig checkoutProConfig = new PayUCheckoutProConfig();
        checkoutProConfig.setMerchantName(getString(R.string.app_name));
        checkoutProConfig.setMerchantLogo(R.mipmap.ic_launcher);
        checkoutProConfig.setShowCbToolbar(true);
        PayUCheckoutPro.open(
                getActivity(),
                payUPaymentParams,
                checkoutProConfig,
                new PayUCheckoutProListener() {

                    @Override
                    public void onPaymentSuccess(Object response) {
                        // 1 marks a paid order. navigateToOrderPlaced then shows
                        // OrderCompleteFragment.
                        paymentMode = 1;
                        viewModel.submitOrder(paymentMode);
                    }

                    @Override
                    public void onPaymentFailure(Object response) {
                        Log.d("PAYULOG: onFailure ", response.toString());
                        AnalyticsLogger.INSTANCE.logPaymentFailed();
                        // 0 marks an unpaid order, which later leads to OrderCancelFragment.
                        // Cancel and error below do the same.
                        paymentMode = 0;
                        viewModel.submitOrder(paymentMode);
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated) {
                        paymentMode = 0;
                        viewModel.submitOrder(paymentMode);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        paymentMode = 0;
                        viewModel.submitOrder(paymentMode);
                    }

                    @Override
                    public void setWebViewProperties(WebView webView, Object o) {
                        //For setting webview properties, if any.
                    }

                    // generate hash from server...
                    @Override
                    public void generateHash(HashMap<String, String> valueMap, final PayUHashGenerationListener hashGenerationListener) {
                        String hashName = valueMap.get("hashName");
                        String hashStringBeforeSalt = valueMap.get("hashString");
                        // the result is not used; the hash string is sent without the key
                        hashStringBeforeSalt.concat(checksumKey);
                        JsonObject jsonObject = new JsonObject();
                        // The hash string is posted as "mobilehashstring", with a Bearer header
                        // carrying the admin token from AppPreferences2.
                        jsonObject.addProperty("mobilehashstring", hashStringBeforeSalt);

                        Map<String, String> headers = new HashMap<>();
                        String authToken = AppPreferences2.getInstance().getMagentoAdminToken();
                        headers.put("Authorization", "Bearer " + authToken);
                        SdkHashApi apiService = RetrofitClientFactory.createRetrofit(getContext()).create(SdkHashApi.class);
                        apiService.getSdkHash(headers, jsonObject)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<Response<JsonElement>>() {
                                    @Override
                                    public void onSuccess(Response<JsonElement> stringResponse) {
                                        try {
                                            Log.e("Log", stringResponse.toString());
                                            // Expects a JSON array whose first object holds
                                            // "hashString_key". An empty body, a non-array body or
                                            // a missing key throws, and the catch below then
                                            // answers with "".
                                            JsonArray jsonArray = stringResponse.body().getAsJsonArray();
                                            JsonObject jsonObject1 = jsonArray.get(0).getAsJsonObject();
                                            serverHash = jsonObject1.get("hashString_key").getAsString();
                                            HashMap<String, String> hashResponse = new HashMap<>();
                                            hashResponse.put(hashName, serverHash);
                                            hashGenerationListener.onHashGenerated(hashResponse);

                                        } catch (Exception e) {
                                            Log.e("exception", String.valueOf(e.getLocalizedMessage()));
                                            HashMap<String, String> hashResponse = new HashMap<>();
                                            hashResponse.put(hashName, "");
                                            hashGenerationListener.onHashGenerated(hashResponse);
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("exception", String.valueOf(e.getLocalizedMessage()));
                                        HashMap<String, String> hashResponse = new HashMap<>();
                                        hashResponse.put(hashName, "");
                                        hashGenerationListener.onHashGenerated(hashResponse);
                                    }

                                });


                        // Because the request above runs on the io scheduler, this block runs
                        // before the server answers. Its hashes are only logged or discarded, so
                        // the value the SDK receives comes only from the callbacks above.
                        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashStringBeforeSalt)) {
                            String hashData = payuSalt + checksumKey;
                            String hash = sha512Hex(hashData);
                            Log.d(TAG, "generateHash1: " + hash);
                            Log.d(TAG, "generateHash3: " + valueMap.toString());
                            digest("SHA-512", payuSalt);
                        }
                    }
                });
    }

    /**
     * Chooses OrderCompleteFragment, and clears the cart count, when paymentMode is 1, and
     * OrderCancelFragment when it is 0. It then passes order values, taken mostly from the
     * session's shipping address and cart totals.
     */
    private void navigateToOrderPlaced() {
        if (paymentMode == 1) {
            nextFragment = new OrderCompleteFragment();
            ((DashboardActivity) activity).setCartCount(0);
        } else if (paymentMode == 0) {
            nextFragment = new OrderCancelFragment();
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", (Serializable) viewModel.getIncrementId().getValue());
        arguments.putSerializable("total", confirmationData.getCartTotal().getGrandTotal());
        arguments.putSerializable("shiping_address", confirmationData.getShippingAddress());
        arguments.putSerializable("fname", confirmationData.getShippingAddress().getFirstname());
        arguments.putSerializable("lname", confirmationData.getShippingAddress().getLastname());
        arguments.putSerializable("orderDate", (Serializable) viewModel.getOrderDate().getValue());
        arguments.putSerializable("subTotal", String.valueOf(confirmationData.getCartTotal().getSubtotal()));
        arguments.putSerializable("grandTotal", (Serializable) viewModel.getPaymentSummary().getValue());
        arguments.putSerializable("payMethod", (Serializable) viewModel.getPaymentGatewayName().getValue());
        arguments.putSerializable("shippingCharge", (Serializable) viewModel.getPaymentMethod().getValue());
        nextFragment.setArguments(arguments);
        FragmentNavigator.replaceFragment(context, nextFragment, R.id.home_container, false, 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's tvLayout is hidden on both onStart and onPause, so it stays hidden while
        // this screen is shown.
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both are stored here because initData, the listeners and navigation use them before the
        // view exists.
        activity = getActivity();
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    /**
     * Fills the item list only when the session's cart totals contain at least one item, passing
     * the basket items along with them. Otherwise the list stays empty.
     */
    private void setupProductList() {
        binding.confirmItemsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CartConfirmationAdapter adapter = new CartConfirmationAdapter(context);
        binding.confirmItemsRecycler.setAdapter(adapter);
        if (confirmationData != null && confirmationData.getCartTotal() != null) {
            if (confirmationData.getCartTotal().getItems() != null && confirmationData.getCartTotal().getItems().size() > 0)
                adapter.updateItems(confirmationData.getCartTotal().getItems(), confirmationData.getBasketItems());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so full setup runs only once. The order
        // matters: initData needs the binding, setupToolbar needs the toolbar built in initData,
        // and setupListeners needs the backButton found by setupToolbar.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initData();
            setupToolbar();
            setupListeners();
            setupProductList();
            AnalyticsEvents.trackScreenView("CONFIRM ORDER",
                    HobApp.getInstance().getSourceScreen(), "CONFIRM ORDER");
            PaymentTypeFragment.isAttached = false;
        } else {
            // On return from the back stack only the host toolbar is rebuilt. The listeners and
            // observer from the first creation stay in place.
            setupToolbar();
        }

        return binding.getRoot();
    }

    /**
     * Hashes the string with the named algorithm and returns lowercase hex. Single-digit bytes are
     * padded, so 0x05 gives "05". An unknown algorithm returns an empty string.
     */
    public static String digest(String algorithm, String str) {
        byte[] sig = str.getBytes();
        StringBuffer result = new StringBuffer();
        try {
            MessageDigest alg = MessageDigest.getInstance(algorithm);
            alg.reset();
            alg.update(sig);
            byte[] digest = alg.digest();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(0xFF & digest[i]);
                if (hex.length() == 1) result.append("0");
                result.append(hex);
            }
        } catch (NoSuchAlgorithmException ex) {
        }
        return result.toString();
    }

    /**
     * Replaces the dashboard content with a new HomeFragment at index 0. Called from the delayed
     * runnable.
     */
    private void navigateToHome() {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }
}
