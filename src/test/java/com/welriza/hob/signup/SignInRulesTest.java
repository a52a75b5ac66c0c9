/*
 * Checks what the sign-in and sign-up screens refuse: a malformed email and a wrong password,
 * wrong OTPs up to a blocking limit, and sign-up fields that fail validation. Where the app has a
 * string resource for the message, the expected text is read from it, so the assertions follow the
 * resource text. Each refusal is checked by waiting for its message and then confirming that no
 * next activity was started.
 */
package com.welriza.hob.signup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.LoginBinding;
import com.welriza.hob.databinding.ActivityOtpBinding;
import com.welriza.hob.databinding.ActivitySignInBinding;
import com.welriza.hob.databinding.SignupBinding;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the sign-in and sign-up jobs rest on: what is refused, and what it shows. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    @Rule
    public Backend backend = new Backend();

    private static String text(int id) {
        // Resolves through the application instance, so it reads the same resources the screens
        // use.
        return HobApp.getInstance().getString(id);
    }

    @Test
    public void emailSignInRefusesABadAddressAndAWrongPassword() throws Exception {
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding form = Screens.binding(login);
        // An address with no @ sign; the same form goes on once a valid address is entered below.
        form.emailEdit.setText("meera.example.com");
        form.continueWithOtpButton.performClick();
        Backend.await(() -> Screen.shows(login, text(com.hob.app.R.string.error_valid_email)));

        form.emailEdit.setText("meera@example.com");
        form.continueWithOtpButton.performClick();
        Intent otpScreen = Screen.next(login);
        OtpActivity otp = Screen.open(otpScreen);
        ((ActivityOtpBinding) Screens.binding(otp)).loginViaPasswordText.performClick();
        // Robolectric does not deliver a finished activity's result to its caller, so the OTP
        // screen's result is handed to the login screen here, using the intent that started it.
        shadowOf(login).receiveResult(otpScreen, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        // Also waiting for the progress indicator to hide keeps the password from being typed
        // while the screen is still busy.
        Backend.await(() -> form.passwordCard.isShown() && !form.progress.isShown());
        form.passwordEdit.setText("Wrong@123");
        form.continueButton.performClick();
        Backend.await(() -> Screen.shows(login, "Invalid login credentials."));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongOtpsAreRefusedAndTheSixthAttemptIsBlocked() throws Exception {
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        SignInActivity signIn = Screens.signIn();
        ActivitySignInBinding start = Screens.binding(signIn);
        start.editMobileNumber.setText("9123456780");
        start.btnGetOtp.performClick();
        OtpActivity otp = Screen.open(Screen.next(signIn));
        ActivityOtpBinding code = Screens.binding(otp);
        // The wrong code only has to differ from the real one: if the backend's OTP is 0000 the
        // test sends 1111, otherwise 0000.
        String wrong = backend.otp().equals("0000") ? "1111" : "0000";
        // Five wrong attempts, each of which must clear the code field and show the incorrect
        // message before the next one is typed.
        for (int attempt = 1; attempt <= 5; attempt++) {
            code.otpView.setText(wrong);
            code.confirmButton.performClick();
            Backend.await(() -> code.otpView.getText().length() == 0 && Screen.shows(otp, "The OTP you entered is incorrect."));
        }
        // The sixth attempt uses the correct code and is still refused, so the block holds once
        // five wrong attempts have been made.
        code.otpView.setText(backend.otp());
        code.confirmButton.performClick();
        Backend.await(() -> Screen.shows(otp, text(com.hob.app.R.string.otp_attempt_exceeded)));
        assertFalse(AppPreferences2.getInstance().isLogin());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void signUpFormRefusesAMissingLastNameABadEmailAndAWeakPassword() {
        // The extras give the mobile number, a reference and the sign-up mode the form is opened
        // for.
        Intent form = new Intent(HobApp.getInstance(), SignupActivity.class)
                .putExtra("username", "9876543210").putExtra("referenceId", "ref").putExtra("navigation_control", "signup");
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, form).setup().get();
        SignupBinding fields = Screens.binding(signup);
        // A single word in the name field is refused for lacking a last name, while the two-word
        // name below passes.
        fields.etName.setText("Asha");
        fields.etEmail.setText("asha@example.com");
        fields.etPassword.setText("Secret@123");
        fields.continueButton.performClick();
        Backend.await(() -> Screen.shows(signup, text(com.hob.app.R.string.minimum_last)));

        fields.etName.setText("Asha Rao");
        fields.etEmail.setText("asha@example");
        fields.continueButton.performClick();
        Backend.await(() -> Screen.shows(signup, text(com.hob.app.R.string.error_valid_email)));

        fields.etEmail.setText("asha@example.com");
        // Lower-case letters only, which fails the password pattern that the earlier value, with a
        // capital, a digit and a symbol, passed.
        fields.etPassword.setText("secret");
        fields.continueButton.performClick();
        Backend.await(() -> Screen.shows(signup, text(com.hob.app.R.string.error_invalid_regix_password)));
        // No started activity and a form still shown mean every refusal kept the user on the
        // sign-up screen.
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertTrue(signup.findViewById(android.R.id.content).isShown());
    }
}
