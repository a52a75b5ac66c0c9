/*
 * Runs the sign-in screen, which offers a phone-number OTP login, a hand-off to email login,
 * Google and Facebook social sign-in, and a skip button. onCreate sets the data-binding layout,
 * then init reads the launch extras, builds the sign-in helpers, injects the view-model factory,
 * registers the Facebook callback and fetches the FCM token, and then bindListeners wires the
 * buttons and observes the view model. Every server outcome comes back through the observed UI
 * state into handleUiEvent. That method switches on the request type and either starts the next
 * call or opens the OTP, web-page or dashboard screen. The shared fields userName, isCheckOut,
 * loginResponse, sendOtpResponse and customerId carry values from earlier results into later
 * screens.
 */
package com.welriza.hob.signup.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ActivitySignInBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.data.model.response.VerificationState;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.DeviceIdUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.SingleButtonDialog;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.googleSignin.GoogleSignInHelper;
import com.welriza.hob.util.googleSignin.SignInListener;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the click listener for its own buttons, as the receiver of Google sign-in results
 * through SignInListener, and as a single-button dialog callback.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener, SignInListener, SingleButtonDialog.SingleButtonCallback {

    private static final String TAG = SignInActivity.class.getSimpleName();

    /**
     * The Binding.
     */
    private ActivitySignInBinding binding;

    /**
     * The Login view model.
     */
    private SignInViewModel viewModel;
    private Context context;
    /**
     * Filled from the "Name" extra and forwarded as "Name" to the OTP, login and dashboard screens
     * when it is not empty. The value "CheckOut" hides the skip button, and any non-empty value
     * makes onBackPressed reopen the dashboard.
     */
    private String userName = "";
    /**
     * Null until the first LOGIN_SEND_OTP, SIGN_UP_SEND_OTP or MAGENTO_LOGIN result. Each of those
     * branches fetches it again from SignupProfileManager.getInstance before using it.
     */
    SignupProfileManager profileFetcher;
    /**
     * Holds the latest SignupResponse from a SOCIAL_LOGIN, LOGIN, FORGOT_PASSWORD or
     * NEW_USER_VERIFY_MOBILE_SEND_OTP result. The MAGENTO_LOGIN branch passes it on to the profile
     * manager.
     */
    private SignupResponse loginResponse;
    private GoogleSignInHelper googleSignInHelper;
    private final Gson gson = new Gson();
    private SingleButtonDialog alertDialog;
    private MediaController mediaController;
    private CallbackManager callbackManager;
    /**
     * Set in the Facebook onSuccess callback and read later, inside the asynchronous graph
     * callback, when the social login call is made.
     */
    private String accessToken;
    /**
     * Starts true and is only ever set to false, so once both stored coordinates have been seen as
     * null it stays false for the life of this activity.
     */
    private boolean needsLocation = true;

    private UserSessionEvent loginEvent;
    /**
     * Filled by the injectSignInActivity call in init. It has to be injected before the
     * ViewModelProvider line uses it as the factory.
     */
    @Inject
    SignupViewModelFactory loginViewModel;
    /**
     * Set by the LOGIN_SEND_OTP and SIGN_UP_SEND_OTP results. The OTP branch of MAGENTO_LOGIN
     * reads its reference id from here, so one of those results has to arrive first.
     */
    private SignupApiResponse sendOtpResponse;
    /**
     * Taken from a MAGENTO_LOGIN result and sent as "customer_id" in the forgot-password OTP
     * intent. It is null there if no MAGENTO_LOGIN result has arrived yet.
     */
    private String customerId;
    private GoogleApiClient googleApiClient;
    private boolean isCheckOut = false;


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. OTP screens opened through this launcher report back
     * here. A result code other than 123, or one whose data lacks the "tooglePasswordUIFlag"
     * extra, is ignored.
     */
    ActivityResultLauncher<Intent> otpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 123) {
                        Intent data = result.getData();
                        if (data != null && data.hasExtra("tooglePasswordUIFlag")) {
                            // Shows the resend control, resets the OTP length to 0 and hides the
                            // content section, in that order.
                            viewModel.getResendVisibility().setValue(View.VISIBLE);
                            viewModel.getOtpLength().setValue(0);
                            viewModel.getContentVisibility().setValue(View.GONE);
                        }
                    }
                }
            }
    );


    /**
     * Check Intent Bundle keys here
     */
    @Override
    protected void init() {

        // Extras can be null when the screen is started without any. In that case userName stays
        // "" and isCheckOut stays false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (userName != null) {
                userName = extras.getString("Name");
                isCheckOut = extras.getBoolean("isCheckOut");
            }
        }
        // INVISIBLE rather than GONE, so the skip button keeps its space in the layout.
        if (userName != null && userName.equalsIgnoreCase("CheckOut")) {
            binding.btnSkip.setVisibility(View.INVISIBLE);
        }
        context = this;
        // Has to run after context is assigned on the line above, because storeLocation passes
        // context to DeviceIdUtils.getAndroidId. The country code is fixed to "IN", and the stored
        // city name is written back unchanged.
        storeLocation("IN", AppPreferences2.getInstance().getCityName());
        logScreenView();
        AnalyticsEvents.trackLoginPageView("login");
        googleSignInHelper = new GoogleSignInHelper(this, this);
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API)
                .build();
        // Injection must come before the next line, which builds the SignInViewModel through the
        // injected factory. Without it the factory would be null.
        HobApp.getInstance().getAppComponent().injectSignInActivity(this);
        viewModel = new ViewModelProvider(this, loginViewModel).get(SignInViewModel.class);
        // Makes the binding lifecycle-aware, so LiveData used in the layout updates while this
        // activity is active.
        binding.setLifecycleOwner(this);

        // The Facebook SDK is initialized before the CallbackManager is created and before
        // LoginManager registers a callback on it.
        com.facebook.FacebookSdk.fullyInitialize();
        callbackManager = CallbackManager.Factory.create();

        List<String> permissionNeeds = Arrays.asList("user_photos", "email",
                "user_birthday", "public_profile");
        // LoginManager only reports results through callbackManager, and callbackManager only gets
        // them because onActivityResult forwards each result to it.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                accessToken = loginResult.getAccessToken().getToken();
                Log.d(TAG, "onSuccess: access token received");

                // Asks the Graph "me" endpoint for the user's details. The callback runs only
                // after executeAsync, further down, sends the request with the chosen fields.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.d("System out", response.toString());

                                try {
                                    // optString returns an empty string for a missing key, so a
                                    // user who did not grant email reaches the isEmpty branch
                                    // below instead of getting a null.
                                    String id = object.optString("id");
                                    String name = object.optString("name");

                                    String email = object.optString("email");

                                    String fristName = "", lastName = "";
                                    object.optJSONObject("picture").optJSONObject("data");
                                    // Splits the display name on runs of whitespace and keeps only
                                    // the first two words. For example, "A B C" gives the first
                                    // name "A" and the last name "B", and "C" is dropped.
                                    String[] parts = name.split("\\s+");
                                    fristName = parts[0];
                                    lastName = parts[1];

                                    Log.d(TAG, "onCompleted: " + id + "," + name + "," + email);
                                    // With no email, no social login call is made. The progress
                                    // bar is hidden, the email-only dialog is shown, and both a
                                    // sign-in failure and a sign-up failure are logged.
                                    if (email.isEmpty()) {
                                        binding.linearProgress.setVisibility(View.GONE);
                                        showEmailAccountDialog();
                                        logSignInFailure("facebook");
                                        logSignUpFailure("facebook");
                                    } else {
                                        // The server social login starts first. The analytics and
                                        // CleverTap calls below run right after it, without
                                        // waiting for its result.
                                        signInWithFacebookAccount(email, "FACEBOOK", accessToken, fristName, lastName, id);

                                        UserProfile userProfile = UserProfile.getInstance(true);
                                        userProfile.setEmail(email)
                                                .setIdentity(id)
                                                .setFirstName(fristName)
                                                .setLastName(lastName)
                                                .setMethod("facebook")
                                                .setUserType("registered")
                                                .setName(fristName + " " + lastName)
                                                .setUserId(id);

                                        AnalyticsLogger.INSTANCE.logSignupSuccess(new Gson().toJson(userProfile));
                                        userProfile.setMsgEmail(true)
                                                .setMsgPush(true)
                                                .setMsgSms(true)
                                                .setMsgWhatsApp(true)
                                                .setMsgWebPush(true);

                                        // CleverTap's onUserLogin takes a map, so the profile is
                                        // turned into a HashMap<String, Object> by serializing it
                                        // to JSON with Gson and parsing it back.
                                        HobApp.getCleverTapInstance().onUserLogin(
                                                gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                                                }.getType())
                                        );

                                        // Logs a second signup-success payload. This one is built
                                        // with setPlatform("facebook") where the first used
                                        // setMethod.
                                        AnalyticsLogger.INSTANCE.logSignupSuccess(new Gson().toJson(UserProfile.getInstance(true)
                                                .setEmail(email)
                                                .setIdentity(id)
                                                .setFirstName(fristName)
                                                .setLastName(lastName)
                                                .setPlatform("facebook")
                                                .setUserType("registered")
                                                .setName(fristName + " " + lastName)));

                                        AnalyticsEvents.trackSignUpSuccess("facebook", "SIGNIN OR REGISTER");

                                        // needsLocation turns false only when both the stored
                                        // latitude and the stored longitude are null.
                                        if (AppPreferences2.getInstance().getCurrentLatitude() == null &&
                                                AppPreferences2.getInstance().getCurrentLongitude() == null) {
                                            needsLocation = false;
                                        }

                                        AnalyticsLogger.INSTANCE.logLocationShare(needsLocation);
                                        AnalyticsEvents.trackLocationShare(needsLocation);
                                    }

                                    // Logs out of Facebook after every completed graph response,
                                    // whether the email was present or not, so the next tap starts
                                    // a new Facebook login. This line is skipped when an exception
                                    // is thrown above it.
                                    LoginManager.getInstance().logOut();

                                } catch (Exception e) {
                                    // Any exception while reading the graph response is logged as
                                    // both a sign-in failure and a sign-up failure for "facebook".
                                    logSignInFailure("facebook");
                                    logSignUpFailure("facebook");

                                    e.printStackTrace();
                                }

                            }
                        });

                Bundle parameters = new Bundle();
                // The email field only comes back filled when the user granted the email
                // permission. Otherwise the empty-email branch above is taken.
                parameters.putString("fields", "id,name,email,gender, birthday,installed,picture");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

                // On cancel, the progress bar is hidden and a toast is shown. No failure analytics
                // are logged.
                binding.linearProgress.setVisibility(View.GONE);
                Toast.makeText(SignInActivity.this, "Login Cancel", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(SignInActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        fetchFcmToken();

        binding.tvSingInTermsCondition.setOnClickListener(this::openTermsConditions);
        binding.tvPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);

        // Starts the first server check. Any value it puts on the observed LiveData reaches
        // handleUiEvent once bindListeners subscribes, since LiveData hands its latest value to a
        // new active observer.
        viewModel.checkInternetForMagento();
    }

    /**
     * Fetches the token asynchronously. On failure it only logs and leaves the previously stored
     * device token as it was. On success it stores the result, even when that result is null.
     */
    private void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String token = task.getResult();
                Log.w("FCMTOKENSS2", token == null ? " no token" : "token received");
                AppPreferences2.getInstance().setDeviceToken(token);
            }
        });
    }

    /**
     * Joins the hair types with commas and no spaces, each one passed through
     * StringUtils.capitalize. An entry that is null or has a null type becomes "NA", so two
     * entries where the second has a null type give "<first>,NA". A null or empty list gives an
     * empty string.
     */
    private String formatHairTypes(List<ProfileModel.HairType> hairTypes) {
        List<String> stringList = new ArrayList<>();
        if (hairTypes != null && hairTypes.size() > 0) {
            for (ProfileModel.HairType hairType : hairTypes) {
                if (hairType != null && hairType.getType() != null) {
                    stringList.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
                } else {
                    stringList.add("NA");
                }
            }
        }

        return TextUtils.join(",", stringList);
    }


    /**
     * Both web-page screens open TermsConditionActivity with a relative "screenStr" path and a
     * title. Both record the same page-view label, "TERMS & CONDITIONS".
     */
    private void openTermsConditions(View view) {
        Intent intent = new Intent(context, TermsConditionActivity.class);
        intent.putExtra("screenStr", "terms-conditions?webview=1");
        intent.putExtra("screenTitle", "Terms and Conditions");
        startActivity(intent);
        PageViewTracker.trackPageView("SignUp user details", "TERMS & CONDITIONS");
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void openPrivacyPolicy(View view) {
        Intent intent = new Intent(context, TermsConditionActivity.class);
        intent.putExtra("screenStr", "privacy-policy?webview=1");
        intent.putExtra("screenTitle", "Privacy Policy");
        startActivity(intent);
        PageViewTracker.trackPageView("SignUp user details", "TERMS & CONDITIONS");
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Both branches make the card invisible. A non-null value is also treated as an image URL and
     * loaded into imageFlatOff by loadBanner.
     */
    private void handleVideoBanner(ItemContainer itemContainer) {
        if (itemContainer.getValue() != null) {
            binding.cardView.setVisibility(View.INVISIBLE);
            Log.d("SigninActivity", "getVideoBannerModel");

            loadBanner(itemContainer.getValue());
        } else {
            binding.cardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Central handler for the view model's UI state. SUCCESS results are sorted by the ApiResponse
     * request type. Each branch stores its response in a field, and then either starts the next
     * view-model call or navigates to another screen.
     */
    @SuppressLint("NonConstantResourceId")
    @SuppressWarnings("unchecked")
    private void handleUiEvent(Resource resource) {

        switch (resource.getStatus()) {
            // Only records a "manual" login attempt with source page "guest". The UI does not
            // change.
            case SINGIN_CLICK:
                loginEvent = new UserSessionEvent();
                loginEvent.setMethod("manual").setSourcePage("guest");
                AnalyticsLogger.INSTANCE.logLoginAttempt(gson.toJson(loginEvent));
                break;

            case EMAIL_ERROR:
                binding.editMobileNumber.requestFocus();
                // For this status the resource data is the error text, and its toString is shown
                // in the snackbar after focus moves to the input field.
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;

            case SUCCESS:
                // Every SUCCESS branch casts the data to ApiResponse and compares requestType. A
                // request type with no branch here leaves the screen unchanged.
                if (((ApiResponse) resource.getData()).requestType == RequestType.SOCIAL_LOGIN) {
                    // The social-login flag is set before the response is kept in loginResponse.
                    // This branch does not navigate.
                    AppPreferences2.getInstance().setSocialLogin(true);
                    FacebookEvents.logCompleteRegistration(context, "social signin");
                    AnalyticsLogger.INSTANCE.logSignUp("social signin");
                    loginResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.LOGIN) {
                    loginResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FORGOT_PASSWORD) {
                    // Forgot password opens OtpActivity with the reference id and the input text
                    // with "+91" removed. For example, "+91" followed by ten digits becomes just
                    // the ten digits.
                    viewModel.showProgress(false);
                    loginResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;

                    binding.linearProgress.setVisibility(View.GONE);
                    Intent intent = new Intent(context, OtpActivity.class);
                    // CLEAR_TOP means that if an OtpActivity is already in the task, the
                    // activities above it are cleared instead of a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("referenceId", loginResponse.getReferenceId());
                    intent.putExtra("navigation_control", "forgot_password");
                    intent.putExtra("emailId", viewModel.emailInput.getValue().replace("+91", ""));

                    intent.putExtra("customer_id", customerId);
                    startActivity(intent);

                    PageViewTracker.trackPageView("login", "OTP");
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);


                } else if (((ApiResponse) resource.getData()).requestType == RequestType.LOGIN_SEND_OTP) {
                    // The response code picks the next step. 200 checks the social login status
                    // and logs a guest login. 201 and 203 request the "newUserVerifyMobileSendOTP"
                    // verification OTP. 202 requests the sign-up OTP. Any other code hides
                    // progress and shows the default error.
                    sendOtpResponse = (SignupApiResponse) ((ApiResponse) resource.getData()).data;

                    profileFetcher = SignupProfileManager.getInstance(true, this);

                    if (sendOtpResponse.getCode() == 200) {
                        viewModel.checkSocialLoginStatus();
                        profileFetcher.logGuestLogin("manual");

                    } else if (sendOtpResponse.getCode() == 201) {
                        profileFetcher.logGuestSignUp("manual");
                        viewModel.sendVerificationOtp("newUserVerifyMobileSendOTP");

                    } else if (sendOtpResponse.getCode() == 202) {
                        profileFetcher.logGuestSignUp("manual");
                        viewModel.sendSignUpOtp();

                    } else if (sendOtpResponse.getCode() == 203) {
                        profileFetcher.logGuestSignUp("manual");
                        viewModel.sendVerificationOtp("newUserVerifyMobileSendOTP");

                    } else {
                        profileFetcher.logGuestSignUpEvent("manual");
                        viewModel.showProgress(false);
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGN_UP_SEND_OTP) {
                    // Seeds the profile manager with the typed user name and this OTP response,
                    // and clears its signup and login responses, so the OTP screen works from this
                    // response only.
                    sendOtpResponse = (SignupApiResponse) ((ApiResponse) resource.getData()).data;

                    viewModel.showProgress(false);

                    profileFetcher = SignupProfileManager.getInstance(true, this);
                    profileFetcher.setUserName(viewModel.emailInput.getValue()).setLoginOtpResponse(sendOtpResponse)
                            .setSignupResponse(null).setMagentoLoginResponse(null);

                    binding.linearProgress.setVisibility(View.GONE);
                    Intent intent = new Intent(context, OtpActivity.class);
                    if (userName != null && !userName.equals("")) {
                        intent.putExtra("Name", userName);
                    }
                    intent.putExtra("isCheckOut", isCheckOut);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("navigation_control", "loginSignUp");
                    intent.putExtra("login", "login");
                    intent.putExtra("referenceId", sendOtpResponse.getDetail().getReferenceId());
                    // Reads the field directly rather than the view model, trims it and strips
                    // "+91" before passing it as "emailId".
                    String emailMobile = binding.editMobileNumber.getText().toString().trim();
                    if (emailMobile.contains("+91")) {
                        emailMobile = emailMobile.replace("+91", "");
                    }
                    intent.putExtra("emailId", emailMobile);
                    // Opened through otpLauncher instead of startActivity, so a result code 123
                    // from the OTP screen can reset this screen's OTP UI.
                    otpLauncher.launch(intent);
                }

                else if (((ApiResponse) resource.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    // A MAGENTO_LOGIN result with null data shows the default error and goes no
                    // further.
                    MagentoLoginResponse magentoResponse;
                    if (((ApiResponse) resource.getData()).data != null) {
                        magentoResponse = (MagentoLoginResponse) ((ApiResponse) resource.getData()).data;
                        // Kept so that a later forgot-password flow can send "customer_id" to the
                        // OTP screen.
                        customerId = magentoResponse.getCustomerId();
                        profileFetcher = SignupProfileManager.getInstance(true, this);
                        profileFetcher.setUserName(viewModel.emailInput.getValue()).setMagentoLoginResponse(magentoResponse)
                                .setSignupResponse(loginResponse);

                        // The view model's login-with-OTP flag chooses the path. When it is false,
                        // the session is completed here. When it is true, the OTP screen opens
                        // instead.
                        if (!viewModel.isLoginWithOtpClicked()) {
                            viewModel.setMagentoResponseReceived(true);
                            // The session tokens are saved and the login is tracked before the
                            // blocked-user list is pruned and the cart-merge or data-fetch step
                            // begins.
                            profileFetcher.saveSessionTokens();
                            profileFetcher.trackLoginEvent();
                            removeBlockedUser();

                            // A non-empty guest quote id that is not yet merged triggers the
                            // customer login with the guest cart. Its MERGE_CART result later
                            // calls fetchDefaultData. When the quote is already merged,
                            // fetchDefaultData is called directly.
                            if (AppPreferences2.getInstance().getQuoteIdGuest() != null &&
                                    !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {

                                if (!AppPreferences2.getInstance().isMerged()) {
                                    viewModel.showProgress(true);
                                    viewModel.loginWithCustomerIds(magentoResponse.getCustomerId(), "1", magentoResponse.getCustomerToken());
                                } else {
                                    viewModel.fetchDefaultData();
                                }

                            } else {
                                viewModel.fetchDefaultData();
                            }
                        } else if (viewModel.isLoginWithOtpClicked()) {
                            profileFetcher.setLoginOtpResponse(sendOtpResponse).setSignupResponse(null);
                            binding.linearProgress.setVisibility(View.GONE);
                            Intent intent = new Intent(context, OtpActivity.class);
                            intent.putExtra("navigation_control", "login");
                            if (userName != null && !userName.equals("")) {
                                intent.putExtra("Name", userName);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("login", "login");
                            intent.putExtra("referenceId", sendOtpResponse.getDetail().getReferenceId());
                            intent.putExtra("emailId", viewModel.getUserEmail().getValue().replace("+91", ""));
                            otpLauncher.launch(intent);
                        }
                    } else {
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) {
                    viewModel.showProgress(false);
                    loginResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    boolean isEmailLogin = !TextUtils.isDigitsOnly(Objects.requireNonNull(binding.editMobileNumber.getText()).toString().trim());
                    UserProfile.getInstance(true).setPhoneNo(viewModel.emailInput.getValue());
                    // The raw, untrimmed field text is stored as the signup profile data, together
                    // with the email-login flag worked out above.
                    AppPreferences2.getInstance().setSignupProfileData(binding.editMobileNumber.getText().toString());
                    AppPreferences2.getInstance().setEmailLogin(isEmailLogin);
                    binding.linearProgress.setVisibility(View.GONE);
                    Intent intent = new Intent(context, OtpActivity.class);

                    if (userName != null && !userName.equals("")) {
                        intent.putExtra("Name", userName);
                    }
                    intent.putExtra("isCheckOut", isCheckOut);
                    intent.putExtra("FROM", this.getClass().getSimpleName());
                    intent.putExtra("navigation_control", "signup");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    String emailMobile = binding.editMobileNumber.getText().toString().trim();

                    intent.putExtra("emailId", emailMobile.replace("+91", ""));
                    intent.putExtra("referenceId", ((SignupResponse) ((ApiResponse) resource.getData()).data).getReferenceId());
                    startActivity(intent);
                    // Clears the view model's input once the OTP screen has been started.
                    viewModel.emailInput.setValue("");
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_PROFILE) {
                    binding.linearProgress.setVisibility(View.GONE);
                    if (((ApiResponse) resource.getData()).data != null) {
                        ProfileModel profile = null;

                        profile = (ProfileModel) ((ApiResponse) resource.getData()).data;

                        if (profile != null) {
                            AppPreferences2.getInstance().setFirstName(profile.getFirstName());
                            AppPreferences2.getInstance().setLastName(profile.getLastName());
                            String email = profile.getEmailId() != null ? profile.getEmailId() : "";
                            String customerId = AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "";
                            String phoneNumber = profile.getMobileNumber() != null ? profile.getMobileNumber() : "";

                            UserProfile userProfile = UserProfile.getInstance(true)
                                    .setEmail(email)
                                    .setIdentity(customerId)
                                    .setUserId(customerId)
                                    .setPhoneNo(phoneNumber)
                                    .setName(((profile.getFirstName() != null ? profile.getFirstName() : "") + " " + (profile.getLastName() != null ? profile.getLastName() : "")).trim())
                                    .setFirstName(profile.getFirstName() != null ? profile.getFirstName() : "")
                                    .setLastName(profile.getLastName() != null ? profile.getLastName() : "")
                                    .setBirthday(profile.getDateOfBirth() != null ? profile.getDateOfBirth() : "")
                                    .setGender(profile.getGender() != null ? profile.getGender() : "")
                                    .setRelationshipStatus(profile.getRelationshipStatus() != null ? profile.getRelationshipStatus() : "")
                                    .setCity(profile.getCity() != null ? profile.getCity() : "")
                                    .setSkinTone(profile.getBodyType() != null && profile.getBodyType().getSkinTone() != null ? profile.getBodyType().getSkinTone() : "")
                                    .setSkinType(profile.getBodyType() != null && profile.getBodyType().getSkinType() != null ? profile.getBodyType().getSkinType() : "")
                                    .setHairColor(profile.getBodyType() != null && profile.getBodyType().getHairColor() != null ? profile.getBodyType().getHairColor() : "")
                                    .setHairType(formatHairTypes(profile.getHairTypes()))
                                    .setPlatform("ANDROID")
                                    .setSourcePage(this.getClass().getSimpleName())
                                    .setStatus(true);
                            userProfile.setMsgEmail(true)
                                    .setMsgPush(true)
                                    .setMsgSms(true)
                                    .setMsgWhatsApp(true)
                                    .setMsgWebPush(true);
                            // When both names are present, the name is set again as a plain join
                            // without trimming.
                            if (profile.getFirstName() != null && profile.getLastName() != null) {
                                userProfile.setName(profile.getFirstName() + " " + profile.getLastName());
                            }

                            CleverTapAPI cleverTapAPI = HobApp.getCleverTapInstance();
                            cleverTapAPI.onUserLogin(
                                    gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                                    }.getType())
                            );

                            if (profile.getFirstName() != null && profile.getLastName() != null) {
                                userProfile.setName(profile.getFirstName() + " " + profile.getLastName());
                            }

                            // A location is sent to CleverTap only when both coordinates are
                            // stored and both are flagged valid. A NumberFormatException while
                            // parsing is caught and logged.
                            if (AppPreferences2.getInstance().getCurrentLatitude() != null &&
                                    AppPreferences2.getInstance().isLatitudeValid() &&
                                    AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLongitudeValid()) {

                                Location location = new Location("gps");
                                try {
                                    location.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                                    location.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));

                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                HobApp.getCleverTapInstance().setLocation(location);
                            }

                            // Sends the user profile to CleverTap a second time, after the
                            // location step.
                            HobApp.getCleverTapInstance().onUserLogin(
                                    gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                                    }.getType())
                            );

                            // finishAffinity removes this activity and the ones below it in the
                            // task, so pressing back on the dashboard does not return to sign-in.
                            Intent intent = new Intent(context, com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity.class);
                            if (userName != null && !userName.equals("")) {
                                intent.putExtra("Name", userName);
                            }
                            intent.putExtra("isCheckOut", isCheckOut);
                            startActivity(intent);
                            PageViewTracker.trackPageView("login", "HOME_PAGE");
                            finishAffinity();
                            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        }
                    }


                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MERGE_CART) {
                    viewModel.fetchDefaultData();

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_MASK_ID) {
                    // The response data's toString is stored as the guest quote id before the
                    // dashboard opens and the task is cleared with finishAffinity.
                    binding.linearProgress.setVisibility(View.GONE);
                    String maskId = "";
                    maskId = ((ApiResponse) resource.getData()).data.toString();
                    AppPreferences2.getInstance().setQuoteIdGuest(maskId);
                    startActivity(new Intent(context, com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity.class));
                    finishAffinity();
                }
                break;

            // FAIL and any other status are handled the same way: the progress bar is hidden and
            // the default error snackbar is shown.
            case FAIL:
                binding.linearProgress.setVisibility(View.GONE);
                UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                break;

            default:
                binding.linearProgress.setVisibility(View.GONE);
                UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                break;
        }
    }

    /**
     * Each of these logging helpers replaces loginEvent with a new event that has the given method
     * and source page "guest". They differ only in which AnalyticsLogger call receives the JSON.
     */
    private void logSignInClick(String loginMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(loginMethod).setSourcePage("guest");
        AnalyticsLogger.INSTANCE.logLoginAttempt(gson.toJson(loginEvent));
    }

    private void logSignInFailure(String loginMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(loginMethod).setSourcePage("guest");
        AnalyticsLogger.INSTANCE.logLoginFailure(new Gson().toJson(loginEvent));
    }

    private void logScreenView() {
        AnalyticsLogger.INSTANCE.logLoginPageView(new Gson().toJson(new UserSessionEvent()
                .setSourceScreenName(this.getClass().getSimpleName())
                .setPlatform("ANDROID")));
    }

    private void logSocialSignUp(String signUpMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(signUpMethod).setSourcePage("guest");
        AnalyticsLogger.INSTANCE.logSignupSuccess(new Gson().toJson(loginEvent));
    }

    private void logSignUpFailure(String signUpMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(signUpMethod).setSourcePage("guest");
        AnalyticsLogger.INSTANCE.logSignupFailure(gson.toJson(loginEvent));
    }

    /**
     * Removes every entry whose customer id matches the stored customer id from the
     * "blocked_users" JSON list in the "com.welriza.hob" private preferences, then writes the list
     * back. If the key is missing, nothing is read or written.
     */
    private void removeBlockedUser() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.welriza.hob", MODE_PRIVATE);
        String json = sharedPreferences.getString("blocked_users", null);

        if (json != null) {
            Gson gson = new Gson();
            List<VerificationState> userList = gson.fromJson(json, new TypeToken<List<VerificationState>>() {
            }.getType());

            String customerIdStored = AppPreferences2.getInstance().getCustomerId();
            for (int i = 0; i < userList.size(); i++) {
                if (customerIdStored.equals(userList.get(i).getCustomerId())) {
                    userList.remove(i);
                    // After a removal the next entry moves into index i. Stepping i back means
                    // that entry is checked too, so two matching entries in a row are both
                    // removed.
                    i--;
                }
            }

            json = gson.toJson(userList);
            sharedPreferences.edit().putString("blocked_users", json).apply();
        }
    }

    /**
     * Forwards every result both to the Google sign-in helper and to the Facebook CallbackManager.
     * The Facebook login callback registered in init never fires unless the results are passed to
     * it here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        googleSignInHelper.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Splits the display name on whitespace, just like the Facebook path. "A B C" gives "A" and
     * "B", a single word gives that word and an empty last name, and a null name gives two empty
     * strings. The full personName is still used as the profile name.
     */
    @Override
    public void onSignInSucceeded(String authToken, String userId, String personName, String personGivenName, String personFamilyName, String personEmail, Uri personPhoto) {
        String fName = "", lName = "";
        if (personName != null) {
            String[] parts = personName.split("\\s+");
            if (parts.length >= 2) {
                fName = parts[0];
                lName = parts[1];
            } else {
                fName = parts[0];
            }
        }
        UserProfile userProfile = UserProfile.getInstance(true)
                .setEmail(personEmail)
                .setIdentity(userId)
                .setFirstName(fName)
                .setLastName(lName)
                .setMethod("google")
                .setUserType("registered")
                .setUserId(userId)
                .setName(personName);

        // The signup success is logged before the messaging flags are set on the profile, and
        // CleverTap receives the profile after they are set.
        AnalyticsLogger.INSTANCE.logSignupSuccess(new Gson().toJson(userProfile));
        userProfile.setMsgEmail(true);
        userProfile.setMsgPush(true);
        userProfile.setMsgSms(true);
        userProfile.setMsgWhatsApp(true);
        userProfile.setMsgWebPush(true);

        HobApp.getCleverTapInstance().onUserLogin(
                gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                }.getType())
        );
        if (AppPreferences2.getInstance().getCurrentLatitude() == null &&
                AppPreferences2.getInstance().getCurrentLongitude() == null) {
            needsLocation = false;
        }
        AnalyticsLogger.INSTANCE.logLocationShare(needsLocation);
        AnalyticsEvents.trackLocationShare(needsLocation);
        // The server social login call is made last, with the platform "GOOGLE" and the Google
        // auth token.
        viewModel.onSocialLogin(personEmail, "GOOGLE", authToken, fName, lName, userId);
    }

    @Override
    public void onSignInFailed(String errorMessage) {
        binding.linearProgress.setVisibility(View.GONE);
        logSignInFailure("google");
        logSignUpFailure("google");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this screen. Only when a "Name" extra was
        // given is the dashboard then opened, with an empty Name and the same checkout flag, and
        // the task cleared.
        super.onBackPressed();
        if (userName != null && !userName.equals("")) {
            Intent intent = new Intent(context, com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity.class);
            intent.putExtra("Name", "");
            intent.putExtra("isCheckOut", isCheckOut);
            startActivity(intent);
            finishAffinity();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {

        // Dispatches on the id of the clicked view. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.btnEmail:
                Intent intent = new Intent(context, LoginActivity.class);
                if (userName != null && !userName.equals("")) {
                    intent.putExtra("Name", userName);
                }
                intent.putExtra("FROM", SignInActivity.this.getClass().getSimpleName());
                startActivity(intent);
                PageViewTracker.trackPageView("SIGNIN OR REGISTER", "login");
                AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "SIGNIN OR REGISTER", "SIGNIN OR REGISTER");
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;

            case R.id.getOTPButton:
                binding.linearProgress.setVisibility(View.VISIBLE);
                // Requires at least 10 characters of any kind, the same threshold the text watcher
                // uses to highlight the button. Ten digits pass, nine are rejected with a snackbar
                // and the progress bar is hidden again.
                if (binding.editMobileNumber.getText().toString() != null && binding.editMobileNumber.getText().length() >= 10) {
                    // Copies the typed text into the view model's user email. That is the value
                    // the OTP branch of MAGENTO_LOGIN later sends as "emailId".
                    viewModel.getUserEmail().setValue(binding.editMobileNumber.getText().toString());
                    viewModel.onLoginWithOtpClick(true);
                    AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "SIGNIN OR REGISTER", "SIGNIN OR REGISTER");
                } else {
                    binding.linearProgress.setVisibility(View.GONE);
                    UiUtils.showErrorSnackbar(binding.getRoot(), "Enter valid mobile number");
                }
                break;
            case R.id.txtGoogle:
                //google analytics
                logSocialSignUp("google");
                logSignInClick("google");
                binding.linearProgress.setVisibility(View.VISIBLE);
                googleSignInHelper.signIn(SignInActivity.this);
                AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "SIGNIN OR REGISTER", "SIGNIN OR REGISTER");
                break;

            case R.id.skipBtn:
                // Marks the login as skipped and clears the social flag before the profile check
                // starts. The progress bar is shown until a result hides it.
                AppPreferences2.getInstance().setSkipLogin(true);
                AppPreferences2.getInstance().setSocialLogin(false);
                viewModel.checkInternetForProfile();
                AnalyticsEvents.trackSkipLogin();
                binding.linearProgress.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The binding must be set before init, because init reads
        // binding.btnSkip. init must create the view model before bindListeners observes its
        // LiveData.
        super.onCreate(savedInstanceState);
        getWindow();
        // Asks the system for dark status bar icons on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        init();
        bindListeners();
        mediaController = new MediaController(this);
    }

    /**
     * Attaches this activity as the click listener for four buttons, keeps the OTP button
     * highlight in step with the input length, and subscribes the banner and UI-state handlers.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void bindListeners() {
        binding.btnEmail.setOnClickListener(this);
        binding.btnGetOtp.setOnClickListener(this);
        binding.txtGoogle.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);
        binding.editMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit first resets the button to the unselected drawable. The next two
                // callbacks then apply the highlighted drawable once the text reaches 10
                // characters.
                binding.btnGetOtp.setBackgroundResource(R.drawable.rect_otp_unselect);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (binding.editMobileNumber.getText().toString() != null && binding.editMobileNumber.getText().length() >= 10) {
                    binding.btnGetOtp.setBackgroundResource(R.drawable.ractangle_otp);

                } else {
                    binding.btnGetOtp.setBackgroundResource(R.drawable.rect_otp_unselect);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.editMobileNumber.getText().toString() != null && binding.editMobileNumber.getText().length() >= 10) {
                    binding.btnGetOtp.setBackgroundResource(R.drawable.ractangle_otp);

                } else {
                    binding.btnGetOtp.setBackgroundResource(R.drawable.rect_otp_unselect);

                }
            }
        });

        // Both observers are tied to this activity's lifecycle, so they stop receiving values once
        // it is destroyed.
        viewModel.getVideoBannerData().observe(this, itemContainer -> handleVideoBanner(itemContainer));
        viewModel.getUiState().observe(this, PageState -> handleUiEvent(PageState));
    }

    @Override
    public void onOkClicked() {
        alertDialog.dismiss();
    }

    /**
     * Saves the Android device id and the given country code and city name into AppPreferences2.
     * It needs context to be set already.
     */
    private void storeLocation(String countryCode, String cityName) {
        AppPreferences2.getInstance().setDeviceId(DeviceIdUtils.getAndroidId(context));
        Log.d("countryCode", "countryCode" + countryCode);
        AppPreferences2.getInstance().setCountryNameCode(countryCode);
        AppPreferences2.getInstance().setCityName(cityName);
    }

    /**
     * Builds its own local dialog with its own callback that only dismisses it. The dialog cannot
     * be cancelled by tapping outside or pressing back, and its window background is transparent.
     */
    private void showEmailAccountDialog() {
        SingleButtonDialog dialog = new SingleButtonDialog(SignInActivity.this, "Facebook login is allowed only for accounts created using Email ID", getString(R.string.alert), getString(R.string.ok));
        dialog.setCallback(new SingleButtonDialog.SingleButtonCallback() {
            @Override
            public void onOkClicked() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sends the Facebook profile to the view model's social login with the platform fixed to
     * "FACEBOOK".
     */
    private void signInWithFacebookAccount(String email, String platform, String accessToken, String firstName, String lastName, String id) {
        viewModel.onSocialLogin(email, "FACEBOOK", accessToken, firstName, lastName, id);
    }

    /**
     * Loads the banner image from the URL into imageFlatOff asynchronously with Picasso.
     */
    private void loadBanner(String imageUrl) {
        Picasso.with(this)
                .load(imageUrl)
                .into(binding.imageFlatOff);
    }
}
