/*
 * Runs a full-screen sign-in dialog that takes a mobile number in an EditText and enables the OTP
 * button only when the trimmed text is exactly 10 characters. Taps on OTP, email, Google, terms,
 * privacy and close go through one onClick to a SignInDialogListener, and none of these taps
 * dismisses the dialog itself. onCreate sets up the window, binds the views, starts the text
 * watcher and either loads the banner image with Picasso or hides the heading when there is no
 * URL. The watcher writes mobileNumber, and onClick reads it when an OTP is requested.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hob.app.R;
import com.squareup.picasso.Picasso;

public class SignInDialog extends Dialog implements android.view.View.OnClickListener {

    public Context context;

    public TextView titleText, descriptionText, termsText, privacyText, emailText, googleText;

    public Button otpButton;

    public EditText mobileInput;

    public ImageView closeButton, flatImage;

    /**
     * Holds the trimmed text of mobileInput, kept current by the watcher and passed to
     * onOtpRequested.
     */
    public String mobileNumber = "";
    private String empty = "";
    RelativeLayout headingLayout;
    private ProgressBar progressBar;
    // Interface listener
    private SignInDialogListener listener;
    ConstraintLayout contentLayout;
    /**
     * A null or empty value hides headingLayout instead of loading an image.
     */
    private final String imageUrl;

    /**
     * Only stores the arguments. The views are looked up in onCreate.
     */
    public SignInDialog(Context context, String imageUrl) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * Uses the tapped view's window token to close the soft keyboard.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the spinner before notifying the listener. The watcher hides it again as soon
            // as the number stops being 10 characters long.
            case R.id.otpButton:
                progressBar.setVisibility(View.VISIBLE);
                listener.onOtpRequested(mobileNumber);
                hideKeyboard(v);
                break;
            case R.id.txtEmail:
                listener.onEmailSignIn();
                break;

            case R.id.txtGoogle:
                listener.onGoogleSignIn();
                break;

            case R.id.tvSingInTermsCondition:
                listener.onTermsClicked();
                break;

            case R.id.tvPrivacyPolicy:
                listener.onPrivacyClicked();
                break;

            // Only notifies the listener. Closing the dialog is left to the caller.
            case R.id.img_close:
                listener.onCloseClicked();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.signin_dialoge);
        // Clearing and then adding the flag leaves the background dimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copies the current window attributes so that only width and height change, which makes
        // the dialog fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        headingLayout = findViewById(R.id.heading_layout);
        contentLayout = findViewById(R.id.lay_cons);
        titleText = findViewById(R.id.tvTitle);
        descriptionText = findViewById(R.id.tvDes);
        mobileInput = findViewById(R.id.editMobileNumber);
        otpButton = findViewById(R.id.otpButton);
        emailText = findViewById(R.id.txtEmail);
        googleText = findViewById(R.id.txtGoogle);
        termsText = findViewById(R.id.tvSingInTermsCondition);
        privacyText = findViewById(R.id.tvPrivacyPolicy);
        closeButton = findViewById(R.id.img_close);
        progressBar = findViewById(R.id.progress);
        flatImage = findViewById(R.id.imageFlatOff);


        // The spinner starts hidden and appears only after an OTP request.
        progressBar.setVisibility(View.GONE);
        // The watcher is attached before the click listeners. Only the text typed after this point
        // updates mobileNumber.
        watchMobileInput();
        otpButton.setOnClickListener(this);
        emailText.setOnClickListener(this);
        googleText.setOnClickListener(this);
        termsText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Picasso loads the image asynchronously into flatImage, so the heading area is shown
        // while the image arrives.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context).load(imageUrl).into(flatImage);
        } else {
            headingLayout.setVisibility(View.GONE);
        }

    }

    /**
     * For validating mobile number
     * Function will enable or disable the send otp button
     * based on the mobile number validity
     */

    private void watchMobileInput() {
        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Updates the number on every change, including partial input, so onClick always
                // sends what the field currently shows.
                mobileNumber = s.toString().trim();
                // trim removes only leading and trailing spaces, so "12345 67890" counts as 11
                // characters and keeps the button disabled, while "1234567890" enables it.
                if (s.toString().trim().length() == 10) {
                    otpButton.setBackgroundResource(R.drawable.ractangle_otp);
                    otpButton.setEnabled(true);
                    otpButton.setClickable(true);
                } else {
                    otpButton.setEnabled(false);
                    otpButton.setClickable(false);
                    // Hides any spinner from an earlier request once the user edits the number
                    // into something invalid.
                    progressBar.setVisibility(View.GONE);
                    otpButton.setBackgroundResource(R.drawable.rect_otp_unselect);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged and sets the same background for the same length, so
                // the final look matches the enabled state.
                if (s.toString().trim().length() == 10) {
                    otpButton.setBackgroundResource(R.drawable.ractangle_otp);
                } else {
                    progressBar.setVisibility(View.GONE);
                    otpButton.setBackgroundResource(R.drawable.rect_otp_unselect);
                }
            }
        });
    }

    /**
     * Must be called before any tap reaches onClick, because the listener is used there without a
     * null check.
     */
    public void setListener(SignInDialogListener listener) {
        this.listener = listener;
    }

    public interface SignInDialogListener {
        // Method to notify when OTP is requested
        void onOtpRequested(String mobileNumber);

        // Method to notify when Email sign-in is selected
        void onEmailSignIn();

        // Method to notify when Google sign-in is selected
        void onGoogleSignIn();

        // Method to notify when Terms is clicked
        void onTermsClicked();

        // Method to notify when Privacy Policy is clicked
        void onPrivacyClicked();

        // Method to notify when the close button is clicked
        void onCloseClicked();
    }

}
