/*
 * Walks a new customer through sign-up with Robolectric against the Backend rule. Each step fills
 * a screen's binding, clicks, then takes the Intent that activity started and opens it as the next
 * screen. The first test checks the target of each hop and ends by reading the stored profile back
 * from the same Backend. The second test grants location permissions before it builds the location
 * screen, then checks that sharing leads on to the welcome screen.
 */
package com.welriza.hob.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.AbstractShareDialogBinding;
import com.welriza.hob.databinding.ActivityOtpBinding;
import com.welriza.hob.databinding.ActivitySignInBinding;
import com.welriza.hob.databinding.SignUpBodyTypeBinding;
import com.welriza.hob.databinding.SignupBinding;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.view.EnableLocationActivity;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.view.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A new mobile number is verified by OTP, the form and the onboarding create the account. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * JUnit 4 builds a new test instance for every method, so each test gets its own Backend. The
     * OTP typed in and the profile read back at the end both come from this one instance.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void newNumberSignsUpThroughOtpFormAndOnboarding() throws Exception {
        SignInActivity signIn = Screens.signIn();
        ActivitySignInBinding start = Screens.binding(signIn);
        start.editMobileNumber.setText("9876543210");
        start.btnGetOtp.performClick();

        OtpActivity otp = Screen.open(Screen.next(signIn));
        ActivityOtpBinding code = Screens.binding(otp);
        code.otpView.setText(backend.otp());
        code.confirmButton.performClick();

        Intent form = Screen.next(otp);
        // The hop is checked before it is opened, so a wrong screen fails here with its class name
        // rather than later on a binding that does not fit.
        assertEquals(SignupActivity.class.getName(), form.getComponent().getClassName());
        SignupActivity signup = Screen.open(form);
        SignupBinding fields = Screens.binding(signup);
        // The full name is typed, but the end of the test expects firstName "Asha", which is only
        // its first word.
        fields.etName.setText("Asha Rao");
        fields.etEmail.setText("asha@example.com");
        fields.etPassword.setText("Secret@123");
        fields.continueButton.performClick();

        Intent next = Screen.next(signup);
        assertEquals(BodyTypeActivity.class.getName(), next.getComponent().getClassName());
        BodyTypeActivity onboarding = Screen.open(next);
        SignUpBodyTypeBinding body = Screens.binding(onboarding);
        // a birth date under 18 years back does not allow married
        body.dobTitle.performClick();
        // The click on the date title shows a date picker, and getLatestDialog returns it as the
        // most recent dialog. Months count from 0, so (2015, 0, 1) is 1 January 2015.
        DatePickerDialog young = (DatePickerDialog) ShadowDialog.getLatestDialog();
        young.updateDate(2015, 0, 1);
        young.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The title shows the date as day/month/year, so 1 January 2015 reads "01/01/2015". The
        // test goes on only once that text is there.
        Backend.await(() -> "01/01/2015".equals(body.dobTitle.getText().toString()));
        body.marriedRadio.performClick();
        Backend.await(() -> Screen.shows(onboarding, onboarding.getString(R.string.Not_Eligible)));
        assertFalse(body.marriedRadio.isChecked());
        body.dobTitle.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 4 is May, so the title reads "12/05/1995". That same text is expected as
        // dateOfBirth in the profile, so the date is stored as it is shown.
        picker.updateDate(1995, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "12/05/1995".equals(body.dobTitle.getText().toString()));
        body.femaleRadio.performClick();
        // Index 2 is the third row of each list. The profile must then hold "Medium" and "Curly",
        // so these lines depend on the order the lists are filled in.
        Screen.row(body.recyclerSkinTone, 2).performClick();
        Screen.row(body.recyclerHairType, 2).performClick();
        body.registerButton.performClick();

        // A finished onboarding must open the dashboard, mark the session as logged in in
        // AppPreferences2, and leave the backend profile holding every value entered above.
        assertEquals(DashboardActivity.class.getName(), Screen.next(onboarding).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isLogin());
        JsonObject profile = backend.profile();
        assertEquals("asha@example.com", profile.get("emailId").getAsString());
        assertEquals("9876543210", profile.get("mobileNumber").getAsString());
        assertEquals("Asha", profile.get("firstName").getAsString());
        assertEquals("12/05/1995", profile.get("dateOfBirth").getAsString());
        assertEquals("FEMALE", profile.get("gender").getAsString());
        assertEquals("Medium", profile.getAsJsonObject("bodyType").get("skinTone").getAsString());
        assertEquals("Curly", profile.getAsJsonArray("hairTypes").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void sharedLocationGoesOnToWelcome() {
        // The permissions are granted before the build, because setup() already runs the activity
        // through create, start and resume before the test gets it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        EnableLocationActivity location = Robolectric.buildActivity(EnableLocationActivity.class).setup().get();
        ((AbstractShareDialogBinding) Screens.binding(location)).btShare.performClick();
        assertEquals(WelcomeActivity.class.getName(), Screen.next(location).getComponent().getClassName());
    }
}
