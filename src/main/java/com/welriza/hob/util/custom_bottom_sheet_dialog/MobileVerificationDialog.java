/*
 * A full-screen dialog that collects a mobile number and requests an OTP. A TextWatcher copies
 * each edit, trimmed, into mobileNumber and enables the OTP button with a highlighted background
 * only at exactly 10 characters; onClick then reports the number, the back image, or the terms and
 * privacy links to the MobileVerificationCallback. setCallback has to be called before any of
 * these taps, since every click path uses the callback without a null check.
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
import android.widget.TextView;

import com.hob.app.R;

public class MobileVerificationDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Starts empty and is overwritten by the TextWatcher on every edit; it is the value
     * onOtpRequested receives.
     */
    public String mobileNumber = "";
    public Button otpButton;
    public TextView termsText;
    public TextView privacyText;
    public TextView titleText;
    public TextView descriptionText;
    public EditText mobileEditText;
    public ImageView backImage;
    public Context context;
    private ProgressBar progressBar;
    private MobileVerificationCallback callback;

    public MobileVerificationDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Uses the tapped view's window token to close the soft keyboard before the number is checked.
     */
    private void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.otpButton:
                hideKeyboard(v);
                // Passes on trimmed length alone: with exactly 10 characters the spinner shows and
                // the callback fires, while 9 or 11 characters disable the button instead.
                if (mobileNumber != null && mobileNumber.toString().trim().length() == 10) {
                    progressBar.setVisibility(View.VISIBLE);
                    callback.onOtpRequested(mobileNumber);
                    // The button stays enabled after the request, and the progress bar is hidden
                    // again only when the text watcher sees a length other than 10.
                    otpButton.setEnabled(true);
                    otpButton.setClickable(true);
                } else {
                    progressBar.setVisibility(View.GONE);
                    otpButton.setEnabled(false);
                    otpButton.setClickable(false);
                }
                break;
            case R.id.imgBack:
                // Back reports to the callback first and then closes the dialog; terms and privacy
                // leave it open.
                callback.onBackClicked();
                dismiss();
                break;
            case R.id.tvSingInTermsCondition:
                callback.onTermsClicked();
                break;
            case R.id.tvPrivacyPolicy:
                callback.onPrivacyClicked();
                break;
            default:
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mobile_verification_dialoge);
        // Clearing then adding FLAG_DIM_BEHIND leaves dimming on; the copied attributes are then
        // stretched to full width and height.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        termsText = (TextView) findViewById(R.id.tvSingInTermsCondition);
        privacyText = (TextView) findViewById(R.id.tvPrivacyPolicy);
        titleText = (TextView) findViewById(R.id.tvTitle);
        descriptionText = (TextView) findViewById(R.id.tvDes);
        mobileEditText = (EditText) findViewById(R.id.editMobileNumber);
        otpButton = (Button) findViewById(R.id.otpButton);
        backImage = (ImageView) findViewById(R.id.imgBack);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        // Hidden until an OTP request is made with a 10-character number.
        progressBar.setVisibility(View.GONE);

        // Must come after mobileEditText, otpButton and progressBar are found, since the watcher
        // uses all three.
        addTextWatcher();

        otpButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        termsText.setOnClickListener(this);
        privacyText.setOnClickListener(this);

    }

    private void addTextWatcher() {
        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Updated on every change, so mobileNumber mirrors the trimmed field text as of
                // the last edit.
                mobileNumber = charSequence.toString().trim();
                // Example: typing the tenth digit switches the button to ractangle_otp and enables
                // it; deleting one digit brings back rect_otp_unselect and disables it.
                if (charSequence.toString().trim().length() == 10) {
                    otpButton.setBackgroundResource(R.drawable.ractangle_otp);
                    otpButton.setEnabled(true);
                    otpButton.setClickable(true);
                } else {
                    otpButton.setEnabled(false);
                    otpButton.setClickable(false);
                    progressBar.setVisibility(View.GONE);
                    otpButton.setBackgroundResource(R.drawable.rect_otp_unselect);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sets the same background as onTextChanged from the final text, without touching
                // the enabled state.
                if (editable.toString().trim().length() == 10) {
                    otpButton.setBackgroundResource(R.drawable.ractangle_otp);
                } else {
                    progressBar.setVisibility(View.GONE);
                    otpButton.setBackgroundResource(R.drawable.rect_otp_unselect);

                }
            }
        });
    }

    public void setCallback(MobileVerificationCallback callback) {
        this.callback = callback;
    }

    public interface MobileVerificationCallback {
        public void onTermsClicked();

        public void onPrivacyClicked();

        public void onOtpRequested(String mobileNumber);

        public void onBackClicked();
    }

}
