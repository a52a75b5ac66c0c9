/*
 * Drives the settings screen of a signed-in customer against the test backend. First the
 * notification switch is turned off, and the change is checked both in local preferences and in
 * the backend's stored profile. Then logging out is confirmed through the dialog. The screen's
 * binding is read from the fragment's view once that view exists, and every later step acts on
 * that binding.
 */
package com.welriza.hob.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.SettingsFragment;
import com.welriza.hob.databinding.SettingsBinding;
import com.welriza.hob.signup.Screens;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen (notifications) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void notificationsAreSwitchedOffAndTheCustomerLogsOut() throws Exception {
        Screens.signedIn(backend, "9123456780", "meera@example.com", "Secret@123");
        // The token is captured before logging out, so the last profile request can still present
        // it and show what the backend answers once the session has ended.
        String token = "Bearer " + AppPreferences2.getInstance().getAccessToken();
        DashboardActivity dashboard = Screen.dashboard();
        SettingsFragment settings = Screen.open(dashboard, new SettingsFragment());
        Backend.await(() -> settings.getView() != null);
        SettingsBinding screen = DataBindingUtil.getBinding(settings.getView());

        screen.notificationSwitch.performClick();
        // Waiting on the stored preference keeps the backend check below from racing the switch's
        // update.
        Backend.await(() -> Boolean.FALSE.equals(AppPreferences2.getInstance().getNotificationStatus()));
        assertEquals("no", backend.call("GET", "/api/ns/customer/v1/view", token, null).getAsJsonObject()
                .get("notificationStatus").getAsString());

        screen.logoutLayout.performClick();
        // The logout tap opens a dialog, and the latest dialog is cast to the app's confirmation
        // dialog so its message and both buttons can be read.
        ConfirmationDialog dialog = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?",
                ((TextView) dialog.findViewById(R.id.txt_vw_alert_msg)).getText().toString());
        assertEquals("Log Out", dialog.yesButton.getText().toString());
        assertEquals("Cancel", dialog.noButton.getText().toString());
        dialog.yesButton.performClick();
        Intent next = Screen.next(dashboard);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferences2.getInstance().isLogin());
        // With the old token the profile no longer carries an email, which shows the session ended
        // on the backend as well as in local preferences.
        assertFalse(backend.call("GET", "/api/ns/customer/v1/view", token, null).getAsJsonObject().has("emailId"));
    }
}
