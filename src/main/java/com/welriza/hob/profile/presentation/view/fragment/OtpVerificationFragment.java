/*
 * Runs an OTP entry screen that confirms a changed email address or mobile number and can resend
 * the code. onAttach caches the host activity. onCreateView then builds the binding, creates
 * OtpViewModel from the injected factory, configures the activity's toolbar and wires the
 * listeners, in that order. The Verify click passes the typed code to the view model. Results
 * arrive on its result LiveData, and handleOtpResult turns them into saved tokens, profile
 * updates, snackbars or a resend cooldown.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.OtpVerifyBinding;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.profile.presentation.viewmodel.OtpViewModel;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.UiUtils;

import retrofit2.Response;

public class OtpVerificationFragment extends BaseFragment {
    private Activity activity;

    private OtpViewModel viewModel;
    private OtpVerifyBinding binding;
    private ImageView backButton;
    private UiActionCallback navigationHost;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    /**
     * Left package-visible so the injector in this package can set it; it must be filled before
     * initViewModel hands it to ViewModelProvider.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    /**
     * Only set when the arguments carry both "contactInfoVerification" and "Edit_Type"; matched
     * case-insensitively against "Email" and "Mobile" after a successful verify.
     */
    String editType;

    private void onBackClicked(View view) {
        UiUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }

    /**
     * The raw text is sent with no local length or empty check; the outcome comes back through the
     * result LiveData observed in setupListeners.
     */
    private void onVerifyClicked(View view) {
        UiUtils.hideKeyboard(activity);
        viewModel.observeOtp(binding.otpView.getText().toString());
    }

    /**
     * Ends the resend cooldown scheduled in the COUNT_ERROR branch by re-enabling the button and
     * switching its colour back to black.
     */
    private void enableResendButton() {
        viewModel.isButtonEnabled().setValue(true);
        viewModel.getButtonColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because onCreateView, which runs after onAttach, casts this activity to its
        // callbacks and looks up toolbar views in it.
        activity = getActivity();
    }
    /**
     * Dispatches on the status first; a SUCCESS is then split by requestType into the resend and
     * verify paths.
     */
    private void handleOtpResult(Resource<ApiResponse> data) {
        switch (data.getStatus()) {
            case SUCCESS:
                if (data.getData().requestType == RequestType.RESEND_OTP) {
                    // The body is turned into a string and reparsed by Gson, so its toString must
                    // yield JSON matching ContactChangeResponse.
                    Object responseBody = ((Response<?>) data.getData().data).body();
                    ContactChangeResponse contactInfoVerification = new Gson().fromJson(responseBody.toString(), ContactChangeResponse.class);
                    if (contactInfoVerification != null) {
                        viewModel.setContactVerification(contactInfoVerification);
                        UiUtils.showInfoSnackbar(binding.rootView, contactInfoVerification.getMessage());
                    }
                } else if (data.getData().requestType == RequestType.VERIFY_OTP) {
                    Object responseBody = ((Response<?>) data.getData().data).body();
                    SignupResponse signupResponse = new Gson().fromJson(responseBody.toString(), SignupResponse.class);
                    if (signupResponse != null) {
                        // Missing tokens are stored as empty strings, so the preferences never
                        // receive null.
                        AppPreferences2.getInstance().setAccessToken(signupResponse.getAccessToken() != null ? signupResponse.getAccessToken() : "");
                        AppPreferences2.getInstance().setTokenType(signupResponse.getTokenType() != null ? signupResponse.getTokenType() : "");
                        AppPreferences2.getInstance().setRefreshToken(signupResponse.getRefreshToken() != null ? signupResponse.getRefreshToken() : "");
                        AppPreferences2.getInstance().setAccessToken(signupResponse.getAccessToken() != null ? signupResponse.getAccessToken() : "");
                        AppPreferences2.getInstance().setTokenType(signupResponse.getTokenType() != null ? signupResponse.getTokenType() : "");
                        AppPreferences2.getInstance().setRefreshToken(signupResponse.getRefreshToken() != null ? signupResponse.getRefreshToken() : "");
                    }
                    // Email updates only the cached profile's email, while Mobile also writes the
                    // number to preferences and sets both phone fields on the profile.
                    if (editType.equalsIgnoreCase("Email")) {
                        UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.email_updated));
                        Log.i("y", viewModel.getNewContact().getValue());
                        UserProfile.getInstance(true).setEmail(viewModel.getNewContact().getValue());
                        new Gson();
                    } else if (editType.equalsIgnoreCase("Mobile")) {
                        AppPreferences2.getInstance().setMobile(viewModel.getNewContact().getValue());
                        UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.mobile_updated));
                        UserProfile userProfile = UserProfile.getInstance(true);
                        userProfile.setPhoneNo(viewModel.getNewContact().getValue());
                        userProfile.setPhone(viewModel.getNewContact().getValue());
                        new Gson();
                    }
                    // Leaves the screen after any verify success, even when the response body
                    // parsed to null.
                    activity.onBackPressed();
                }
                break;
            case COUNT_ERROR:
                // The resend button comes back after 30000 ms (30 seconds); meanwhile the attempt
                // count is reset to 0 and the button is greyed out.
                new Handler().postDelayed(this::enableResendButton, 30000);
                viewModel.getAttemptCount().setValue(0);
                viewModel.getButtonColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_color));
                UiUtils.showErrorSnackbar(binding.rootView,((Object) data.getData()).toString());
                break;
            case OTP_ERROR:
                // A wrong code puts focus back on the OTP field and resets the attempt count, with
                // no message shown.
                binding.otpView.requestFocus();
                viewModel.getAttemptCount().setValue(0);
                break;
            // Every status but SUCCESS carries the message text rather than an ApiResponse.
            case FAIL:
                UiUtils.showErrorSnackbar(binding.rootView, ((Object) data.getData()).toString());
                    break;
            default:
                    // Any other status is shown the same way as FAIL.
                    UiUtils.showErrorSnackbar(binding.rootView, ((Object) data.getData()).toString());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViewModel sets its lifecycle owner. setupToolbar must
        // run before setupListeners, which uses the back button that setupToolbar finds.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

    protected void initViewModel() {
        // The host activity must implement both UiActionCallback and ItemSelectionCallback, or
        // these casts throw ClassCastException.
        navigationHost = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Injection has to come before the ViewModelProvider call, because that call reads
        // viewModelFactory.
        HobApp.getInstance().getAppComponent().injectOtpVerificationFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OtpViewModel.class);
        // The lifecycle owner lets LiveData-bound views in the layout refresh when the view model
        // changes.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A String is Serializable, so the getSerializable check on "Edit_Type" passes for a
        // string argument, which is then read with getString.
        if (getArguments() != null && getArguments().getSerializable("contactInfoVerification") != null && getArguments().getSerializable("Edit_Type") != null) {
            editType = getArguments().getString("Edit_Type");
            ContactChangeResponse contactInfoVerification = (ContactChangeResponse) getArguments().getSerializable("contactInfoVerification");
            viewModel.setContactVerification(contactInfoVerification);
        }
    }

    protected void setupListeners() {
        // backButton is found in setupToolbar and is null if this runs first.
        backButton.setOnClickListener(this::onBackClicked);
        binding.btConfirm.setOnClickListener(this::onVerifyClicked);
        // Observing with the view's lifecycle stops result delivery once the view is destroyed.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleOtpResult);
    }

    /**
     * The back button belongs to the activity's layout, not this binding; the finished header
     * config is handed to the host through onItemSelected.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        toolbarConfig.setTitle("Verify OTP");
        toolbarConfig.setSearchVisibility(View.VISIBLE);
        toolbarConfig.setTitleVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarHost.onItemSelected(toolbarConfig);
    }

    protected int getLayoutId() {
        return R.layout.fragment_otp_verification;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host on every resume, not only the first.
        navigationHost.onComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout in the activity is made visible both when this screen starts and when it
        // pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }
}
