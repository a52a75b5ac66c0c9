/*
 * Helpers shared by the sign-up and profile tests. customer registers through the backend's
 * sign-up calls in order, and each later call carries the referenceId the first one returned.
 * signedIn builds on customer and writes the preferences a completed sign-in leaves. signIn and
 * binding give tests a settled sign-in activity and a typed binding of any activity's layout.
 * Request bodies are built by string concatenation, so arguments go in unescaped and must not
 * contain quote or backslash characters.
 */
package com.welriza.hob.signup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.welriza.hob.Backend;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;
import com.welriza.hob.util.EncryptionHelper;

import org.robolectric.Robolectric;

/** Customers made through the sign-up API, the sign-in screen and activities' bindings, for this area's and the profile's tests. */
public final class Screens {

    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    /**
     * A customer registered through the backend's own sign-up API (mobile verified by OTP, then the
     * password set as the app sends it, encrypted); answers the customer API access token.
     */
    public static String customer(Backend backend, String mobile, String email, String password) throws IOException {
        String ref = backend.call("POST", "/api/ns/customer/v1/verification", null,
                "{\"mobileNumber\":\"" + mobile + "\"}").getAsJsonObject().get("referenceId").getAsString();
        backend.call("POST", "/api/ns/customer/otp/v1/verify", null, "{\"otp\":\"" + backend.otp() + "\",\"referenceId\":\"" + ref + "\"}");
        // The same encrypted value fills both the password and its confirmation, and the first and
        // last names are fixed whatever the arguments.
        String secret = EncryptionHelper.encrypt(password);
        return backend.call("POST", "/api/ns/customer/v1/setpin", null, "{\"referenceId\":\"" + ref + "\",\"mobileNumber\":\"" + mobile
                + "\",\"emailId\":\"" + email + "\",\"password\":\"" + secret + "\",\"confirmpPassword\":\"" + secret
                + "\",\"firstName\":\"Meera\",\"lastName\":\"Iyer\"}").getAsJsonObject().get("access_token").getAsString();
    }

    /**
     * A registered customer left signed in as the app's sign-in leaves them: the customer API
     * tokens, the store tokens and the device the app registers.
     */
    public static void signedIn(Backend backend, String mobile, String email, String password) throws IOException {
        String access = customer(backend, mobile, email, password);
        // The store sign-in is keyed by the encrypted email; its answer carries the customer
        // token, admin token and customer id stored below.
        JsonObject store = backend.call("POST", "/rest/V1/partner-signin/customer/token", null,
                "{\"username\":\"" + EncryptionHelper.encrypt(email) + "\"}").getAsJsonObject();
        AppPreferences2 prefs = AppPreferences2.getInstance();
        prefs.setDeviceId("device-1");
        prefs.setAccessToken(access);
        prefs.setTokenType("Bearer");
        // Only the customer store token gets the "Bearer " prefix; the admin token is stored as
        // returned.
        prefs.setMagentoToken("Bearer " + store.get("customer_token").getAsString());
        prefs.setMagentoAdminToken(store.get("admin_token").getAsString());
        prefs.setCustomerId(store.get("customer_id").getAsString());
        prefs.setEmailId(email);
        prefs.setLogin(true);
    }

    /**
     * The sign-in screen once its banner has loaded: its use case maps one request at a time, so a
     * user acts after the screen has settled.
     */
    public static SignInActivity signIn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // ViewModelProvider on the activity returns the activity's own view model, so the wait
        // watches the screen's real state.
        SignInViewModel model = new ViewModelProvider(activity).get(SignInViewModel.class);
        Backend.await(() -> model.getVideoBannerData().getValue() != null);
        return activity;
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content frame's first child is the root of the inflated layout; the caller's
        // declared type must match that layout's binding class, or the assignment fails with a
        // ClassCastException.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }
}
