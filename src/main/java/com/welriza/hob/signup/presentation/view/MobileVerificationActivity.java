/*
 * Collects a mobile number during signup and hands it to OtpActivity once
 * MobileVerificationViewModel reports success. The injected SignupViewModelFactory creates the
 * view model in init, the layout binds to it, and bindListeners observes its UI state so each
 * emitted Resource reaches onVerificationResult. On SUCCESS the number is saved to UserProfile and
 * AppPreferences2 and the OTP screen opens. Every other status shows the payload text in an error
 * snackbar, and EMAIL_ERROR also focuses the input field.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.ActivityMobileVerificationBinding;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.viewmodel.MobileVerificationViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.UiUtils;

import java.util.Objects;

import javax.inject.Inject;

public class MobileVerificationActivity extends BaseActivity {
    @Inject
    SignupViewModelFactory viewModel;
    private ActivityMobileVerificationBinding binding;

    private MobileVerificationViewModel verificationViewModel;
    private Context context;
    private Boolean isEmail;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onVerificationResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                Editable email = binding.etEmail.getText();
                Objects.requireNonNull(email);
                // Digits only after trimming means a phone number, so "9876543210" stores isEmail
                // false.
                isEmail = !TextUtils.isDigitsOnly(email.toString().trim());
                UserProfile.getInstance(true).setPhoneNo(verificationViewModel.mobileNumber.getValue());
                AppPreferences2.getInstance()
                        .setSignupProfileData(binding.etEmail.getText().toString());
                AppPreferences2.getInstance().setEmailLogin(isEmail);
                Intent intent = new Intent(context, OtpActivity.class);
                intent.putExtra("FROM", getClass().getSimpleName());
                intent.putExtra("navigation_control", "signup");
                // The number is sent under the "emailId" key, the same key ForgotPasswordActivity
                // uses, while navigation_control is "signup" here and empty there.
                intent.putExtra("emailId", verificationViewModel.mobileNumber.getValue());
                intent.putExtra("referenceId", ((SignupResponse) ((ApiResponse) resource.getData()).data)
                        .getReferenceId());
                // If an OtpActivity is already in this task, the screens above it are removed
                // instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Cleared only after the extras have copied the value; clearing it earlier would
                // send an empty number to the OTP screen.
                verificationViewModel.mobileNumber.setValue("");
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                break;
            case EMAIL_ERROR:
                binding.etEmail.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case NO_INTERNET_CONNECTION:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            // There is no FAIL case here, so failures end up in this branch with the same snackbar
            // as any other status.
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());

        }
    }

    protected int getLayoutId() {
        return R.layout.activity_mobile_verification;
    }

    protected void bindListeners() {
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        verificationViewModel.getUiState().observe(this, this::onVerificationResult);
    }

    protected void init() {
        context=this;
        binding.toolbar.titleText.setText(R.string.sign_up);
        // Must run before the ViewModelProvider call below, which reads the injected factory.
        HobApp.getInstance().getAppComponent().injectMobileVerificationActivity(this);
        verificationViewModel = new ViewModelProvider(this, viewModel).get(
                MobileVerificationViewModel.class);
        binding.setViewModel(verificationViewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
    }


}
