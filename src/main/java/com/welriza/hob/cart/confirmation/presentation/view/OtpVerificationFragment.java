/*
 * Runs the OTP step of checkout. onCreateView inflates the layout, sets up the view model with
 * payment details, grand total and stored quote id, fills the host toolbar, wires listeners and
 * starts SMS User Consent. Between onStart and onStop a broadcast receiver is registered. Its
 * consent intent opens the system consent screen, and the SMS returned there fills the OTP field
 * with its first four digits. The verify button hands the typed code to validateOtp, and
 * handleResult reacts to every resource the view model emits: messages for OTP calls, clearing the
 * quote after PLACE_ORDER, and opening OrderCompleteFragment on API_ORDER_STATUS.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.ApiResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.OtpConfirmationBinding;
import com.welriza.hob.util.SmsRetrieverReceiver;
import com.welriza.hob.util.UiUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class OtpVerificationFragment extends BaseFragment {

  /**
   * Identifies the consent screen's result in onActivityResult.
   */
  private static final int SMS_CONSENT_REQUEST = 200;
  private OtpConfirmationBinding binding;
  private OrderConfirmationViewModel viewModel;
  ConfirmationViewModelFactory viewModelFactory;
  private Activity activity;
  private Context context;
  private String grandTotal;
  private ImageView backButton;
  private HeaderViewConfig toolbar;
  ConstraintLayout cartPlpLayout;
  ConstraintLayout cartLayout;
  private ItemSelectionCallback toolbarHost;
  public static Boolean DEFAULT_FLAG = false;
  /**
   * A new receiver is created in each onStart and unregistered in onStop, so registration stays
   * paired per start/stop cycle.
   */
  SmsRetrieverReceiver smsReceiver;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_checkout_otp_verification;
  }

  // Pulls the four-digit code out of the received SMS text
  private void extractOtp(String message) {
    // The empty alternative lets the group match anywhere, so find() takes the first run of four
    // digits: "code 48213" gives "4821"; a message with no four digits leaves the field untouched.
    String pattern = "(|^)\\d{4}";
    Pattern regex = Pattern.compile(pattern);
    Matcher matcher = regex.matcher(message);
    if (matcher.find()) {
      binding.otpView.setText(matcher.group(0));
    }
  }

  @Override
  protected void initData() {
    // activity was cached in onAttach; the host must implement ItemSelectionCallback or this cast
    // throws.
    toolbarHost = (ItemSelectionCallback) activity;
    toolbar = new HeaderViewConfig();

    // viewModelFactory is only assigned from outside, through OtpVerificationInjector, so
    // injection has to run before the provider below uses it.
    HobApp.getInstance().getAppComponent().injectOrderConfirmationFragment(this);

    viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderConfirmationViewModel.class);
    // A lifecycle owner is needed for LiveData bound in the layout to update the views.
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);

    if (getArguments() != null && getArguments().getParcelable("data") != null) {
      PaymentDetails paymentDetails = getArguments().getParcelable("data");
      if (paymentDetails != null) {
        // The payment details passed under "data" become the request the view model places the
        // order with.
        viewModel.setPlaceOrderRequest(paymentDetails);
      }
    }

    if (getArguments() != null && getArguments().getParcelable("grandTotal") != null) {
      // Kept only to pass on unchanged to OrderCompleteFragment under the same key.
      grandTotal = (String) (Object) getArguments().getParcelable("grandTotal");
    }

    if (AppPreferences2.getInstance().getQuoteId() != null) {
      // The stored quote id is copied into the view model before initialize runs, so the first OTP
      // is tied to it.
      viewModel.getIncrementId().setValue(AppPreferences2.getInstance().getQuoteId());
    }
    // The first OTP goes out for that quote as the screen opens.
    viewModel.initialize();
  }

  @Override
  protected void bindListeners() {
    backButton.setOnClickListener(this::onBackClicked);
    binding.confirmButton.setOnClickListener(this::onVerifyClicked);
    // Observing with the view lifecycle owner removes the observer when the view is destroyed.
    viewModel.getResourceState().observe(getViewLifecycleOwner(), this::handleResult);

  }

  private void onBackClicked(View v) {
    UiUtils.hideKeyboard(activity);
    activity.onBackPressed();
  }

  @Override
  protected void initToolbar() {
    // These views live in the host activity's layout; the ids must exist there, or the
    // setVisibility calls below throw.
    backButton = activity.findViewById(R.id.ivBack);
    cartPlpLayout = activity.findViewById(R.id.realcartPlp);
    cartLayout = activity.findViewById(R.id.realcart);


    toolbar.setTitle("Verify Otp");
    toolbar.setTitleVisibility(View.VISIBLE);
    cartPlpLayout.setVisibility(View.GONE);
    cartLayout.setVisibility(View.GONE);
    toolbar.setSearchVisibility(View.GONE);
    toolbar.setIvBackResource(R.drawable.ic_arrow_new);
    toolbar.setIvBackVisibility(View.VISIBLE);
    toolbar.setIvNotificationResource(R.drawable.svg_notifications);
    toolbar.setIvNotificationVisibility(View.INVISIBLE);
    toolbar.setIvCartResource(R.drawable.svg_basket);
    toolbar.setIvCartVisibility(View.INVISIBLE);
    // Hands the finished toolbar config to the host activity, which draws it.
    toolbarHost.onItemSelected(toolbar);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case SMS_CONSENT_REQUEST:
        // Only an accepted consent with data fills the field; a denial leaves the code to be typed
        // by hand.
        if (resultCode == Activity.RESULT_OK && data != null) {
          String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
          extractOtp(message);
        }
        break;
    }
  }

  private void onVerifyClicked(View v) {
    UiUtils.hideKeyboard(activity);
    // The typed text is passed as is, with no trimming or length check here.
    viewModel.validateOtp(binding.otpView.getText().toString());
  }

  private void enableResend() {
    viewModel.getResendEnabled().setValue(true);
    // Resend becomes clickable again and its text turns black, undoing the grey set on
    // COUNT_ERROR.
    viewModel.getButtonTextColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
  }

  private void handleResult(Resource resource) {
    switch (resource.getStatus()) {
      case SUCCESS:
        if (resource.getData() != null) {
          com.welriza.hob.core.common.ApiResponse result = (com.welriza.hob.core.common.ApiResponse) resource.getData();
          // Requests other than OTP generate and verify show no message: PLACE_ORDER clears the
          // stored quote id, API_ORDER_STATUS opens the success screen, and the rest are ignored;
          // break leaves the switch.
          if (result.requestType != RequestType.API_GENERATE_OTP_COD
              && result.requestType != RequestType.API_OTP_VERIFY_ORDER) {
            if (result.requestType == RequestType.PLACE_ORDER) {
              AppPreferences2.getInstance().setQuoteId("");
            } else if (result.requestType == RequestType.API_ORDER_STATUS) {
              openCheckoutSuccess();
            }
            break;
          }

          Gson gson = new Gson();
          // The response body's toString is parsed as a JSON array of ApiResponse, and the first
          // element's message is what gets shown below.
          Object response = ((Response) result.data).body();

          String value = response.toString();
          Type listType = new TypeToken<List<ApiResponse>>() {
          }.getType();
          List<ApiResponse> results = gson.fromJson(value, listType);

          // While a resend countdown is active the fixed "sent" message is shown and the flag
          // cleared; otherwise the server's first message is shown.
          if (viewModel.getCountdownActive().getValue() != null && viewModel.getCountdownActive().getValue()) {
            UiUtils.showInfoSnackbar(binding.scrollView, HobApp.getInstance().getString(R.string.otp_sent_successfully));
            viewModel.getCountdownActive().setValue(false);
          } else {
            UiUtils.showInfoSnackbar(binding.scrollView, results.get(0).getMessage());
          }
        }
        break;
      case OTP_ERROR:
        // Focus returns to the OTP field so the user can retype after a wrong code.
        binding.otpView.requestFocus();
        UiUtils.showInfoSnackbar(binding.scrollView, resource.getData().toString());
        break;
      case COUNT_ERROR:
        // Re-enable resend after 30 seconds
        new Handler().postDelayed(() -> {
          enableResend();
        }, 6 * 5 * 1000);

        // The attempt count resets to 0 and resend text turns grey until enableResend runs 30000
        // ms later.
        viewModel.getAttemptCount().setValue(0);
        viewModel.getButtonTextColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_color));
        UiUtils.showInfoSnackbar(binding.scrollView, resource.getData().toString());
        break;
      default:
        // Any other status shows its data's text.
        UiUtils.showInfoSnackbar(binding.scrollView, resource.getData().toString());
    }
  }

  private void openCheckoutSuccess() {
    ((DashboardActivity) activity).setCartCount(0);
    Fragment fragment = new OrderCompleteFragment();
    Bundle bundle = new Bundle();
    // Each value is read from the view model's LiveData at navigation time and stored under the
    // key OrderCompleteFragment reads.
    bundle.putSerializable("data", (Serializable) viewModel.getOrderId().getValue());
    bundle.putSerializable("shiping_address", (Serializable) viewModel.getDiscountText().getValue());
    bundle.putSerializable("fname", (Serializable) viewModel.getCustomerFirstName().getValue());
    bundle.putSerializable("lname", (Serializable) viewModel.getCustomerLastName().getValue());
    bundle.putSerializable("subTotal", (Serializable) viewModel.getOrderSubtotal().getValue());
    bundle.putSerializable("payMethod", (Serializable) viewModel.getPaymentMethod().getValue());
    bundle.putSerializable("shippingCharge", (Serializable) viewModel.getPaymentStatus().getValue());
    bundle.putSerializable("grandTotal", grandTotal);
    bundle.putSerializable("orderDate", (Serializable) viewModel.getOrderDate().getValue());

    fragment.setArguments(bundle);
    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both are cached here and used by every later step, since onCreateView always runs after
    // onAttach.
    this.context = context;
    this.activity = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // Order matters: initData creates the view model and toolbar config, initToolbar finds
    // backButton, and bindListeners needs both.
    initData();
    initToolbar();
    bindListeners();
    // Consent listening starts once per view creation; a null sender accepts codes from any
    // sender.
    startSmsRetriever();
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Hides the activity's tvLayout while this screen is showing.
    activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    registerSmsReceiver();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with the registration made in onStart.
    context.unregisterReceiver(smsReceiver);
  }



  @Override
  public void onPause() {
    super.onPause();
  }

  private void registerSmsReceiver() {
    smsReceiver = new SmsRetrieverReceiver();
    smsReceiver.listener = new SmsRetrieverReceiver.SmsRetrieverListener() {
      @Override
      public void onConsentIntent(Intent consentIntent) {
        // The consent screen's result comes back through onActivityResult with
        // SMS_CONSENT_REQUEST.
        startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);

      }

      @Override
      public void onTimeout() {

      }
    };
    IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
    // Requiring SmsRetriever.SEND_PERMISSION limits delivery to broadcasts from senders holding
    // that permission.
    context.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
  }

  private void startSmsRetriever() {
    SmsRetrieverClient client = SmsRetriever.getClient(context);
    client.startSmsUserConsent(null);
  }

}
