/*
 * Full-screen prompt that asks for location permission before the welcome screen. Enable requests
 * permissions with code 783. When permissions are granted, enableLocation starts tracking and, if
 * GPS is already on, moves to WelcomeActivity after 600 ms. Denial, cancellation or Not now still
 * lead to WelcomeActivity, with Not now saving a fixed country code and a blank city first. Each
 * of these exits saves the device id, country code and city in AppPreferences2.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.AbstractShareDialogBinding;
import com.welriza.hob.util.DebugLog;
import com.welriza.hob.util.DeviceIdUtils;
import com.welriza.hob.util.LocationUtils;
import com.welriza.hob.util.permission.LocationTracker;
import com.welriza.hob.util.permission.PermissionCallback;
import com.welriza.hob.util.permission.PermissionHelper;
import com.welriza.hob.util.permission.PermissionResultListener;

public class EnableLocationActivity extends AppCompatActivity implements PermissionResultListener {

    private Context context;

    private AbstractShareDialogBinding binding;

    /**
     * Created in onCreate and used by enableLocation to start tracking.
     */
    LocationTracker permissionHelper;

    public final Class logTag = EnableLocationActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enable_location);
        context = this;
        permissionHelper = new LocationTracker();
        setupClickListeners();
    }

    private void onEnableClicked(View view) {
        requestLocationPermissions();
    }

    private void onNotNowClicked(View view) {
        // Saves "IN" with a one-space city, then tags the intent with FROM set to this class's
        // simple name, which proceedToWelcome does not do.
        saveLocation("IN", " ");
        Intent notNowCallback = new Intent(context, WelcomeActivity.class);
        notNowCallback.putExtra("FROM", getClass().getSimpleName());
        startActivity(notNowCallback);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    private void proceedToWelcome() {
        // Re-saves the country code and city read back from preferences, so only the device id is
        // newly written.
        saveLocation(AppPreferences2.getInstance().getCountryNameCode(), AppPreferences2.getInstance().getCityName());
        Intent intentWelcome = new Intent(context, WelcomeActivity.class);
        startActivity(intentWelcome);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    private void saveLocation(String countryNameCode, String cityName) {
        AppPreferences2.getInstance().setDeviceId(DeviceIdUtils.getAndroidId(context));
        AppPreferences2.getInstance().setCountryNameCode(countryNameCode);
        AppPreferences2.getInstance().setCityName(cityName);
    }

    private void setupClickListeners() {
        binding.btShare.setOnClickListener(this::onEnableClicked);
        binding.btNotNow.setOnClickListener(this::onNotNowClicked);
    }

    /**
     * Request code 783 must match the check in onRequestPermissionsResult. Denial goes straight to
     * the welcome screen, and a positive check calls enableLocation.
     */
    public void requestLocationPermissions() {
        PermissionHelper.INSTANCE.checkLocationPermissions(this, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
                DebugLog.log(logTag, "Location On denied call");
                proceedToWelcome();
            }

            @Override
            public void onPermissionsChecked(boolean permissionsGranted) {
                super.onPermissionsChecked(permissionsGranted);
                DebugLog.log(logTag, "Location  PERMISSIONS Already Granted");
                enableLocation();
            }


        }, true, 783);
    }

    public void enableLocation() {
        // With GPS off, only tracking is started and nothing navigates from here; moving on then
        // depends on onActivityResult or the permission listener.
        if (LocationUtils.isGpsEnabled(context)) {
            permissionHelper.startLocationTracking(this);
            permissionHelper.startLocationUpdates();
            new Handler().postDelayed(() -> proceedToWelcome(), 600);
        } else
            permissionHelper.startLocationTracking(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 with RESULT_OK (-1) retries enableLocation, and RESULT_CANCELED (0) moves on
        // after 600 ms. Code 777 restarts the permission request.
        if (requestCode == 1) {
            if (resultCode == -1) {
                data.getStringExtra("result");

                enableLocation();
            } else if (resultCode == 0) {
                DebugLog.log(logTag, "Cancelled");
                new Handler().postDelayed(() -> proceedToWelcome(), 600);
            }
        } else if (requestCode == 777) {
            requestLocationPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.log(logTag, "Request Code" + requestCode);

        if (requestCode == 783) {
            // Both of the first two results must be granted. Anything else is passed to
            // PermissionHelper with this activity as the listener.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                DebugLog.log(logTag, " Location PERMISSION_GRANTED");
                enableLocation();
            } else {
                PermissionHelper.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
            }
        }


    }

    @Override
    public void onPermissionResult(int type) {
        // Whatever type arrives, the welcome screen follows after 600 ms.
        DebugLog.log(logTag, "Permission notNowCallback");
        new Handler().postDelayed(() -> proceedToWelcome(), 600);
    }
}
