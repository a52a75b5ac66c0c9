/*
 * Drives the login screen. A LoginViewModel, built through an injected factory, emits Resource
 * events, and handleUiEvent dispatches each one by its status; SUCCESS events are dispatched again
 * by the ApiResponse request type. Each successful step starts the next one. The send-OTP outcome
 * leads to a customer check, an OTP request or a resend. MAGENTO_LOGIN stores tokens, clears this
 * customer's blocked entry, and then merges the guest cart or requests a guest token.
 * FETCH_PROFILE fills UserProfile, CleverTap and analytics, then opens the dashboard. onCreate
 * must bind the layout before init, and init must create viewModel before setupListeners observes
 * its events. Back press wipes the session and the database.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.LoginBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.data.model.response.VerificationState;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.viewmodel.LoginViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.PasswordDialog;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.permission.PermissionCallback;
import com.welriza.hob.util.permission.PermissionHelper;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    SignupViewModelFactory viewModelFactory;
    /**
     * Its callback reads a phone number from the sign-in client's result intent and writes it into
     * emailEdit; any exception is printed and the field is left as it was.
     */
    ActivityResultLauncher<IntentSenderRequest> credentialLauncher;
    /**
     * Launches OtpActivity on the sign-up and OTP-login paths so that the returned result can
     * switch this screen over to password entry.
     */
    ActivityResultLauncher<Intent> passwordLauncher;

    /**
     * Reassigned from SignupProfileManager.getInstance(true, this) in most success branches; the
     * NEW_USER_VERIFY_MOBILE_SEND_OTP branch uses it without reassigning, so an earlier branch
     * must already have set it.
     */
    SignupProfileManager profileHelper;
    private final int credentialRequestCode = 200;
    private final Gson gson = new Gson();
    /**
     * Request code that onActivityResult compares against before reading a Credential from the
     * returned intent.
     */
    private int resultRequestCode = 100;
    /**
     * Becomes true only after both stored coordinates parse as doubles; once set it stays true for
     * the rest of this activity's life.
     */
    private boolean locationSet = Boolean.FALSE;
    /**
     * Taken from the "Name" extra in init; forwarded to the next screen when non-empty and used by
     * onBackPressed to choose where to go.
     */
    private String name = "";
    private boolean isCheckOut = false;
    private boolean isClose = false;
    /**
     * Null until a MAGENTO_LOGIN success arrives; passed as the "customer_id" extra to
     * OtpActivity, so forgot-password before that sends null.
     */
    private String customerId;
    private boolean emailFocused;
    /**
     * Holds the last SignupResponse from LOGIN, FORGOT_PASSWORD or
     * NEW_USER_VERIFY_MOBILE_SEND_OTP; the MAGENTO_LOGIN branch hands it to the profile manager.
     */
    private SignupResponse loginResponse;
    private LoginBinding binding;
    private LoginViewModel viewModel;
    private MagentoLoginResponse magentoLoginResponse;
    private Context context;
    /**
     * Filled by LOGIN_SEND_OTP or SIGN_UP_SEND_OTP; the OTP path under MAGENTO_LOGIN reads its
     * reference id, so one of those events must come first.
     */
    private SignupApiResponse sendOtpResponse;
    /**
     * Replaced with a fresh guest/method event on every attempt and on every failure, then
     * serialized with gson for the analytics logger.
     */
    private UserSessionEvent loginTrackingEvent;


    /**
     * Launchers are registered in the constructor because the Activity Result API requires
     * registration before the activity reaches STARTED; registering later throws.
     */
    public LoginActivity() {
        credentialLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        try {
                            String phoneNumber = Identity.getSignInClient(getApplicationContext())
                                    .getPhoneNumberFromIntent(result.getData());
                            // binding is assigned in onCreate, and results are delivered only
                            // after that, so the field exists by the time this runs.
                            binding.emailEdit.setText(phoneNumber);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        passwordLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 123 whose data carries the tooglePasswordUIFlag extra
                        // changes the screen: the hint becomes "Enter Password" and three
                        // visibility LiveData values become VISIBLE. Any other result is ignored.
                        if (result.getResultCode() == 123) {
                            if (result.getData() != null) {
                                if (result.getData().hasExtra("tooglePasswordUIFlag")) {
                                    binding.passwordLayout.setHint("Enter Password");
                                    viewModel.getLoginType().setValue(View.VISIBLE);
                                    viewModel.getForgotPasswordVisibility().setValue(View.VISIBLE);
                                    viewModel.getShowPasswordVisibility().setValue(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
        );

    }

    /**
     * Parses day/month/year in the English locale and returns null for null or unparseable input.
     * SimpleDateFormat is lenient by default, so "31/02/1990" rolls over to 3 March 1990 instead
     * of failing.
     */
    private Date parseDate(String dateString) {
        if (dateString != null) {
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            try {
                return df.parse(dateString);
            } catch (ParseException e) {
            }
        }
        return null;
    }

    /**
     * Produces one entry per hair type: the StringUtils-capitalized type, or "NA" when the type is
     * empty. Entries are joined with commas and no spaces, so types "curly" and "" give the
     * capitalized form of curly followed by ",NA". An empty list gives "". The list and every type
     * must be non-null, or the loop throws NullPointerException.
     */
    private String buildHairTypeString(List<ProfileModel.HairType> hairTypes) {
        List<String> hairTypeStrings = new ArrayList<>();
        for (ProfileModel.HairType hairType : hairTypes) {
            if (!hairType.getType().isEmpty()) {
                hairTypeStrings.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
            } else {
                hairTypeStrings.add("NA");
            }
        }
        return TextUtils.join(",", hairTypeStrings);
    }

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Clears a non-empty email before going back. setupListeners runs after init and puts its own
     * backImage listener in place of this one; both do the same thing.
     */
    private void onResetClick(View view) {
        if (viewModel.getEmail().getValue() != null && !viewModel.getEmail().getValue().isEmpty())
            viewModel.getEmail().setValue("");
        onBackPressed();
    }

    /**
     * Observer for viewModel events. It runs on the main thread through LiveData, so it may touch
     * binding and start activities directly.
     */
    private void handleUiEvent(Resource event) {
        switch (event.getStatus()) {
            // Records the start of a manual sign-in as a guest; no navigation happens here.
            case SINGIN_CLICK:
                loginTrackingEvent = new UserSessionEvent();
                loginTrackingEvent.setMethod("manual")
                        .setUserType("guest");
                // Track the start of the sign-in attempt
                AnalyticsLogger.INSTANCE.logLoginAttempt(gson.toJson(loginTrackingEvent));
                break;
            // Validation errors move focus to the offending field and show the event data's text
            // as an error snackbar.
            case PASSWORD_ERROR:
                binding.passwordEdit.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootScroll, event.getData().toString());
                break;
            case EMAIL_ERROR:
                binding.emailEdit.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootScroll, event.getData().toString());
                break;
            // AUTH_FAIL and every status not listed below are handled the same way: log a manual
            // login failure, then show the message.
            case AUTH_FAIL:
                logLoginFailure("manual");
                UiUtils.showErrorSnackbar(binding.rootScroll, event.getData().toString());
                break;
            case SUCCESS:

                // SUCCESS data is always cast to ApiResponse; requestType picks the branch, and a
                // request type with no branch here is ignored.
                if (((ApiResponse) event.getData()).requestType == RequestType.LOGIN) {

                    loginResponse = (SignupResponse) ((ApiResponse) event.getData()).data;
                    // Stores the access token as received; token type and refresh token fall back
                    // to "" when null. This branch starts no further step itself.
                    AppPreferences2.getInstance().setAccessToken(loginResponse.getAccessToken());
                    AppPreferences2.getInstance().setTokenType(loginResponse.getTokenType() != null ? loginResponse.getTokenType() : "");
                    AppPreferences2.getInstance().setRefreshToken(loginResponse.getRefreshToken() != null ? loginResponse.getRefreshToken() : "");

                } else if (((ApiResponse) event.getData()).requestType == RequestType.FORGOT_PASSWORD) {

                    // Loading stops here because this branch leaves the screen. emailId drops
                    // "+91" anywhere in the input, so "+919876543210" is sent as "9876543210".
                    viewModel.setLoading(false);

                    loginResponse = (SignupResponse) ((ApiResponse) event.getData()).data;
                    Intent intent = new Intent(context, OtpActivity.class);
                    intent.putExtra("referenceId", loginResponse.getReferenceId());
                    intent.putExtra("navigation_control", "forgot_password");
                    intent.putExtra("emailId",
                            viewModel.email.getValue().replace("+91", ""));
                    intent.putExtra("customer_id", customerId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    PageViewTracker.trackPageView("login", "OTP");
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                } else if (((ApiResponse) event.getData()).requestType == RequestType.LOGIN_SEND_OTP) {
                    // Status 200 means a known user: check the customer and log a guest login.
                    // Statuses 201 and 202 log a guest sign-up, then request a new-user OTP or
                    // resend one. Any other status stops loading and shows the default error. The
                    // first three keep loading on because another response follows.
                    sendOtpResponse = (SignupApiResponse) ((ApiResponse) event.getData()).data;
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    if (sendOtpResponse.getStatus() == 200) {
                        viewModel.checkCustomerExists();
                        profileHelper.logGuestLogin("manual");
                    } else if (sendOtpResponse.getStatus() == 201) {
                        profileHelper.logGuestSignUp("manual");
                        viewModel.requestOtp("newUserVerifyMobileSendOTP");
                    } else if (sendOtpResponse.getStatus() == 202) {
                        profileHelper.logGuestSignUp("manual");
                        viewModel.resendOtp();
                    } else {
                        viewModel.setLoading(false);
                        UiUtils.showErrorSnackbar(binding.rootScroll, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) event.getData()).requestType == RequestType.SIGN_UP_SEND_OTP) {
                    // Saves the OTP response in the profile manager and clears any stored signup
                    // and Magento responses, so a later screen does not pick up a stale login.
                    // OtpActivity is started through passwordLauncher so its result can reveal the
                    // password UI.
                    sendOtpResponse = (SignupApiResponse) ((ApiResponse) event.getData()).data;
                    viewModel.setLoading(false);
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    profileHelper.setUserName(viewModel.email.getValue()).setLoginOtpResponse(sendOtpResponse).setSignupResponse(null).setMagentoLoginResponse(null);

                    Intent intent = new Intent(context, OtpActivity.class);
                    if (name != null && (!name.equals(""))) {
                        intent.putExtra("Name", name);
                    }
                    intent.putExtra("isCheckOut", isCheckOut);
                    intent.putExtra("navigation_control", "loginSignUp");
                    intent.putExtra("login", "login");
                    intent.putExtra("referenceId", sendOtpResponse.getData().getReferenceId());
                    intent.putExtra("emailId",
                            viewModel.email.getValue().replace("+91", ""));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    passwordLauncher.launch(intent);
                } else if (((ApiResponse) event.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    // A null payload only shows the default error; nothing is stored.
                    if (((ApiResponse) event.getData()).data != null) {

                        magentoLoginResponse = (MagentoLoginResponse) ((ApiResponse) event.getData()).data;
                        customerId = magentoLoginResponse.getCustomerId();
                        // The customer token is stored with a "Bearer " prefix. Customer id and
                        // admin token fall back to "", which keeps getCustomerId non-null for
                        // removeBlockedUsers below.
                        AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
                        AppPreferences2.getInstance().setCustomerId(magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "");
                        AppPreferences2.getInstance().setMagentoAdminToken(magentoLoginResponse.getAdminToken() != null ? magentoLoginResponse.getAdminToken() : "");
                        // Password path: the password card is shown, emailLogin is true (onResume
                        // sets it) and some password has been typed. Unboxing emailLogin would
                        // throw if its value were null.
                        if (binding.passwordCard.isShown() && viewModel.getEmailLogin().getValue()
                                && binding.passwordEdit.getText().length() > 0) {
                            profileHelper = SignupProfileManager.getInstance(true, this);

                            profileHelper.setUserName(viewModel.email.getValue()).setMagentoLoginResponse(magentoLoginResponse).setSignupResponse(loginResponse);
                            viewModel.setMagentoResponseReceived(true);

                            profileHelper.trackLoginEvent();
                            profileHelper.saveSessionTokens();

                            // Runs after setCustomerId above, so the id it matches against is the
                            // one just logged in.
                            removeBlockedUsers();

                            // A guest cart is merged only once. A merge result is handled under
                            // MERGE_CART, which fetches the profile.
                            if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                                if (!AppPreferences2.getInstance().isMerged()) {
                                    viewModel.setLoading(true);
                                    viewModel.loginWithCustomerData(magentoLoginResponse.getCustomerId(), "1", magentoLoginResponse.getCustomerToken());
                                } else {
                                    viewModel.requestGuestToken();
                                }
                            } else {
                                viewModel.requestGuestToken();
                            }
                        } else if ((binding.continueWithOtpButton.isShown() || binding.loginWithOtpText.isShown()) && viewModel.isLoginWithOtp()) {

                            profileHelper = SignupProfileManager.getInstance(true, this);

                            profileHelper.setUserName(viewModel.email.getValue()).setMagentoLoginResponse(magentoLoginResponse).setSignupResponse(loginResponse);
                            profileHelper.setLoginOtpResponse(sendOtpResponse).setSignupResponse(null);
                            viewModel.setMagentoResponseReceived(true);
                            profileHelper.saveSessionTokens();

                            removeBlockedUsers();

                            if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                                if (!AppPreferences2.getInstance().isMerged()) {
                                    viewModel.setLoading(true);
                                    viewModel.loginWithCustomerData(magentoLoginResponse.getCustomerId(), "1", magentoLoginResponse.getCustomerToken());
                                }
                            } else {
                                viewModel.requestGuestToken();
                            }

                            Intent intent = new Intent(context, OtpActivity.class);
                            intent.putExtra("navigation_control", "login");
                            if (name != null && (!name.equals(""))) {
                                // OtpActivity receives the fixed text "LoginActivity" as Name, not
                                // the caller's name, whenever this screen was opened with a
                                // non-empty name.
                                intent.putExtra("Name", "LoginActivity");
                            }
                            intent.putExtra("customer_id", customerId);
                            intent.putExtra("login", "login");
                            // Throws if sendOtpResponse is still null, so a LOGIN_SEND_OTP success
                            // must have arrived before this MAGENTO_LOGIN event.
                            intent.putExtra("referenceId", sendOtpResponse.getData().getReferenceId());
                            intent.putExtra("emailId",
                                    viewModel.email.getValue().replace("+91", ""));
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            passwordLauncher.launch(intent);

                        }
                    } else {
                        UiUtils.showErrorSnackbar(binding.rootScroll, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) event.getData()).requestType == RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) {
                    viewModel.setLoading(false);
                    loginResponse = (SignupResponse) ((ApiResponse) event.getData()).data;
                    boolean isEmail = !TextUtils.isDigitsOnly(Objects.requireNonNull(binding.emailEdit.getText()).toString().trim());
                    UserProfile.getInstance(true).setPhoneNo(viewModel.email.getValue());
                    AppPreferences2.getInstance().setSignupProfileData(binding.emailEdit.getText().toString());
                    AppPreferences2.getInstance().setEmailLogin(isEmail);
                    HobApp.getInstance().setSignUpEmail(true);
                    Intent intent = new Intent(context, SignupActivity.class);
                    if (name != null && (!name.equals(""))) {
                        intent.putExtra("Name", name);
                    }
                    intent.putExtra("isCheckOut", isCheckOut);
                    final String userMobileNumber = viewModel.email.getValue().replace("+91", "");
                    intent.putExtra("referenceId", ((SignupResponse) ((ApiResponse) event.getData()).data).getReferenceId());
                    intent.putExtra("username", userMobileNumber);
                    // profileHelper is not reassigned in this branch; it still holds the instance
                    // set by the LOGIN_SEND_OTP branch for status 201, which requested this OTP.
                    profileHelper.setUserName(userMobileNumber);
                    intent.putExtra("navigation_control", "loginSignUp");
                    intent.putExtra("FROM", getClass().getSimpleName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                } else if (((ApiResponse) event.getData()).requestType == RequestType.FETCH_PROFILE) {
                    // A null profile payload does nothing: loading is not cleared and no
                    // navigation happens.
                    if (((ApiResponse) event.getData()).data != null) {
                        viewModel.setLoading(false);
                        ProfileModel profileModel = (ProfileModel) ((ApiResponse) event.getData()).data;

                        AppPreferences2.getInstance().setFirstName(profileModel.getFirstName());
                        AppPreferences2.getInstance().setLastName(profileModel.getLastName());
                        // Every missing profile field becomes "". The full name is first plus
                        // space plus last, trimmed, so a missing last name leaves no trailing
                        // space. Messaging opt-ins are all set to true and the method is always
                        // "email".
                        UserProfile userProfile = UserProfile.getInstance(true);
                        userProfile.setEmail(profileModel.getEmailId() != null ? profileModel.getEmailId() : "")
                                .setIdentity("" + AppPreferences2.getInstance().getCustomerId())
                                .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                                .setPhoneNo(profileModel.getMobileNumber() != null ? profileModel.getMobileNumber() : "")
                                .setName(((profileModel.getFirstName() != null ? profileModel.getFirstName() : "") + " " + (profileModel.getLastName() != null ? profileModel.getLastName() : "")).trim())
                                .setFirstName(profileModel.getFirstName() != null ? profileModel.getFirstName() : "")
                                .setLastName(profileModel.getLastName() != null ? profileModel.getLastName() : "")
                                .setBirthday(profileModel.getDateOfBirth() != null ? profileModel.getDateOfBirth() : "")
                                .setGender(profileModel.getGender() != null ? profileModel.getGender() : "")
                                .setRelationshipStatus(profileModel.getRelationshipStatus() != null ? profileModel.getRelationshipStatus() : "")
                                .setCity(profileModel.getCity() != null ? profileModel.getCity() : "")
                                .setSkinTone(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinTone() != null ? profileModel.getBodyType().getSkinTone() : "")
                                .setSkinType(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinType() != null ? profileModel.getBodyType().getSkinType() : "")
                                .setHairColor(profileModel.getBodyType() != null && profileModel.getBodyType().getHairColor() != null ? profileModel.getBodyType().getHairColor() : "")
                                .setHairType(buildHairTypeString(profileModel.getHairTypes()))
                                .setPlatform("app-android")
                                .setStatus(true)
                                .setMethod("email")
                                .setMsgEmail(true)
                                .setMsgPush(true)
                                .setMsgSms(true)
                                .setMsgWhatsApp(true)
                                .setMsgWebPush(true);

                        // Birthday keeps the raw string, while dob is set only when that string
                        // parses as dd/MM/yyyy.
                        Date dob = parseDate(profileModel.getDateOfBirth());
                        if (dob != null) {
                            userProfile.setDob(dob);
                        }
                        // CleverTapAPI instance
                        CleverTapAPI clevertapInstance = HobApp.getCleverTapInstance();

                        // Serializes the profile to JSON and reads it back as a HashMap, so
                        // CleverTap receives the keys Gson produces for the UserProfile fields.
                        clevertapInstance.onUserLogin(
                                gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                                }.getType()));

                        // Location is built only when both coordinates are stored and flagged
                        // valid; locationSet turns true only if both then parse as doubles.
                        if (AppPreferences2.getInstance().getCurrentLatitude() != null
                                && AppPreferences2.getInstance().isLatitudeValid()
                                && AppPreferences2.getInstance().getCurrentLongitude() != null
                                && AppPreferences2.getInstance().isLongitudeValid()) {
                            Location location = new Location("gps");
                            try {
                                location.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                                location.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                                locationSet = true;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            HobApp.getCleverTapInstance().setLocation(location);

                        }

                        AnalyticsEvents.trackLocationShare(locationSet);

                        // The login analytics event fires only when both the stored customer id
                        // and the profile email exist.
                        if (AppPreferences2.getInstance().getCustomerId() != null && profileModel.getEmailId() != null) {
                            AnalyticsEvents.trackLogin(profileModel.getEmailId(), AppPreferences2.getInstance().getCustomerId(), "login", "Success", "");
                        }
                        Intent intent = new Intent(context, DashboardActivity.class);
                        if (name != null && (!name.equals(""))) {
                            intent.putExtra("Name", name);
                        }
                        intent.putExtra("isCheckOut", isCheckOut);
                        startActivity(intent);
                        PageViewTracker.trackPageView("login", "HOME_PAGE");
                        // finishAffinity finishes this activity and the ones below it in the task,
                        // so back from the dashboard does not return to the login flow.
                        finishAffinity();
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                } else if (((ApiResponse) event.getData()).requestType == RequestType.MERGE_CART) {
                    // After a guest-cart merge, the flow continues the same way as the branches
                    // that skip merging: it requests a guest token.
                    viewModel.requestGuestToken();
                }
                break;
            default:
                logLoginFailure("manual");
                UiUtils.showErrorSnackbar(binding.rootScroll, event.getData().toString());
                break;
        }
    }

    private void onBackButtonClick(View view) {
        if (viewModel.getEmail().getValue() != null && !viewModel.getEmail().getValue().isEmpty())
            viewModel.getEmail().setValue("");
        onBackPressed();
    }

    private void logLoginFailure(String method) {
        // If an error occurs during the sign-in attempt
        loginTrackingEvent = new UserSessionEvent();
        // Every failure is tagged as a guest user; only the method comes from the caller, and
        // "manual" is the only value passed here.
        loginTrackingEvent.setMethod(method)
                .setUserType("guest");
        AnalyticsLogger.INSTANCE.logLoginFailure(gson.toJson(loginTrackingEvent));
    }

    /**
     * Shows the password-rule message in a custom dialog. Both buttons simply dismiss it.
     * setCancelable(false) means back or an outside tap cannot close it, and the transparent
     * window background lets the dialog's own layout show its shape.
     */
    private void showInvalidPasswordDialog() {
        final PasswordDialog passwordDialog = new PasswordDialog(
                this,
                getString(R.string.error_invalid_regix_password),
                getString(R.string.app_name),
                getString(R.string.ok),
                getString(R.string.cancel)
        );
        passwordDialog.setCallback(new PasswordDialog.PasswordCallback() {
            @Override
            public void onYes() {
                passwordDialog.dismiss();
            }

            @Override
            public void onNo() {
                passwordDialog.dismiss();

            }

        });
        passwordDialog.setCancelable(false);
        passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        passwordDialog.show();

    }

    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    private void removeBlockedUsers() {
        // Reads a JSON list of VerificationState from the "blocked_users" key in private
        // preferences; when the key is absent nothing is read or written.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE);
        String blockedUsersJson = sharedPreferences.getString("blocked_users", null);

        if (blockedUsersJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<VerificationState>>() {
            }.getType();
            List<VerificationState> blockedUsers = gson.fromJson(blockedUsersJson, type);

            String targetCustomerId = AppPreferences2.getInstance().getCustomerId();
            // After a removal, i-- makes the loop check the element that just moved into slot i.
            // For example, with target A, [A, A, B] becomes [A, B] and then [B], and B is kept.
            // Without it the second A would be skipped.
            for (int i = 0; i < blockedUsers.size(); i++) {
                if (targetCustomerId.equals(blockedUsers.get(i).getCustomerId())) {
                    blockedUsers.remove(i);
                    i--;
                }
            }

            // Writes the list back even when nothing was removed, so the stored JSON is
            // reserialized on every call.
            String updatedBlockedUsersJson = gson.toJson(blockedUsers);
            sharedPreferences.edit().putString("blocked_users", updatedBlockedUsersJson).apply();
        }
    }

    /**
     * Tracks the forgot-password tap and asks for an OTP of type "forgot_password"; the response
     * comes back through the FORGOT_PASSWORD success branch.
     */
    public void onForgotPasswordClick() {
        AnalyticsEvents.trackForgotPassword("LOGIN_PASSWORD");
        viewModel.requestOtp("forgot_password");
    }

    /**
     * Expects binding and viewModel to be ready, so onCreate calls it only after init.
     */
    protected void setupListeners() {
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For non-blank text, a full email match selects the OTP button background and
                // anything else deselects it. Clearing the field keeps whichever background was
                // last set.
                if (s.toString().trim().length() > 0) {
                    boolean isEmail = isValidEmail(s.toString());
                    if (isEmail) {
                        binding.continueWithOtpButton.setBackgroundResource(R.drawable.otp_selected_button);
                    } else if (!isValidEmail(s.toString())) {

                        binding.continueWithOtpButton.setBackgroundResource(R.drawable.otp_unselected_button);

                    }
                }
                // Arriving with terms visible (see init), the first edit to the field hides both
                // the terms and the password input.
                if (viewModel.getTermsStatus().getValue() != null && viewModel.getTermsStatus().getValue() == View.VISIBLE) {
                    viewModel.getPasswordVisible().setValue(false);
                    viewModel.getTermsStatus().setValue(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is at least started.
        viewModel.getEvents().observe(this, this::handleUiEvent);


        binding.infoSecondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvalidPasswordDialog();
            }
        });

        binding.backImage.setOnClickListener(this::onBackButtonClick);
        binding.emailEdit.setOnFocusChangeListener((v, hasFocus) -> {
        });

    }

    /**
     * Copies the caller's extras before anything else. Injection must come before
     * ViewModelProvider because it supplies viewModelFactory, and the binding needs the view model
     * and lifecycle owner so LiveData bindings update.
     */
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && name != null) {
            name = bundle.getString("Name", "");
            isCheckOut = bundle.getBoolean("isCheckOut");
            isClose = bundle.getBoolean("isClose", false);

        }
        context = this;
        HobApp.getInstance().getAppComponent().injectLoginActivity(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setActivity(LoginActivity.this);
        binding.setLifecycleOwner(this);


        // A "termsAndConditionsAgreed" extra shows the reset message, prefills the email from the
        // "emailId" extra, reveals the password and terms, and hides the back image. INVISIBLE
        // keeps the image's layout space.
        if (getIntent() != null && getIntent().getStringExtra("termsAndConditionsAgreed") != null) {
            UiUtils.showInfoSnackbar(binding.rootScroll, getResources().getString(R.string.reset_message));
            viewModel.getPasswordVisible().setValue(true);
            String emailId = getIntent().getStringExtra("emailId");
            viewModel.email.setValue(emailId);

            viewModel.getTermsStatus().setValue(View.VISIBLE);
            binding.backImage.setVisibility(View.INVISIBLE);

        } else {
            binding.backImage.setVisibility(View.VISIBLE);

        }

        binding.backImage.setOnClickListener(view -> onResetClick(view));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the older result path for request code 100: on RESULT_OK the Credential's id is
        // written into the email field.
        if (requestCode == resultRequestCode) {
            if (resultCode == RESULT_OK) {
                // Fill the email field with the picked credential
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                binding.emailEdit.setText(credential.getId());

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then the session preferences, every database table
        // and the signup profile manager's stored responses are all wiped, whatever route follows.
        super.onBackPressed();
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        SignupProfileManager profileManager = new SignupProfileManager(context);
        profileManager.setUserName(null);
        profileManager.setLoginOtpResponse(null);
        profileManager.setSignupResponse(null);
        profileManager.setMagentoLoginResponse(null);

        // Routing applies only when the caller set isClose and Name is not PLP or PDP, compared
        // ignoring case. Account or Rewards opens the dashboard with an empty Name; CheckOut opens
        // it with the name and checkout flag and clears the task affinity. Any other name adds
        // nothing.
        if (isClose && !(name.equalsIgnoreCase("PLP") || name.equalsIgnoreCase("PDP"))) {
            if (isClose && (name.equalsIgnoreCase("Account") || name.equalsIgnoreCase("Rewards"))) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("Name", "");
                startActivity(intent);
                finish();

            } else if (isClose && name.equalsIgnoreCase("CheckOut")) {
                Intent intent = new Intent(context, DashboardActivity.class);
                if (name != null && (!name.equals(""))) {
                    intent.putExtra("Name", name);
                }
                intent.putExtra("isCheckOut", isCheckOut);
                startActivity(intent);
                finishAffinity();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and sets binding; init and setupListeners both
        // dereference it, so this must come first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        setupListeners();
        requestSmsPermissions();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        getWindow().getDecorView().setSystemUiVisibility(0x2000);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // emailLogin is forced to true on both pause and resume, so the password check in the
        // MAGENTO_LOGIN branch sees true after any pause/resume cycle.
        viewModel.getEmailLogin().setValue(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getEmailLogin().setValue(true);
    }


    public void requestSmsPermissions() {
        // Asks the helper to check the receive-SMS permissions. Both callbacks only call the
        // PermissionCallback defaults, so this screen takes no action of its own on either
        // outcome.
        PermissionHelper.INSTANCE.checkReceiveSmsPermissions(this, new PermissionCallback() {
            @Override
            public void onPermissionsChecked(boolean newPermissionsGranted) {
                super.onPermissionsChecked(newPermissionsGranted);
            }

            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
            }
        }, true, 787);
    }


}
