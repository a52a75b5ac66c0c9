/*
 * Tracks the device location through a shared GoogleApiClient using the fused location provider
 * and saves each fix through LocationUtils. startLocationTracking builds the static client,
 * reconnects it, or starts updates at once when it is already connected. Once connected,
 * onConnected calls startLocationUpdates, which reads the last known location, registers for
 * updates every 3 seconds and checks the location settings, asking the user to change them when
 * needed. The client, the request and the registered tracker are static and shared across
 * instances; startLocationUpdates unregisters the previously registered instance before
 * registering itself.
 */
package com.welriza.hob.util.permission;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.util.DebugLog;
import com.welriza.hob.util.LocationUtils;

import java.util.Locale;

public class LocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Seeded from getLastLocation and replaced by each onLocationChanged call; may be null.
     */
    private Location lastLocation;
    /**
     * Static, so all instances share one client and one request; the request is built only
     * once.
     */
    public static LocationRequest locationRequest;
    /**
     * The instance that last started updates or asked for a reconnect; onConnected forwards to it.
     */
    private static LocationTracker registeredTracker;
    /**
     * Set only by startLocationTracking and null until then; used for saving locations and for the
     * settings prompt.
     */
    private Activity activity;
    /**
     * Replaced by each buildApiClient call.
     */
    public static GoogleApiClient apiClient;

    /**
     * On SUCCESS, saves the last known location if fine location is granted and one is known; on
     * RESOLUTION_REQUIRED, opens the settings prompt; any other status is ignored.
     */
    private void handleLocationSettingsResult(LocationSettingsResult locationSettingsResult) {

        Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (ContextCompat.checkSelfPermission(HobApp.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (lastLocation != null) {
                        LocationUtils.saveLocation(activity, lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }
                break;

            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Ask the user to change the location settings
                try {
                    // The outcome comes back to the activity's onActivityResult with request code
                    // 1; a SendIntentException is dropped silently.
                    ActivityCompat.startIntentSenderForResult(activity, status.getResolution().getIntentSender(), 1, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException th) {
                }
                break;
        }
    }

    public void startLocationUpdates() {
        // Does nothing unless apiClient exists, isConnected() is true and fine location is granted.
        if (apiClient != null && (apiClient.isConnected() && ContextCompat.checkSelfPermission(HobApp.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            // Updates are registered on every call; the same listener replaces its earlier
            // registration, and a previous instance's listener is removed.
            if (locationRequest == null) {
                locationRequest = new LocationRequest();
                // Both intervals are 3000 ms, so updates arrive about every 3 seconds and never
                // faster.
                locationRequest.setInterval(3000L);
                locationRequest.setFastestInterval(3000L);
                locationRequest.setPriority(100);
            }
            if (registeredTracker != null && registeredTracker != this) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, registeredTracker);
            }
            registeredTracker = this;
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);

            // Checks whether the device settings can satisfy this same request; the answer arrives
            // asynchronously in handleLocationSettingsResult.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(LocationTracker.locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
            result.setResultCallback(locationSettingsResult -> handleLocationSettingsResult(locationSettingsResult));
        }
    }

    /**
     * The new client sends its connection callbacks to this instance; connect() returns at once,
     * and startLocationUpdates runs later from onConnected.
     */
    public synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(HobApp.getInstance())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();

        Locale locale = new Locale(LocationUtils.getDeviceLanguage());
        // Changes the default Locale for the whole process, not just for location work.
        Locale.setDefault(locale);
    }


    /**
     * Handles three cases: an existing connected client starts updates now, a disconnected one
     * reconnects, and a missing one is built.
     */
    public void startLocationTracking(Activity activity) {
        this.activity = activity;
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                startLocationUpdates();
            } else {
                // Registered before connect() so that onConnected starts updates for this
                // instance, even though the client's callbacks belong to the instance that built
                // it.
                registeredTracker = this;
                apiClient.connect();
            }
        } else
            buildApiClient();
    }

    @Override
    public void onConnected(Bundle bundle) {
        DebugLog.logError(LocationTracker.class, "onConnected");
        // The client's callbacks stay with the instance that built it; updates go to the one that
        // last started tracking.
        (registeredTracker != null ? registeredTracker : this).startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logs the event.
        DebugLog.logError(LocationTracker.class, "onConnectionSuspended");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored even when null, which clears the last known location.
        lastLocation = location;
        if (location != null) {
            Double latitude = lastLocation.getLatitude();
            Double longitude = lastLocation.getLongitude();
            String lat = String.valueOf(latitude);
            String logi = String.valueOf(longitude);
            DebugLog.logError(LocationTracker.class, "latitude--" + lat + "-logitude-" + logi);
            // Saved against the activity given to startLocationTracking.
            LocationUtils.saveLocation(activity, location.getLatitude(), location.getLongitude());

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the failure; a later startLocationTracking call tries connect() again because
        // the client stays unconnected.
        DebugLog.logError(LocationTracker.class, "onConnectionFailed");
    }

}
