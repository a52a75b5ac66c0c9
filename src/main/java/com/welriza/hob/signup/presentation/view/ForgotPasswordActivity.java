/*
 * Runs the forgot-password step: the user enters an email or a digits-only phone number, the
 * injected factory builds a ForgotPasswordViewModel bound to the layout, and each Resource that
 * the view model's result LiveData emits reaches onForgotResult. That handler first logs an
 * analytics event for every result. On SUCCESS it stores the entered identity in AppPreferences2
 * and opens OtpActivity with the response's reference id; on any other status it shows the payload
 * text in an error snackbar. onCreate must set the binding before init, and init must create the
 * view model before bindListeners observes it.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.SignupEmailBinding;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity {
    @Inject
    SignupViewModelFactory viewModel;
    private SignupEmailBinding binding;

    private ForgotPasswordViewModel resetViewModel;
    private Context context;
    private Boolean isEmail;
    private UserSessionEvent request;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Runs for every emitted Resource, failures included, so the analytics event is sent before
     * the status is checked; its identity comes from the view model's email LiveData, not from the
     * EditText.
     */
    private void onForgotResult(Resource resource) {
        request = new UserSessionEvent();
        request.setPlatform("ANDROID")
                .setSourcePage(getClass().getSimpleName())
                .setSourceScreenName(getClass().getSimpleName())
                .setIdentity((String) resetViewModel.getEmail().getValue())
                .setMethod("manual");
        Gson gson = new Gson();
        String json = gson.toJson(request);
        AnalyticsLogger.INSTANCE.logForgotPassword(json);
        switch (resource.getStatus()) {
            case SUCCESS:
                Editable email = binding.etEmail.getText();
                Objects.requireNonNull(email);
                isEmail = !TextUtils.isDigitsOnly(email.toString().trim());
                AppPreferences2.getInstance()
                        .setSignupProfileData(binding.etEmail.getText().toString());
                AppPreferences2.getInstance().setEmailLogin(isEmail);
                Intent intent = new Intent(context, OtpActivity.class);
                intent.putExtra("navigation_control", "");
                // Assumes a SUCCESS payload is an ApiResponse whose data is a SignupResponse; any
                // other shape throws ClassCastException here.
                intent.putExtra("referenceId", ((SignupResponse) ((ApiResponse) resource.getData()).data)
                        .getReferenceId());
                intent.putExtra("emailId", resetViewModel.email.getValue());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                PageViewTracker.trackPageView("FORGOT PASSWORD", "OTP");
                break;

            case FAIL:
                // Error statuses show resource.getData().toString(), so their payload is expected to be
                // the message text.
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;

            case EMAIL_ERROR:
                binding.etEmail.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case NO_INTERNET_CONNECTION:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            // Any other status also shows its payload as text, so every non-SUCCESS payload needs
            // a readable toString().
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());

        }
    }

    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    protected void bindListeners() {
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        resetViewModel.getResult().observe(this, this::onForgotResult);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:5550100123"));
                startActivity(callIntent);
            }
        });
    }

    protected void init() {
        context=this;
        binding.toolbar.titleText.setText(R.string.forgot_pwd);
        binding.tvMessage.setVisibility(View.VISIBLE);
        binding.tvText.setVisibility(View.VISIBLE);
        binding.tvCall.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Must run before the ViewModelProvider line, which reads the injected factory field; the
        // view setup above it only touches the binding.
        HobApp.getInstance().getAppComponent().injectForgotPasswordActivity(this);
        resetViewModel = new ViewModelProvider(this, viewModel).get(ForgotPasswordViewModel.class);
        binding.setViewModel(resetViewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears and unfocuses the field each time the screen returns to the foreground, including
        // after coming back from OtpActivity, so an earlier entry is not shown again.
        binding.etEmail.setText("");
        binding.etEmail.clearFocus();
    }



}
