/*
 * Drives the one-time-code entry screen for login, combined login/sign-up, sign-up and password
 * reset, with the mode taken from the "navigation_control" extra. onCreate binds the layout and
 * runs init to read the extras and create the view model. It then starts the resend countdown,
 * wires the listeners and, for "login" and "forgot_password", restores any hour-long lockout saved
 * in shared preferences. Clicks call view-model requests, and every result returns through the
 * observed result state into handleEvent, which branches on status and request type to store
 * tokens, update counters and reference ids, or open the next screen. Countdown timers gate the
 * resend label, and resendCount, wrongOtpCount and the saved block list limit retries.
 */
package com.welriza.hob.signup.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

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
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ActivityOtpBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.data.model.response.VerificationState;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.SmsOtpReceiver;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements SmsOtpReceiver.OtpListener so the receiver created in registerSmsReceiver can push a
 * received code into the input field through onOtpReceived.
 */
public class OtpActivity extends BaseActivity implements SmsOtpReceiver.OtpListener {
    private ActivityOtpBinding binding;
    /**
     * referenceId is sent with every verify and resend request and is replaced when a login resend
     * succeeds; navigationControl is the mode string compared throughout; emailId is the entered
     * email address or phone number.
     */
    private String referenceId, navigationControl, emailId;

    @javax.inject.Inject
    SignupViewModelFactory viewModelFactory;
    private SignupViewModel viewModel;
    private Context context;
    private SignupResponse signupResponse;
    private SignupApiResponse otpResponse;
    private SignupReq signupRequest;
    /**
     * Starts at 1 and rises only when a resend succeeds; onResendClicked allows a resend while it
     * is at most 3, so three resends pass before the five-minute wait, whose end resets it to 1.
     */
    private int resendCount = 1;
    /**
     * Starts at 1 and rises on each status-400 VERIFY_LOGIN_OTP result; once it reaches 6, a
     * verify click in "login" or "forgot_password" mode starts the block instead of sending the
     * code.
     */
    private int wrongOtpCount = 1;
    private SignupProfileManager profileHelper;
    /**
     * Durations in milliseconds: 31 seconds between resends, five minutes after the resend limit,
     * and one hour for a verification lockout; startCountdown compares against the first two to
     * choose the label format.
     */
    private final long shortIntervalMillis = 31000;
    private final long mediumIntervalMillis = 300000;
    private final long blockDurationMillis = 3600000;
    private SmsOtpReceiver smsReceiver;
    /**
     * blocked marks an active lockout and makes the finishing countdown reset wrongOtpCount;
     * blockCount lets only the first over-limit click write a block record, and restoring a saved
     * block sets it to 3 so no second record is added.
     */
    private Boolean defaultBlocked = false;
    private Boolean blocked = defaultBlocked;
    private int blockCount = 0;
    private String customerId;
    private CountDownTimer countDownTimer;
    /**
     * Block records persisted as JSON under "blocked_users"; onCreate replaces this list with the
     * stored one, and onVerifyClicked appends to it.
     */
    private List<VerificationState> blockedUsers = new ArrayList<>();
    /**
     * Optional display name from the "Name" extra, forwarded to the sign-up and dashboard screens
     * only when non-empty; checkOut is forwarded as "isCheckOut".
     */
    private String userName = "";
    private boolean checkOut = false;
    private final Gson gson = new Gson();

    /**
     * Restarts the single shared timer: any running countdown is cancelled first so two timers
     * never write the label at once, and resend stays disabled until onFinish. It needs viewModel
     * and binding, so it can run only after init.
     */
    private void startCountdown(long timerIntervals) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        viewModel.setResendOtpEnabled(false);

        // Start the countdown timer
        countDownTimer = new CountDownTimer(timerIntervals, 1000) {
            // Sets the exact "Resend Otp" label that onResendClicked compares against, so changing
            // this text without changing that check stops resends. The end of the five-minute wait
            // clears the resend count, and the end of a lockout clears the wrong-code count.
            public void onFinish() {
                viewModel.setResendOtpEnabled(true);
                binding.resendText.setVisibility(View.VISIBLE);
                binding.resendText.setText("Resend Otp");
                binding.whatsResendText.setText(R.string.not_received_otp);
                if (timerIntervals == mediumIntervalMillis) {
                    resendCount = 1;
                }
                if (blocked) {
                    wrongOtpCount = 1;
                }
            }

            // Only the five-minute and 31-second durations update the label; for the hour lockout
            // or a restored remainder it keeps its text. For example, 299000 ms left with the
            // five-minute timer gives min 4 and sec 59, shown as "04m 59s"; 30000 ms left with the
            // short timer shows "30s".
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;

                if (timerIntervals == mediumIntervalMillis) {
                    binding.resendText.setText(f.format(min) + "m " + f.format(sec) + "s");
                } else if (timerIntervals == shortIntervalMillis) {
                    binding.resendText.setText(f.format(sec) + "s");

                }
            }
        }.start();
    }

    /**
     * Parses a day/month/year string such as "05/11/1990" with an English locale. Null input or
     * text that fails to parse yields null, and the caller then skips setting the birth date.
     */
    private Date parseDate(String date) {
        if (date != null) {
            SimpleDateFormat inputParser = new SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH);
            try {
                return inputParser.parse(date);
            } catch (java.text.ParseException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Joins hair type names with commas, capitalizing each one through StringUtils and using "NA"
     * for an empty type. For example, the entries "wavy" and "" give the capitalized "wavy"
     * followed by ",NA". A null or empty list returns the empty string.
     */
    private String joinHairTypes(List<ProfileModel.HairType> hairTypes) {
        List<String> names = new ArrayList<>();
        if (hairTypes != null && hairTypes.size() > 0) {
            for (ProfileModel.HairType hairType : hairTypes) {
                if (!hairType.getType().isEmpty()) {
                    names.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
                } else {
                    names.add("NA");
                }
            }
        }
        return TextUtils.join(",", names);
    }

    /**
     * When emailId is all digits after trimming, or contains "+91", it is treated as a phone
     * number: it is stored as the view model's mobile number and shown with a "(+91) " prefix, so
     * "12345" displays as "(+91) 12345". Anything else, such as an email address, is shown
     * unchanged. The two resource id parameters do not affect the output.
     */
    private void showContactInfo(int id, int id2) {
        if (!emailId.equals(null) && (TextUtils.isDigitsOnly(emailId.trim()) || emailId.contains("+91"))) {
            viewModel.getMobileNumber().setValue(emailId);
            if (emailId.contains("+91")) {
                binding.numberText.setText("(+91) " + emailId);
            } else {
                binding.numberText.setText("(+91) " + emailId);
            }
        } else {
            binding.numberText.setText(emailId);
        }
    }

    /**
     * Reads the intent extras into fields and sets the password link visibility, then injects
     * dependencies and creates the view model. Callers must supply "navigation_control" and
     * "emailId", because this method and later ones call equals and contains on those values.
     */
    protected void init() {
        context = this;
        Bundle bundle = getIntent().getExtras();
        // userName starts as "", so this check passes on first entry; an extras bundle without
        // "Name" sets it to null, which the later intent building checks for.
        if (bundle != null && userName != null) {
            userName = bundle.getString("Name");
            checkOut = bundle.getBoolean("isCheckOut");
        }

        if (getIntent() != null && getIntent().getStringExtra("referenceId") != null) {
            referenceId = getIntent().getStringExtra("referenceId");
        }

        if (getIntent() != null && getIntent().getStringExtra("navigation_control") != null) {
            navigationControl = getIntent().getStringExtra("navigation_control");
        }

        if (getIntent() != null && getIntent().getStringExtra("emailId") != null) {
            emailId = getIntent().getStringExtra("emailId");
        }

        // customerId stays null unless one of the next branches sets it; a null id is saved in
        // block records and skips the restore lookup in onCreate.
        profileHelper = SignupProfileManager.getInstance(false, this);

        // For login, take the customer id from the stored login response
        if (navigationControl.equals("login") && (getIntent() != null && getIntent().hasExtra("login")) && (profileHelper.getMagentoLoginResponse() != null && profileHelper.getMagentoLoginResponse().getCustomerId() != null)) {
            customerId = profileHelper.getMagentoLoginResponse().getCustomerId();
        }

        // Condition to hide Login via password text for login via OTP.
        if (navigationControl.equals("loginSignUp") && (profileHelper.getMagentoLoginResponse() == null && profileHelper.getSignupResponse() == null)) {
            binding.loginViaPasswordText.setVisibility(View.GONE);
        }
        if (navigationControl.equals("forgot_password")) {
            binding.loginViaPasswordText.setVisibility(View.GONE);
            // if it is forgot password then customer_id in params
            if (getIntent() != null) {
                // In password reset, this id keys the lockout records that are saved and restored.
                customerId = getIntent().getStringExtra("customer_id");
            }
        }

        // Condition to show Login via password text for email ID
        if (navigationControl.equals("login") && emailId.contains("@")) {
            binding.loginViaPasswordText.setVisibility(View.VISIBLE);
        }

        binding.errorText.setVisibility(View.GONE);
        // Injection must come before the ViewModelProvider call, since viewModelFactory is filled
        // by injectOtpActivity. Binding the view model and lifecycle owner lets the layout's
        // data-bound views follow its LiveData.
        HobApp.getInstance().getAppComponent().injectOtpActivity(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SignupViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

    }

    /**
     * Sends the entered code only when it has at least four characters; shorter input is ignored
     * without a message.
     */
    private void onVerifyClicked(View view) {
        hideKeyboard(this);
        // Only "login" and "forgot_password" apply the wrong-code limit: counts 1 to 5 still
        // verify, and the click after the fifth status-400 result (count 6) falls to the block
        // branch.
        if (navigationControl.equals("login") || navigationControl.equals("forgot_password")) {
            if (wrongOtpCount <= 5) {
                // Inside this branch only "login" can pass this test, so it sends the plain code
                // with emailId, while "forgot_password" reaches the next branch and sends the code
                // encrypted through EncryptionHelper.
                if ((navigationControl.equals("login") || navigationControl.equals("loginSignUp")) && profileHelper != null && binding.otpView.getText().length() > 3) {
                    if (emailId.contains("@")) {
                        binding.loginViaPasswordText.setVisibility(View.VISIBLE);
                    } else {
                        binding.loginViaPasswordText.setVisibility(View.GONE);
                    }
                    profileHelper.getLoginOtpResponse().getDetail();
                    profileHelper.setUserName(emailId);
                    viewModel.validateEmail(binding.otpView.getText().toString().trim(), referenceId, emailId, navigationControl);
                    AnalyticsEvents.trackOtpSubmit("OTP", "OTP");
                } else if (binding.otpView.getText().length() > 3) {
                    viewModel.validateEmail(EncryptionHelper.encrypt(binding.otpView.getText().toString().trim()), referenceId, emailId, navigationControl);
                    AnalyticsEvents.trackOtpSubmit("OTP", "OTP");
                }
            } else {
                // The first over-limit click starts the hour countdown and saves a record with the
                // time, customer id, click count and screen. It rewrites the whole list as JSON so
                // onCreate can restore the lockout after the screen is reopened. Later clicks only
                // repeat the snackbar.
                blockCount++;
                if (blockCount == 1) {
                    startCountdown(blockDurationMillis);
                    blocked = true;
                    long timeOfBlockage = System.currentTimeMillis();
                    VerificationState verificationState = new VerificationState();
                    verificationState.setBlockedTime(timeOfBlockage);
                    verificationState.setCustomerId(customerId);
                    verificationState.setVeriClickCount(wrongOtpCount);
                    if (navigationControl.equals("login")) {
                        verificationState.setScreen("login");
                    } else if (navigationControl.equals("forgot_password")) {
                        verificationState.setScreen("forgot_password");
                    }
                    if (blockedUsers == null) {
                        blockedUsers = new ArrayList<>();
                    }
                    blockedUsers.add(verificationState);
                    Gson gson = new Gson();
                    String userListJson = gson.toJson(blockedUsers);
                    // Uses the same preferences file and "blocked_users" key that onCreate and
                    // purgeExpiredBlocks read and rewrite; apply writes in the background.
                    SharedPreferences prefs = context.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE);
                    prefs.edit().putString("blocked_users", userListJson).apply();
                }
                UiUtils.showErrorSnackbar(binding.rootScrollView, getString(R.string.otp_attempt_exceeded));

            }
        } else {
            // Other modes have no limit. "loginSignUp" sends the plain code with the user name
            // held by profileHelper, minus any "+91", so "+9112345" becomes "12345"; the remaining
            // modes send the encrypted code with emailId.
            if ((navigationControl.equals("loginSignUp") || navigationControl.equals("login")) && profileHelper != null) {
                if (binding.otpView.getText().length() > 3) {
                    profileHelper.getLoginOtpResponse().getDetail();
                    String userName = profileHelper.getUserName().replace("+91", "");
                    viewModel.validateEmail(binding.otpView.getText().toString().trim(), referenceId, userName, navigationControl);
                    AnalyticsEvents.trackOtpSubmit("OTP", "OTP");
                }
            } else if (binding.otpView.getText().length() > 3) {
                viewModel.validateEmail(EncryptionHelper.encrypt(binding.otpView.getText().toString().trim()), referenceId, emailId, navigationControl);
                AnalyticsEvents.trackOtpSubmit("OTP", "OTP");
            }
        }
    }

    /**
     * A resend is honoured only when the label reads "Resend Otp", which happens after a countdown
     * finishes, so clicks on the ticking label do nothing. Each accepted resend restarts the
     * 31-second countdown before sending the request.
     */
    private void onResendClicked(View view) {
        if (resendCount <= 3) {
            // Login modes take the reference id from the latest stored login code response, which
            // the RESEND_LOGIN_OTP and RESEND_LOGIN_SIGN_UP_OTP branches replace after each
            // successful resend. The early return keeps the generic request below from also
            // running.
            if ((navigationControl.equals("loginSignUp") || navigationControl.equals("login")) && profileHelper != null) {
                if (binding.resendText.getText().equals("Resend Otp")) {
                    startCountdown(shortIntervalMillis);
                    String userName = emailId.replace("+91", "");
                    viewModel.sendOtp(userName, profileHelper.getLoginOtpResponse().getDetail().getReferenceId(), navigationControl);
                    binding.whatsResendText.setText(R.string.resend_otp);
                }
                return;
            }
            if (binding.resendText.getText().equals("Resend Otp")) {
                startCountdown(shortIntervalMillis);
                String userName = emailId.replace("+91", "");
                viewModel.sendOtp(userName, referenceId, navigationControl);
                binding.whatsResendText.setText(R.string.resend_otp);
            }
        } else {
            // Reached when resendCount exceeds 3: the five-minute countdown starts and the limit
            // error is shown, and that countdown's onFinish resets resendCount to 1.
            startCountdown(mediumIntervalMillis);
            UiUtils.showErrorSnackbar(binding.rootScrollView, getString(R.string.resend_limit_exceeded_error));
        }
    }

    /**
     * Hides the soft keyboard for the focused view; without focus it uses a new View that is not
     * attached to a window, so its window token is null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The password link acts only in "login" mode, where it returns result code 123 to the caller
     * with "tooglePasswordUIFlag" set to 0 and closes the screen; in other modes the click does
     * nothing.
     */
    private void onCloseClicked(View view) {
        if (navigationControl.equals("login") && profileHelper != null) {
            Intent intent = new Intent();
            intent.putExtra("tooglePasswordUIFlag", 0);
            setResult(123, intent);
            finish();
        }
    }

    /**
     * Runs 30 seconds after a RESEND_OTP status to re-enable resending and restore the black
     * button colour that the RESEND_OTP case set to grey.
     */
    private void resetResendState() {
        viewModel.getResendOtpEnabled().setValue(true);
        viewModel.getButtonColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.black));
    }

    /**
     * The only observer of the view model's result state. SUCCESS dispatches on the payload type
     * and then on requestType. ERROR, RESEND_OTP, SESSION and the default show messages, and
     * PROCEED reveals the input. Every SUCCESS payload other than SignupReq is cast to ApiResponse
     * without a check.
     */
    private void handleEvent(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                viewModel.visibilityLiveData.setValue(View.INVISIBLE);
                // A returned sign-up request is completed with the current reference id, a cleared
                // terms value, device token "123" and non-null body and hair defaults, then
                // submitted; the SIGNUP branch handles the reply.
                if (resource.getData() instanceof SignupReq) {
                    signupRequest = (SignupReq) resource.getData();
                    signupRequest.setReferenceId(referenceId);
                    signupRequest.setTermsCondition(null);
                    signupRequest.setDeviceToken("123");
                    signupRequest = fillMissingDefaults(signupRequest);
                    viewModel.submitSignup(signupRequest, navigationControl);

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.VERIFY_OTP) {
                    AnalyticsLogger.INSTANCE.logSignSubmitOtp(gson.toJson(
                            new UserSessionEvent().setPlatform("ANDROID")));

                    if (HobApp.getInstance().isSignUpEmail()) {
                        viewModel.getOtpValue().setValue(emailId);
                        viewModel.signupUser(HobApp.getInstance().getSignupRequest());
                        UserProfile userProfile = UserProfile.getInstance(false);
                        userProfile.setPhoneNo(viewModel.mobileNumber.getValue())
                                .setStatus(true)
                                .setSourceScreenName("SIGNIN_SIGNUP");
                        userProfile.setMsgEmail(true)
                                .setMsgPush(true)
                                .setMsgSms(true)
                                .setMsgWhatsApp(true)
                                .setMsgWebPush(true);
                        // Gson serializes the profile and reads it back as a map, turning its
                        // fields into the string-keyed form that onUserLogin takes.
                        Map<String, Object> profile = gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HobApp.getCleverTapInstance().onUserLogin(profile);
                        AnalyticsEvents.trackSignUpSuccess("emailId", "SIGNIN OR REGISTER");
                    } else {
                        Intent intent = new Intent(context, SignupActivity.class);
                        if (userName != null && !userName.isEmpty()) {
                            intent.putExtra("Name", userName);
                        }
                        intent.putExtra("isCheckOut", checkOut);
                        intent.putExtra("referenceId", referenceId);
                        intent.putExtra("navigation_control", navigationControl);
                        intent.putExtra("FROM", OtpActivity.this.getClass().getSimpleName());
                        intent.putExtra("username", emailId);
                        // CLEAR_TOP reuses a SignupActivity already in the task and closes the
                        // activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        OtpActivity.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        PageViewTracker.trackPageView("logout", "SignUp user details");
                        finish();
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FORGOT_VERIFY_OTP) {

                    // Password reset path: the verify token from the response is passed to
                    // ResetPasswordActivity with the reference id and emailId.
                    String verifyToken = ((SignupResponse) ((ApiResponse) resource.getData()).data).getVerifyToken();
                    Intent intent = new Intent(context, ResetPasswordActivity.class);
                    intent.putExtra("referenceId", referenceId);
                    intent.putExtra("FROM", OtpActivity.this.getClass().getSimpleName());
                    intent.putExtra("emailId", emailId);
                    intent.putExtra("verify_token", verifyToken);
                    startActivity(intent);
                    PageViewTracker.trackPageView("OTP", "RESET PASSWORD");
                    OtpActivity.this.finish();
                    OtpActivity.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.RESEND_OTP || ((ApiResponse) resource.getData()).requestType == RequestType.FORGOT_RESEND_OTP) {
                    // Either kind of resend succeeded: the field is cleared for the new code, and
                    // resendCount moves toward the limit checked in onResendClicked.
                    binding.otpView.setText("");
                    UiUtils.showInfoSnackbar(binding.rootScrollView, "OTP sent successfully.");
                    resendCount++;
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.VERIFY_LOGIN_OTP) {
                    SignupApiResponse verifyLoginOtpResponse = ((SignupApiResponse) ((ApiResponse) resource.getData()).data);

                    //status 200 to get profile details
                    if (verifyLoginOtpResponse.getStatus() == 200 && verifyLoginOtpResponse.getDetail().getCustomerToken() != null) {
                        profileHelper.setLoginOtpResponse(verifyLoginOtpResponse).setSignupResponse(null);
                        profileHelper.saveSessionTokens();
                        AppPreferences2.getInstance().setLogin(true);
                        profileHelper.trackLoginEvent();

                        // With no guest cart, or one already merged, the profile is fetched
                        // directly. Otherwise the cart is merged first, and the MERGE_CART branch
                        // fetches the profile afterwards.
                        if (AppPreferences2.getInstance().getQuoteIdGuest() == null || AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                            viewModel.fetchCustomerToken();
                        } else {
                            if (!AppPreferences2.getInstance().isMerged()) {
                                viewModel.loginWithCustomer(profileHelper.getMagentoLoginResponse().getCustomerId(), "1", profileHelper.getMagentoLoginResponse().getCustomerToken());
                            } else {
                                viewModel.fetchCustomerToken();
                            }
                        }
                    } else if (verifyLoginOtpResponse.getStatus() == 400) {
                        //status 400 with error message
                        profileHelper.logGuestLoginJson("manual");
                        binding.otpView.setText("");
                        UiUtils.showErrorSnackbar(binding.rootScrollView, verifyLoginOtpResponse.getDetail().getMessage());
                        // Only this status advances wrongOtpCount, so other failures do not lead
                        // to the lockout.
                        wrongOtpCount++;
                    } else {
                        //status other than 200 and 400
                        profileHelper.logGuestLoginJson("manual");
                        UiUtils.showErrorSnackbar(binding.rootScrollView, getString(R.string.something_went_wrong_please_reach_out_to_our_customer_support));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.RESEND_LOGIN_OTP) {
                    SignupApiResponse resendLoginOtpResponse = ((SignupApiResponse) ((ApiResponse) resource.getData()).data);

                    //status 200 while resending the otp
                    //referenceId required to verify otp after resend otp
                    if (resendLoginOtpResponse.getStatus() == 200) {
                        profileHelper.setLoginOtpResponse(resendLoginOtpResponse);
                        binding.otpView.setText("");
                        UiUtils.showInfoSnackbar(binding.rootScrollView, "OTP sent successfully");
                        resendCount++;
                        // Later verify calls send this new reference id, and onResendClicked reads
                        // the same value back through profileHelper.
                        referenceId = resendLoginOtpResponse.getDetail().getReferenceId();
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.VERIFY_LOGIN_SIGN_UP_OTP) {
                    // Same split as VERIFY_OTP, except that the email path skips the analytics
                    // profile update and the next screen always receives "loginSignUp" as its
                    // mode; a status other than 200 or 400 shows nothing.
                    SignupApiResponse verifyLoginSingUpOtpResponse = ((SignupApiResponse) ((ApiResponse) resource.getData()).data);

                    //status 200 while signUp with login
                    //navigate the user to signup page
                    if (verifyLoginSingUpOtpResponse.getStatus() == 200) {
                        UiUtils.showInfoSnackbar(binding.rootScrollView, verifyLoginSingUpOtpResponse.getDetail().getMessage());

                        AnalyticsLogger.INSTANCE.logSignSubmitOtp(gson.toJson(
                                new UserSessionEvent().setPlatform("ANDROID")));

                        if (HobApp.getInstance().isSignUpEmail()) {
                            viewModel.signupUser(HobApp.getInstance().getSignupRequest());
                        } else {
                            Intent intent = new Intent(context, SignupActivity.class);
                            if (userName != null && !userName.equals("")) {
                                intent.putExtra("Name", userName);
                            }
                            intent.putExtra("isCheckOut", checkOut);
                            intent.putExtra("referenceId", referenceId);
                            intent.putExtra("username", emailId);
                            intent.putExtra("navigation_control", "loginSignUp");
                            intent.putExtra("FROM", OtpActivity.this.getClass().getSimpleName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            OtpActivity.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                            PageViewTracker.trackPageView("logout", "SignUp user details");
                            finish();
                        }
                    } else if (verifyLoginSingUpOtpResponse.getStatus() == 400) {
                        //status 400 with error message
                        UiUtils.showErrorSnackbar(binding.rootScrollView, verifyLoginSingUpOtpResponse.getDetail().getMessage());
                    }

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.RESEND_LOGIN_SIGN_UP_OTP) {
                    SignupApiResponse resendLoginSignUpOtpResponse = ((SignupApiResponse) ((ApiResponse) resource.getData()).data);

                    //status 200 while resending the otp
                    if (resendLoginSignUpOtpResponse.getStatus() == 200) {
                        profileHelper.setLoginOtpResponse(resendLoginSignUpOtpResponse);
                        binding.otpView.setText("");
                        UiUtils.showInfoSnackbar(binding.rootScrollView, "OTP sent successfully.");
                        resendCount++;
                        // Later verifies use this refreshed reference id, as in the
                        // RESEND_LOGIN_OTP branch.
                        referenceId = resendLoginSignUpOtpResponse.getDetail().getReferenceId();
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_PROFILE) {
                    // Runs only when profile data is present: it marks the user as logged in,
                    // stores the first and last names, and builds the analytics profile with most
                    // null text fields replaced by "".
                    if (((ApiResponse) resource.getData()).data != null) {
                        AppPreferences2.getInstance().setLogin(true);
                        ProfileModel profileModel = Objects.requireNonNull((ProfileModel) ((ApiResponse) resource.getData()).data);
                        AppPreferences2.getInstance().setFirstName(profileModel.getFirstName());
                        AppPreferences2.getInstance().setLastName(profileModel.getLastName());

                        UserProfile builder = UserProfile.getInstance(true);
                        // The full name is trimmed, so a first name "Ann" with a null last name
                        // gives "Ann " and then "Ann".
                        builder.setEmail(profileModel.getEmailId() != null ? profileModel.getEmailId() : "")
                                .setIdentity("" + AppPreferences2.getInstance().getCustomerId())
                                .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                                .setPhoneNo(profileModel.getMobileNumber() != null ? profileModel.getMobileNumber() : "")
                                .setName(((profileModel.getFirstName() != null ? profileModel.getFirstName() : "") + " " + (profileModel.getLastName() != null ? profileModel.getLastName() : "")).trim())
                                .setFirstName(profileModel.getFirstName() != null ? profileModel.getFirstName() : "")
                                .setLastName(profileModel.getLastName() != null ? profileModel.getLastName() : "")
                                .setBirthday(profileModel.getDateOfBirth() != null ? profileModel.getDateOfBirth() : "")
                                .setGender(profileModel.getGender() != null ? profileModel.getGender() : "")
                                .setRelationshipStatus(profileModel.getRelationshipStatus() != null ? profileModel.getRelationshipStatus() : "")
                                .setSkinTone(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinTone() != null ? profileModel.getBodyType().getSkinTone() : "")
                                .setSkinType(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinType() != null ? profileModel.getBodyType().getSkinType() : "")
                                .setHairColor(profileModel.getBodyType() != null ? profileModel.getBodyType().getHairColor() : "")
                                .setHairType(joinHairTypes(profileModel.getHairTypes()))
                                .setPlatform("app-android")
                                .setStatus(true)
                                .setMethod("email")
                                .setMsgEmail(true)
                                .setMsgPush(true)
                                .setMsgSms(true)
                                .setMsgWhatsApp(true)
                                .setMsgWebPush(true);

                        // The date of birth is set only when it parses as day/month/year.
                        Date date = parseDate(profileModel.getDateOfBirth());
                        if (date != null) {
                            builder.setDob(date);
                        }
                        // Location is reported only when both coordinates are stored, permission
                        // is held and location is enabled; a NumberFormatException from the stored
                        // text is printed, and setLocation still runs.
                        if (AppPreferences2.getInstance().getCurrentLatitude() != null && AppPreferences2.getInstance().hasLocationPermission() && AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLocationEnabled()) {
                            Location currentLocation = new Location("gps");
                            try {
                                currentLocation.setLatitude(
                                        Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                                currentLocation.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            HobApp.getCleverTapInstance().setLocation(currentLocation);
                        }
                        Gson profileGson = new Gson();
                        Map<String, Object> profile = profileGson.fromJson(profileGson.toJson(builder), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HobApp.getCleverTapInstance().onUserLogin(profile);

                        AnalyticsEvents.trackLogin(profileModel.getEmailId(), AppPreferences2.getInstance().getCustomerId(), "login", "Success", AppPreferences2.getInstance().getMobile());
                        Intent intent = new Intent(context, DashboardActivity.class);
                        if (userName != null && !userName.equals("")) {
                            intent.putExtra("Name", userName);
                        }
                        intent.putExtra("isCheckOut", checkOut);
                        startActivity(intent);
                        PageViewTracker.trackPageView("login", "HOME_PAGE");
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity, so going back from the dashboard does not return to
                        // these screens.
                        finishAffinity();
                        OtpActivity.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MERGE_CART) {
                    // Recording the merge first makes the next verified login skip
                    // loginWithCustomer and call fetchCustomerToken directly.
                    AppPreferences2.getInstance().setMerged(true);
                    viewModel.fetchCustomerToken();
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGNUP) {
                    // Saves the access token, token type and refresh token from the sign-up reply,
                    // then calls verifyOtpStatus.
                    signupResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    AppPreferences2.getInstance().setAccessToken(signupResponse.getAccessToken());
                    AppPreferences2.getInstance().setTokenType(signupResponse.getTokenType());
                    AppPreferences2.getInstance().setRefreshToken(signupResponse.getRefreshToken());
                    viewModel.verifyOtpStatus();
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    // Both login-response branches replace profileHelper through getInstance(true,
                    // this), wrap the detail in a SignupApiResponse, record the sign-up email as
                    // the user name and save session tokens; only this one also marks the user as
                    // logged in. A missing detail or sign-up request logs a guest login instead.
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    AuthResponseDetail authResponseDetail = (AuthResponseDetail) ((ApiResponse) resource.getData()).data;
                    if (authResponseDetail != null && HobApp.getInstance().getSignupRequest() != null) {
                        SignupApiResponse response = new SignupApiResponse();
                        response.setDetail(authResponseDetail);
                        profileHelper.setLoginOtpResponse(response).setUserName(HobApp.getInstance().getSignupRequest().getEmail());
                        profileHelper.saveSessionTokens();
                        AppPreferences2.getInstance().setLogin(true);
                    } else {
                        profileHelper.logGuestLoginJson("manual");
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGN_UP_AT_MAGENTO) {
                    profileHelper = SignupProfileManager.getInstance(true, this);
                    AuthResponseDetail authResponseDetail = (AuthResponseDetail) ((ApiResponse) resource.getData()).data;
                    if (authResponseDetail != null && HobApp.getInstance().getSignupRequest() != null) {
                        SignupApiResponse response = new SignupApiResponse();
                        response.setDetail(authResponseDetail);
                        profileHelper.setLoginOtpResponse(response).setUserName(HobApp.getInstance().getSignupRequest().getEmail());
                        profileHelper.saveSessionTokens();
                    } else {
                        profileHelper.logGuestLoginJson("manual");
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.LOGIN_SEND_OTP) {
                    // A local profileHelper shadows the field here, so the field keeps its earlier
                    // instance. Status 200 calls verifyOtpStatus, 201 calls checkUserStatus with
                    // "newUserVerifyMobileSendOTP", 202 resends, 203 reports an invalid code, and
                    // any other status shows the default error.
                    otpResponse = ((SignupApiResponse) ((ApiResponse) resource.getData()).data);
                    SignupProfileManager profileHelper = SignupProfileManager.getInstance(true, this);

                    if (otpResponse.getStatus() == 200) {
                        viewModel.verifyOtpStatus();
                        profileHelper.trackLoginEvent();
                    }
                    else if (otpResponse.getStatus() == 201) {
                        profileHelper.logGuestSignUp("manual");
                        viewModel.checkUserStatus("newUserVerifyMobileSendOTP");
                    }
                    else if (otpResponse.getStatus() == 202) {
                        profileHelper.logGuestSignUp("manual");
                        viewModel.resendOtp();
                    }
                    // 203 for invalid otp
                    else if (otpResponse.getStatus() == 203) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.invalid_otp));
                    }
                    // any other status
                    else {
                        profileHelper.logGuestLoginJson("manual");
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
                    }
                }

                break;

            case ERROR:
                // Only VERIFY_OTP errors carried in an ApiResponse are shown, using the payload's
                // text, which must be non-null; other ApiResponse errors are silent, and a
                // non-ApiResponse payload is shown as text when present.
                if (resource.getData() instanceof ApiResponse) {

                    if (((ApiResponse) resource.getData()).requestType == RequestType.VERIFY_OTP) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), Objects.requireNonNull(((ApiResponse) resource.getData()).data).toString());
                    }
                } else if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }

                break;

            case PROCEED:
                // Focuses the code field and sets the visibility value to VISIBLE, the reverse of
                // what SUCCESS does.
                binding.otpView.requestFocus();
                viewModel.visibilityLiveData.setValue(View.VISIBLE);
                break;

            case RESEND_OTP:
                // The grey button and cleared retry count last 30 seconds, until resetResendState
                // runs through a handler on the current thread's looper. From here down, each case
                // calls toString on the payload, so it must not be null.
                new Handler().postDelayed(this::resetResendState, 30 * 1000);
                viewModel.getRetryCount().setValue(0);
                viewModel.getButtonColor().setValue(ContextCompat.getColor(HobApp.getInstance(), R.color.grey_color));
                UiUtils.showErrorSnackbar(binding.rootScrollView, resource.getData().toString());

                break;
            case SESSION:
                UiUtils.showErrorSnackbar(binding.rootScrollView, resource.getData().toString());
                break;

            default:
                UiUtils.showErrorSnackbar(binding.rootScrollView, resource.getData().toString());
                break;
        }
    }

    /**
     * Changes and returns the same request: a missing body type gets three empty fields, and
     * missing hair types become a one-item list with an empty type. Values that are already
     * present are left as they are.
     */
    private SignupReq fillMissingDefaults(SignupReq req) {
        if (req.getBodyType() == null) {
            SignupReq.BodyType bodyType = new SignupReq.BodyType();
            bodyType.setHairColor("");
            bodyType.setSkinTone("");
            bodyType.setSkinType("");
            req.setBodyType(bodyType);
        }

        if (req.getHairTypes() == null) {
            List<HairTypeRequest> hairTypes = new ArrayList<>();
            hairTypes.add(new HairTypeRequest(""));
            req.setHairTypes(hairTypes);
        }

        return req;
    }

    /**
     * Must run after init, since it observes viewModel; the observer follows this activity's
     * lifecycle.
     */
    protected void setupListeners() {
        binding.otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button looks selected only when the trimmed text is exactly four
                // characters long.
                if (s.toString().trim().length() == 4) {
                    binding.confirmButton.setBackgroundResource(R.drawable.otp_selected_button);
                } else {
                    binding.confirmButton.setBackgroundResource(R.drawable.otp_unselected_button);
                }
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        });
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.confirmButton.setOnClickListener(this::onVerifyClicked);
        // Opens the contact page in TermsConditionActivity through the "screenStr" path and the
        // "Contact Us" title.
        binding.needHelpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TermsConditionActivity.class);
                intent.putExtra("screenStr", "contact-us?webview=1");
                intent.putExtra("screenTitle", "Contact Us");
                startActivity(intent);
                PageViewTracker.trackPageView("OTP", "TERMS & CONDITIONS");
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        binding.resendText.setOnClickListener(this::onResendClicked);
        binding.loginViaPasswordText.setOnClickListener(this::onCloseClicked);
        viewModel.getResultState().observe(this, this::handleEvent);

    }

    protected int getLayoutId() {
        return R.layout.activity_otp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which sets view visibility through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        // Starts the 31-second resend wait; it needs the view model that init creates.
        startCountdown(shortIntervalMillis);
        if ((navigationControl.equals("login") || navigationControl.equals("forgot_password") || navigationControl.equals("login"))) {
            // The displayed text depends only on emailId.
            showContactInfo(R.string.otp_has_been_sent_to_your_mobile_number, R.string.otp_has_been_sent_to_your_mobile_number);
        } else {
            showContactInfo(R.string.otp_has_been_sent_to_your_mobile_number, R.string.otp_has_been_sent_to_your_mobile_number);
        }
        setupListeners();
        // Only "login" and "forgot_password" restore a lockout; an empty stored string counts as
        // having no records.
        if (navigationControl.equals("login") || navigationControl.equals("forgot_password")) {
            String userListJson = context.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE).getString("blocked_users", "");

            if (userListJson.isEmpty()) {
                userListJson = null;
            }
            if (userListJson != null) {
                Gson gson = new Gson();
                try {
                    // A malformed stored list throws inside the try and is ignored, which leaves
                    // blockedUsers as the empty list and the screen unblocked.
                    blockedUsers = gson.fromJson(userListJson, new TypeToken<List<VerificationState>>() {
                    }.getType());

                    //Delete entries older than 1 hour
                    purgeExpiredBlocks();

                    // Keeps the records for this customer, compared ignoring case, then takes the
                    // last one whose screen matches the current mode; if none match, index 0 is
                    // checked again, fails, and nothing is restored.
                    if (blockedUsers.size() != 0) {
                        List<VerificationState> list = new ArrayList<>();
                        if (customerId != null) {
                            for (int i = 0; i < blockedUsers.size(); i++) {
                                if (customerId.equalsIgnoreCase(blockedUsers.get(i).getCustomerId())) {
                                    list.add(blockedUsers.get(i));
                                }
                            }
                        }
                        if (list.size() != 0) {
                            int latestIndex = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (navigationControl.equals(list.get(i).getScreen())) {
                                    latestIndex = i;
                                }
                            }
                            if (navigationControl.equals(list.get(latestIndex).getScreen())) {
                                // Restores the click count saved at block time, which was past the
                                // limit, so verify clicks keep reaching the block branch. For
                                // example, a block set 20 minutes ago gives an elapsed time of
                                // 1,200,000 ms and a 2,400,000 ms countdown. Setting blockCount to
                                // 3 stops a second record from being saved.
                                wrongOtpCount = list.get(latestIndex).getVeriClickCount();
                                long elapsedTime = System.currentTimeMillis() - list.get(latestIndex).getBlockedTime();
                                if (elapsedTime < blockDurationMillis) {
                                    blocked = true;
                                    binding.resendText.setVisibility(View.INVISIBLE);
                                    startCountdown(blockDurationMillis - elapsedTime);
                                    blockCount = 3;
                                    showAttemptExceededDelayed();
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        } else {
            // Other modes restart the 31-second countdown; startCountdown cancels the timer
            // started earlier in onCreate.
            startCountdown(shortIntervalMillis);
        }
    }

    /**
     * Creates a new receiver on each start, with this activity as its listener, and registers it
     * for the SMS_RECEIVED action; onStop unregisters it.
     */
    private void registerSmsReceiver() {
        smsReceiver = new SmsOtpReceiver(this);
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, intentFilter);
    }

    /**
     * Drops records older than one hour from the list itself, stepping the index back after each
     * removal so the element shifted into that slot is also checked. With three records of which
     * the first two have expired, i goes 0, -1, 0, -1, 0 and keeps the third. A record exactly one
     * hour old is kept, and the list is written back even when nothing was removed.
     */
    private void purgeExpiredBlocks() {
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < blockedUsers.size(); i++) {
            long blockTime = currentTime - blockedUsers.get(i).getBlockedTime();
            if (blockTime > blockDurationMillis) {
                blockedUsers.remove(i);
                i--;
            }
        }
        Gson gson = new Gson();
        String userListJson = gson.toJson(blockedUsers);
        SharedPreferences pref = context.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE);
        pref.edit().putString("blocked_users", userListJson).apply();
    }

    /**
     * Shows the attempt-exceeded message 500 ms later through a handler on the current thread.
     */
    private void showAttemptExceededDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UiUtils.showErrorSnackbar(binding.rootScrollView, getString(R.string.otp_attempt_exceeded));
            }
        }, 500);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the receiver's static listener field and unregisters the receiver from onStart;
        // the two calls must stay paired, because unregistering a receiver that was never
        // registered throws.
        SmsOtpReceiver.otpListener = null;
        unregisterReceiver(smsReceiver);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onOtpReceived(String otp) {
        // A received code is placed in the field, which updates the confirm button through the
        // text watcher; verification still waits for the confirm tap.
        if (otp != null) {
            binding.otpView.setText(otp);
        }
    }

}
