package com.welriza.hob.dashboard.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OtpVerificationFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.presentation.view.adapter.CategoryAdapter;
import com.welriza.hob.dashboard.presentation.view.fragment.AccountFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.DashboardLayoutBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.view.TermsConditionActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.CategoryHelper;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.MobileVerificationDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.OtpVerificationDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SignInDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SignInOtpDialog;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.googleSignin.GoogleSignInHelper;
import com.welriza.hob.util.googleSignin.SignInListener;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Response;

/**
 * Implements several callback interfaces so that fragments, the drawer adapter, the Google sign-in
 * helper and the bottom bar can all report back to this one activity. The interface methods near
 * the end of the class are those entry points: the two onItemSelected overloads,
 * onSignInSucceeded, onSignInFailed, onComplete, onError, onCountChanged and
 * onNavigationItemSelected.
 */
public class DashboardActivity extends BaseActivity implements ItemSelectionListener,
        SignInListener, UiActionCallback, ItemSelectionCallback, BottomNavigationView.OnNavigationItemSelectedListener,
        CategoryAdapter.CountListener {
    private static final String TAG = "DashboardActivity";
    /**
     * Static, so the value is shared across instances and outlives any one activity. onBackPressed
     * reads it when a BridalFragment is on top and clears it after switching to the categories
     * tab.
     */
    public static boolean isFromCategories;
    public static boolean isRefreshNeeded;
    public static boolean isProfileLoaded;
    public static boolean isNotificationShown;
    /**
     * Mobile-number sheet built by showSignInDialog. onProfileVerified uses it without a null
     * check, so an update-contact response must only arrive after that dialog was shown;
     * showSignInError checks for null instead.
     */
    private MobileVerificationDialog signInDialog;
    /**
     * Sheet for verifying a changed contact number. startResendCountdown drives its resend label.
     * showOtpError prefers it over referenceDialog whenever it is non-null, and nothing here sets
     * it back to null.
     */
    private OtpVerificationDialog otpDialog;
    public GoogleSignInHelper googleSignInHelper;
    public boolean isActive;
    /**
     * Set to true once a guest asks for an OTP in the guest sheet, and not reset anywhere in this
     * class. handleSendOtpResult reads it to decide whether a 200 continues to the login OTP.
     * onMagentoLoginResult reads it to decide whether to open the reference OTP dialog.
     */
    private boolean isLoginFlow;
    /**
     * Scratch event reused by the four log helpers. Each helper replaces it with a fresh object
     * before serialising it.
     */
    private UserSessionEvent loginEvent;
    private boolean hasLoggedIn;
    /**
     * Token and customer id from the last login response. onProfileLoaded passes both to
     * updateCustomerInfo, so they are null until onMagentoLoginResult or a MAGENTO_LOGIN success
     * has stored them.
     */
    private String magentoToken;
    /**
     * Holds "login", "signup" or "loginSignUp", chosen in handleSendOtpResult from response codes
     * 200, 201 and 202. The reference OTP dialog calls equals on it to pick the resend path and to
     * decide whether the OTP goes out as typed or through EncryptionHelper. It must therefore be
     * set before that dialog's buttons are used.
     */
    private String loginType;
    private String magentoCustomerId;
    /**
     * Reference of the OTP request now pending. Every OTP-sending response overwrites it: login,
     * sign-up, update contact and resend. verifyOtp and SignupActivity receive whatever value was
     * written last.
     */
    private String referenceId;
    private String resendReferenceId;
    /**
     * Latest login or sign-up payload, replaced by several SUCCESS branches and by onSocialSignIn.
     * When it is set, onMagentoLoginResult copies its name, mobile and email into preferences.
     */
    private SignupResponse signupResponse;
    /**
     * Kept from a LOGIN_SEND_OTP success and handed to the profile manager in the login branch of
     * onMagentoLoginResult.
     */
    private SignupApiResponse loginOtpResponse;
    /**
     * Shared profile manager. init takes it with getInstance(false, ...) and a SIGN_UP_SEND_OTP
     * success replaces it. The VERIFY_LOGIN_OTP and RESEND_LOGIN_OTP branches use it without a
     * null check.
     */
    private SignupProfileManager profileFetcher;
    /**
     * Single countdown shared by both OTP dialogs. Each start method cancels the running timer
     * first, so at most one timer ticks and the two dialogs never update their labels at the same
     * time.
     */
    private CountDownTimer otpTimer;
    /**
     * Set by a fragment through setRefreshListener. onCartMerged calls it without a null check
     * when a BasketFragment is on top, so the basket must register before a merge completes.
     */
    private FragmentRefreshListener refreshListener;
    /**
     * Package-visible so the app component can inject it in init. It has to be assigned before
     * ViewModelProvider reads it there.
     */
    ViewModelFactory viewModelFactory;
    private DashboardLayoutBinding binding;
    private Context activityContext;
    private DashboardContainerViewModel viewModel;
    /**
     * True for two seconds after the first back press on home. A second press inside that window
     * finishes the activity.
     */
    private boolean backPressedOnce;
    private CategoryAdapter categoryAdapter;
    /**
     * Created once in init and reused by every switch back to the home tab and the home logo, so
     * home is not rebuilt on each visit.
     */
    private HomeFragment homeFragment;
    private BasketFragment basketFragment;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it exists for the whole lifetime of
     * the activity.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Null until the first connectivity broadcast. The receiver sets TRUE on a connected network
     * and FALSE only when the broadcast carries the no-connectivity flag; other states keep the
     * old value.
     */
    protected Boolean isConnected;
    /**
     * Created only by checkForAppUpdate, so the listener, onStop and the restart action check it
     * for null before using it.
     */
    private AppUpdateManager appUpdateManager;
    boolean selectOptions;
    boolean isSearchActive;
    /**
     * Guest sign-in sheet built by showLoginDialog. The other dialog flows dismiss it, when
     * non-null, before showing their own sheet.
     */
    private SignInDialog guestDialog;
    /**
     * OTP sheet for login and sign-up references, rebuilt by each showReferenceOtpDialog call and
     * driven by startOtpCountdown.
     */
    private SignInOtpDialog referenceDialog;
    public boolean isRefreshed = false;
    public String itemCount = "0";
    /**
     * Raw list from the last list-typed SUCCESS payload. Only its first element is inspected, as
     * the root of the menu tree.
     */
    private List<CategoryCommonModel> categories = new ArrayList<>();
    /**
     * Active children of that root, shown in the drawer. onItemSelected(int) indexes it with the
     * adapter position, so it has to hold exactly what the adapter displays.
     */
    private List<CategoryCommonModel> menuCategories = new ArrayList<>();
    /**
     * Active children of the first menu entry. It is handed to the app object as the home category
     * list and to the home banner adapter.
     */
    private List<CategoryCommonModel> subCategories = new ArrayList<>();
    private List<CategoryCommonModel> allCategories = new ArrayList<>();
    /**
     * Filter groups held for fragments through getFilterList and setFilterList; the activity
     * itself does not read them.
     */
    private List<FilterGroup> filterList = new ArrayList<>();
    private final List<FilterGroup> appliedFilters = new ArrayList<>();
    /**
     * Set in onCreate. onResume clears it after checking the home tab, but leaves it set while
     * navigationTarget is "Account", so the first resume does not move the selection away from the
     * account tab.
     */
    boolean isResumeRefresh = false;
    /**
     * Screen requested through the "Name" extra. It starts as the empty string and init replaces
     * it only with a non-null extra, so the unguarded equalsIgnoreCase calls in init never see
     * null. The open* helpers reset it to empty after use.
     */
    private String navigationTarget = "";
    /**
     * Read from the "isCheckOut" extra together with the target and forwarded to SignupActivity by
     * openSignupDetails.
     */
    public boolean isCheckOut = false;
    /**
     * Parity counter for showLoginDialog. Odd calls build and show the guest sheet, even calls
     * only reset it to zero. Starting from 0: the first call makes 1 and shows, the second makes 2
     * and resets, the third makes 1 and shows again.
     */
    private int menuToggleCount = 0;
    /**
     * Starts true. onSignInSucceeded sets it false only when neither coordinate is stored, and
     * then reports it as the location-share value.
     */
    private boolean isGuest = true;
    private String emailAddress = "";
    /**
     * Count of failed login OTP checks. A 400 from VERIFY_LOGIN_OTP adds one, and the end of
     * either countdown sets it back to 1, but only while isTimerActive is true.
     */
    private int otpAttempts = 1;
    private boolean isMobileLogin = false;
    private boolean isOtpSubmitted = false;
    /**
     * Shared Gson used to serialise UserProfile and UserSessionEvent objects and to turn profile
     * payloads into maps for the analytics instance.
     */
    private final Gson gson = new Gson();
    /**
     * Resends in the current window, starting at 1 and growing on each successful
     * RESEND_LOGIN_OTP. A resend click gets the short wait while the count is at most 3. After
     * three successful resends it reaches 4, and clicks get the long wait, whose end sets it back
     * to 1.
     */
    private int resendCount = 1;
    /**
     * 31 000 ms. Both countdowns compare their duration with this exact value to show a
     * seconds-only label, e.g. 31000 / 1000 % 60 = 31 gives "31s".
     */
    private final long shortResendDelay = 31000L;
    /**
     * 300 000 ms, five minutes, shown with minutes and seconds. For example, 125 000 ms left gives
     * 125000 / 60000 = 2 minutes and 125 % 60 = 5 seconds, so the label reads "02m 05s".
     */
    private final long longResendDelay = 300000L;
    /**
     * Read by both countdowns when they finish. While it is false, otpAttempts keeps its count
     * past the end of a countdown.
     */
    private Boolean isTimerActive = false;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Its callback switches the login UI to password mode: the
     * password field and login button become visible and the OTP field is hidden.
     */
    ActivityResultLauncher<Intent> passwordResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only result code 123 with data carrying "tooglePasswordUIFlag" changes anything.
                // Any other result leaves the three visibility values as they were.
                if (result.getResultCode() == 123 && result.getData() != null && result.getData().hasExtra("tooglePasswordUIFlag")) {
                    viewModel.getPasswordVisibility().setValue(View.VISIBLE);
                    viewModel.getLoginButtonVisibility().setValue(View.VISIBLE);
                    viewModel.getOtpVisibility().setValue(View.GONE);
                }
            });

    /**
     * Reacts to install progress of the in-app update. Status 11 shows the restart snackbar,
     * status 4 stops listening, and every other status is only logged.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == 11) {
                showUpdateSnackbar();
            } else if (installState.installStatus() == 4) {
                if (appUpdateManager != null) {
                    // The field is read when the callback runs, by which time it already holds
                    // this listener, so the self-reference inside its own initializer works.
                    appUpdateManager.unregisterListener(installStateListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    /**
     * Shows the OTP sheet for a changed contact number taken from viewModel.getNewContact(). It is
     * opened from onProfileVerified once the update-contact request has returned a reference. The
     * fragment is looked up once here, so the analytics labels in the listener name the screen
     * that was on top when the sheet opened, not when a button is pressed.
     */
    private void showOtpDialog() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);

        // Kept in otpDialog because the resend handler, the countdown, onSignupComplete and
        // showOtpError all read its views later.
        otpDialog = new OtpVerificationDialog(this, viewModel.getNewContact().getValue());
        otpDialog.setListener(new OtpVerificationDialog.OtpDialogListener() {
            @Override
            public void onBackClicked() {
                // Back from this sheet abandons the session: the session is reset, SignInActivity
                // starts in a new task with the old task cleared, and finishAffinity closes every
                // activity of this task.
                AppPreferences2.getInstance().resetSession();
                Intent intent = new Intent(activityContext, SignInActivity.class);
                intent.putExtra("navigation_control", "logout");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Basket and the fallback case log the same logout page pair; only the product
                // list and detail screens log their own names.
                if (currentFragment instanceof BasketFragment) {
                    PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");
                } else if (currentFragment instanceof ProductListFragment) {
                    PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_LIST");
                } else if (currentFragment instanceof ProductDetailFragment) {
                    PageViewTracker.trackPageView("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                } else {
                    PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");
                }
                finishAffinity();
                finish();
            }

            @Override
            public void onHelpClicked() {
                // Redirect to Contact Us
                Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                intent.putExtra("screenStr", "contact-us?webview=1");
                intent.putExtra("screenTitle", "Contact Us");
                startActivity(intent);

                if (currentFragment instanceof BasketFragment) {
                    PageViewTracker.trackPageView("BASKET", "TERMS & CONDITIONS");
                } else if (currentFragment instanceof ProductListFragment) {
                    PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_LIST");
                } else if (currentFragment instanceof ProductDetailFragment) {
                    PageViewTracker.trackPageView("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                } else {
                    PageViewTracker.trackPageView("HOME_PAGE", "TERMS & CONDITIONS");
                }
                overridePendingTransition(com.hob.app.R.anim.enter_from_right, com.hob.app.R.anim.exit_to_left);
            }

            @Override
            public void onResendClicked() {
                // While resendCount is at most 3, a click restarts the 31-second wait and requests
                // a new OTP. Beyond that, a click only starts the five-minute wait and shows the
                // limit error. A click does nothing unless the label equals "Resend Otp"; during a
                // countdown the label holds the remaining time instead.
                if (resendCount <= 3) {
                    if (otpDialog.resendText.getText().equals("Resend Otp")) {
                        startResendCountdown(shortResendDelay);
                        // The +91 prefix is removed, so "+91" followed by ten digits is sent as
                        // just the ten digits. A contact without the prefix is sent unchanged.
                        String mobileNumber = viewModel.getNewContact().getValue().replace("+91", "");
                        // The resend reuses the referenceId field and the "NEW_USER_SIGN_UP" type;
                        // its response updates referenceId through onSendOtpResponse.
                        viewModel.requestLoginOtp(mobileNumber, referenceId, "NEW_USER_SIGN_UP");
                    }
                } else {
                    if (otpDialog.resendText.getText().equals("Resend Otp")) {
                        startResendCountdown(longResendDelay);
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.resend_limit_exceeded_error));
                    }
                }
            }

            @Override
            public void onOtpSubmitted(String otp) {
                // Anything shorter than four characters, null and empty included, is rejected
                // locally with a snackbar and no request is made.
                if (otp == null || otp.isEmpty() || otp.length() < 4) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), "Please enter valid OTP");
                } else {
                    // The spinner stays visible until onSignupComplete or showOtpError hides it.
                    isOtpSubmitted = true;
                    otpDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                    // Verification sends the reference from the last update-contact response
                    // together with the old and new contacts. That response is present because
                    // this sheet is only opened from its observer.
                    viewModel.validateNewContactChange(otp,
                            viewModel.getUpdateContactResponse().getValue().getReferenceId(),
                            viewModel.getOldContact().getValue(),
                            viewModel.getNewContact().getValue());

                    if (currentFragment instanceof BasketFragment) {
                        AnalyticsEvents.trackOtpSubmit("BASKET", "OTP");
                    } else if (currentFragment instanceof ProductListFragment) {
                        AnalyticsEvents.trackOtpSubmit("PRODUCT_LIST", "PRODUCT_LIST");
                    } else if (currentFragment instanceof ProductDetailFragment) {
                        AnalyticsEvents.trackOtpSubmit("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                    } else {
                        AnalyticsEvents.trackOtpSubmit("HOME_PAGE", "OTP");
                    }
                }
            }
        });
        // Not cancelable, so the sheet closes only through its back button or a verification
        // result.
        otpDialog.setCancelable(false);
        // A transparent window background leaves only the dialog's own layout visible.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.show();
    }

    /**
     * Indefinite, so it stays on screen until the user taps RESTART, which goes to
     * onUpdateRestartClicked.
     */
    private void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", this::onUpdateRestartClicked);
        snackbar.setActionTextColor(getResources().getColor(R.color.black));
        snackbar.show();
    }

    /**
     * Marks bottom item 0 checked and then replaces the container with the shared homeFragment.
     * setChecked does not fire onNavigationItemSelected, so the fragment has to be swapped here
     * explicitly.
     */
    private void selectHomeTab() {
        binding.contentLayout.bottomNavigation.getMenu().getItem(0).setChecked(true);
        FragmentNavigator.replaceFragment(activityContext, homeFragment, R.id.home_container, true, 3);
    }

    /**
     * Builds the drawer list with this activity as the adapter's callback. It must run after init,
     * which sets activityContext, and before category data arrives, since handleNavigationEvent
     * feeds categoryAdapter. setHasFixedSize tells the RecyclerView that content changes do not
     * resize it.
     */
    private void setupCategoryList() {
        binding.drawerMenu.recyclerMenu.setLayoutManager(new LinearLayoutManager(activityContext));
        binding.drawerMenu.recyclerMenu.setHasFixedSize(true);
        categoryAdapter = new CategoryAdapter(activityContext, this);
        binding.drawerMenu.recyclerMenu.setAdapter(categoryAdapter);
    }

    /**
     * Opens LoginActivity with "Name" set to "login" and the class name as FROM, then closes the
     * guest sheet. Its only caller is that sheet's email option, so guestDialog is non-null here.
     */
    private void openLoginScreen() {
        Intent intent = new Intent(activityContext, LoginActivity.class);
        intent.putExtra("Name", "login");
        intent.putExtra("FROM", this.getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("SIGNIN OR REGISTER", "login");
        overridePendingTransition(com.hob.app.R.anim.enter_from_right, com.hob.app.R.anim.exit_to_left);
        guestDialog.dismiss();
    }

    /**
     * Any menu entries hide the search bar and show the drawer header; an empty list does the
     * reverse.
     */
    private void updateChildrenVisibility(List<CategoryCommonModel> childrenData) {
        if (childrenData.size() > 0) {
            viewModel.getSearchVisibility().setValue(View.GONE);
            viewModel.headerVisibility.setValue(View.VISIBLE);
        } else {
            viewModel.getSearchVisibility().setValue(View.VISIBLE);
            viewModel.headerVisibility.setValue(View.GONE);
        }
    }

    /**
     * From API 23 on, ORs the light-status-bar flag into the existing flags, so the others are
     * kept and the status icons turn dark, then paints the bar with the toolbar colour. Older
     * versions are left as they are.
     */
    private void setLightStatusBar(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(getColor(R.color.toolbar_pink));
        }
    }

    /**
     * Runs the resend countdown for referenceDialog, ticking every second. The duration must be
     * exactly shortResendDelay or longResendDelay, because the tick compares millis with them to
     * pick a label format. Any other value leaves the label untouched until the timer finishes.
     */
    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    private void startOtpCountdown(long millis) {

        if (otpTimer != null) {
            otpTimer.cancel();
        }

        // The new timer replaces the old one in otpTimer, so the next start or resend can cancel
        // it.
        otpTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // At the end the label returns to the resend text, which the resend handlers
                // compare against before they act on a click.
                referenceDialog.resendText.setVisibility(View.VISIBLE);
                referenceDialog.resendText.setText(R.string.resend_otp_);
                referenceDialog.autoFillText.setText(R.string.not_received_otp);
                // Only the end of the long wait resets the counter, giving three short resends
                // again after the limit was hit.
                if (millis == longResendDelay) {
                    resendCount = 1;
                }

                if (isTimerActive)
                    otpAttempts = 1;

            }

            @Override
            public void onTick(long millisUntilFinished) {
                DecimalFormat format = new DecimalFormat("00");
                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                // Seconds are taken modulo 60. With 31 000 ms left this is 31, and with 65 000 ms
                // left it would be 5 beside a minute value of 1.
                long seconds = (millisUntilFinished / 1000) % 60;

                // The format is chosen by the starting duration, not by the time left, so the long
                // wait keeps the minutes part even under one minute, e.g. "00m 40s".
                if (millis == longResendDelay) {
                    referenceDialog.resendText.setText(format.format(minutes) + "m " + format.format(seconds) + "s");
                } else if (millis == shortResendDelay) {
                    referenceDialog.resendText.setText(format.format(seconds) + "s");
                }

                if (isTimerActive) {
                }
            }
        }.start();
    }

    /**
     * The same countdown as startOtpCountdown, but it drives otpDialog's labels. The two share
     * otpTimer and resendCount, so starting one cancels the other's timer.
     */
    @SuppressLint("SetTextI18n")
    private void startResendCountdown(long millis) {

        if (otpTimer != null) {
            otpTimer.cancel();
        }

        otpTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // Restoring the resend text here re-enables the click check in onResendClicked of
                // the contact OTP sheet.
                otpDialog.resendText.setVisibility(View.VISIBLE);
                otpDialog.resendText.setText(R.string.resend_otp_);
                otpDialog.autoFillText.setText(R.string.not_received_otp);
                // As in the other countdown, only the five-minute wait clears resendCount on
                // finishing.
                if (millis == longResendDelay) {
                    resendCount = 1;
                }

                if (isTimerActive)
                    otpAttempts = 1;

            }

            @Override
            public void onTick(long millisUntilFinished) {
                DecimalFormat format = new DecimalFormat("00");
                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;

                // The label format follows the starting duration: minutes and seconds for the long
                // wait, seconds only for the short one.
                if (millis == longResendDelay) {
                    otpDialog.resendText.setText(format.format(minutes) + "m " + format.format(seconds) + "s");
                } else if (millis == shortResendDelay) {
                    otpDialog.resendText.setText(format.format(seconds) + "s");
                }

                if (isTimerActive) {
                }
            }

        }.start();
    }

    /**
     * Opens the screen named by the path of a link URI; without intent data nothing happens.
     * homeFragment is added and the home tab checked before any target screen replaces the
     * container. Exact paths are matched with equals, families of paths with contains, and for
     * those the last path segment becomes the id.
     */
    private void handleDeepLink(Intent intent) {
        if (intent.getData() != null) {
            Uri data = intent.getData();
            String path = data.getPath();

            FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            binding.contentLayout.bottomNavigation.getMenu().getItem(0).setChecked(true);

            Fragment fragment;
            Bundle bundle;

            // Checked first with contains, so any path holding "/home" stays on home even if it
            // would also match a later pattern.
            if (path.contains("/home")) {
                // the home screen is already shown
            } else if (path.equals("/sales/order/history/")) {
                fragment = new OrderListFragment();
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "MY ORDERS");
            } else if (path.equals("/customer/account/")) {
                fragment = new AccountFragment();
                switchFragment(fragment, 3);
                PageViewTracker.trackPageView("DeepLink", "ACCOUNT");
            } else if (path.equals("/wishlist/")) {
                fragment = new WishListFragment();
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "MY WISH LIST");
            } else if (path.equals("/checkout/cart/")) {
                fragment = new BasketFragment();
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "BASKET");
            } else if (path.equals("/ktplcustomers/account/profile/")) {
                fragment = new ProfileFragment();
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "MY PROFILE");
            } else if (path.equals("/reciprocireward/account/rewards/")) {
                fragment = new RewardsFragment();
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "REWARDS");
            } else if (path.equals("/review/customer/")) {
                // no screen is opened for reviews
            } else if (path.contains("/catalog/category/view/id/")) {
                // Parsing the path alone lets getLastPathSegment pick out the trailing id, e.g.
                // "/catalog/category/view/id/42" gives "42", which is passed as a category id with
                // an empty title.
                Uri uri = Uri.parse(path);
                fragment = new ProductListFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", uri.getLastPathSegment());
                bundle.putString("selectedType", "category_id");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);

                PageViewTracker.trackPageView("DeepLink", "PRODUCT_LIST");
            } else if (path.contains("/catalog/product/view/sku/")) {
                // A product link such as "/catalog/product/view/sku/ABC123" opens the detail
                // screen for SKU "ABC123" through an otherwise empty ProductsModel.
                Uri uri = Uri.parse(path);
                fragment = new ProductDetailFragment();
                bundle = new Bundle();
                ProductsModel model = new ProductsModel();
                model.setProductBrandName("");
                model.setProductsku(uri.getLastPathSegment());
                bundle.putSerializable("TITLE_NAME", model);
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "PRODUCT_DETAILS");
            } else if (path.contains("/brandlanding/landing/index/")) {
                // Brand landing links open BrandPageFragment with the segment as a manufacturer
                // id, while the "/ambrand/index/index/id/" links below open a product list with
                // the same type.
                Uri uri = Uri.parse(path);
                fragment = new BrandPageFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", uri.getLastPathSegment());
                bundle.putString("selectedType", "manufacturer");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "BRAND_PAGE");
            } else if (path.contains("/ambrand/index/index/id/")) {
                Uri uri = Uri.parse(path);
                fragment = new ProductListFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", uri.getLastPathSegment());
                bundle.putString("selectedType", "manufacturer");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("DeepLink", "PRODUCT_LIST");
            } else if (path.contains("/cms/page/view/id/")) {
                // CMS pages pass the whole link string, not just the path, to StaticPageFragment
                // as "data".
                Uri uri = Uri.parse(path);
                fragment = new StaticPageFragment();
                bundle = new Bundle();
                bundle.putString("data", data.toString());
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
            } else if (path.equals("/expert/")) {
                // no screen is opened for experts
            } else if (path.contains("/brand/")) {
                // Any other path containing "/brand/" opens a product list for the fixed value
                // "16" with type manufacturer; the rest of the path is not read.
                fragment = new ProductListFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", "16");
                bundle.putString("selectedType", "manufacturer");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(this, fragment, R.id.home_container, true, 3);
            } else {
                // Fallback: a single-segment path such as "/some-sku" is treated as a product SKU.
                // Deeper unknown paths leave home showing.
                if (data.getPathSegments().size() == 1) {
                    fragment = new ProductDetailFragment();
                    bundle = new Bundle();
                    ProductsModel model = new ProductsModel();
                    model.setProductBrandName("");
                    model.setProductsku(data.getLastPathSegment());
                    bundle.putSerializable("TITLE_NAME", model);
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("DeepLink", "PRODUCT_DETAILS");
                }
            }
        }
    }

    /**
     * Asks Firebase Messaging for the registration token asynchronously and stores it as the
     * device token. On failure it logs and keeps whatever token was stored before.
     */
    private void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed",
                                    task.getException());
                            return;
                        }
                        String token = task.getResult();
                        // Only whether a token came back is logged, not the token itself. A
                        // successful null result is still stored.
                        String msg = token == null ? " no token" : "token received";
                        Log.w("FCMTOKENSS2", msg);
                        AppPreferences2.getInstance().setDeviceToken(token);
                    }
                });
    }

    /**
     * Shows the OTP sheet for login or sign-up, closing the guest sheet first. The listeners read
     * the referenceId field at click time, so a resend that updates the field changes which
     * reference the next verification uses. The visible fragment is captured once, as in
     * showOtpDialog, for the analytics labels.
     */
    private void showReferenceOtpDialog(String referenceId) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);

        if (guestDialog != null) {
            guestDialog.dismiss();
        }

        // A new sheet is built on each call and stored in referenceDialog, replacing any earlier
        // one.
        referenceDialog = new SignInOtpDialog(this, viewModel.getNewContact().getValue());
        referenceDialog.setListener(new SignInOtpDialog.SignInOtpDialogListener() {
            @Override
            public void onHelpClicked() {
                Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                intent.putExtra("screenStr", "contact-us?webview=1");
                intent.putExtra("screenTitle", "Contact Us");
                startActivity(intent);
                if (currentFragment instanceof BasketFragment) {
                    PageViewTracker.trackPageView("BASKET", "TERMS & CONDITIONS");
                } else if (currentFragment instanceof ProductListFragment) {
                    PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_LIST");
                } else if (currentFragment instanceof ProductDetailFragment) {
                    PageViewTracker.trackPageView("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                } else {
                    PageViewTracker.trackPageView("HOME_PAGE", "TERMS & CONDITIONS");
                }
                overridePendingTransition(com.hob.app.R.anim.enter_from_right, com.hob.app.R.anim.exit_to_left);
            }

            @Override
            public void onResendClicked() {
                // Same limits as the contact OTP sheet: up to three short waits, then the long
                // wait with the limit error. A click counts only when the label equals "Resend
                // Otp".
                if (resendCount <= 3) {
                    if (referenceDialog.resendText.getText().equals("Resend Otp")) {
                        startOtpCountdown(shortResendDelay);
                        String mobileNumber;
                        // A plain login with a profile manager present resends against the
                        // reference inside the manager's login OTP response. Every other case
                        // resends against the referenceId field.
                        if (loginType.equals("login") && profileFetcher != null) {
                            mobileNumber = viewModel.getNewContact().getValue().replace("+91", "");
                            viewModel.requestLoginOtp(mobileNumber,
                                    profileFetcher.getLoginOtpResponse().getData().getReferenceId(), loginType);
                            // The countdown started above replaces this text with the remaining
                            // time on its next tick.
                            referenceDialog.resendText.setText(R.string.resend_otp);
                        } else {
                            mobileNumber = viewModel.getNewContact().getValue().replace("+91", "");
                            viewModel.requestLoginOtp(mobileNumber, DashboardActivity.this.referenceId, loginType);
                            referenceDialog.resendText.setText(R.string.resend_otp);
                        }
                    }
                } else {
                    if (referenceDialog.resendText.getText().equals("Resend Otp")) {
                        startOtpCountdown(longResendDelay);
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.resend_limit_exceeded_error));
                    }
                }
            }

            @Override
            public void onOtpSubmitted(String otp) {

                if (otp == null || otp.isEmpty() || otp.length() < 4) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), "Please enter valid OTP");
                } else {
                    isOtpSubmitted = true;
                    referenceDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);

                    // For "login" and "loginSignUp" the OTP is sent as typed; for "signup" it goes
                    // through EncryptionHelper.encrypt first. Both paths verify against the
                    // current referenceId and contact.
                    if (loginType.equals("login") || loginType.equals("loginSignUp")) {
                        viewModel.verifyOtp(otp, DashboardActivity.this.referenceId,
                                viewModel.getNewContact().getValue(), loginType);
                        // Both branches log the same screen-based OTP submit event.
                        if (currentFragment instanceof BasketFragment) {
                            AnalyticsEvents.trackOtpSubmit("BASKET", "BASKET");
                        } else if (currentFragment instanceof ProductListFragment) {
                            AnalyticsEvents.trackOtpSubmit("PRODUCT_LIST", "PRODUCT_LIST");
                        } else if (currentFragment instanceof ProductDetailFragment) {
                            AnalyticsEvents.trackOtpSubmit("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                        } else {
                            AnalyticsEvents.trackOtpSubmit("HOME_PAGE", "HOME_PAGE");
                        }
                    } else {

                        viewModel.verifyOtp(EncryptionHelper.encrypt(otp), DashboardActivity.this.referenceId,
                                viewModel.getNewContact().getValue(), loginType);

                        if (currentFragment instanceof BasketFragment) {
                            AnalyticsEvents.trackOtpSubmit("BASKET", "BASKET");

                        } else if (currentFragment instanceof ProductListFragment) {
                            AnalyticsEvents.trackOtpSubmit("PRODUCT_LIST", "PRODUCT_LIST");

                        } else if (currentFragment instanceof ProductDetailFragment) {
                            AnalyticsEvents.trackOtpSubmit("PRODUCT_DETAILS", "PRODUCT_DETAILS");

                        } else {
                            AnalyticsEvents.trackOtpSubmit("HOME_PAGE", "HOME_PAGE");

                        }
                    }
                }
            }

            // Back does nothing and the sheet is not cancelable, so it is closed by code, when a
            // verification result dismisses it or a new sheet replaces it.
            @Override
            public void onBackClicked() {
            }
        });
        // The transparent background leaves only the dialog layout visible, as for the other
        // sheets.
        referenceDialog.setCancelable(false);
        referenceDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        referenceDialog.show();
    }

    /**
     * Joins the profile's hair types into one comma-separated string. Each type goes through
     * StringUtils.capitalize, and a null entry or null type becomes "NA". A list of one typed
     * entry followed by a null entry gives the capitalised type, a comma, then "NA"; null or empty
     * input gives an empty string.
     */
    private String joinHairTypes(List<ProfileModel.HairType> hairTypes) {
        List<String> valuesList = new ArrayList<>();

        if (hairTypes != null && hairTypes.size() > 0) {
            for (ProfileModel.HairType item : hairTypes) {
                if (item != null && item.getType() != null) {
                    valuesList.add(StringUtils.INSTANCE.capitalize(item.getType()));
                } else {
                    valuesList.add("NA");
                }
            }
        }
        return TextUtils.join(",", valuesList);
    }

    /**
     * Maps the five top-level fragments to analytics names. Any other screen gives null, which the
     * bottom-bar handler passes on to the loggers as the source screen.
     */
    private String getScreenName(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            return "HOME_PAGE";
        } else if (fragment instanceof CategoryFragment) {
            return "CATEGORIES";
        } else if (fragment instanceof AccountFragment) {
            return "ACCOUNT";
        } else if (fragment instanceof MoreFragment) {
            return "MORE";
        } else if (fragment instanceof OffersFragment) {
            return "OFFERS";
        } else {
            return null;
        }
    }

    /**
     * The first press sets backPressedOnce, shows a hint and schedules resetBackPressed after 2000
     * ms. A press inside those two seconds calls finish.
     */
    private void promptDoubleBackExit() {
        if (backPressedOnce) {
            finish();
        }
        backPressedOnce = true;
        UiUtils.showInformativeSnackbar(binding.drawerLayout, "Please click BACK again to exit");
        // The Handler is created on the main thread, so the reset also runs there and needs no
        // locking with the press handler.
        new Handler().postDelayed(this::resetBackPressed, 2000);
    }

    /**
     * Slides the container down by its own height over 300 ms and hides both views. showBottomBar
     * brings the translation back to 0 so the bar returns to its resting place.
     */
    private void hideBottomBar(final ConstraintLayout view, final BottomNavigationView bottomNavigationView) {
        view.clearAnimation();
        view.animate().translationY(view.getHeight()).setDuration(300);
        view.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.GONE);
    }

    /**
     * Decides what to do with the update info. Availability 2 with update type 0 allowed starts
     * the update flow under request code 100, which onActivityResult checks. Otherwise status 11
     * shows the restart snackbar, and every remaining case is only logged.
     */
    private void checkUpdateAvailability(final AppUpdateInfo result) {
        if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(0)) {
            try {
                // The flow starts an intent for its result; if it cannot be sent the exception is
                // printed and nothing else is tried.
                appUpdateManager.startUpdateFlowForResult(result, 0, this, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (result.installStatus() == 11) {
            showUpdateSnackbar();
        } else if (result.updateAvailability() == 1) {
            Log.e(TAG, "checkForAppUpdateAvailability: something else");
        } else {
            Log.e(TAG, "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Posted by init for the "WishList" target. It shows a new basket fragment, keeps it in
     * basketFragment and clears navigationTarget, so openSignupDetails no longer passes the target
     * on as the "Name" extra.
     */
    private void openBasketFragment() {
        basketFragment = new BasketFragment();
        FragmentNavigator.replaceFragment(activityContext, basketFragment, R.id.home_container, true, 3);
        navigationTarget = "";
    }

    /**
     * Posted by init for the "Rewards" target. It shows a new RewardsFragment and clears
     * navigationTarget.
     */
    private void openRewardsFragment() {
        basketFragment = new BasketFragment();
        FragmentNavigator.replaceFragment(activityContext, new RewardsFragment(), R.id.home_container, true, 2);
        navigationTarget = "";
    }

    /**
     * Posted by init for the "CheckOut" target. It replaces the container with a new
     * BasketFragment kept in basketFragment and clears navigationTarget.
     */
    private void openCheckoutFragment() {
        basketFragment = new BasketFragment();
        FragmentNavigator.replaceFragment(activityContext, basketFragment, R.id.home_container, true, 3);
        navigationTarget = "";
    }

    /**
     * Posted by init for the "Account" target. switchFragment checks bottom item 3, and the visit
     * is logged as a page view and as a custom event to both analytics helpers.
     */
    private void openAccountFragment() {
        switchFragment(new AccountFragment(), 3);
        navigationTarget = "";
        PageViewTracker.trackPageView("HOME_PAGE", "ACCOUNT");

        AnalyticsLogger.INSTANCE.logCustomEvent("nav_my_account", "ACCOUNT");
        AnalyticsEvents.trackCustomEvent("nav_my_account", "ACCOUNT");
    }

    /**
     * RESTART action of the update snackbar. completeUpdate installs the downloaded update and
     * restarts the app.
     */
    private void onUpdateRestartClicked(View view) {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    /**
     * Observer of the social-login response. It stores the email, logs a completed registration,
     * keeps the response for onMagentoLoginResult, marks the session as social, refreshes user
     * data and enables search.
     */
    private void onSocialSignIn(SignupResponse response) {
        AppPreferences2.getInstance().setEmailId(response.getEmail());
        FacebookEvents.logCompleteRegistration(activityContext, "social signin");
        AnalyticsLogger.INSTANCE.logSignUp("social signin");

        signupResponse = response;
        AppPreferences2.getInstance().setSocialLogin(true);
        viewModel.refreshUserData(true);
        hasLoggedIn = true;
        viewModel.getSearchEnabled().setValue(Boolean.TRUE);
    }

    /**
     * Update-contact failure: hides the spinner, clears the entered number and shows the error as
     * a long toast. Without a mobile sheet the error is dropped.
     */
    private void showSignInError(String error) {
        if (signInDialog != null) {
            signInDialog.findViewById(R.id.progress).setVisibility(View.GONE);
            signInDialog.mobileEditText.setText("");
            Toast.makeText(activityContext, error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Update-contact success: closes the mobile sheet, records the reference and opens the OTP
     * sheet, which reads the same response again when verifying.
     */
    private void onProfileVerified(ContactChangeResponse response) {
        signInDialog.findViewById(R.id.progress).setVisibility(View.GONE);
        signInDialog.dismiss();
        referenceId = response.getReferenceId();
        showOtpDialog();
    }

    private void onLoginOtpRequested(SignupResponse response) {
        String contact = viewModel.getNewContact().getValue();
        Objects.requireNonNull(contact);
        boolean isEmail = !TextUtils.isDigitsOnly(contact);

        // The contact is stored as the profile phone and as the email preference in both cases;
        // the email-login flag records which kind it is.
        UserProfile.getInstance(true).setPhone(viewModel.getNewContact().getValue());
        AppPreferences2.getInstance().setEmailId(viewModel.getNewContact().getValue());
        AppPreferences2.getInstance().setEmailLogin(isEmail);

        referenceId = response.getReferenceId();
        showReferenceOtpDialog(referenceId);
    }

    /**
     * Only a 200 replaces referenceId. Other codes keep the previous reference, so the next
     * verification still uses it.
     */
    private void onSendOtpResponse(SignupApiResponse response) {
        if (response.getCode() == 200) {
            referenceId = response.getData().getReferenceId();
        }
    }

    /**
     * Routes on the code of the login OTP check. On 200, a guest in the login flow continues with
     * sendLoginOtp under loginType "login"; otherwise the number-exists error is shown. 201 starts
     * new-user verification as "signup", 202 starts the login-sign-up OTP as "loginSignUp", and
     * any other code logs a failed guest sign-up and shows the default error.
     */
    private void handleSendOtpResult(SignupApiResponse response) {
        SignupProfileManager profileManager = SignupProfileManager.getInstance(true, DashboardActivity.this);
        if (response.getCode() == 200) {
            if (isLoginFlow) {
                loginType = "login";
                profileManager.logGuestLogin("manual");
                viewModel.sendLoginOtp(viewModel.getNewContact().getValue());
            } else {
                UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.mobile_number_exist));
            }
        } else if (response.getCode() == 201) {
            loginType = "signup";
            viewModel.sendOtpForNewUserOrForgot("newUserVerifyMobileSendOTP");
        } else if (response.getCode() == 202) {
            loginType = "loginSignUp";
            viewModel.sendLoginSignupOtp();
        } else {
            profileManager.logGuestSignUpEvent("manual");
            UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.default_error));
        }
    }

    /**
     * Runs when OTP verification succeeds. On the sign-up page the contact OTP sheet closes and
     * SignupActivity opens for the remaining details. Elsewhere the sheet closes if present and
     * the session is marked non-social. The sign-up branch uses otpDialog without a null check, so
     * that sheet must have been shown.
     */
    private void onSignupComplete(Boolean signupComplete) {
        if (signupComplete) {

            if (HobApp.getInstance().isSignUpPage()) {

                otpDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                otpDialog.dismiss();
                openSignupDetails();
            } else {
                if (otpDialog != null) {
                    otpDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                    otpDialog.dismiss();
                }
                AppPreferences2.getInstance().setSocialLogin(false);
            }
        }
    }

    /**
     * Goes on to SignupActivity with the reference id and loginType of the verified contact.
     */
    private void openSignupDetails() {
        Intent intent = new Intent(activityContext, SignupActivity.class);
        if (navigationTarget != null && (!navigationTarget.isEmpty())) {
            intent.putExtra("Name", navigationTarget);
        }
        intent.putExtra("isCheckOut", isCheckOut);
        intent.putExtra("referenceId", referenceId);
        intent.putExtra("navigation_control", loginType);
        intent.putExtra("FROM", this.getClass().getSimpleName());
        intent.putExtra("username", viewModel.getNewContact().getValue());
        startActivity(intent);
        overridePendingTransition(com.hob.app.R.anim.enter_from_right, com.hob.app.R.anim.exit_to_left);
        PageViewTracker.trackPageView("logout", "SignUp user details");
    }

    /**
     * Clears whichever OTP sheet is in use and toasts the error. otpDialog is checked first, so
     * once it has been created it takes the error even while referenceDialog is on screen.
     */
    private void showOtpError(String errorMessage) {
        if (otpDialog != null) {
            otpDialog.findViewById(R.id.progress).setVisibility(View.GONE);
            otpDialog.otpView.setText("");
        } else {
            if (referenceDialog != null) {
                referenceDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                referenceDialog.otpView.setText("");
            }
        }
        Toast.makeText(activityContext, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the customer id and token from a login response. In the login flow, the token and ids
     * go into preferences, the stored login OTP response goes to the profile manager, and the
     * reference OTP sheet opens with the reference from the view model's login OTP response.
     * Outside it, a non-null token is stored the same way, a kept signupResponse fills name,
     * mobile and email, and a social profile fetch starts.
     */
    private void onMagentoLoginResult(MagentoLoginResponse magentoLoginResponse) {
        SignupProfileManager profileManager = SignupProfileManager.getInstance(true, DashboardActivity.this);
        magentoCustomerId = magentoLoginResponse.getCustomerId();
        magentoToken = magentoLoginResponse.getCustomerToken();

        if (isLoginFlow) {
            // The token is stored with the "Bearer " prefix, so token t becomes "Bearer t". Null
            // customer and quote ids are stored as empty strings.
            AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
            AppPreferences2.getInstance().setCustomerId(magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "");
            AppPreferences2.getInstance().setQuoteId(magentoLoginResponse.getQuoteId() != null ? magentoLoginResponse.getQuoteId() : "");

            profileManager.setLoginOtpResponse(loginOtpResponse).setUserName(null);

            referenceId = viewModel.getLoginOtpResponse().getValue().getData().getReferenceId();

            showReferenceOtpDialog(referenceId);

        } else if (magentoLoginResponse.getCustomerToken() != null) {
            AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
            AppPreferences2.getInstance().setCustomerId(magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "");
            AppPreferences2.getInstance().setQuoteId(magentoLoginResponse.getQuoteId() != null ? magentoLoginResponse.getQuoteId() : "");

            if (signupResponse != null) {
                AppPreferences2.getInstance().saveName(signupResponse.getName() != null ? signupResponse.getName() : "");
                AppPreferences2.getInstance().setMobile(signupResponse.getMobile() != null ? signupResponse.getMobile() : "");
                AppPreferences2.getInstance().setEmailId(signupResponse.getEmail() != null ? signupResponse.getEmail() : "");

            }
            viewModel.startSocialProfileFetch("");
        }
    }

    /**
     * After a successful merge, a basket on screen reloads through the registered refresh
     * listener, and a social session also refreshes user data. A merge while another screen is on
     * top changes nothing here.
     */
    private void onCartMerged(Boolean merged) {
        if (merged) {
            Log.d("Dashboard", "mergedcart");
            if (getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof BasketFragment) {
                getRefreshListener().onRefresh();
                if (AppPreferences2.getInstance().isSocialLogin()) {
                    viewModel.refreshUserData(false);
                }
            }
        }
    }

    /**
     * Handles the login OTP verification result. A 200 that carries an email saves the session
     * tokens and user details, fetches the profile, refreshes user data and closes the OTP sheet.
     * A 400 logs a failed guest login, clears the OTP input and toasts the server message. Any
     * other code logs the failure and shows the support error.
     */
    private void onProfileUpdateResult(SignupApiResponse response) {
        SignupProfileManager profileManager = SignupProfileManager.getInstance(false, DashboardActivity.this);
        if (response.getCode() == 200 && response.getData().getEmail() != null) {
            // A 200 without an email falls through to the last branch and is treated as a failure.
            profileManager.setLoginOtpResponse(response).setUserName(null);
            profileManager.saveSessionTokens();

            AppPreferences2.getInstance().setEmailId(response.getData().getEmail() != null ? response.getData().getEmail() : "");
            AppPreferences2.getInstance().saveName(response.getData().getName() != null ? response.getData().getName() : "");
            AppPreferences2.getInstance().setMobile(response.getData().getMobile() != null ? response.getData().getMobile() : "");

            AppPreferences2.getInstance().setEmailId(response.getData().getEmail() != null ? response.getData().getEmail() : "");
            AppPreferences2.getInstance().saveName(response.getData().getName() != null ? response.getData().getName() : "");
            AppPreferences2.getInstance().setMobile(response.getData().getMobile() != null ? response.getData().getMobile() : "");

            viewModel.startSocialProfileFetch("");
            viewModel.refreshUserData(true);
            referenceDialog.dismiss();

        } else if (response.getCode() == 400) {
            profileManager.logGuestLoginJson("manual");
            referenceDialog.findViewById(R.id.progress).setVisibility(View.GONE);
            referenceDialog.otpView.setText("");
            Toast.makeText(activityContext, response.getData().getMessage().toString(), Toast.LENGTH_LONG).show();
        } else {
            profileManager.logGuestLoginJson("manual");
            UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.something_went_wrong_please_reach_out_to_our_customer_support));
        }
    }

    /**
     * Close icon of the drawer. It undoes the input mode set when the drawer was opened, hides the
     * keyboard, then closes the drawer.
     */
    private void onMenuClicked(View view) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UiUtils.hideKeyboard(this);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Lets fragments close the drawer. Unlike onMenuClicked, it leaves the soft-input mode as it
     * is.
     */
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Single observer of the view model's status stream. The Resource status names the toolbar
     * action or response kind, and for SUCCESS the payload type and its requestType pick the
     * branch. The visible fragment is looked up once per event so that toolbar taps do not stack a
     * second copy of the screen already shown.
     */
    private void handleNavigationEvent(Resource resource) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);

        switch (resource.getStatus()) {
            case SEARCH:
                if (!(currentFragment instanceof SearchFragment)) {
                    Handler handler = new Handler();
                    // The cart badge is hidden 500 ms after the search screen is requested.
                    handler.postDelayed(() -> hideCartBadge(), 500);
                    FragmentNavigator.replaceFragment(activityContext, new SearchFragment(), R.id.home_container, true, 2);
                    PageViewTracker.trackPageView("HOME_PAGE", "SEARCH");
                }
                break;
            case BASKET:
                if (!(currentFragment instanceof BasketFragment)) {
                    // Basket and notifications make the cart badge visible again, undoing the hide
                    // done for search.
                    binding.contentLayout.toolbar.realCartLayout.setVisibility(View.VISIBLE);
                    FragmentNavigator.replaceFragment(activityContext, new BasketFragment(), R.id.home_container, true, 2);
                    PageViewTracker.trackPageView("HOME_PAGE", "BASKET");
                }
                break;
            case NOTIFICATION:
                if (!(currentFragment instanceof NotificationFragment)) {
                    binding.contentLayout.toolbar.realCartLayout.setVisibility(View.VISIBLE);
                    FragmentNavigator.replaceFragment(activityContext, new NotificationFragment(), R.id.home_container, true, 2);
                    PageViewTracker.trackPageView("HOME_PAGE", "NOTIFICATION");
                }
                break;

            // Top-level screens open the drawer; on any other screen the same toolbar icon acts as
            // back.
            case HUMBURGER:
                if (currentFragment instanceof HomeFragment
                        || currentFragment instanceof CategoryFragment
                        || currentFragment instanceof OffersFragment
                        || currentFragment instanceof AccountFragment
                        || currentFragment instanceof MoreFragment) {
                    // Pan mode is set while the drawer is open. Closing it through onMenuClicked
                    // or onItemSelected switches back to resize.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    onBackPressed();
                }
                break;
            case HOME_LOGO:
                // The home logo reuses homeFragment and checks bottom item 0, so it does not
                // depend on which tab was active.
                switchFragment(homeFragment, 0);
                break;
            case SUCCESS:
                // A list payload is taken as the side-menu category list, and the break
                // below ends the case there.
                if (resource.getData() instanceof List) {
                    // category list of the side menu
                    try {
                        categories = (List<CategoryCommonModel>) resource.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (categories != null && categories.size() > 0) {
                        // The first category is the root. Its children fill the drawer only when
                        // getIsActive is "1", getIsMobileActive is 1 and it has children.
                        // Otherwise the drawer keeps its previous list, but visibility is still
                        // recomputed from it.
                        if (categories.get(0).getIsActive() != null && categories.get(0).getIsActive().equals("1")
                                && categories.get(0).getIsMobileActive() != null
                                && categories.get(0).getIsMobileActive().intValue() == 1
                                && categories.get(0).getChildrenData() != null
                                && categories.get(0).getChildrenData().size() > 0) {
                            menuCategories.clear();
                            menuCategories.addAll(CategoryHelper.filterActiveCategories(categories.get(0).getChildrenData()));
                            categoryAdapter.setCategories(menuCategories);
                            categoryAdapter.notifyDataSetChanged();
                            // The active children of the first menu entry become the home category
                            // list and the banner adapter's data.
                            subCategories.addAll(CategoryHelper.filterActiveCategories(
                                    categories.get(0).getChildrenData().get(0).getChildrenData()));
                            HobApp.getInstance().setCategoryHomeList(subCategories);
                            // bannerAdapter is a static field on HomeFragment and must be
                            // set before categories arrive.
                            HomeFragment.bannerAdapter.setCategories(subCategories);
                        }
                        updateChildrenVisibility(menuCategories);
                    } else {
                        // An empty or null list asks for all categories again.
                        viewModel.fetchAllCategories();
                    }
                    // A social session also starts the profile fetch once the categories are in.
                    if (AppPreferences2.getInstance().isSocialLogin()) {
                        viewModel.startSocialProfileFetch("");
                    }
                    break;
                }

                // Any SUCCESS payload that is not a List is cast to ApiResponse, and requestType
                // decides what is done with it.
                ApiResponse apiResponse = (ApiResponse) resource.getData();
                if (apiResponse.requestType == RequestType.FETCH_PROFILE) {
                    // The profile arrives as raw data and is parsed with Gson from its string
                    // form.
                    ProfileModel profileResponse = gson.fromJson(apiResponse.data.toString(), new TypeToken<ProfileModel>() {
                    }.getType());
                    if (profileResponse != null) {
                        AppPreferences2.getInstance().setFirstName(profileResponse.getFirstName());
                        AppPreferences2.getInstance().setLastName(profileResponse.getLastName());
                        // The same profile-to-event mapping is done in onProfileLoaded, so a
                        // change to the fields sent should be made in both places. Missing values
                        // become empty strings, and the stored customer id fills both identity and
                        // user id.
                        UserProfile userEvent = UserProfile.getInstance(true);
                        UserProfile updatedEvent = userEvent.setEmail(profileResponse.getEmailId() != null ? profileResponse.getEmailId() : "")
                                .setIdentity(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                                .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                                .setPhone(profileResponse.getMobileNumber() != null ? profileResponse.getMobileNumber() : "")
                                .setName(profileResponse.getFirstName() != null ? profileResponse.getFirstName() : "" + profileResponse.getLastName() != null ? profileResponse.getLastName() : "")
                                .setFirstName(profileResponse.getFirstName() != null ? profileResponse.getFirstName() : "")
                                .setLastName(profileResponse.getLastName() != null ? profileResponse.getLastName() : "")
                                .setBirthday(profileResponse.getDateOfBirth() != null ? profileResponse.getDateOfBirth() : "")
                                .setGender(profileResponse.getGender() != null ? profileResponse.getGender() : "")
                                .setSkinType(profileResponse.getBodyType() != null && profileResponse.getBodyType().getSkinType() != null ? profileResponse.getBodyType().getSkinType() : "")
                                .setSkinTone(profileResponse.getBodyType() != null && profileResponse.getBodyType().getSkinTone() != null ? profileResponse.getBodyType().getSkinTone() : "")
                                .setCity(profileResponse.getCity() != null ? profileResponse.getCity() : "")
                                .setHairType(joinHairTypes(profileResponse.getHairTypes()))
                                .setPlatform("ANDROID")
                                .setSourcePage(this.getClass().getSimpleName())
                                .setStatus(true);
                        // Every messaging channel is opted in for this profile, web push included.
                        Boolean optIn = Boolean.TRUE;
                        updatedEvent.setMsgEmail(optIn).setMsgSms(optIn).setMsgPush(optIn).setMsgWhatsApp(optIn).setMsgWebPush(true);

                        // When both names exist the display name becomes "First Last", e.g. "A"
                        // and "B" give "A B".
                        if (profileResponse.getFirstName() != null && profileResponse.getLastName() != null) {
                            userEvent.setName(String.format("%s %s", profileResponse.getFirstName(), profileResponse.getLastName()));
                        }

                        // Update user profile in Mixpanel
                        HobApp.getCleverTapInstance().pushProfile((Map) gson.fromJson(gson.toJson(userEvent), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));

                        if (profileResponse.getFirstName() != null && profileResponse.getLastName() != null) {
                            userEvent.setName(String.format("%s %s", profileResponse.getFirstName(), profileResponse.getLastName()));
                        }

                        // Coordinates are attached only when both are present and marked valid. A
                        // value that fails to parse is logged and left at the Location default,
                        // and setLocation is called either way.
                        if (AppPreferences2.getInstance().getCurrentLatitude() != null && AppPreferences2.getInstance().isLatitudeValid()
                                && AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLongitudeValid()) {

                            // The "gps" string only labels the Location object; no location
                            // request is made.
                            final Location loc = new Location("gps");

                            try {
                                loc.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                                loc.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            HobApp.getCleverTapInstance().setLocation(loc);
                        }

                        // The profile map is pushed again after the location step.
                        HobApp.getCleverTapInstance().pushProfile((Map) gson.fromJson(gson.toJson(userEvent), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                    }

                } else if (apiResponse.requestType == RequestType.LOGIN) {
                    // LOGIN, FORGOT_PASSWORD, NEW_USER_VERIFY_MOBILE_SEND_OTP and SOCIAL_LOGIN
                    // successes all replace signupResponse, which onMagentoLoginResult reads
                    // later.
                    this.signupResponse = (SignupResponse) apiResponse.data;
                } else if (apiResponse.requestType == RequestType.FORGOT_PASSWORD) {
                    this.signupResponse = (SignupResponse) apiResponse.data;
                    PageViewTracker.trackPageView("login", "OTP");
                    overridePendingTransition(com.hob.app.R.anim.enter_from_right, com.hob.app.R.anim.exit_to_left);

                } else if (apiResponse.requestType == RequestType.LOGIN_SEND_OTP) {
                    // Kept in loginOtpResponse and routed on its code as in handleSendOtpResult,
                    // but without setting loginType. Here a 200 sends the login OTP and also shows
                    // the number-exists snackbar.
                    loginOtpResponse = (SignupApiResponse) apiResponse.data;

                    SignupProfileManager profileManager = SignupProfileManager.getInstance(true, activityContext);

                    if (loginOtpResponse.getCode() == 200) {
                        viewModel.sendLoginOtp(viewModel.getNewContact().getValue());
                        profileManager.logGuestLogin("manual");
                        UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.mobile_number_exist));

                    } else if (loginOtpResponse.getCode() == 201) {
                        viewModel.sendOtpForNewUserOrForgot("newUserVerifyMobileSendOTP");

                    } else if (loginOtpResponse.getCode() == 202) {
                        viewModel.sendLoginSignupOtp();
                    }

                } else if (apiResponse.requestType == RequestType.MAGENTO_LOGIN) {
                    // A null payload is skipped, so the stored token and ids stay as they were.
                    if (apiResponse.data != null) {
                        MagentoLoginResponse magentoLoginResponse = (MagentoLoginResponse) apiResponse.data;
                        magentoCustomerId = magentoLoginResponse.getCustomerId();
                        magentoToken = magentoLoginResponse.getCustomerToken();

                        // The token gets the "Bearer " prefix and null ids become empty strings,
                        // as in onMagentoLoginResult.
                        AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
                        AppPreferences2.getInstance().setCustomerId(magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "");
                        AppPreferences2.getInstance().setQuoteId(magentoLoginResponse.getQuoteId() != null ? magentoLoginResponse.getQuoteId() : "");

                        SignupProfileManager.getInstance(true, activityContext);
                    }

                } else if (apiResponse.requestType == RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP) {
                    this.signupResponse = (SignupResponse) apiResponse.data;

                } else if (apiResponse.requestType == RequestType.SIGN_UP_SEND_OTP) {
                    // The sign-up OTP of a "loginSignUp" contact went out. Its reference id is the
                    // one the reference OTP dialog verifies against.
                    SignupApiResponse signUpOtpResponse = (SignupApiResponse) apiResponse.data;
                    // A new profile manager is taken and loaded with the contact and this OTP
                    // response, while earlier sign-up and login responses are cleared from it.
                    profileFetcher = SignupProfileManager.getInstance(true, activityContext);
                    profileFetcher.setUserName(viewModel.getNewContact().getValue()).setLoginOtpResponse(signUpOtpResponse)
                            .setSignupResponse(null).setMagentoLoginResponse(null);
                    // The reference comes from getDetail() of this response, not getData().
                    referenceId = signUpOtpResponse.getDetail().getReferenceId();
                    showReferenceOtpDialog(referenceId);

                } else if (apiResponse.requestType == RequestType.VERIFY_LOGIN_SIGN_UP_OTP) {
                    // The "loginSignUp" contact is verified and goes on to the sign-up details,
                    // as after the sign-up OTP dialog.
                    referenceDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                    referenceDialog.dismiss();
                    openSignupDetails();

                } else if (apiResponse.requestType == RequestType.RESEND_OTP) {
                    ContactChangeResponse contactChangeResponse = new Gson().fromJson(((Response) apiResponse.data).body().toString(), ContactChangeResponse.class);

                } else if (apiResponse.requestType == RequestType.Update_Contact) {
                    // Update_Contact payloads are Retrofit responses. The body's string form is
                    // parsed with Gson, and its reference becomes referenceId when present.
                    ContactChangeResponse contactChangeResponse = new Gson().fromJson(((Response) apiResponse.data).body().toString(), ContactChangeResponse.class);
                    if (contactChangeResponse != null) {
                        referenceId = contactChangeResponse.getReferenceId();
                    }
                } else if (apiResponse.requestType == RequestType.VERIFY_OTP) {
                    // VERIFY_OTP bodies are parsed the same way, and their email, name and mobile
                    // are stored, with null stored as empty.
                    SignupResponse verifyResponse = new Gson().fromJson(((Response) apiResponse.data).body().toString(), SignupResponse.class);
                    if (verifyResponse != null) {

                        AppPreferences2.getInstance().setEmailId(verifyResponse.getEmail() != null ? verifyResponse.getEmail() : "");
                        AppPreferences2.getInstance().saveName(verifyResponse.getName() != null ? verifyResponse.getName() : "");
                        AppPreferences2.getInstance().setMobile(verifyResponse.getMobile() != null ? verifyResponse.getMobile() : "");

                        AppPreferences2.getInstance().setEmailId(verifyResponse.getEmail() != null ? verifyResponse.getEmail() : "");
                        AppPreferences2.getInstance().saveName(verifyResponse.getName() != null ? verifyResponse.getName() : "");
                        AppPreferences2.getInstance().setMobile(verifyResponse.getMobile() != null ? verifyResponse.getMobile() : "");
                    }

                } else if (apiResponse.requestType == RequestType.VERIFY_LOGIN_OTP) {
                    SignupApiResponse otpResponse = (SignupApiResponse) apiResponse.data;
                    // Success needs code 200 and an email in the data.
                    if (otpResponse.getCode() == 200 && otpResponse.getData().getEmail() != null) {
                        // save user profile
                        profileFetcher.setLoginOtpResponse(otpResponse).setUserName(null);
                        profileFetcher.saveSessionTokens();

                        // With a non-empty guest quote id that is not yet merged,
                        // updateCustomerInfo is called with the manager's customer id and token.
                        // With no guest quote the profile is fetched instead. A guest quote that
                        // is already merged triggers neither.
                        if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                            if (!AppPreferences2.getInstance().isMerged()) {
                                viewModel.updateCustomerInfo(profileFetcher.getMagentoLoginResponse().getCustomerId(), "1",
                                        profileFetcher.getMagentoLoginResponse().getCustomerToken());
                            }

                        } else {
                            viewModel.startSocialProfileFetch("");
                        }

                    } else if (otpResponse.getCode() == 400) {
                        profileFetcher.logGuestLoginJson("manual");
                        // Each 400 adds one to otpAttempts.
                        otpAttempts++;

                    } else {
                        profileFetcher.logGuestLoginJson("manual");
                    }
                } else if (apiResponse.requestType == RequestType.RESEND_LOGIN_OTP) {
                    SignupApiResponse otpResponse = (SignupApiResponse) apiResponse.data;
                    // A successful resend counts toward the three short waits and makes its new
                    // reference the one verified next.
                    if (otpResponse.getCode() == 200) {
                        profileFetcher.setLoginOtpResponse(otpResponse);
                        resendCount++;
                        resendReferenceId = otpResponse.getData().getReferenceId();
                        referenceId = resendReferenceId;
                    }
                } else if (apiResponse.requestType == RequestType.SOCIAL_LOGIN) {
                    // A social login success marks the session social, logs a completed
                    // registration to the Facebook and analytics helpers, and keeps the payload
                    // for later steps.
                    AppPreferences2.getInstance().setSocialLogin(true);

                    FacebookEvents.logCompleteRegistration(activityContext, "social signin");
                    AnalyticsLogger.INSTANCE.logSignUp("social signin");

                    this.signupResponse = (SignupResponse) apiResponse.data;
                } else if (apiResponse.requestType == RequestType.FETCH_MASK_ID) {
                    // The payload's string form becomes the guest quote id. init fetches it only
                    // while that id is empty, so a stored id stops later fetches.
                    String maskId = apiResponse.data.toString();
                    AppPreferences2.getInstance().setQuoteIdGuest(maskId);
                } else if (apiResponse.requestType == RequestType.MERGE_CART) {
                    // A finished cart merge reported through this stream also refreshes user data
                    // for social sessions.
                    if (AppPreferences2.getInstance().isSocialLogin()) {
                        viewModel.refreshUserData(false);
                    }
                }
                break;

            case FAIL:
                // Failures show their message only for Update_Contact ApiResponses or for payloads
                // that are not ApiResponse; other ApiResponse failures show nothing.
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType == RequestType.Update_Contact) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), Objects.requireNonNull(((ApiResponse) resource.getData()).data).toString());
                    }
                } else if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case OTP_ERROR:
                // OTP_ERROR moves focus to the input of the contact OTP sheet, so that sheet must
                // exist.
                otpDialog.otpView.requestFocus();
                break;
            case COUNT_ERROR:
                Handler handler = new Handler();
                // COUNT_ERROR enables resending again after 30 000 ms, that is 30 seconds.
                handler.postDelayed(() -> enableResendOtp(), 30000);
                break;
            case NO_DATA:
                // NO_DATA for the cart list clears the quote id and sets the badge to "0" with no
                // products. The payload must be an ApiResponse here.
                if (((ApiResponse) resource.getData()).requestType.equals(RequestType.FETCH_CART_LIST)) {
                    AppPreferences2.getInstance().setQuoteId("");
                    viewModel.productCountText.setValue("0");
                    viewModel.hasProducts.setValue(Boolean.FALSE);
                }
                break;
            default:
                // Any other status shows the payload's text in a snackbar on the drawer layout.
                UiUtils.showErrorSnackbar(binding.drawerLayout, resource.getData().toString());
                break;
        }
    }

    /**
     * Runs when a profile arrives. It links the customer with the kept id and token, marks the
     * profile fetched, closes a pending guest sheet, stores the names, pushes the profile to
     * analytics, and finally looks at the phone number. A null profile is ignored.
     */
    private void onProfileLoaded(ProfileModel profileModel) {
        if (profileModel != null) {
            viewModel.updateCustomerInfo(magentoCustomerId, "1", magentoToken);
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);

            AppPreferences2.getInstance().setProfileFetched(true);
            // A login dialog left pending is closed now and its flag cleared, so it is not closed
            // again by a later profile.
            if (AppPreferences2.getInstance().isLoginDialogPending()) {
                if (guestDialog != null)
                    guestDialog.dismiss();
                AppPreferences2.getInstance().setLoginDialogPending(false);
            }

            AppPreferences2.getInstance().setFirstName(profileModel.getFirstName());
            AppPreferences2.getInstance().setLastName(profileModel.getLastName());
            UserProfile userEvent = UserProfile.getInstance(true);
            // Mapped the same way as in the FETCH_PROFILE branch of handleNavigationEvent; empty
            // strings stand in for missing values.
            UserProfile updatedEvent = userEvent.setEmail(profileModel.getEmailId() != null ? profileModel.getEmailId() : "")
                    .setIdentity(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                    .setUserId(AppPreferences2.getInstance().getCustomerId() != null ? AppPreferences2.getInstance().getCustomerId() : "")
                    .setPhone(profileModel.getMobileNumber() != null ? profileModel.getMobileNumber() : "")
                    .setName(profileModel.getFirstName() != null ? profileModel.getFirstName() : "" + profileModel.getLastName() != null ? profileModel.getLastName() : "")
                    .setFirstName(profileModel.getFirstName() != null ? profileModel.getFirstName() : "")
                    .setLastName(profileModel.getLastName() != null ? profileModel.getLastName() : "")
                    .setBirthday(profileModel.getDateOfBirth() != null ? profileModel.getDateOfBirth() : "")
                    .setGender(profileModel.getGender() != null ? profileModel.getGender() : "")
                    .setSkinType(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinType() != null ? profileModel.getBodyType().getSkinType() : "")
                    .setSkinTone(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinTone() != null ? profileModel.getBodyType().getSkinTone() : "")
                    .setCity(profileModel.getCity() != null ? profileModel.getCity() : "")
                    .setHairType(joinHairTypes(profileModel.getHairTypes()))
                    .setPlatform("ANDROID")
                    .setSourcePage(this.getClass().getSimpleName())
                    .setStatus(true);
            Boolean optIn = Boolean.TRUE;
            updatedEvent.setMsgEmail(optIn).setMsgSms(optIn).setMsgPush(optIn).setMsgWhatsApp(optIn).setMsgWebPush(true);
            if (profileModel.getFirstName() != null && profileModel.getLastName() != null) {
                userEvent.setName(String.format("%s %s", profileModel.getFirstName(), profileModel.getLastName()));
            }

            // Update user profile in Mixpanel
            HobApp.getCleverTapInstance().pushProfile((Map) gson.fromJson(gson.toJson(userEvent), new TypeToken<HashMap<String, Object>>() {
            }.getType()));

            if (profileModel.getFirstName() != null && profileModel.getLastName() != null) {
                userEvent.setName(String.format("%s %s", profileModel.getFirstName(), profileModel.getLastName()));
            }

            // Same location rule as in handleNavigationEvent: both coordinates must be present and
            // valid before a Location is attached.
            if (AppPreferences2.getInstance().getCurrentLatitude() != null && AppPreferences2.getInstance().isLatitudeValid()
                    && AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLongitudeValid()) {

                final Location loc = new Location("gps");

                try {
                    loc.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                    loc.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                HobApp.getCleverTapInstance().setLocation(loc);
            }

            HobApp.getCleverTapInstance().pushProfile((Map) gson.fromJson(gson.toJson(userEvent), new TypeToken<HashMap<String, Object>>() {
            }.getType()));

            // For a social session, a number starting with 111 or 222 is stored as the mobile and
            // the mobile-number sheet opens; any other number is only kept as the old contact.
            // substring(0, 3) needs at least three characters. A non-social session refreshes user
            // data unless the basket is showing, and is marked as a mobile login with the OTP
            // already submitted.
            if (profileModel.getMobileNumber() != null) {

                if (AppPreferences2.getInstance().isSocialLogin()) {
                    String phone = profileModel.getMobileNumber().substring(0, 3);
                    if (!phone.equals("111") && !phone.equals("222")) {
                        viewModel.getOldContact().setValue(profileModel.getMobileNumber());
                    } else {
                        viewModel.getOldContact().setValue(profileModel.getMobileNumber());
                        AppPreferences2.getInstance().setMobile(profileModel.getMobileNumber());
                        showSignInDialog();
                    }
                } else {
                    if (!(currentFragment instanceof BasketFragment)) {
                        viewModel.refreshUserData(true);
                    }
                    AppPreferences2.getInstance().setSocialLogin(false);
                    isMobileLogin = true;
                    isOtpSubmitted = true;
                }
            }
        }
    }

    /**
     * The four log helpers build a fresh guest UserSessionEvent with the given method and send its
     * JSON to a different AnalyticsLogger call: login attempt, login failure, sign-up attempt or
     * sign-up failure.
     */
    private void logLoginEvent(String loginMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(loginMethod);
        loginEvent.setUserType("guest");
        AnalyticsLogger.INSTANCE.logLoginAttempt(gson.toJson(loginEvent));
    }

    /**
     * Called with logGuestRegistrationEvent when Google sign-in fails.
     */
    private void logGuestLoginEvent(String loginMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(loginMethod);
        loginEvent.setUserType("guest");
        AnalyticsLogger.INSTANCE.logLoginFailure(gson.toJson(loginEvent));
    }

    /**
     * Called with logLoginEvent when the guest picks the Google option.
     */
    private void logGuestSignUpEvent(String signUpMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(signUpMethod);
        loginEvent.setUserType("guest");
        AnalyticsLogger.INSTANCE.logSignupAttempt(gson.toJson(loginEvent));
    }

    private void logGuestRegistrationEvent(String signUpMethod) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(signUpMethod);
        loginEvent.setUserType("guest");
        AnalyticsLogger.INSTANCE.logSignupFailure(gson.toJson(loginEvent));
    }

    /**
     * Mobile-number sheet for social accounts. Back resets the session and returns to
     * SignInActivity in a fresh task. A submitted number becomes the new contact, and only in a
     * social session is the spinner shown and the number sent for validation.
     */
    public void showSignInDialog() {
        if (guestDialog != null) {
            guestDialog.dismiss();
        }
        signInDialog = new MobileVerificationDialog(this);
        signInDialog.setCallback(new MobileVerificationDialog.MobileVerificationCallback() {
            @Override
            public void onBackClicked() {
                AppPreferences2.getInstance().resetSession();
                Intent intent = new Intent(activityContext, SignInActivity.class);
                intent.putExtra("navigation_control", "logout");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");
                finishAffinity();
                finish();
            }

            @Override
            public void onOtpRequested(String mobileNumber) {
                if (mobileNumber.isEmpty() && mobileNumber.length() < 10) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), "Please enter valid mobile number");
                } else {

                    isMobileLogin = true;
                    viewModel.getNewContact().setValue(mobileNumber);

                    if (AppPreferences2.getInstance().isSocialLogin()) {
                        // Validation reports back through onProfileVerified or showSignInError,
                        // both of which act on this sheet.
                        signInDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        viewModel.validateMobileNumber(viewModel.getNewContact().getValue());
                    }
                }
            }

            // Terms and privacy open TermsConditionActivity with a page slug and title; the sheet
            // stays open underneath.
            @Override
            public void onTermsClicked() {
                Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                intent.putExtra("screenStr", "terms-conditions?webview=1");
                intent.putExtra("screenTitle", "Terms and Conditions");
                startActivity(intent);
                PageViewTracker.trackPageView("home_page", "TERMS & CONDITIONS");
            }

            @Override
            public void onPrivacyClicked() {
                Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                intent.putExtra("screenStr", "privacy-policy?webview=1");
                intent.putExtra("screenTitle", "Privacy Policy");
                startActivity(intent);
                PageViewTracker.trackPageView("home_page", "PRIVACY POLICY");
            }
        });
        signInDialog.setCancelable(false);
        signInDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        signInDialog.show();
    }

    /**
     * Creates the update manager, registers the install listener before asking for the update
     * info, and passes a successful result to checkUpdateAvailability. A failed info request is
     * not handled here.
     */
    public void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> checkUpdateAvailability(info));
    }

    /**
     * Connects the bottom bar, the drawer buttons and the view-model streams to their handlers,
     * with this activity as lifecycle owner, so observers only receive values while it is started
     * and are removed when it is destroyed. It must run after init, since it reads viewModel and
     * binding.
     */
    protected void setupListeners() {
        binding.contentLayout.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.drawerMenu.toolbar.closeIcon.setOnClickListener(this::onMenuClicked);

        // The status stream drives the toolbar actions and most request results through
        // handleNavigationEvent.
        viewModel.getStatus().observe(this, this::handleNavigationEvent);
        binding.drawerMenu.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // The drawer banner closes the drawer and opens the skin analyzer, logging the
                // page view from home.
                FragmentNavigator.replaceFragment(activityContext, new SkinAnalyzerFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("HOME_PAGE", "SKIN ANALYZER");
            }
        });

        viewModel.getProfileData().observe(this, this::onProfileLoaded);
        viewModel.getSocialLoginResponse().observe(this, this::onSocialSignIn);
        viewModel.getUpdateContactError().observe(this, this::showSignInError);
        viewModel.getUpdateContactResponse().observe(this, this::onProfileVerified);
        // Each sign-in stream has its own handler; the ordering of their results, not this
        // registration order, decides which dialog is on screen.
        viewModel.getVerifyMobileResponse().observe(this, this::onLoginOtpRequested);
        viewModel.getResendLoginOtpResponse().observe(this, this::onSendOtpResponse);
        viewModel.getLoginOtpResponse().observe(this, this::handleSendOtpResult);
        viewModel.getOtpVerified().observe(this, this::onSignupComplete);
        viewModel.getOtpErrorMessage().observe(this, this::showOtpError);
        viewModel.getMagentoLoginResponse().observe(this, this::onMagentoLoginResult);
        viewModel.getMergeCartDone().observe(this, this::onCartMerged);
        // The video banner value is saved as the image URL that showLoginDialog passes to
        // SignInDialog.
        viewModel.getVideoBannerData().observe(this, DashboardActivity::saveUserCategory);
        viewModel.getVerifyLoginOtpResponse().observe(this, this::onProfileUpdateResult);
    }

    /**
     * Closes the drawer when it is open; the keyboard is not touched here.
     */
    public void hideKeyboardOnClose() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Runs the update check when today's day of the month differs from the one stored under "day"
     * in the "PREF" preferences, then stores today's. A stored 5 with today the 6th triggers a
     * check, while the 5th of a later month does not. Any exception is printed and ignored.
     */
    public void recordDailyUpdate() {
        try {
            Calendar c = Calendar.getInstance();
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            SharedPreferences pref = getSharedPreferences("PREF", 0);
            int dayOfMonthSaved = pref.getInt("day", 0);
            if (dayOfMonthSaved != dayOfMonth) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("day", dayOfMonth);
                // commit writes synchronously, so the new day is stored before the update check
                // starts.
                editor.commit();
                checkForAppUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the translation with a 1 ms animation and makes the container and the bar visible
     * again; onError calls it.
     */
    public void showBottomBar(ConstraintLayout view, BottomNavigationView bottomNavigationView) {
        view.clearAnimation();
        view.animate().translationY(0).setDuration(1);
        view.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the guest sign-in sheet, but only on odd calls (see menuToggleCount). Each option logs
     * which screen the sheet was opened from: email opens LoginActivity, a number starts the OTP
     * login, Google starts GoogleSignInHelper, and terms or privacy open the web page activity.
     */
    public void showLoginDialog() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        new Bundle();

        // The pre-increment makes the first call 1, which is odd, so the first call shows the
        // sheet.
        if (++menuToggleCount % 2 == 0) {
            menuToggleCount = 0;
        } else {
            guestDialog = new SignInDialog(this, AppPreferences2.getInstance().getImageUrl());
            guestDialog.setListener(new SignInDialog.SignInDialogListener() {

                @Override
                public void onEmailSignIn() {
                    if (currentFragment instanceof BasketFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "BASKET", "BASKET");
                    } else if (currentFragment instanceof ProductListFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_LIST", "PRODUCT_LIST");
                    } else if (currentFragment instanceof ProductDetailFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_DETAILS", "PRODUCT_DETAILS");
                    } else {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "HOME_PAGE", "HOME_PAGE");
                    }

                    openLoginScreen();
                }

                @Override
                public void onOtpRequested(String mobileNumber) {
                    if (mobileNumber.isEmpty() && mobileNumber.length() < 10) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), "Please enter valid mobile number");
                    } else {
                        // Setting isLoginFlow and the sign-up-page flag steers the coming
                        // responses: handleSendOtpResult continues to login, and onSignupComplete
                        // later opens SignupActivity.
                        isLoginFlow = true;
                        viewModel.getNewContact().setValue(mobileNumber);
                        guestDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        HobApp.getInstance().setSignUpPage(true);

                        // The spinner stays up until a later response closes or replaces the
                        // sheet.
                        viewModel.startLoginWithOtp(true);

                        if (currentFragment instanceof BasketFragment) {
                            AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "BASKET", "BASKET");
                        } else if (currentFragment instanceof ProductListFragment) {
                            AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_LIST", "PRODUCT_LIST");
                        } else if (currentFragment instanceof ProductDetailFragment) {
                            AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_DETAILS", "PRODUCT_DETAILS");
                        } else {
                            AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "HOME_PAGE", "HOME_PAGE");
                        }

                    }
                }

                @Override
                public void onTermsClicked() {
                    Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                    intent.putExtra("screenStr", "terms-conditions?webview=1");
                    intent.putExtra("screenTitle", "Terms and Conditions");
                    startActivity(intent);
                    if (currentFragment instanceof BasketFragment) {
                        PageViewTracker.trackPageView("BASKET", "TERMS & CONDITIONS");
                    } else if (currentFragment instanceof ProductListFragment) {
                        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_LIST");
                    } else if (currentFragment instanceof ProductDetailFragment) {
                        PageViewTracker.trackPageView("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                    } else {
                        PageViewTracker.trackPageView("HOME_PAGE", "TERMS & CONDITIONS");
                    }
                }

                @Override
                public void onPrivacyClicked() {
                    Intent intent = new Intent(activityContext, TermsConditionActivity.class);
                    intent.putExtra("screenStr", "privacy-policy?webview=1");
                    intent.putExtra("screenTitle", "Privacy Policy");
                    startActivity(intent);
                    if (currentFragment instanceof BasketFragment) {
                        PageViewTracker.trackPageView("BASKET", "PRIVACY POLICY");
                    } else if (currentFragment instanceof ProductListFragment) {
                        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_LIST");
                    } else if (currentFragment instanceof ProductDetailFragment) {
                        PageViewTracker.trackPageView("PRODUCT_DETAILS", "PRODUCT_DETAILS");
                    } else {
                        PageViewTracker.trackPageView("HOME_PAGE", "PRIVACY POLICY");
                    }
                }

                @Override
                public void onGoogleSignIn() {
                    // Google is logged as both a sign-up attempt and a login attempt before the
                    // helper starts.
                    logGuestSignUpEvent("google");
                    logLoginEvent("google");

                    // The helper reports back through onSignInSucceeded or onSignInFailed, and
                    // onActivityResult forwards the activity result to it.
                    googleSignInHelper.signIn(DashboardActivity.this);

                    if (currentFragment instanceof BasketFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "BASKET", "BASKET");
                    } else if (currentFragment instanceof ProductListFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_LIST", "PRODUCT_LIST");
                    } else if (currentFragment instanceof ProductDetailFragment) {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "PRODUCT_DETAILS", "PRODUCT_DETAILS");
                    } else {
                        AnalyticsEvents.trackLoginAttempt("SIGNIN OR REGISTER", "HOME_PAGE", "HOME_PAGE");
                    }
                    guestDialog.dismiss();
                }

                @Override
                public void onCloseClicked() {
                    guestDialog.dismiss();
                }
            });
            // Unlike the OTP sheets, this one can be cancelled by the user.
            guestDialog.setCancelable(true);
            guestDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            guestDialog.show();
            // When the banner stream holds a URL, the sheet's image is loaded at screen width with
            // a height from ratio10, with the flat_off drawable passed along.
            if (viewModel.getVideoBannerData().getValue() != null
                    && viewModel.getVideoBannerData().getValue().getValue() != null) {
                String imageUrl = viewModel.getVideoBannerData().getValue().getValue();
                ImageLoaderUtils.loadImage(guestDialog.flatImage, imageUrl, ImageLoaderUtils.getScreenWidth(),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                        ContextCompat.getDrawable(activityContext, com.hob.app.R.drawable.flat_off), false);
            }
        }
    }

    /**
     * Called by the connectivity receiver when the network returns. Only the visible screen is
     * asked to reload, each type through its own method, and other screens are left as they are.
     */
    public void refreshCurrentFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if (currentFragment instanceof ProductListFragment)
            ((ProductListFragment) currentFragment).reloadIfEmpty();
        else if (currentFragment instanceof ProductDetailFragment)
            ((ProductDetailFragment) currentFragment).refreshIfEmpty();
        else if (currentFragment instanceof OrderListFragment)
            ((OrderListFragment) currentFragment).refreshIfEmpty();
        else if (currentFragment instanceof OrderDetailsFragment)
            ((OrderDetailsFragment) currentFragment).refreshIfNeeded();
        else if (currentFragment instanceof BasketFragment)
            ((BasketFragment) currentFragment).checkEmptyCart();
        else if (currentFragment instanceof PaymentTypeFragment)
            ((PaymentTypeFragment) currentFragment).showContent();
        else if (currentFragment instanceof CheckoutFragment)
            ((CheckoutFragment) currentFragment).showPickupMode();
    }

    /**
     * Logged-in users load their cart; guests start a guest cart id request instead.
     */
    public void refreshLoginState() {
        if (AppPreferences2.getInstance().isLogin()) {
            viewModel.startFetchCartList();
        } else {
            viewModel.startCartIdGuest();
        }
    }

    /**
     * Updates the badge text and the has-products flag: 3 gives "3" and true, 0 gives "0" and
     * false. A null count throws on toString.
     */
    public void setCartCount(Integer itemCount) {
        viewModel.productCountText.setValue(itemCount.toString());
        viewModel.hasProducts.setValue(itemCount > 0);
    }

    /**
     * Checks the bottom item at the given position, then replaces the container. Positions follow
     * the menu order used in onNavigationItemSelected: 0 home, 1 categories, 2 offers, 3 account.
     */
    public void switchFragment(Fragment fragment, int selectedBottomPosition) {
        binding.contentLayout.bottomNavigation.getMenu().getItem(selectedBottomPosition).setChecked(true);
        FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
    }

    /**
     * Handles bottom-bar taps; tapping the tab already on screen does nothing. Returning false
     * means the bar does not select the tapped item itself, so switchFragment checks it
     * explicitly, and a guest tapping Account keeps the previous tab checked.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The cart badge is shown for every tab, undoing a hide left by the search screen.
        binding.contentLayout.toolbar.realCartLayout.setVisibility(View.VISIBLE);
        switch (menuItem.getItemId()) {
            case R.id.action_home:
                if (!(fragment instanceof HomeFragment)) {
                    switchFragment(homeFragment, 0);

                    // The source passed to both loggers is the screen being left, from
                    // getScreenName, and is null for screens outside the five tabs.
                    AnalyticsLogger.INSTANCE.logCustomEvent("nav_home", getScreenName(fragment));
                    AnalyticsEvents.trackCustomEvent("nav_home", getScreenName(fragment));
                    AppPreferences2.getInstance().setSourcePage("HOME_PAGE");
                }
                break;
            case R.id.action_categeories:
                if (!(fragment instanceof CategoryFragment)) {
                    switchFragment(new CategoryFragment(), 1);
                    PageViewTracker.trackPageView("HOME_PAGE", "CATEGORIES");

                    AnalyticsLogger.INSTANCE.logCustomEvent("nav_category", getScreenName(fragment));
                    AnalyticsEvents.trackCustomEvent("nav_category", getScreenName(fragment));

                    AppPreferences2.getInstance().setSourcePage("CATEGORIES");
                }
                break;
            case R.id.action_offers:
                if (!(fragment instanceof OffersFragment)) {
                    switchFragment(new OffersFragment(), 2);
                    PageViewTracker.trackPageView("HOME_PAGE", "OFFERS");
                    AnalyticsLogger.INSTANCE.logCustomEvent("nav_offers", getScreenName(fragment));
                    AnalyticsEvents.trackCustomEvent("nav_offers", getScreenName(fragment));
                    AppPreferences2.getInstance().setSourcePage("OFFERS");
                }
                break;
            case R.id.action_account:
                if (!(fragment instanceof AccountFragment)) {
                    // Guests are shown the login sheet instead of the account screen, and the
                    // session is marked non-social first.
                    if (AppPreferences2.getInstance().isLogin()) {
                        switchFragment(new AccountFragment(), 3);
                        PageViewTracker.trackPageView("HOME_PAGE", "ACCOUNT");
                        AnalyticsLogger.INSTANCE.logCustomEvent("nav_my_account", getScreenName(fragment));
                        AnalyticsEvents.trackCustomEvent("nav_my_account", getScreenName(fragment));
                        AppPreferences2.getInstance().setSourcePage("ACCOUNT");

                    } else {
                        PageViewTracker.trackPageView("HOME_PAGE", "ACCOUNT");
                        AnalyticsLogger.INSTANCE.logCustomEvent("nav_my_account", getScreenName(fragment));
                        AnalyticsEvents.trackCustomEvent("nav_my_account", getScreenName(fragment));
                        AppPreferences2.getInstance().setSocialLogin(false);
                        showLoginDialog();
                    }
                }

                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Sets up what depends on the injected view model and the intent, then picks the first screen.
     * It must set activityContext before any navigation, and create homeFragment before
     * handleDeepLink and the target branches use it.
     */
    protected void init() {
        this.activityContext = this;
        binding.contentLayout.bottomNavigation.getMenu().getItem(0).setChecked(true);

        setLightStatusBar(this);
        Bundle extras = getIntent().getExtras();
        // Only a non-null "Name" extra replaces the empty default, and only then is isCheckOut
        // read.
        if (extras != null && extras.getString("Name") != null) {
            navigationTarget = extras.getString("Name");
            isCheckOut = extras.getBoolean("isCheckOut");
        }

        // Injection must come before the ViewModelProvider call, which reads viewModelFactory.
        HobApp.getInstance().getAppComponent().injectDashboardActivity(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardContainerViewModel.class);
        // Binding the view model and this activity with a lifecycle owner lets the layout's own
        // bindings observe the view-model values.
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        binding.drawerMenu.toolbar.titleText.setText(getString(R.string.menu));
        homeFragment = new HomeFragment();
        // Deep links are handled here and again in onNewIntent, so a link opens its screen whether
        // or not the activity was already running.
        handleDeepLink(getIntent());
        googleSignInHelper = new GoogleSignInHelper(this, this);
        profileFetcher = SignupProfileManager.getInstance(false, DashboardActivity.this);
        viewModel.fetchAllCategories();

        refreshLoginState();
        fetchFcmToken();
        Handler handler = new Handler(Looper.getMainLooper());
        // A guest whose stored guest quote id is exactly empty fetches a mask id; a null id skips
        // the fetch.
        if (!AppPreferences2.getInstance().isLogin() && AppPreferences2.getInstance().getQuoteIdGuest() != null
                && AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
            viewModel.fetchMaskId();
        }
        // Each named target first adds home and then posts its screen after a delay, 1000 ms or
        // 200 ms for Account, so home is in the container before the target replaces it. The empty
        // target adds home only when there is no link data, since handleDeepLink has already added
        // it in that case.
        if (navigationTarget != null && navigationTarget.equalsIgnoreCase("WishList")) {
            FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            handler.postDelayed(() -> openBasketFragment(), 1000);
        } else if (navigationTarget.equalsIgnoreCase("")) {
            if (getIntent().getData() == null) {
                FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            }
        } else if (navigationTarget.equalsIgnoreCase("Rewards")) {
            FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            handler.postDelayed(() -> openRewardsFragment(), 1000);
        } else if (navigationTarget != null && navigationTarget.equalsIgnoreCase("CheckOut")) {
            FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            handler.postDelayed(() -> openCheckoutFragment(), 1000);
        } else if (navigationTarget != null && navigationTarget.equalsIgnoreCase("Account")) {
            FragmentNavigator.addFragment(activityContext, homeFragment, R.id.home_container, 3);
            handler.postDelayed(() -> openAccountFragment(), 200);
        }
    }

    /**
     * Applies a fragment's toolbar configuration field by field. Every widget state is taken from
     * the config, so a fragment must fill in all of it when it becomes visible.
     */
    @Override
    public void onItemSelected(HeaderViewConfig toolbar) {
        binding.contentLayout.toolbar.titleText.setText(toolbar.getTitle());
        binding.contentLayout.toolbar.resultsHeadText.setText(toolbar.getTitleResult());
        binding.contentLayout.toolbar.titleText.setVisibility(toolbar.getTitleVisibility());
        binding.contentLayout.toolbar.logoImage.setVisibility(toolbar.getLogoVisibility());
        binding.contentLayout.toolbar.backIcon.setImageResource(toolbar.getIvBackResource());
        binding.contentLayout.toolbar.backPlpIcon.setImageResource(toolbar.getIvBackResourcePlp());
        binding.contentLayout.toolbar.backIcon.setVisibility(toolbar.getIvBackVisibility());
        binding.contentLayout.toolbar.backPlpIcon.setVisibility(toolbar.getIvBackVisibilityPlp());
        binding.contentLayout.toolbar.resultsHeadText.setVisibility(toolbar.getTitleResultVisibility());
        binding.contentLayout.toolbar.cartIcon.setImageResource(toolbar.getIvCartResource());
        binding.contentLayout.toolbar.searchIcon.setImageResource(toolbar.getIvSearchResource());
        binding.contentLayout.toolbar.searchIcon.setVisibility(toolbar.getIvSearchVisibility());
        binding.contentLayout.toolbar.notificationIcon.setImageResource(toolbar.getIvNotificationResource());
        binding.contentLayout.toolbar.notificationIcon.setVisibility(toolbar.getIvNotificationVisibility());
        binding.contentLayout.toolbar.wishlistIcon.setImageResource(toolbar.getIvWishlistResource());
        binding.contentLayout.toolbar.wishlistIcon.setVisibility(toolbar.getIvWishlistVisibility());
        binding.contentLayout.toolbar.wishlistGlobalIcon.setImageResource(toolbar.getIvWishlistGlobalResource());
        binding.contentLayout.toolbar.wishlistGlobalIcon.setVisibility(toolbar.getIvWishlistGlobalVisibility());
        binding.contentLayout.toolbar.searchGlobalButton.setImageResource(toolbar.getIvSearchResourceGlobal());
        binding.contentLayout.toolbar.searchGlobalButton.setVisibility(toolbar.getIvSearchVisibilityGlobal());
        binding.contentLayout.toolbar.clearAllText.setVisibility(toolbar.getIvClearVisibility());
        binding.contentLayout.toolbar.clearAllText.setText(toolbar.getTvClearAll());
        binding.contentLayout.toolbar.clearAllText.setEnabled(toolbar.getEnabledClearAll());
        binding.contentLayout.toolbar.clearAllText.setAlpha(toolbar.getAlphaClear());
        binding.contentLayout.toolbar.searchLayout.setVisibility(toolbar.getSearchVisibility());
        binding.contentLayout.toolbar.calendarIcon.setVisibility(toolbar.getCalenderVisibility());
        // The cart count follows the cart icon. The notification count has no setting and stays
        // hidden.
        binding.contentLayout.toolbar.cartText.setVisibility(toolbar.getIvCartVisibility());
        binding.contentLayout.toolbar.cartIcon.setVisibility(toolbar.getIvCartVisibility());
        binding.contentLayout.toolbar.notificationText.setVisibility(View.GONE);
        binding.contentLayout.toolbar.getRoot().setVisibility(toolbar.getToolbarVisibility());
    }

    /**
     * Every result goes to the Google sign-in helper first. Request code 100, the one
     * checkUpdateAvailability uses, is then treated as the update flow, and any result other than
     * OK is logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        googleSignInHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e(TAG, "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Back is decided by the screen on top. Home asks for a second press, the other top-level tabs
     * return to home, list, detail and notification screens tidy their toolbar or tab before the
     * normal back, and bridal pages return to categories when opened from there. The drawer is
     * closed first, but the press still goes on to this logic.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if (currentFragment instanceof HomeFragment) {
            promptDoubleBackExit();
        } else if (currentFragment instanceof CategoryFragment
                || currentFragment instanceof OffersFragment
                || currentFragment instanceof AccountFragment
                || currentFragment instanceof MoreFragment) {
            selectHomeTab();
        } else if (currentFragment instanceof NotificationFragment) {
            // Leaving notifications checks the home tab before the normal back.
            selectBottomTab(0);
            super.onBackPressed();
        } else if (currentFragment instanceof ProductListFragment) {
            ((ProductListFragment) currentFragment).hideToolbarBadge();
            super.onBackPressed();
        } else if (currentFragment instanceof BridalFragment) {
            // isFromCategories is static and cleared here, so a bridal page opened from elsewhere
            // later pops the back stack instead.
            if (isFromCategories) {
                if (!(currentFragment instanceof CategoryFragment)) {
                    isFromCategories = false;
                    switchFragment(new CategoryFragment(), 1);
                }
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else if (currentFragment instanceof StaticPageFragment) {
            // A static page may handle back for its own web history; the activity goes back only
            // when the fragment returns true.
            boolean isBackNav = ((StaticPageFragment) currentFragment).handleWebBackPress();
            if (isBackNav) {
                super.onBackPressed();
            }
        } else if (currentFragment instanceof ProductDetailFragment) {
            ProductDetailFragment detailFragment = (ProductDetailFragment) currentFragment;
            detailFragment.refreshToolbar();
            detailFragment.showWishlistIcon();
            super.onBackPressed();

        } else if (currentFragment instanceof ConfirmationFragment) {
            ConfirmationFragment confirmationFragment = new ConfirmationFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(confirmationFragment);
            transaction.commit();
            supportFragmentManager.popBackStack();
        } else if (currentFragment instanceof OtpVerificationFragment) {
            // Leaving OTP verification goes back and then shows a fresh ConfirmationFragment in
            // the container.
            super.onBackPressed();

            ConfirmationFragment confirmationFragment = new ConfirmationFragment();
            OtpVerificationFragment otpFragment = new OtpVerificationFragment();

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(otpFragment);
            transaction.commit();

            supportFragmentManager.popBackStack();
            FragmentNavigator.replaceFragment(activityContext, confirmationFragment, R.id.home_container, false, 3);
        } else if (currentFragment instanceof CheckoutFragment) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. The no-title feature must be requested before the content view is set,
     * the binding must exist before init, and the daily update check and connectivity receiver are
     * set up before the UI is initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        recordDailyUpdate();
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Set before init so that the first onResume can check the home tab.
        isResumeRefresh = true;

        init();
        setupCategoryList();
        setupListeners();

        // Every intent extra is logged as a string for debugging.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }
    }

    /**
     * Unregisters the receiver registered in onCreate; activityContext is this activity, set in
     * init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activityContext.unregisterReceiver(connectivityReceiver);
    }

    /**
     * A new intent for the running activity replaces getIntent and goes through handleDeepLink
     * again. Notification extras that carry a "type" are reported to the analytics instance as a
     * notification click and logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleDeepLink(intent);

        Bundle extras = intent.getExtras();
        Bundle b = new Bundle();
        if (extras != null && extras.containsKey("type") && extras.getString("type") != null) {
            String type = extras.getString("type");
            b.putString("notification", "from_notification");

            String accountId = extras.getString("wzrk_acct_id");

            String valueOfExtras;
            valueOfExtras = extras.toString();

            // The whole extras bundle is passed to pushNotificationClickedEvent unchanged.
            HobApp.getCleverTapInstance().pushNotificationClickedEvent(extras);
            Log.d("valueOfExtras", intent.toString());
            try {
                Log.d("valueOfExtrasDasboard2", valueOfExtras);
                Log.d("valueOfDashboard2", intent.getExtras().toString());
                Log.d("valueOfAccountId", accountId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (type) {
            }
        }
    }

    /**
     * Passes permission results to every attached fragment, so a fragment whose request went
     * through the activity still receives its result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }

    /**
     * On the first resume, the home tab is checked unless the target is "Account", whose tab was
     * set by openAccountFragment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isResumeRefresh) {
            if (navigationTarget != null && !navigationTarget.equalsIgnoreCase("Account")) {
                binding.contentLayout.bottomNavigation.getMenu().getItem(0).setChecked(true);
                isResumeRefresh = false;
            }
        }
    }

    /**
     * The install listener is removed whenever the activity stops, and only checkForAppUpdate
     * registers it again.
     */
    @Override
    protected void onStop() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

    /**
     * Google sign-in failure logs a failed guest login and a failed sign-up; the message is not
     * shown to the user.
     */
    @Override
    public void onSignInFailed(String errorMessage) {
        logGuestLoginEvent("google");
        logGuestRegistrationEvent("google");
    }

    /**
     * Drawer item tap. It restores resize mode, hides the keyboard, closes the drawer and logs the
     * tap, then opens a screen chosen by the item's mobile field type and unique key. Dynamic
     * items open a web page for one key, a category page when they have children, or else a
     * product list. Static items map known keys to fixed screens and show a toast for unknown or
     * missing keys.
     */
    @Override
    public void onItemSelected(int position) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UiUtils.hideKeyboard(this);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        AnalyticsLogger.INSTANCE.logNavigation(menuCategories.get(position).getName());
        AnalyticsEvents.trackHamburgerView(AppPreferences2.getInstance().getSourcePage(), menuCategories.get(position).getName());

        new DynamicCategoryFragment();

        Bundle bundle = new Bundle();
        // The field type must be non-null. Values other than "dynamic" and "static" stop after the
        // logging.
        if (menuCategories.get(position).getMobileFieldType().equalsIgnoreCase("dynamic")) {
            if (menuCategories.get(position).getMobileUniqueKey() != null && menuCategories.get(position).getMobileUniqueKey().equals("boddess_edit")) {
                Fragment fragment = new StaticPageFragment();
                bundle.putString("TITLE_NAME", menuCategories.get(position).getName());
                bundle.putString("data", "https://www.beauty-store.example/expertmobile");
                bundle.putBoolean("is_from_hamburger", true);
                fragment.setArguments(bundle);

                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                return;
            }

            // A dynamic item with children opens DynamicCategoryFragment with the whole category
            // as a parcelable title.
            if (menuCategories.get(position).getChildrenData() != null
                    && !menuCategories.get(position).getChildrenData().isEmpty()) {
                Fragment fragment = new DynamicCategoryFragment();
                bundle.putParcelable("TITLE_NAME", menuCategories.get(position));
                bundle.putString("category_type", "category");
                bundle.putBoolean("is_from_hamburger", true);
                fragment.setArguments(bundle);

                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("HOME_PAGE", "CATEGORIES");

            } else {
                Fragment fragment = new ProductListFragment();
                bundle.putParcelable("TITLE_NAME", new TitleModel(menuCategories.get(position).getName() != null ? menuCategories.get(position).getName() : ""));
                bundle.putString("selectedCategories", menuCategories.get(position).getId() != null ? menuCategories.get(position).getId().toString() : "");
                // A code of attr_manufacturer filters the list by manufacturer; anything else
                // filters by category id.
                if (menuCategories.get(position).getCode() != null && menuCategories.get(position).getCode().equalsIgnoreCase("attr_manufacturer")) {
                    bundle.putString("selectedType", "manufacturer");
                } else {
                    bundle.putString("selectedType", "category_id");
                }
                bundle.putBoolean("is_from_hamburger", true);
                fragment.setArguments(bundle);

                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_LIST");
            }
        } else if (menuCategories.get(position).getMobileFieldType().equalsIgnoreCase("static")) {
            // In static items TITLE_NAME is a string, while the dynamic branches put a parcelable
            // under the same key.
            bundle.putString("TITLE_NAME", menuCategories.get(position).getName() != null ? menuCategories.get(position).getName() : "");
            bundle.putBoolean("is_from_hamburger", true);

            if (menuCategories.get(position).getMobileUniqueKey() != null && menuCategories.get(position).getMobileUniqueKey().equals("boddess_edit")) {
                Fragment fragment = new StaticPageFragment();
                bundle.putString("TITLE_NAME", menuCategories.get(position).getName());
                bundle.putString("data", "https://www.beauty-store.example/expertmobile");
                bundle.putBoolean("is_from_hamburger", true);
                fragment.setArguments(bundle);

                FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 3);
                return;
            }

            if (menuCategories.get(position).getMobileUniqueKey() != null) {

                switch (menuCategories.get(position).getMobileUniqueKey()) {
                    case "boddess_rewards":
                        // Rewards need a login; guests are marked non-social and shown the login
                        // sheet instead.
                        if (AppPreferences2.getInstance().isLogin()) {
                            FragmentNavigator.replaceFragment(activityContext, new RewardsFragment(), R.id.home_container, false, 2);
                            PageViewTracker.trackPageView("HOME_PAGE", "REWARDS");
                        } else {
                            AppPreferences2.getInstance().setSocialLogin(false);
                            showLoginDialog();
                        }
                        break;
                    case "brand-a-z":
                        Fragment fragment = new AtoZBrandFragment();
                        bundle.putString("TITLE_NAME", HobApp.getInstance().getString(com.hob.app.R.string.all_brands));
                        fragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(activityContext, fragment, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME_PAGE", "A to Z brand");
                        break;
                    case "offer":
                    case "offers":
                        ((DashboardActivity) activityContext).switchFragment(new OffersFragment(), 2);
                        break;
                    case "sale_page":
                        FragmentNavigator.replaceFragment(activityContext, new SalePageFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME_PAGE", "SALE_PAGE");
                        break;
                    case "beauty_quiz":
                        FragmentNavigator.replaceFragment(activityContext, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME_PAGE", "QUIZ");
                        break;
                    case "virtual_beauty":
                        Fragment virtualIntroFragment = new VirtualIntroFragment();
                        virtualIntroFragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(activityContext, virtualIntroFragment, R.id.home_container, false, 2);
                        PageViewTracker.trackPageView("HOME_PAGE", "VIRTUAL BEAUTY");
                        break;
                    case "bridal-page":
                        Fragment bridalFragment = new BridalFragment();
                        bundle.putString("selectedType", "category_id");

                        // The bridal page gets the top brands and the first product slider from
                        // the cached home data. If that data is missing or unreadable, the
                        // exception is swallowed and the fragment opens without them.
                        try {
                            bundle.putSerializable("top_brands", (Serializable) DatabaseProvider.getDatabase().getDashboardDao().getHomeData().getBrands());
                            bundle.putSerializable("PRODUCT_MODEL", (Serializable) viewModel.mapProductsToModels(
                                    ((ProductSlider) DatabaseProvider.getDatabase().getDashboardDao().getHomeData().getProductsSliders().get(0)).getProducts()));
                        } catch (Exception e) {
                        }
                        bridalFragment.setArguments(bundle);

                        FragmentNavigator.replaceFragment(activityContext, bridalFragment, R.id.home_container, true, 3);
                        PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                        break;

                    default:
                        Toast.makeText(this.activityContext.getApplicationContext(), getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                        break;
                }
            } else {
                Toast.makeText(this.activityContext.getApplicationContext(), getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Detaches a view from its parent. Null, or a view with no parent, is ignored.
     */
    public void removeView(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Google sign-in success. It splits the display name into first and last name, records the
     * login and profile in analytics, reports location sharing, and starts the app's social login
     * with the Google token and ids.
     */
    @Override
    public void onSignInSucceeded(String authToken, String userId, String personName, String personGivenName,
            String personFamilyName, String personEmail, Uri personPhoto) {
        String valueFirstName;
        String valueLastName;

        if (personName != null) {
            // Only the first two words are used: "A B C" gives first "A" and last "B", a single
            // word gives an empty last name, and a null name gives two empty strings.
            String[] nameParts = personName.split("\\s+");
            if (nameParts.length >= 2) {
                valueFirstName = nameParts[0];
                valueLastName = nameParts[1];
            } else {
                valueFirstName = nameParts[0];
                valueLastName = "";
            }
        } else {
            valueFirstName = "";
            valueLastName = "";
        }

        // Update user details
        UserProfile userProfile = UserProfile.getInstance(true)
                .setEmail(personEmail)
                .setIdentity(userId)
                .setFirstName(valueFirstName)
                .setLastName(valueLastName)
                .setMethod("google")
                .setUserType("registered")
                .setUserId(userId)
                .setName(personName);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        analyticsLogger.logLogin(gson.toJson(userProfile));
        Boolean optIn = Boolean.TRUE;
        // All messaging channels are opted in before the profile map is pushed.
        userProfile.setMsgEmail(optIn).setMsgSms(optIn).setMsgPush(optIn).setMsgWhatsApp(optIn).setMsgWebPush(true);

        // Update user profile in Mixpanel
        HobApp.getCleverTapInstance().pushProfile((Map) gson.fromJson(gson.toJson(userProfile), new TypeToken<HashMap<String, Object>>() {
        }.getType()));

        // isGuest turns false only when both coordinates are null; one stored coordinate keeps it
        // true.
        if (AppPreferences2.getInstance().getCurrentLatitude() == null && AppPreferences2.getInstance().getCurrentLongitude() == null) {
            isGuest = false;
        }
        analyticsLogger.logLocationShare(isGuest);
        AnalyticsEvents.trackLocationShare(isGuest);

        emailAddress = personEmail;
        viewModel.startSocialLogin(personEmail, "GOOGLE", authToken, valueFirstName, valueLastName, userId);
    }

    private void selectBottomTab(int pos) {
        binding.contentLayout.bottomNavigation.getMenu().getItem(pos).setChecked(true);
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    /**
     * Static because it uses no instance state. It stores the banner value as the image URL used
     * by the guest sheet.
     */
    private static void saveUserCategory(ItemContainer itemContainer) {
        AppPreferences2.getInstance().setImageUrl(itemContainer.getValue());
    }

    private void hideCartBadge() {
        binding.contentLayout.toolbar.realCartLayout.setVisibility(View.GONE);
    }

    /**
     * Re-enables the resend control through the view model; COUNT_ERROR schedules it.
     */
    private void enableResendOtp() {
        viewModel.getResendEnabled().setValue(Boolean.TRUE);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show through
     * getFilterList.
     */
    public void setFilterList(List<FilterGroup> filterList) {
        this.filterList = filterList;
    }

    /**
     * Only one listener is kept; a later registration replaces the earlier one.
     */
    public void setRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.refreshListener = fragmentRefreshListener;
    }

    public void setSearchActive(boolean search) {
        this.isSearchActive = search;
    }

    public void setSelectOptions(boolean selectOptions) {
        this.selectOptions = selectOptions;
    }

    public List<FilterGroup> getFilterList() {
        return filterList;
    }

    public FragmentRefreshListener getRefreshListener() {
        return refreshListener;
    }

    /**
     * Layout inflated by onCreate through DataBindingUtil.
     */
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    public boolean isSearchActive() {
        return isSearchActive;
    }

    public boolean isSelectOptions() {
        return selectOptions;
    }

    /**
     * Hides the bottom bar; onError shows it again.
     */
    @Override
    public void onComplete() {
        hideBottomBar(binding.contentLayout.bottomNavigationContainer, binding.contentLayout.bottomNavigation);
    }

    /**
     * Forwards a result count from the drawer adapter to the view model, which decides the search
     * visibility.
     */
    @Override
    public void onCountChanged(int searchResult) {
        viewModel.toggleSearchVisibility(searchResult);
    }

    @Override
    public void onError() {
        showBottomBar(binding.contentLayout.bottomNavigationContainer, binding.contentLayout.bottomNavigation);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Implemented by a screen that wants to reload after a cart merge; onCartMerged calls it while
     * a BasketFragment is on top.
     */
    public interface FragmentRefreshListener {
        void onRefresh();
    }

    /**
     * Inner class so it can set isConnected and refresh the visible fragment. A finishing activity
     * or an intent without extras is ignored. A connected active network sets TRUE and refreshes,
     * while a broadcast flagged with no connectivity sets FALSE.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;
            if (intent == null || intent.getExtras() == null) return;
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = manager.getActiveNetworkInfo();

            // A null active network falls through to the no-connectivity flag check.
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                isConnected = Boolean.TRUE;
                refreshCurrentFragment();
            } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                isConnected = Boolean.FALSE;
            }
        }
    }
}
