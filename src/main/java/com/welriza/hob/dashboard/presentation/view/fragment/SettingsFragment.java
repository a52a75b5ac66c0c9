/*
 * Runs the settings screen. It configures the host toolbar, shows the app version and keeps two
 * switches, notification status and location sharing, in step with AppPreferences2. onCreateView
 * sets things up in a fixed order: dependencies and the view model first, then the toolbar views,
 * then listeners and LiveData observers. Notification taps go to the view model, and its results
 * come back through handleResult, which on logout clears stored session data and restarts at
 * SignInActivity. Turning location sharing on runs a chain of permission, GPS and activity-result
 * callbacks. That chain ends by saving the stored country and city, while turning sharing off
 * stores "IN" with an empty city.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.viewmodel.SettingsViewModel;
import com.welriza.hob.databinding.SettingsBinding;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.DebugLog;
import com.welriza.hob.util.DeviceIdUtils;
import com.welriza.hob.util.LocationUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.permission.LocationTracker;
import com.welriza.hob.util.permission.PermissionCallback;
import com.welriza.hob.util.permission.PermissionHelper;
import com.welriza.hob.util.permission.PermissionResultListener;

import javax.inject.Inject;

/**
 * The host activity must implement UiActionCallback and ItemSelectionCallback, since
 * setupDependencies casts it to both.
 */
public class SettingsFragment extends BaseFragment implements PermissionResultListener, GoogleApiClient.OnConnectionFailedListener {
    public final Class logTag = SettingsFragment.class;

    /**
     * Created in setupDependencies; starts location tracking and updates once permission is
     * granted.
     */
    LocationTracker locationPermissionHelper;

    /**
     * Package-private so SettingsFragmentMembersInjector can set it; filled in setupDependencies
     * just before the view model is built from it.
     */
    @Inject
    SignupViewModelFactory viewModelFactory;
    private Context context;
    private Activity activity;
    private UiActionCallback resumeListener;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton;
    private ImageView cartButton;
    private SettingsViewModel settingsViewModel;
    /**
     * Holds "yes" or "no", the notification status last sent to the view model.
     */
    private String shareLocationValue = "";
    private SettingsBinding binding;
    /**
     * Cleared on logout only when it is not null.
     */
    private SignupResponse userData;

    /**
     * Left empty, so a failed Google API connection changes nothing on this screen.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    /**
     * Initialize Component Dependencies
     */
    protected void setupDependencies() {
        // Each cast throws ClassCastException if the activity lacks that interface.
        resumeListener = (UiActionCallback) this.activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        locationPermissionHelper = new LocationTracker();
        // Injection must come before the ViewModelProvider call, which reads viewModelFactory.
        HobApp.getInstance().getAppComponent().injectSettingsFragment(this);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(settingsViewModel);
        // A stored status is used as is; with none, notifications default to on and the switch is
        // checked directly too.
        if (AppPreferences2.getInstance().getNotificationStatus() != null) {
            settingsViewModel.getNotificationEnabled().setValue(AppPreferences2.getInstance().getNotificationStatus());
        } else {
            settingsViewModel.getNotificationEnabled().setValue(true);
            binding.notificationSwitch.setChecked(true);
        }
        // If the package lookup throws, neither the version text nor the location switch is set.
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versionName = pInfo.versionName;
            settingsViewModel.statusText.setValue(versionName);
            // Checked when no city is stored or a non-blank one is; the blank city saved when
            // sharing is turned off unchecks it. This runs before the change listener is attached,
            // so it fires no toast or permission request.
            binding.shareLocationSwitch.setChecked(AppPreferences2.getInstance().getCityName() == null || !AppPreferences2.getInstance().getCityName().trim().isEmpty());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws NameNotFoundException, which the logout path in handleResult catches.
     */
    private String getAppVersionName() throws PackageManager.NameNotFoundException {
        String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        return versionName;

    }

    /**
     * Confirming only asks the view model to log out; local cleanup and navigation follow in
     * handleResult when the LOGOUT result arrives.
     */
    public void showLogoutDialog() {
        final ConfirmationDialog dialog = new ConfirmationDialog(getActivity(),
                getString(R.string.string_logout),
                getString(R.string.app_name),
                getString(R.string.logout_title),
                getString(R.string.cancel));

        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                settingsViewModel.logout();
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });

        // Back presses and outside taps cannot close the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    protected void setupListeners() {
        // backButton and cartButton are assigned in setupToolbar, which must run before this.
        backButton.setOnClickListener(this::onBackClicked);
        binding.logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        cartButton.setOnClickListener(this::openBasket);
        // Fires on every checked change made after this point, including changes made in code.
        binding.shareLocationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(context, "Share Location On", Toast.LENGTH_SHORT).show();
                    requestLocationPermission();
                } else {
                    // Turning sharing off stores country "IN" with an empty city, and that blank
                    // city makes setupDependencies uncheck the switch next time.
                    saveLocation("IN", "");
                    Toast.makeText(context, "Share Location Off", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A click listener rather than a change listener, so only taps reach toggleSetting.
        binding.notificationSwitch.setOnClickListener(this::toggleSetting);
        settingsViewModel.getResult().observe(getViewLifecycleOwner(), this::handleResult);
        // LiveData hands this observer the value set in setupDependencies once the view starts, so
        // a defaulted true is written back to preferences.
        settingsViewModel.getNotificationEnabled().observe(getViewLifecycleOwner(), SettingsFragment::saveNotificationSetting);
    }

    /**
     * Assigns the backButton and cartButton that setupListeners uses, then passes the finished
     * config to the host through onItemSelected.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        ImageView ivNotification = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView ivSearch = activity.findViewById(R.id.ivSearch);
        toolbarConfig.setTitle(getString(R.string.settings));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarHost.onItemSelected(toolbarConfig);

    }

    private void openBasket(View v) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("SETTINGS", "BASKET");
    }

    private void toggleSetting(View v) {
        // Reads the value before any update: false sends "yes" and true sends "no". Unboxing
        // relies on setupDependencies having set a value.
        if (!settingsViewModel.getNotificationEnabled().getValue()) {
            shareLocationValue = "yes";
            Log.d("SettingFragment", "YES");
            AnalyticsEvents.trackNotificationStatus(true);
        } else {
            shareLocationValue = "no";
            Log.d("SettingFragment", "NO");
            AnalyticsEvents.trackNotificationStatus(false);
        }
        settingsViewModel.setNotificationStatus(shareLocationValue);
    }

    private void onBackClicked(View v) {
        activity.onBackPressed();
    }

    private void handleResult(Resource<ApiResponse> result) {

        // Statuses other than SUCCESS and NO_INTERNET_SNACKEBAR show the generic error snackbar.
        switch (result.getStatus()) {
            case SUCCESS:
                if (result.getData() instanceof ApiResponse) {
                    if (((ApiResponse) result.getData()).requestType == RequestType.NOTIFICATION_STATUS) {
                        // Notification status updates need no handling here
                    } else if (((ApiResponse) result.getData()).requestType == RequestType.LOGOUT) {
                        // Session, database tables and all stored tokens are cleared before
                        // navigating, so SignInActivity starts with no saved login.
                        AppPreferences2.getInstance().resetSession();
                        AppDatabase.getInstance().clearAllTables();
                        AppPreferences2.getInstance().setSocialLogin(false);
                        AppPreferences2.getInstance().setAccessToken(null);
                        if (userData != null) {
                            userData.setRefreshToken("");
                            userData.setAccessToken("");
                            userData.setReferenceId("");
                        }
                        AppPreferences2.getInstance().setAccessToken("");
                        AppPreferences2.getInstance().setTokenType("");
                        AppPreferences2.getInstance().setRefreshToken("");
                        if (AppPreferences2.getInstance().isSocialLogin()) {
                            AppPreferences2.getInstance().setSocialLogin(false);
                        }

                        // If the version lookup throws, both analytics calls are skipped, but the
                        // Firebase sign-out has already run and navigation still follows.
                        try {
                            FirebaseAuth.getInstance().signOut();
                            AnalyticsLogger.INSTANCE.logLogout(getAppVersionName());
                            AnalyticsEvents.trackLogout(getAppVersionName());
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        Intent break_intent = new Intent(context, SignInActivity.class);
                        break_intent.putExtra("navigation_control", "logout");
                        // NEW_TASK with CLEAR_TASK removes every activity already in the task
                        // before SignInActivity starts.
                        break_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(break_intent);
                        PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");
                        // finishAffinity also closes activities below this one that share its
                        // affinity.
                        activity.finishAffinity();
                        activity.finish();
                    }
                }

                break;

            case NO_INTERNET_SNACKEBAR:
                // The data's toString() becomes the snackbar message.
                UiUtils.showErrorSnackbar(binding.getRoot(), ((Object) result.getData()).toString());
                break;

            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), getActivity().getString(R.string.default_error));
        }
    }

    /**
     * Static because it only writes preferences; runs for each notification value the view model
     * emits.
     */
    private static void saveNotificationSetting(Boolean enabled) {
        AppPreferences2.getInstance().setNotificationStatus(enabled);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.log(logTag, "Request Code" + requestCode);

        // 783 is the request code passed in requestLocationPermission.
        if (requestCode == 783) {
            // Both of the first two results must be granted; any other outcome goes to
            // PermissionHelper with this fragment as its PermissionResultListener.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                DebugLog.log(logTag, " Location PERMISSION_GRANTED");

                checkLocationAndProceed();
            } else {
                PermissionHelper.INSTANCE.onRequestPermissionsResult(activity, /* Activity */
                        requestCode,
                        permissions,
                        grantResults,
                        this
                );
            }
        }
    }


    /**
     * Start location tracking when GPS is enabled, then save the current location
     */
    public void checkLocationAndProceed() {

        // With GPS on, tracking and updates start and the stored location is saved 600 ms later on
        // this thread's looper. With GPS off only tracking starts and nothing is saved here.
        if (LocationUtils.isGpsEnabled(context)) {
            locationPermissionHelper.startLocationTracking(activity);
            locationPermissionHelper.startLocationUpdates();
            new Handler().postDelayed(this::saveCurrentLocation, 600);
        } else {
            locationPermissionHelper.startLocationTracking(activity);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {


            // With code 1, RESULT_OK repeats the GPS check and RESULT_CANCELED saves the stored
            // location after 600 ms; other result codes do nothing.
            case 1:

                if (resultCode == Activity.RESULT_OK) {
                    data.getStringExtra("result");
                    checkLocationAndProceed();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    DebugLog.log(logTag, "Cancelled");
                    new Handler().postDelayed(this::saveCurrentLocation, 600);
                }
                break;

            // 777 requests location permission again.
            case 777:
                requestLocationPermission();
                break;
        }

    }


    /**
     * Save the stored country code and city
     */
    private void saveCurrentLocation() {
        // Writes back the country and city already in preferences, so the device id is the only
        // value that can change.
        saveLocation(AppPreferences2.getInstance().getCountryNameCode(), AppPreferences2.getInstance().getCityName());
    }

    private void saveLocation(String countryCode, String selectedCity) {

        // The device id is refreshed on every save, including when sharing is turned off.
        AppPreferences2.getInstance().setDeviceId(DeviceIdUtils.getAndroidId(this.context));
        AppPreferences2.getInstance().setCountryNameCode(countryCode);
        AppPreferences2.getInstance().setCityName(selectedCity);

    }

    public void requestLocationPermission() {
        // A grant, new or earlier, goes to the GPS check; a denial saves the stored location at
        // once, without the 600 ms delay used elsewhere.
        PermissionHelper.INSTANCE.checkLocationPermissions(
                activity,
                new PermissionCallback() {
                    @Override
                    public void onPermissionsChecked(boolean newPermissionsGranted) {
                        super.onPermissionsChecked(newPermissionsGranted);
                        DebugLog.log(logTag, "Location  PERMISSIONS Already Granted");
                        checkLocationAndProceed();
                    }

                    @Override
                    public void onPermissionDenied() {
                        super.onPermissionDenied();
                        DebugLog.log(logTag, "Location On denied call");
                        saveCurrentLocation();

                    }
                },
                true,
                783);
    }

    @Override
    public void onPermissionResult(int requestCode) {
        DebugLog.log(logTag, "Permission notNowCallback");
        // Ends with the delayed save whatever request code is reported.
        new Handler().postDelayed(this::saveCurrentLocation, 600);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onStart and onPause both make the host's tvLayout visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host on every resume; the cast in setupDependencies makes the activity this
        // listener.
        resumeListener.onComplete();

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Order matters: setupDependencies creates toolbarConfig and the view model, setupToolbar
        // finds the buttons, and setupListeners wires both.
        setupDependencies();
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

}
