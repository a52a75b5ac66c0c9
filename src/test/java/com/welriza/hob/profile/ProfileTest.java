/*
 * Robolectric tests of the profile screen. Before each test a customer is signed in through
 * Screens, a dashboard opens a ProfileFragment, and setup waits for the name to show. Every edit
 * goes through edit, which taps a link and returns the binding of the next screen shown. The test
 * then saves and waits, through shows, for the profile screen to display the new value. The
 * dashboard and profile fields are shared by these helpers, and otp uses the profile fragment's
 * view model to wait for loading to finish. Each test ends by reading the stored profile or
 * signing in against the backend, so the checks cover what was saved, not only what was displayed.
 */
package com.welriza.hob.profile;

import static com.welriza.hob.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.tt.main.ttcitypicker.activity.SearchCityActivity;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ChangeMobileNoBinding;
import com.welriza.hob.databinding.ChangePasswordBinding;
import com.welriza.hob.databinding.FragmentEditEmailBinding;
import com.welriza.hob.databinding.GenderSelectionBinding;
import com.welriza.hob.databinding.HairSkinSelectionBinding;
import com.welriza.hob.databinding.OtpVerifyBinding;
import com.welriza.hob.databinding.ProfileBirthdayBinding;
import com.welriza.hob.databinding.ProfileCityBinding;
import com.welriza.hob.databinding.ProfileDetailsBinding;
import com.welriza.hob.databinding.ProfileEditBinding;
import com.welriza.hob.databinding.ProfileRelationshipBinding;
import com.welriza.hob.profile.presentation.view.fragment.BeautyInfoFragment;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel;
import com.welriza.hob.signup.Screens;
import com.welriza.hob.util.EncryptionHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

/** The profile screen of a signed-in customer and each of its edits. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set in openProfile before each test. The helpers read the currently shown fragment from it
     * instead of a kept reference, because every edit replaces the shown fragment.
     */
    private DashboardActivity dashboard;
    /**
     * The first profile fragment opened, kept as the ViewModelProvider owner for otp.
     */
    private ProfileFragment profile;

    @Before
    public void openProfile() throws Exception {
        Screens.signedIn(backend, "9123456780", "meera@example.com", "Secret@123");
        dashboard = Screen.dashboard();
        profile = Screen.open(dashboard, new ProfileFragment());
        // Waiting for the name means every test begins only after the profile has loaded.
        shows(b -> b.userNameText, "Meera Iyer");
    }

    /** Waits until the profile screen shows the text in one of its fields. */
    private void shows(Function<ProfileDetailsBinding, TextView> field, String text) {
        Backend.await(() -> {
            // Returns false while another screen is shown or the profile's view is not yet
            // created, so the binding lookup below never runs on a null view or a different
            // layout.
            if (!(shown(dashboard) instanceof ProfileFragment) || shown(dashboard).getView() == null) {
                return false;
            }
            TextView view = field.apply(DataBindingUtil.getBinding(shown(dashboard).getView()));
            // isShown also requires the view and its ancestors to be visible, so a value sitting
            // in a hidden field does not count.
            return view.isShown() && text.contentEquals(view.getText());
        });
    }

    /** Taps an edit link of the profile screen; answers the edit screen's binding. */
    private <T extends ViewDataBinding> T edit(int link) {
        // The link is looked up on the shown fragment's view, so this must be called while the
        // profile screen is displayed.
        shown(dashboard).getView().findViewById(link).performClick();
        Backend.await(() -> !(shown(dashboard) instanceof ProfileFragment) && shown(dashboard).getView() != null);
        // getBinding is generic, so the caller's variable type picks T. If the shown screen has a
        // different binding, the caller fails with a ClassCastException.
        return DataBindingUtil.getBinding(shown(dashboard).getView());
    }

    private void pickDate(int year, int month, int day) {
        // The latest dialog must be the date picker that the tapped field opened, otherwise the
        // cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePicker, so (1990, 4, 12) is later shown and stored as
        // 12/05/1990.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's callback, so the field holds the date before Save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the code sent, as a user does once the profile screen behind has finished loading. */
    private void otp(OtpVerifyBinding code) {
        // A provider with the same fragment as owner returns the same ProfileViewModel instance
        // that the profile screen uses.
        ProfileViewModel behind = new ViewModelProvider(profile).get(ProfileViewModel.class);
        // A progress visibility of GONE marks the end of loading, and the code is entered only
        // after that. Integer.equals returns false while the value is still null instead of
        // failing on unboxing.
        Backend.await(() -> Integer.valueOf(View.GONE).equals(behind.getProgressVisibility().getValue()));
        code.otpView.setText(backend.otp());
        code.btConfirm.performClick();
    }

    @Test
    public void nameBirthdayGenderRelationshipCityAndBeautyInfoAreSaved() throws Exception {
        ProfileEditBinding name = edit(R.id.tvEditName);
        name.fnameInput.setText("Mira");
        name.lnameInput.setText("Nair");
        name.saveProfileButton.performClick();
        // Waiting here also confirms that saving returned to the profile screen, which the next
        // edit call needs.
        shows(b -> b.userNameText, "Mira Nair");

        ProfileBirthdayBinding birthday = edit(R.id.tvEditDob);
        birthday.tvDob.performClick();
        pickDate(1990, 4, 12);
        birthday.btnSave.performClick();
        shows(b -> b.userDobText, "12/05/1990");

        GenderSelectionBinding gender = edit(R.id.tvEditGender);
        gender.rbFeMale.performClick();
        gender.btnSave.performClick();
        shows(b -> b.userGenderText, "Female");

        ProfileRelationshipBinding relationship = edit(R.id.tvEditRelStatus);
        relationship.rbMarried.performClick();
        // The anniversary field appears only after Married is chosen, so it is awaited before it
        // is tapped.
        Backend.await(() -> relationship.anniversaryCard.isShown());
        relationship.tvAnniversary.performClick();
        // Month 10 is November, so (2015, 10, 20) is stored as 20/11/2015, as asserted at the end.
        pickDate(2015, 10, 20);
        relationship.btnSave.performClick();
        shows(b -> b.userResStatusText, "Married");

        ProfileCityBinding city = edit(R.id.tvEditCity);
        city.tvSelCity.performClick();
        // The city field starts a separate picker activity. The test opens it from the recorded
        // intent and later hands its result back to the dashboard with receiveResult.
        Intent pick = shadowOf(dashboard).getNextStartedActivity();
        SearchCityActivity picker = Screen.open(pick);
        RecyclerView cities = picker.findViewById(R.id.recycler_view_countries_others);
        Backend.await(() -> cities.getAdapter().getItemCount() > 0 && cities.isShown());
        // The third row is picked, and the awaited field text shows which city that row holds.
        Screen.row(cities, 2).performClick();
        shadowOf(dashboard).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.await(() -> "Bengaluru".contentEquals(city.tvSelCity.getText()));
        city.btnSave.performClick();
        shows(b -> b.userCityText, "Bengaluru");

        HairSkinSelectionBinding beauty = edit(R.id.tvEditBeautyInfo);
        // Going to the basket and back checks that the beauty info screen is shown again after the
        // return. The old binding is dropped and read again from the fragment now shown.
        dashboard.findViewById(R.id.ivCart).performClick();
        Screen.await(dashboard, BasketFragment.class);
        dashboard.onBackPressed();
        Backend.await(() -> shown(dashboard) instanceof BeautyInfoFragment && shown(dashboard).getView() != null);
        beauty = DataBindingUtil.getBinding(shown(dashboard).getView());
        // Six skin tones are listed. Skin-tone row 1 must be stored as Light, and hair-type row 8
        // must show as Wavy on the profile.
        assertEquals(6, beauty.recyclerSkinTone.getAdapter().getItemCount());
        Screen.row(beauty.recyclerSkinTone, 1).performClick();
        Screen.row(beauty.recyclerHairType, 8).performClick();
        beauty.btRegister.performClick();
        shows(b -> b.hairTypeText, "Wavy");

        JsonObject saved = backend.profile();
        assertEquals("Nair", saved.get("lastName").getAsString());
        assertEquals("12/05/1990", saved.get("dateOfBirth").getAsString());
        // Gender and relationship status are stored in upper case, while the screen shows Female
        // and Married.
        assertEquals("FEMALE", saved.get("gender").getAsString());
        assertEquals("MARRIED", saved.get("relationStatus").getAsString());
        assertEquals("20/11/2015", saved.get("anniversary").getAsString());
        assertEquals("Bengaluru", saved.get("city").getAsString());
        assertEquals("Light", saved.getAsJsonObject("bodyType").get("skinTone").getAsString());
    }

    @Test
    public void emailAndMobileChangeByOtpAndPasswordChange() throws Exception {
        FragmentEditEmailBinding email = edit(R.id.tvEditEmail);
        email.newEmailInput.setText("mira+shop@example.com");
        email.confirmEmailInput.setText("mira+shop@example.com");
        email.btnSave.performClick();
        // Saving a new email leads to a code screen, which is recognised by its binding type.
        Backend.await(() -> shown(dashboard).getView() != null && DataBindingUtil.getBinding(shown(dashboard).getView()) instanceof OtpVerifyBinding);
        OtpVerifyBinding sent = DataBindingUtil.getBinding(shown(dashboard).getView());
        // Resend is tapped before the code is entered, and its message must name the new address.
        sent.tvResend.performClick();
        Backend.await(() -> Screen.shows(dashboard, "OTP sent to mira+shop@example.com"));
        otp(sent);
        shows(b -> b.userEmailText, "mira+shop@example.com");

        ChangeMobileNoBinding mobile = edit(R.id.tvEditMobileNumber);
        mobile.newMobileNoEditText.setText("9988776655");
        mobile.confirmEmailEditText.setText("9988776655");
        mobile.saveButton.performClick();
        Backend.await(() -> shown(dashboard).getView() != null && DataBindingUtil.getBinding(shown(dashboard).getView()) instanceof OtpVerifyBinding);
        otp(DataBindingUtil.getBinding(shown(dashboard).getView()));
        shows(b -> b.mobileNoText, "9988776655");

        ChangePasswordBinding password = edit(R.id.tvEditPassword);
        password.etCurrentPassword.setText("Secret@123");
        password.etNewPassword.setText("Fresh@456");
        password.etConfirmPassword.setText("Fresh@456");
        password.btnSave.performClick();
        // The password change has no displayed value to check. It is proved at the end by a
        // sign-in with the new address and password.
        Backend.await(() -> shown(dashboard) instanceof ProfileFragment);

        assertEquals("9988776655", backend.profile().get("mobileNumber").getAsString());
        // The password is sent encrypted with EncryptionHelper. An access_token in the answer
        // means the new email and the new password both work together.
        assertTrue(backend.call("POST", "/api/ns/customer/v1/signin", null, "{\"emailId\":\"mira+shop@example.com\",\"password\":\""
                + EncryptionHelper.encrypt("Fresh@456") + "\"}").getAsJsonObject().has("access_token"));
    }

    @Test
    public void refusedEditsShowTheReasonAndChangeNothing() throws Exception {
        ProfileEditBinding name = edit(R.id.tvEditName);
        name.lnameInput.setText("");
        // An empty last name is refused with its resource message. Back then returns to the
        // profile, which must still show the old name.
        name.saveProfileButton.performClick();
        Backend.await(() -> Screen.shows(dashboard, dashboard.getString(R.string.empty_error_lname)));
        dashboard.onBackPressed();
        shows(b -> b.userNameText, "Meera Iyer");

        ChangePasswordBinding password = edit(R.id.tvEditPassword);
        password.etCurrentPassword.setText("Guess@123");
        password.etNewPassword.setText("Fresh@456");
        password.etConfirmPassword.setText("Fresh@789");
        password.btnSave.performClick();
        // The mismatched confirmation is refused first. Once the confirmation matches, the wrong
        // current password is refused with a literal message instead of a resource string.
        Backend.await(() -> Screen.shows(dashboard, dashboard.getString(R.string.new_password_confirmation)));
        password.etConfirmPassword.setText("Fresh@456");
        password.btnSave.performClick();
        Backend.await(() -> Screen.shows(dashboard, "The current password is incorrect."));
        dashboard.onBackPressed();

        ChangeMobileNoBinding mobile = edit(R.id.tvEditMobileNumber);
        mobile.newMobileNoEditText.setText("9988776655");
        mobile.confirmEmailEditText.setText("9988776600");
        mobile.saveButton.performClick();
        Backend.await(() -> Screen.shows(dashboard, dashboard.getString(R.string.confirm_mobile_and_mobile)));
        mobile.confirmEmailEditText.setText("9988776655");
        mobile.saveButton.performClick();
        Backend.await(() -> shown(dashboard).getView() != null && DataBindingUtil.getBinding(shown(dashboard).getView()) instanceof OtpVerifyBinding);
        OtpVerifyBinding code = DataBindingUtil.getBinding(shown(dashboard).getView());
        // Enters a code that is certain to differ from the issued one: 1111 when the issued code
        // is 0000, otherwise 0000.
        code.otpView.setText(backend.otp().equals("0000") ? "1111" : "0000");
        code.btConfirm.performClick();
        Backend.await(() -> Screen.shows(dashboard, "The OTP you entered is incorrect."));

        // None of the refused edits may have reached the store: the old last name and mobile
        // remain, and the old password still signs in.
        JsonObject saved = backend.profile();
        assertEquals("Iyer", saved.get("lastName").getAsString());
        assertEquals("9123456780", saved.get("mobileNumber").getAsString());
        assertTrue(backend.call("POST", "/api/ns/customer/v1/signin", null, "{\"emailId\":\"meera@example.com\",\"password\":\""
                + EncryptionHelper.encrypt("Secret@123") + "\"}").getAsJsonObject().has("access_token"));
    }
}
