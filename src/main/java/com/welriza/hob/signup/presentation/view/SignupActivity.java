/*
 * Runs the sign-up form screen. The user enters name, email or mobile and password,
 * SignupFormViewModel checks them, and each outcome is handled by handleViewState through the view
 * model's state LiveData. Validation failures focus the field at fault and show a snackbar.
 * Successful results go by request type: they fill the form, request or resend an OTP, open the
 * OTP or onboarding screen, or store session tokens in SignupProfileManager and move on to the
 * dashboard. onCreate must build the binding before init, and init must create the view model
 * before bindListeners observes it.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.SignupBinding;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.PasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SignupActivity extends BaseActivity {

    /**
     * Set by onCreate before init runs; every view access in this class goes through it.
     */
    private SignupBinding binding;
    private Context context;
    /**
     * Display name from the "Name" extra, passed on to the OTP and onboarding screens when not
     * empty.
     */
    private String userName = "";
    /**
     * Reference id from the launching intent, copied into the validated request before it is
     * submitted or handed to onboarding.
     */
    private String referenceId;
    /**
     * Value of the "navigation_control" extra. It is given to the view model, forwarded to
     * onboarding, and its "loginSignUp" value picks the email layout in onCreate.
     */
    private String navigationControl;
    private Boolean isCheckOut = false;
    /**
     * Raw "username" extra. It prefills either the email or the mobile field depending on whether
     * it is all digits.
     */
    private String username;
    /**
     * Set only by the MAGENTO_LOGIN and SIGN_UP_AT_MAGENTO branches, and read by the MERGE_CART
     * branch to finish navigation.
     */
    private SignupProfileManager profileHelper;
    private SignupFormViewModel signupViewModel;

    @Inject
    SignupViewModelFactory viewModelFactory;

    /**
     * Latest OTP response, kept from either the LOGIN_SEND_OTP or the SIGN_UP_SEND_OTP result.
     */
    private SignupApiResponse otpResponse;
    /**
     * Stored when the SIGNUP result arrives, then given to the profile manager once MAGENTO_LOGIN
     * succeeds.
     */
    private SignupResponse signupResponse;
    /**
     * Read from preferences in init and used only to choose the banner visibility.
     */
    private String accessToken;
    /**
     * Created in onCreate after the listeners are bound. It is only read inside the
     * continue-button click, which cannot fire before onCreate finishes.
     */
    private Gson gson;

    private SignupResponse verifyResponse;

    /**
     * Current request, from a profile fetch or a validated form. Its email becomes the stored user
     * name after a login succeeds.
     */
    private SignupReq signupReq;

    /**
     * Fills only the parts the form left null and returns the same object after changing it. A
     * missing body type becomes three empty strings, and missing hair types become a one-item list
     * holding an empty HairTypeRequest, so the signup request always carries both fields.
     */
    private SignupReq fillRequestDefaults(SignupReq requestData) {
        if (requestData.getBodyType() == null) {
            SignupReq.BodyType emptyBodyType = new SignupReq.BodyType();
            emptyBodyType.setHairColor("");
            emptyBodyType.setSkinTone("");
            emptyBodyType.setSkinType("");
            requestData.setBodyType(emptyBodyType);
        }
        if (requestData.getHairTypes() == null) {
            List<HairTypeRequest> emptyHairTypes = new ArrayList<>();
            emptyHairTypes.add(new HairTypeRequest(""));
            requestData.setHairTypes(emptyHairTypes);
        }
        return requestData;
    }

    /**
     * Observer for the view model's email-subscribe LiveData: true shows the selected
     * continue-button background, false the unselected one.
     */
    private void updateButtonBackground(Boolean isEnabled) {
        if (isEnabled) {
            binding.continueButton.setBackgroundResource(R.drawable.otp_selected_button);
        } else {
            binding.continueButton.setBackgroundResource(R.drawable.otp_unselected_button);
        }
    }

    /**
     * Routes one view-model result. SUCCESS branches on the payload type and then on
     * ApiResponse.requestType, and each other status is a validation error whose data is the
     * message to show.
     */
    private void handleViewState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // A fetched profile refills the form and locks email and mobile, so they cannot be
                // changed for an already known user.
                if (resource.getData() instanceof ApiResponse && ((ApiResponse) resource.getData()).requestType == RequestType.FETCH_PROFILE) {
                    SignupReq profileReq = (SignupReq) ((ApiResponse) resource.getData()).data;
                    this.signupReq = profileReq;
                    signupViewModel.populateFields(profileReq, navigationControl);
                    binding.etEmail.setEnabled(false);
                    binding.etMobile.setEnabled(false);
                } else if (resource.getData() instanceof SignupReq) {
                    this.signupReq = (SignupReq) resource.getData();
                    this.signupReq.setReferenceId(referenceId);
                    this.signupReq.setTermsCondition(null);
                    this.signupReq.setDeviceToken("123");
                    this.signupReq = fillRequestDefaults(signupReq);
                    // Email sign-up verifies the mobile first; otherwise the profile onboarding
                    // (body type, birthday, skin, hair) completes the request and submits it.
                    if (HobApp.getInstance().isSignUpEmail()) {
                        signupViewModel.signUpNormal(signupReq, navigationControl);
                    } else {
                        Intent onboarding = new Intent(context, BodyTypeActivity.class);
                        onboarding.putExtra("Name", userName);
                        onboarding.putExtra("isCheckOut", isCheckOut);
                        onboarding.putExtra("data", signupReq);
                        onboarding.putExtra("navigation_control", navigationControl);
                        startActivity(onboarding);
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.LOGIN_SEND_OTP) {
                    otpResponse = (SignupApiResponse) ((ApiResponse) resource.getData()).data;

                    // The profile manager instance here is used only to log the guest sign-up
                    // event for the codes handled below.
                    SignupProfileManager profileManager = SignupProfileManager.getInstance(true, this);

                    binding.linearProgress.setVisibility(View.GONE);
                    // Code 200 only shows the mobile-number-exists message. Codes 201 and 203
                    // request the new-user OTP flow, 202 resends, and any other code logs and
                    // shows the default error.
                    if (otpResponse.getCode() == 200) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.mobile_number_exist));
                    } else if (otpResponse.getCode() == 201) {
                        profileManager.logGuestSignUp("manual");
                        signupViewModel.requestOtpForFlow("newUserVerifyMobileSendOTP");
                    } else if (otpResponse.getCode() == 202) {
                        profileManager.logGuestSignUp("manual");
                        signupViewModel.resendOtp();
                    } else if (otpResponse.getCode() == 203){
                        profileManager.logGuestSignUp("manual");
                        signupViewModel.requestOtpForFlow("newUserVerifyMobileSendOTP");
                    } else {
                        profileManager.logGuestSignUpEvent("manual");
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGN_UP_SEND_OTP) {
                    otpResponse = (SignupApiResponse) ((ApiResponse) resource.getData()).data;
                    // Resets the profile manager's session state for this mobile. The OTP response
                    // is stored, and any earlier signup or login response is cleared, so stale
                    // tokens are not reused.
                    SignupProfileManager.getInstance(true, this)
                            .setUserName(signupViewModel.mobile.getValue())
                            .setLoginOtpResponse(otpResponse)
                            .setSignupResponse(null)
                            .setMagentoLoginResponse(null);

                    binding.linearProgress.setVisibility(View.GONE);
                    Intent verfyIntent = new Intent(context, OtpActivity.class);
                    if (userName != null && !userName.equals("")) {
                        verfyIntent.putExtra("Name", userName);
                    }
                    verfyIntent.putExtra("isCheckOut", isCheckOut);
                    verfyIntent.putExtra("navigation_control", "loginSignUp");
                    verfyIntent.putExtra("login", "login");
                    verfyIntent.putExtra("referenceId", otpResponse.getDetail().getReferenceId());
                    // Removes every "+91" from the mobile value, so "+919876543210" is sent as
                    // "9876543210".
                    verfyIntent.putExtra("emailId", signupViewModel.mobile.getValue().replace("+91", ""));
                    verfyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Opened through the result launcher rather than startActivity, so that the
                    // OTP screen can send back the flag that restores the password UI.
                    otpActivityLauncher.launch(verfyIntent);
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) {
                    signupViewModel.setProgressVisible(false);
                    verifyResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    boolean emailLogin = !TextUtils.isDigitsOnly(signupViewModel.mobile.getValue().toString().trim());
                    // Builds the user profile with this identity and every messaging channel
                    // switched on before the OTP screen opens.
                    UserProfile.getInstance(true).setIdentity(signupViewModel.mobile.getValue().toString()).setMsgEmail(true).setMsgSms(true).setMsgPush(true).setMsgWhatsApp(true).setMsgWebPush(true);
                    AppPreferences2.getInstance().setSignupProfileData(signupViewModel.mobile.getValue().toString());
                    AppPreferences2.getInstance().setEmailLogin(emailLogin);
                    Intent verfyIntent = new Intent(context, OtpActivity.class);
                    if (userName != null && !userName.equals("")) {
                        verfyIntent.putExtra("Name", userName);
                    }
                    verfyIntent.putExtra("isCheckOut", isCheckOut);
                    verfyIntent.putExtra("FROM", this.getClass().getSimpleName());
                    verfyIntent.putExtra("navigation_control", "signup");
                    verfyIntent.putExtra("emailId", signupViewModel.mobile.getValue().replace("+91", ""));
                    verfyIntent.putExtra("referenceId", ((SignupResponse) ((ApiResponse) resource.getData()).data).getReferenceId());
                    verfyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Opened with plain startActivity, so no result comes back here from this
                    // path, unlike the launcher path above.
                    startActivity(verfyIntent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGNUP) {
                    // Only kept here; it takes effect when MAGENTO_LOGIN later saves the session.
                    signupResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    Log.d("SignupActivity", "SIGNUP");
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    // A null login payload counts as a failure and ends in the default error
                    // snackbar, not in navigation.
                    if(((ApiResponse) resource.getData()).data != null) {
                        MagentoLoginResponse magentoResponse = (MagentoLoginResponse) ((ApiResponse) resource.getData()).data;
                        profileHelper.setMagentoLoginResponse(magentoResponse)
                                .setSignupResponse(signupResponse)
                                .setUserName(signupReq.getEmail());
                        // Tokens are saved before the dashboard starts, so the next screen finds
                        // the session already stored.
                        profileHelper.saveSessionTokens();
                        startActivity(new Intent(context, DashboardActivity.class));
                        AnalyticsEvents.trackSignUpSuccess("MOBILE", "SIGNIN OR REGISTER");
                        PageViewTracker.trackPageView("SignUp user details", "home_page");
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    } else {
                        profileHelper.logGuestSignUpEvent("manual");
                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGN_UP_AT_MAGENTO) {
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    AuthResponseDetail authResponse = (AuthResponseDetail) ((ApiResponse) resource.getData()).data;
                    if (authResponse != null && signupReq != null) {
                        // Wraps the auth detail in an SignupApiResponse so the profile manager can keep
                        // it through the same setter that the OTP login uses.
                        SignupApiResponse apiResponse = new SignupApiResponse();
                        apiResponse.setDetail(authResponse);
                        profileHelper.setLoginOtpResponse(apiResponse)
                                .setUserName(signupReq.getEmail());
                        profileHelper.saveSessionTokens();
                        // A non-empty guest quote id that has not been merged yet triggers a
                        // customer login with the new token. The MERGE_CART result then finishes
                        // navigation. Otherwise the body-type signup completes directly.
                        if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                            if (!AppPreferences2.getInstance().isMerged()) {
                                signupViewModel.loginCustomer(authResponse.getCustomerId(), "1", authResponse.getCustomerToken());
                            } else {
                                profileHelper.completeBodyTypeSignup();
                            }
                        } else {
                            profileHelper.completeBodyTypeSignup();
                        }
                    } else {
                        profileHelper.logGuestSignUpEvent("manual");
                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MERGE_CART) {
                    // profileHelper is null unless a login or Magento sign-up result was handled
                    // earlier in this activity instance, and in that case the merge result is
                    // ignored.
                    if (profileHelper != null) {
                        profileHelper.navigateToDashboard(userName, isCheckOut);
                    }
                }
                break;
            // Both name errors focus the single name field. The payload is the message text, and
            // calling toString on it produces the snackbar text.
            case EMPTY_FIRST_NAME:
                binding.etName.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case EMPTY_LAST_NAME:
                binding.etName.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case EMAIL_ERROR:
                binding.etEmail.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case PASSWORD_ERROR:
                binding.etPassword.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case MOBILE_ERROR:
                binding.etMobile.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            // Any other status shows its payload text without moving focus.
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
        }
    }


    // Shows the password fields again when the OTP screen asks for it
    ActivityResultLauncher<Intent> otpActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 123 with the "tooglePasswordUIFlag" extra brings back the
                    // name and email fields and hides the OTP field. Other results leave the form
                    // unchanged.
                    if (result.getResultCode() == 123 && result.getData() != null && result.getData().hasExtra("tooglePasswordUIFlag")) {
                        signupViewModel.getFirstNameVisibility().setValue(View.VISIBLE);
                        signupViewModel.getEmailVisibility().setValue(View.VISIBLE);
                        signupViewModel.getOtpVisibility().setValue(View.GONE);
                    }
                }
            });

    /**
     * Shows the password-rule message from the info icon. Both buttons only dismiss it, and
     * because it cannot be cancelled, the buttons are the only way to close it.
     */
    private void showInvalidPasswordDialog() {
        PasswordDialog dialog = new PasswordDialog(this,
                getString(R.string.error_invalid_regix_password),
                getString(R.string.app_name),
                getString(R.string.ok),
                getString(R.string.cancel));

        dialog.setCallback(new PasswordDialog.PasswordCallback() {
            @Override
            public void onYes() {
                dialog.dismiss();
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        // A fully transparent window background lets the dialog layout's own shape show without
        // the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Must run after init, because it dereferences signupViewModel.
     */
    @Override
    protected void bindListeners() {
        signupViewModel.getEmailSubscribe().observe(this, this::updateButtonBackground);
        // Every form and network outcome comes back through this single observer to
        // handleViewState.
        signupViewModel.getState().observe(this, this::handleViewState);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.imgInfo.setOnClickListener(this::onInfoClicked);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the visible field text into the view model before submitting, since
                // validation reads these LiveData values. The name text also becomes the message
                // value.
                signupViewModel.getMobile().setValue(binding.etMobile.getText().toString());
                signupViewModel.getFirstName().setValue(binding.etName.getText().toString());
                signupViewModel.getMessage().setValue(binding.etName.getText().toString());
                // Validation and the network call run in the view model; their result arrives
                // asynchronously through the state observer.
                signupViewModel.submitSignupForm();
                UserProfile cUser = UserProfile.getInstance(false);
                cUser.setIdentity(signupViewModel.mobile.getValue()).setStatus(true).setSourceScreenName("SIGNIN_SIGNUP");
                cUser.setMsgEmail(true).setMsgSms(true).setMsgPush(true).setMsgWhatsApp(true).setMsgWebPush(true);
                // Converts the profile to a map through a Gson round trip. The map holds the
                // profile's serialized field names and values, with numbers coming back as Double,
                // and is then handed to CleverTap's onUserLogin.
                HobApp.getCleverTapInstance().onUserLogin((Map<String, Object>) gson.fromJson(gson.toJson(cUser), new TypeToken<HashMap<String, Object>>() {
                }.getType()));
            }
        });
    }

    /**
     * Dependency injection must run before the ViewModelProvider call, because it supplies
     * viewModelFactory.
     */
    @Override
    protected void init() {
        context = this;
        HobApp.getInstance().getAppComponent().injectSignupActivity(this);
        signupViewModel = new ViewModelProvider(this, viewModelFactory).get(SignupFormViewModel.class);
        binding.setViewModel(signupViewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        accessToken = AppPreferences2.getInstance().getImageUrl();

        Bundle extras = getIntent().getExtras();
        // The "Name" and "isCheckOut" extras are read only when the intent has extras. Otherwise
        // the defaults, an empty name and false, remain.
        if (extras != null && userName != null) {
            userName = extras.getString("Name");
            isCheckOut = extras.getBoolean("isCheckOut");
        }

        // A missing extra leaves referenceId null, and that null is then copied into the request.
        if (getIntent() != null && getIntent().getStringExtra("referenceId") != null) {
            referenceId = getIntent().getStringExtra("referenceId");
        }

        if (getIntent() != null && getIntent().hasExtra("navigation_control")) {
            navigationControl = getIntent().getStringExtra("navigation_control");
        }

        if (getIntent() != null && getIntent().hasExtra("username")) {
            username = getIntent().getStringExtra("username");
            if (username.equals(null) || !TextUtils.isDigitsOnly(username.trim())) {
                signupViewModel.getEmail().setValue(username);
                binding.etEmail.setEnabled(false);
            } else {
                signupViewModel.getMobile().setValue(username);
                binding.etMobile.setEnabled(false);
                signupViewModel.getGeneratedEmail().setValue(true);
            }
        }
        // Records on the application object that the sign-up page is active.
        HobApp.getInstance().setSignUpPage(true);

        if (accessToken != null) {
            binding.constraintBanner.setVisibility(View.GONE);
        } else {
            binding.constraintBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup;
    }

    /**
     * The order matters here: the binding is created first, then init sets up the view model and
     * reads the extras, then listeners are bound to the ready view model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
        gson = new Gson();

        // Only the "loginSignUp" navigation shows the email layout instead of the mobile one. In
        // that case, whatever the email field holds at this point is saved to preferences.
        if (binding.etEmail.getText() != null && navigationControl != null && navigationControl.equals("loginSignUp")) {
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.mobileLayout.setVisibility(View.GONE);
            AppPreferences2.getInstance().setEmailId(binding.etEmail.getText().toString());
        } else {
            binding.emailLayout.setVisibility(View.GONE);
            binding.mobileLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back-icon handler that delegates to the standard back behavior.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Info-icon handler that opens the password-rule dialog.
     */
    private void onInfoClicked(View view) {
        showInvalidPasswordDialog();
    }
}
