/*
 * Shows a static confirmation screen: it inflates the thank-you layout, sets the toolbar title to
 * the verified string and hides the back icon while keeping its space.
 */
package com.welriza.hob.signup.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.databinding.ConfirmationBinding;

public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfirmationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you);
        binding.toolbar.titleText.setText(getString(R.string.verified));
        binding.toolbar.backIcon.setVisibility(View.INVISIBLE);
    }

}
