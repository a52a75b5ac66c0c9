package com.welriza.hob.signup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welriza.hob.Backend;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;
import com.welriza.hob.util.EncryptionHelper;

import org.robolectric.Robolectric;

/** What a user of the sign-in and profile screens sees and does, for this area's tests. */
public final class Screens {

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
        JsonObject store = backend.call("POST", "/rest/V1/partner-signin/customer/token", null,
                "{\"username\":\"" + EncryptionHelper.encrypt(email) + "\"}").getAsJsonObject();
        AppPreferences2 prefs = AppPreferences2.getInstance();
        prefs.setDeviceId("device-1");
        prefs.setAccessToken(access);
        prefs.setTokenType("Bearer");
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
        SignInViewModel model = new ViewModelProvider(activity).get(SignInViewModel.class);
        Backend.await(() -> model.getVideoBannerData().getValue() != null);
        return activity;
    }

    /** Opens the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /** The next screen the activity starts (passing over system requests such as permissions), once the app's requests have landed. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The item view at a position of a list, laid out on a screen-sized area if the list had none. */
    public static View item(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a text containing the words is shown anywhere in the activity's window. */
    public static boolean shows(Activity activity, String words) {
        return find(activity.getWindow().getDecorView(), words);
    }

    private static boolean find(View view, String words) {
        if (view instanceof TextView && view.isShown() && String.valueOf(((TextView) view).getText()).contains(words)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }
}
