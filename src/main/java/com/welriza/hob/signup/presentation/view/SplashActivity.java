/*
 * Runs the launch screen: onCreate creates a notification channel, then startSplash runs init and
 * observeViewModel, which must stay in that order because the observer reads the view model that
 * init builds. init injects dependencies, logs the signing-certificate hashes, stores the FCM
 * token, reads any dynamic link and builds the SplashViewModel and the SharedPreferences handle.
 * Each Resource from the view model goes to handleResource, which handles version checks, caches
 * profile data and refreshes tokens, and on most paths ends in openNextScreen. Separately, onStart
 * posts openNextScreen after 500 ms and onStop cancels it. openNextScreen picks the dashboard or
 * the sign-in screen from the AppPreferences2 singleton and finishes the splash.
 */
package com.welriza.hob.signup.presentation.view;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.SignupProgressBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.viewmodel.SplashViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.alert_dialog.SingleButtonDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    private SignupProgressBinding binding;

    /**
     * Assigned only in init and read by handleResource, where it caches emailId and the
     * isTokenRefresh and isUpdated flags across launches.
     */
    private SharedPreferences preferences;
    private Context context;
    private final Gson gson = new Gson();
    /**
     * Package-visible so SplashViewModelInjector can set it; it must be filled by the injection in
     * init before the ViewModelProvider there reads it.
     */
    SignupViewModelFactory viewModelFactory;
    /**
     * Filled by checkPermissions with the two permissions it requests under request code 0.
     */
    String[] permissions = null;
    private SplashViewModel viewModel;
    /**
     * Built with the default constructor, so it posts to the looper of the thread that creates the
     * activity; onStart and onStop post and cancel the delayed move on through it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before startSplash, because init binds the view model into this
        // binding.
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        context = this;
        // The same string resource serves as the channel id, name and description, and the channel
        // is created at maximum importance.
        CleverTapAPI.createNotificationChannel(getApplicationContext(),
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_MAX, true);
        startSplash();

        // Logs every launch extra; Bundle.getString gives null for values that are not strings, so
        // those log as null.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                Log.d(TAG, "KeySplash: " + key + " ValueSplash: " + value);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("PERMISSION", "Request Code:: " + requestCode);
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    startSplash();
                } else {
                    checkPermissions();
                }
            }
        }
    }

    /**
     * Runs init before observeViewModel because observeViewModel reads the viewModel field that
     * init assigns; the permission paths call it again, repeating both steps.
     */
    public void startSplash() {

        init();
        observeViewModel();
    }

    /**
     * The move on is posted on every start and dropped on every stop, so a user who leaves the
     * splash within the delay is not taken on, and is taken on when coming back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        handler.postDelayed(this::openNextScreen, 500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on this handler, including the
        // delayed openNextScreen.
        handler.removeCallbacksAndMessages(null);
    }

    private void init() {
        context = this;
        // Has to come before the ViewModelProvider call below, since that call reads the injected
        // viewModelFactory.
        HobApp.getInstance().getAppComponent().injectSplashActivity(this);
        printHashKey(SplashActivity.this);
        markFirstLaunch();
        fetchFcmTokenAndDeepLink();
        // Assigned here rather than at onCreate, so handleResource depends on init having run
        // before any Resource arrives.
        preferences = getSharedPreferences("com.welriza.hob", MODE_PRIVATE);
        // ViewModelProvider keeps one SplashViewModel per activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        boolean isFirstLaunch = preferences.getBoolean("isUpdated", false);


    }



    /**
     * Stores the token even when it is null, then asks Firebase Dynamic Links to resolve the
     * launch intent; both listeners are bound to this activity, so they are dropped when the
     * activity stops.
     */
    private void fetchFcmTokenAndDeepLink() {
        String token = HobApp.getInstance().fetchFcmToken();
        // Logs only whether a token arrived, not the token itself.
        Log.w("FCMTOKENSS2", token == null ? " no token" : "token received");
        AppPreferences2.getInstance().setDeviceToken(token);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).
                addOnSuccessListener(SplashActivity.this, SplashActivity::handleDeepLink).
                addOnFailureListener(SplashActivity.this, e -> {
                    Log.w(TAG, "getDynamicLink:onFailure", e);
                });
    }


    private void observeViewModel() {
        viewModel.getState().observe(this, this::handleResource);
    }

    /**
     * Sets the first-time-open flag to true when it is not already true; later launches leave it
     * unchanged.
     */
    private void markFirstLaunch() {
        if (!AppPreferences2.getInstance().isFirstTimeOpen()) {
            AppPreferences2.getInstance().setFirstTimeOpen(true);
        }
    }

    /**
     * Null data, which Firebase returns when the intent carries no dynamic link, only produces a
     * log line.
     */
    private static void handleDeepLink(PendingDynamicLinkData pendingDynamicLinkData) {
        if (pendingDynamicLinkData != null) {
            pendingDynamicLinkData.getLink();
        } else {
            Log.e("deepLink", "Link not found");
        }
    }

    /**
     * To process response based on request type
     *
     * @param resource - response variable
     */
    private void handleResource(Resource resource) {
        // On SUCCESS the payload is cast to ApiResponse and split by request type; only
        // VERSION_CHECK and FETCH_PROFILE are acted on, and other request types do nothing here.
        switch (resource.getStatus()) {
            case SUCCESS: {
                if (((ApiResponse) resource.getData()).requestType == RequestType.VERSION_CHECK) {
                    SignupResponse signupResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    // A null availability becomes an empty string, which handleVersionCheck treats
                    // as no update and moves on.
                    String versionAvailablity = signupResponse.getVersionAvailability() != null ? signupResponse.getVersionAvailability() : "";
                    handleVersionCheck(versionAvailablity);
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_PROFILE) {
                    // With null profile data this branch neither refreshes the token nor moves on.
                    if (((ApiResponse) resource.getData()).data != null) {
                        ProfileModel profileModel = (ProfileModel) ((ApiResponse) resource.getData()).data;
                        if (profileModel.getEmailId() != null && !profileModel.getEmailId().isEmpty()) {
                            // The email is cached in SharedPreferences so the AUTH_FAIL and
                            // MAGENTO_REFRESH_SUCCESS branches can restore it later.
                            preferences.edit().putString("emailId", profileModel.getEmailId()).apply();
                        }
                        // For email logins the email is stored as the user id; for any other login
                        // the mobile number goes into the same email slot.
                        if (AppPreferences2.getInstance().isEmailLogin()) {
                            AppPreferences2.getInstance().setEmailId(profileModel.getEmailId());
                        } else {
                            AppPreferences2.getInstance().setEmailId(profileModel.getMobileNumber());
                        }
                        viewModel.refreshToken(RequestType.MAGENTO_TOKEN);
                    }
                }
                break;
            }
            // Restores the cached email, then refreshes the token only while isTokenRefresh is
            // still false; once MAGENTO_REFRESH_SUCCESS has set it, an auth failure neither
            // refreshes nor moves on here.
            case AUTH_FAIL: {
                String mailId = preferences.getString("emailId", "");
                if (mailId != null && !mailId.isEmpty()) {
                    AppPreferences2.getInstance().setEmailId(mailId);
                }
                boolean isTokenRefresh = preferences.getBoolean("isTokenRefresh", false);
                if (!isTokenRefresh) {
                    viewModel.refreshToken(RequestType.MAGENTO_TOKEN);
                }
                break;
            }
            case MAGENTO_REFRESH_SUCCESS: {
                // Persisting this flag stops later AUTH_FAIL results from starting another
                // refresh.
                preferences.edit().putBoolean("isTokenRefresh", true).apply();
                String mailId = preferences.getString("emailId", "");
                if (!mailId.isEmpty()) {
                    AppPreferences2.getInstance().setEmailId(mailId);
                }
                preferences.edit().putBoolean("isUpdated", true).apply();
                openNextScreen();
                break;
            }
            // Every other status, such as an error, moves straight on to the next screen.
            default:
                openNextScreen();
                break;
        }
    }

    /**
     * Maps the server string to an action: "Forced Update" shows the blocking dialog, "Regular
     * Update" the optional one, and any other value, including "No Update" or an empty string,
     * moves on.
     */
    private void handleVersionCheck(String versionAvailablity) {
        if (versionAvailablity != null && !versionAvailablity.isEmpty()) {
            switch (versionAvailablity) {
                case "Forced Update":
                    showForcedUpdateDialog();
                    break;
                case "Regular Update":
                    showRegularUpdateDialog(getString(R.string.string_update), getString(R.string.update), getString(R.string.cancel));
                    break;
                case "No Update":
                    openNextScreen();
                    break;
                default: {
                    openNextScreen();
                    break;
                }
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * A logged-in user or a guest with a non-empty quote id goes to the dashboard, anyone else to
     * sign-in; CLEAR_TOP with NEW_TASK opens it on top and finish drops the splash from the back
     * stack.
     */
    private void openNextScreen() {
        if (AppPreferences2.getInstance().isLogin()) {
            Intent intent = new Intent(SplashActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM", getClass().getSimpleName());
            // When the app was opened by an ACTION_VIEW intent, its data URI is passed on to the
            // dashboard so it can be handled there; the sign-in path does not forward it.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                intent.setData(getIntent().getData());
            }
            startActivity(intent);
            finish();
        } else if ((AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().isEmpty())) {

            Intent intent = new Intent(SplashActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM", getClass().getSimpleName());
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                intent.setData(getIntent().getData());
            }
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, SignInActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM", getClass().getSimpleName());
            startActivity(intent);
            finish();
        }
    }

    /**
     * The dialog cannot be cancelled, and its only button dismisses it and opens the store, so
     * this path itself never calls openNextScreen.
     */
    private void showForcedUpdateDialog() {
        SingleButtonDialog dialog = new SingleButtonDialog(context,
                getString(R.string.string_update),
                getString(R.string.app_name),
                getString(R.string.update));
        dialog.setCallback(() -> onUpdateDialogDismissed(dialog));
        dialog.setCancelable(false);
        // Replaces the dialog window's default background with a transparent one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void onUpdateDialogDismissed(SingleButtonDialog dialog) {
        dialog.dismiss();
        openPlayStore();
    }

    private void openPlayStore() {
        ClickEventFactory.openPlayStore(context);
    }

    /**
     * Both permissions must already be granted to restart the splash; otherwise they are requested
     * with code 0, which onRequestPermissionsResult handles.
     */
    private void checkPermissions() {
        permissions = new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE
        };

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            startSplash();
        } else {
            // Permission is denied
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    /**
     * For each signing certificate of the installed package, hashes its bytes with "SHA" (SHA-1)
     * and logs the Base64 text; flag 0 is Base64.DEFAULT, which adds a trailing newline.
     */
    public static void printHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    /**
     * Method to display dialog for update
     */
    private void showRegularUpdateDialog(String header, String positive, String negative) {
        ConfirmationDialog dialog = new ConfirmationDialog(context, header, getString(R.string.app_name), positive, negative);
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                dialog.dismiss();
                openPlayStore();
            }

            @Override
            public void onNo() {
                openNextScreen();
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
