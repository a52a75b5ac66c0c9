/*
 * Shows a static confirmation that the password reset succeeded. onCreate sets the layout, init
 * puts the title into the toolbar, and the toolbar's back icon behaves like the system back
 * button.
 */
package com.welriza.hob.signup.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.databinding.ConfirmScreenBinding;

public class ResetSuccessActivity extends BaseActivity {
    private ConfirmScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before init and bindListeners, because both read its
        // toolbar views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    protected int getLayoutId() {
        return R.layout.activity_reset_success;
    }

    protected void bindListeners() {
        binding.toobar.backIcon.setOnClickListener(this::onBackClicked);
    }

    protected void init() {
        binding.toobar.titleText.setText(R.string.reset_successful);
    }



}
