/*
 * Robolectric tests of the sign-in screens against the Backend rule. They cover password sign-in
 * reached from the OTP screen, a password reset by OTP, Google and Facebook sign-in, and mobile
 * OTP sign-in with and without a guest cart. Activities are chained by hand: Screen.next reads the
 * intent an activity started, and Screen.open builds the activity that intent names. Results from
 * the OTP screen or the Google hub are fed back with receiveResult. Success is judged by the next
 * intent naming DashboardActivity, by the session flags in AppPreferences2, and by the backend's
 * stored profile or cart.
 */
package com.welriza.hob.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.LoginBinding;
import com.welriza.hob.databinding.ActivityOtpBinding;
import com.welriza.hob.databinding.PasswordSetupBinding;
import com.welriza.hob.databinding.ActivitySignInBinding;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.OtpActivity;
import com.welriza.hob.signup.presentation.view.ResetPasswordActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;
import com.welriza.hob.util.EncryptionHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Sign-in by password, by mobile OTP, the forgotten password and partner sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void emailAndPasswordSignIn() throws Exception {
        // The account must exist on the backend before sign-in is tried through the screens.
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        SignInActivity signIn = Screens.signIn();
        ((ActivitySignInBinding) Screens.binding(signIn)).btnEmail.performClick();
        LoginActivity login = Screen.open(Screen.next(signIn));
        LoginBinding form = Screens.binding(login);
        form.emailEdit.setText("meera@example.com");
        // Continue with OTP leads to the OTP screen even on the password path, and the password
        // form is reached from there.
        form.continueWithOtpButton.performClick();

        Intent otpScreen = Screen.next(login);
        OtpActivity otp = Screen.open(otpScreen);
        ActivityOtpBinding code = Screens.binding(otp);
        assertTrue(code.loginViaPasswordText.isShown());
        code.loginViaPasswordText.performClick();
        // The OTP screen's result is handed back to the login screen by hand, after which the
        // login screen shows its password card.
        shadowOf(login).receiveResult(otpScreen, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        // The test waits for both the password card to show and the progress to hide before typing
        // the password.
        Backend.await(() -> form.passwordCard.isShown() && !form.progress.isShown());
        form.passwordEdit.setText("Secret@123");
        form.continueButton.performClick();

        assertEquals(DashboardActivity.class.getName(), Screen.next(login).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetThroughOtp() throws Exception {
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding form = Screens.binding(login);
        // A value that is not an email is refused with the default error. The valid address then
        // leads on to the OTP screen.
        form.emailEdit.setText("abc");
        form.forgetPasswordText.performClick();
        Backend.await(() -> Screen.shows(login, login.getString(R.string.default_error)));
        form.emailEdit.setText("meera@example.com");
        form.forgetPasswordText.performClick();

        OtpActivity otp = Screen.open(Screen.next(login));
        ActivityOtpBinding code = Screens.binding(otp);
        code.otpView.setText(backend.otp());
        code.confirmButton.performClick();

        ResetPasswordActivity reset = Screen.open(Screen.next(otp));
        PasswordSetupBinding fields = Screens.binding(reset);
        fields.passwordEdit.setText("Fresh@456");
        fields.confirmPasswordEdit.setText("Fresh@456");
        fields.confirmButton.performClick();
        // isLogin turning true marks the end of the reset. Idling two more seconds lets any
        // delayed navigation run before the next intent is read.
        Backend.await(() -> AppPreferences2.getInstance().isLogin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(DashboardActivity.class.getName(), Screen.next(reset).getComponent().getClassName());

        // The template takes the encrypted password. The new password must get a token and the old
        // one must not.
        String signIn = "{\"emailId\":\"meera@example.com\",\"password\":\"%s\"}";
        assertTrue(backend.call("POST", "/api/ns/customer/v1/signin", null,
                String.format(signIn, EncryptionHelper.encrypt("Fresh@456"))).getAsJsonObject().has("access_token"));
        assertFalse(backend.call("POST", "/api/ns/customer/v1/signin", null,
                String.format(signIn, EncryptionHelper.encrypt("Secret@123"))).getAsJsonObject().has("access_token"));
    }

    @Test
    public void googleAndFacebookAccountsSignIn() throws Exception {
        SignInActivity google = Screens.signIn();
        ((ActivitySignInBinding) Screens.binding(google)).txtGoogle.performClick();
        Intent hub = Screen.next(google);
        assertEquals(SignInHubActivity.class.getName(), hub.getComponent().getClassName());
        // A non-null resolveActivity shows that the hub activity is declared, so the Google
        // button's intent can be started.
        assertNotNull(google.getPackageManager().resolveActivity(hub, 0));
        // The SDK's sign-in screen answers with the account the user picked, as the platform hands it back.
        Intent picked = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("ravi@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(google).receiveResult(hub, Activity.RESULT_OK, picked);
        assertEquals(DashboardActivity.class.getName(), Screen.next(google).getComponent().getClassName());
        // The email in the stored profile shows which account the backend signed in.
        assertEquals("ravi@example.com", backend.profile().get("emailId").getAsString());

        // The first session is ended before the second sign-in starts.
        AppPreferences2.getInstance().resetSession();
        SignInActivity facebook = Screens.signIn();
        // The call the Facebook Graph callback makes with the account it read.
        new ViewModelProvider(facebook).get(SignInViewModel.class)
                .onSocialLogin("tara@example.com", "FACEBOOK", "fb-token", "Tara", "Sen", "fb-7");
        assertEquals(DashboardActivity.class.getName(), Screen.next(facebook).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isSocialLogin());
        assertEquals("tara@example.com", backend.profile().get("emailId").getAsString());
    }

    @Test
    public void googleSignInWithAnAlreadyMergedGuestCartReachesTheDashboard() throws Exception {
        // A guest cart id is stored and marked as already merged. The Google sign-in must still
        // reach the dashboard from that state.
        AppPreferences2.getInstance().setQuoteIdGuest(backend.call("POST", "/rest/V1/guest-carts", null, "{}").getAsString());
        AppPreferences2.getInstance().setMerged(true);
        SignInActivity google = Screens.signIn();
        ((ActivitySignInBinding) Screens.binding(google)).txtGoogle.performClick();
        Intent hub = Screen.next(google);
        Intent picked = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("ravi@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(google).receiveResult(hub, Activity.RESULT_OK, picked);
        assertEquals(DashboardActivity.class.getName(), Screen.next(google).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isSocialLogin());
    }

    @Test
    public void mobileOtpIsSentResentAndVerified() throws Exception {
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        SignInActivity signIn = Screens.signIn();
        ActivitySignInBinding start = Screens.binding(signIn);
        start.editMobileNumber.setText("9123456780");
        start.btnGetOtp.performClick();

        OtpActivity otp = Screen.open(Screen.next(signIn));
        ActivityOtpBinding code = Screens.binding(otp);
        String first = backend.otp();
        // The main looper is advanced 32 seconds before Resend is tapped, which is long enough for
        // any resend wait up to that length to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        code.resendText.performClick();
        // The test requires both a new code and the success message, so the resend must have
        // issued a fresh OTP.
        Backend.await(() -> !first.equals(backend.otp()) && Screen.shows(otp, "OTP sent successfully"));
        code.otpView.setText(backend.otp());
        code.confirmButton.performClick();

        assertEquals(DashboardActivity.class.getName(), Screen.next(otp).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isLogin());
        assertEquals("meera@example.com", backend.profile().get("emailId").getAsString());
    }

    @Test
    public void mobileOtpSignInMergesTheGuestCartBeforeTheDashboard() throws Exception {
        Screens.customer(backend, "9123456780", "meera@example.com", "Secret@123");
        // A guest cart is created with one item and its id is saved as the app's guest quote, so
        // the sign-in has a cart to merge.
        String mask = backend.call("POST", "/rest/V1/guest-carts", null, "{}").getAsString();
        backend.call("POST", "/rest/V1/guest-carts/" + mask + "/items", null, "{\"cartItem\":{\"sku\":\"VR-GLOSS-02\",\"qty\":1}}");
        AppPreferences2.getInstance().setQuoteIdGuest(mask);
        SignInActivity signIn = Screens.signIn();
        ActivitySignInBinding start = Screens.binding(signIn);
        start.editMobileNumber.setText("9123456780");
        start.btnGetOtp.performClick();

        OtpActivity otp = Screen.open(Screen.next(signIn));
        ActivityOtpBinding code = Screens.binding(otp);
        code.otpView.setText(backend.otp());
        code.confirmButton.performClick();

        // the profile is read once the guest's cart is merged, so no error shows on the way
        assertEquals(DashboardActivity.class.getName(), Screen.next(otp).getComponent().getClassName());
        assertTrue(AppPreferences2.getInstance().isMerged());
        // The default error text must not appear on the OTP screen.
        assertFalse(Screen.shows(otp, otp.getString(R.string.default_error)));
        // The customer's cart, read with the token the app stored, must contain the guest's item.
        assertTrue(backend.call("GET", "/rest/V1/carts/mine", AppPreferences2.getInstance().getMagentoToken(), null).toString().contains("VR-GLOSS-02"));
    }
}
