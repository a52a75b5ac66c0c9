/*
 * Lets a user set a new password after OTP verification and then signs them in. init copies the
 * identity and token extras into ResetPasswordViewModel, the confirm button asks the view model to
 * validate, and every Resource from its message LiveData goes to handleResetResult. That handler
 * runs a two-step sequence. A RESET_PASSWORD success saves the SignupResponse and either calls
 * submit or, when terms are not accepted, sends the user to LoginActivity. A MAGENTO_LOGIN success
 * then stores tokens, ids and the login flag, removes this customer from the blocked-users list
 * and opens the dashboard. Validation errors focus the matching field and show a snackbar.
 */
package com.welriza.hob.signup.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.PasswordSetupBinding;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.data.model.response.VerificationState;
import com.welriza.hob.signup.presentation.viewmodel.ResetPasswordViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.PasswordDialog;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity {
    @Inject
    SignupViewModelFactory viewModel;
    private PasswordSetupBinding binding;
    private ResetPasswordViewModel resetViewModel;
    private Context context;
    private String email;
    private SignupResponse signupResponse;

    /**
     * Uses the focused view's window token; when nothing has focus, a new View stands in so view
     * is never null, though that View is not attached to any window.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The validation outcome arrives later through the message LiveData observed in bindListeners,
     * not as a return value.
     */
    private void onResetClicked(View view) {
        resetViewModel.validateCredentials();
        hideKeyboard(this);
    }

    /**
     * finishAffinity removes this screen and the activities below it that share its affinity, so
     * pressing back on the dashboard does not return into the reset flow.
     */
    private void navigateToHome() {
        Intent intent = new Intent(new Intent(context, DashboardActivity.class));
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("RESET PASSWORD", "HOME_PAGE");
        finishAffinity();
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void handleResetResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // requestType tells which call produced this success, because the same observer
                // receives both the reset result and the later login result.
                if (((ApiResponse) resource.getData()).requestType == RequestType.RESET_PASSWORD) {
                    signupResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                    // The flow continues with submit only when the response says terms were
                    // accepted; otherwise LoginActivity gets the email and a terms flag, and this
                    // screen finishes.
                    if (signupResponse.getTermsAndConditionsStatus()) {
                        resetViewModel.submit();
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("FROM", getClass().getSimpleName());
                        intent.putExtra("termsAndConditionsAgreed", "termandcondition");
                        intent.putExtra("emailId", email);
                        PageViewTracker.trackPageView("RESET PASSWORD", "login");
                        startActivity(intent);
                        finish();

                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    if (((ApiResponse) resource.getData()).data != null) {
                        MagentoLoginResponse response = (MagentoLoginResponse) ((ApiResponse) resource.getData()).data;
                        // A payload with no customer token ends the branch with nothing stored, no
                        // message shown and no navigation.
                        if (response != null && response.getCustomerToken() != null) {
                            // The token is stored with its scheme prefix, so "abc" is saved as
                            // "Bearer abc"; missing customer or admin ids are stored as empty
                            // strings instead of null.
                            AppPreferences2.getInstance()
                                    .setMagentoToken("Bearer " + response.getCustomerToken());
                            AppPreferences2.getInstance()
                                    .setCustomerId(response.getCustomerId() != null ? response
                                            .getCustomerId() : "");
                            AppPreferences2.getInstance()
                                    .setMagentoAdminToken(response.getAdminToken() != null ? response
                                            .getAdminToken() : "");
                            // getConfirmPasswordLiveData holds the emailId extra that init put
                            // there, with "+91" already removed.
                            AppPreferences2.getInstance()
                                    .setEmailId((String) resetViewModel.getConfirmPasswordLiveData()
                                            .getValue());
                            //set signup response data
                            if (signupResponse != null) {
                                AppPreferences2.getInstance()
                                        .setAccessToken(signupResponse.getAccessToken() != null ? signupResponse
                                                .getAccessToken() : "");
                                AppPreferences2.getInstance()
                                        .setRefreshToken(signupResponse.getRefreshToken() != null ? signupResponse
                                                .getRefreshToken() : "");
                                AppPreferences2.getInstance()
                                        .setTokenType(signupResponse.getTokenType() != null ? signupResponse
                                                .getTokenType() : "");

                                AppPreferences2.getInstance()
                                        .setAccessToken(signupResponse.getAccessToken() != null ? signupResponse
                                                .getAccessToken() : "");
                                AppPreferences2.getInstance()
                                        .setRefreshToken(signupResponse.getRefreshToken() != null ? signupResponse
                                                .getRefreshToken() : "");
                                AppPreferences2.getInstance()
                                        .setTokenType(signupResponse.getTokenType() != null ? signupResponse
                                                .getTokenType() : "");
                            }
                            // setCustomerId above must run before removeBlockedUser, which looks
                            // up the stored customer id.
                            AppPreferences2.getInstance().setLogin(true);
                            removeBlockedUser();
                            UiUtils.showInfoSnackbar(binding.scrollLayout, getString(R.string.password_updated));
                            // The dashboard opens 2000 ms later, and the password-updated snackbar
                            // stays visible in the meantime.
                            new Handler().postDelayed(this::navigateToHome, 2000);
                        }
                    } else {
                        UiUtils.showErrorSnackbar(binding.scrollLayout, getString(R.string.default_error));
                    }
                }
                break;

            case NO_INTERNET_CONNECTION:
                UiUtils.showErrorSnackbar(binding.scrollLayout, resource.getData().toString());
                break;
            // Password errors move focus to the matching field before the message is shown.
            case PASSWORD_ERROR:
                binding.passwordEdit.requestFocus();
                UiUtils.showErrorSnackbar(binding.scrollLayout, resource.getData().toString());
                break;
            case C_PASSWORD_ERROR:
                binding.confirmPasswordEdit.requestFocus();
                UiUtils.showErrorSnackbar(binding.scrollLayout, resource.getData().toString());
                break;
            case AUTH_FAIL:
                UiUtils.showErrorSnackbar(binding.scrollLayout,
                        "customer is not exit into web store. Please wait and try again later.");
                break;
            default:
                UiUtils.showErrorSnackbar(binding.scrollLayout, resource.getData().toString());
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    /**
     * Both buttons only dismiss the dialog; with setCancelable(false), back presses and outside
     * taps do not close it, and the transparent window background lets the dialog layout's own
     * shape show.
     */
    private void showInvalidPasswordDialog() {
        String errorMessage = getString(R.string.error_invalid_regix_password);
        final PasswordDialog dialog = new PasswordDialog(this, errorMessage,
                getString(R.string.app_name), getString(R.string.ok), getString(R.string.cancel));
        dialog.setCallback(new PasswordDialog.PasswordCallback() {
            @Override
            public void onYes() {
                dialog.dismiss();
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Reads a JSON list of VerificationState stored under "blocked_users" in the "com.welriza.hob"
     * preferences, drops every entry whose customer id equals the stored one, and writes the rest
     * back; an empty or absent value leaves everything unchanged.
     */
    private void removeBlockedUser() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.welriza.hob",
                Context.MODE_PRIVATE);
        String usersJson = sharedPreferences.getString("blocked_users", "");

        if (usersJson.isEmpty()) {
            usersJson = null;
        }

        if (usersJson != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<VerificationState>>() {
            }.getType();
            List<VerificationState> managers = gson.fromJson(usersJson, listType);
            String magento_customer_id = AppPreferences2.getInstance().getCustomerId();

            // After a removal, the next item shifts into index i, so i-- keeps it from being
            // skipped: for [A, A, B] with id A, both A entries go and [B] is written.
            for (int i = 0; i < managers.size(); i++) {
                if (magento_customer_id.equals(managers.get(i).getCustomerId())) {
                    managers.remove(i);
                    i--;
                }
            }

            String updatedUsersJson = gson.toJson(managers);

            SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.welriza.hob",
                    Context.MODE_PRIVATE);
            // apply writes to disk asynchronously, but the in-memory preferences see the new list
            // at once.
            sharedPreferences2.edit().putString("blocked_users", updatedUsersJson).apply();

        }
    }


    protected void bindListeners() {
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        binding.confirmButton.setOnClickListener(this::onResetClicked);
        resetViewModel.getMessageState().observe(this, this::handleResetResult);
        binding.infoImageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvalidPasswordDialog();
            }
        });
        binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvalidPasswordDialog();
            }
        });
        binding.confirmPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    resetViewModel.validateEmail();
                }
            }
        });
    }

    protected void init() {
        context=this;
        binding.toolbar.titleText.setText(R.string.reset_password);
        HobApp.getInstance().getAppComponent().injectResetPasswordActivity(this);
        resetViewModel = new ViewModelProvider(this, viewModel).get(ResetPasswordViewModel.class);
        binding.setViewModel(resetViewModel);
        binding.setLifecycleOwner(this);
        // Extras are read only when a referenceId is present; without it, both fields start empty.
        // emailId may hold a phone number, for example "+911234567890", which becomes
        // "1234567890".
        if (getIntent() != null && getIntent().getStringExtra("referenceId") != null) {
            email = getIntent().getStringExtra("emailId");
            email = email.replace("+91", "");
            String mobile = getIntent().getStringExtra("verify_token");
            resetViewModel.getConfirmPasswordLiveData().setValue(email);
            resetViewModel.getMobileLiveData().setValue(mobile);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, and init must create the view model before
        // bindListeners observes it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
    }


}
