/*
 * Runs a full-screen dialog that shows the mobile number after a "(+91) " prefix, collects a
 * 4-character code from a PinView and passes confirm, resend, help and back taps to an
 * OtpDialogListener. onCreate sets up the window, binds the views, routes every click to the one
 * onClick, starts the input watcher and starts a 31-second countdown in resendText. The watcher
 * keeps the otp field current and toggles the confirm button, and onClick checks the length again
 * before submitting. setListener has to be called before the user taps, because the listener is
 * used without a null check.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.hob.app.R;
import com.welriza.hob.util.UiUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OtpVerificationDialog extends Dialog implements android.view.View.OnClickListener {

    public Context context;

    public TextView titleText, descriptionText, mobileText, resendText, autoFillText, needHelpText;

    public Button confirmButton;

    public ImageView backButton;

    public PinView otpView;

    public String otp;

    private ProgressBar progressBar;

    ConstraintLayout topLayout;

    private CountDownTimer countDownTimer;
    // Interface listener
    private OtpDialogListener listener;
    /**
     * Length of the resend countdown in ms. startCountDown compares its argument with this and
     * with otpTimeoutMs to choose a display format, so any other length leaves resendText
     * unchanged on each tick.
     */
    private final long resendIntervalMs = 31000;
    /**
     * 300000 ms. A countdown of this length shows minutes and seconds, e.g. 299000 ms left gives
     * "04m 59s".
     */
    private final long otpTimeoutMs = 5 * 60 * 1000; // 5 minutes
    /**
     * Boxed flag, read through isResendAllowed. onFinish resets retryCount only while it is true.
     */
    private Boolean resendAllowed = false;
    private int retryCount = 1;
    private int timerStage = 1;
    /**
     * Set once in the constructor and shown in onCreate after the "(+91) " prefix.
     */
    private final String mobileNumber;

    /**
     * Only stores the arguments. The view fields stay null until onCreate runs, which happens when
     * the dialog is first shown.
     */
    public OtpVerificationDialog(Context context, String mobileNumber) {
        super(context);
        this.context = context;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Called from onClick. The dialog dismisses itself after help and back, but stays open after
     * submit and resend, so the caller decides what happens next.
     */
    public interface OtpDialogListener {
        void onOtpSubmitted(String enteredOtp);

        void onResendClicked();

        void onHelpClicked();

        void onBackClicked();
    }

    /**
     * Cancels any timer that is running so that two timers never write into resendText, then ticks
     * once a second until timeoutMs has passed.
     */
    private void startCountDown(final long timeoutMs) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeoutMs, 1000) {
            @Override
            public void onTick(long milliSecondsLeft) {

                // The "00" pattern pads to two digits, so 7 seconds shows as "07".
                NumberFormat f = new DecimalFormat("00");

                long hours = (milliSecondsLeft / 3600000) % 24;
                // Minutes within the hour and seconds within the minute, e.g. 125000 ms gives min
                // 2 and sec 5, shown as "02m 05s" for the long timer.
                long min = (milliSecondsLeft / (60 * 1000)) % 60;
                long sec = (milliSecondsLeft / 1000) % 60;

                // timeoutMs is the captured argument, so every timer keeps the format it was
                // started with.
                if (timeoutMs == otpTimeoutMs) {
                    resendText.setText(f.format(min) + "m " + f.format(sec) + "s");
                } else if (timeoutMs == resendIntervalMs) {
                    resendText.setText(f.format(sec) + "s");
                }

                isResendAllowed().booleanValue();
            }

            @Override
            public void onFinish() {
                // The view that counted down now becomes the resend prompt. Its click listener was
                // set in onCreate, so it was already tappable during the countdown.
                resendText.setVisibility(View.VISIBLE);
                resendText.setText(R.string.resend_otp_);
                autoFillText.setText(R.string.not_received_otp);
                // Only the 5-minute timer resets the stage. The 31-second timer leaves it as it
                // is.
                if (timeoutMs == otpTimeoutMs) {
                    setTimerStage(1);  // Reset stage
                }

                if (isResendAllowed()) {
                    setRetryCount(1);
                }

            }
        }.start();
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
            case R.id.btConfirm:
                hideKeyboard(v);
                // otp stays null until the first text change, so the check covers null as well as
                // any length other than 4.
                if (otp != null && otp.length() == 4) {
                    // Shows the spinner before handing the code to the listener. Nothing in this
                    // class hides it again.
                    progressBar.setVisibility(View.VISIBLE);
                    listener.onOtpSubmitted(otp);
                } else {
                    UiUtils.showErrorSnackbar(topLayout, "Please enter valid OTP");

                }
                break;


            // Notifies the listener first and then dismisses, so the listener runs while the
            // dialog is still showing.
            case R.id.tvNeedHelp:
                listener.onHelpClicked();
                dismiss();
                break;

            case R.id.backImgButton:
                listener.onBackClicked();
                dismiss();
                break;

            // Only notifies the listener. The countdown and the dialog stay as they are.
            case R.id.tvTimeStampp:
                listener.onResendClicked();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.otp_verification_dialoge);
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

        topLayout = findViewById(R.id.lay_top);
        titleText = findViewById(R.id.tvTitle);
        descriptionText = findViewById(R.id.tvDes);
        needHelpText = findViewById(R.id.tvNeedHelp);

        resendText = findViewById(R.id.tvTimeStampp);
        mobileText = findViewById(R.id.tv_mobile);
        autoFillText = findViewById(R.id.tvAutoFill);

        otpView = findViewById(R.id.otp_view);
        confirmButton = findViewById(R.id.btConfirm);
        progressBar = findViewById(R.id.progress);
        backButton = findViewById(R.id.backImgButton);

        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        needHelpText.setOnClickListener(this);
        resendText.setOnClickListener(this);

        mobileText.setText("(+91) " + mobileNumber);
        watchOtpInput();
        progressBar.setVisibility(View.GONE);
        // Starts with the short interval, so the first screen shows seconds only.
        startCountDown(resendIntervalMs);
    }
    /**
     * For validating otp
     * Function will enable or disable the confirm otp button
     * based on the otp validity
     */


    private void watchOtpInput() {
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the trimmed text on every change, so otp always matches what the PinView
                // shows.
                otp = s.toString().trim();
                // Exactly 4 characters enables the button and swaps in the selected background.
                // Any other count disables it and restores the unselected background.
                if (s.toString().trim().length() == 4) {
                    confirmButton.setEnabled(true);
                    confirmButton.setClickable(true);
                    confirmButton.setBackgroundResource(R.drawable.otp_selected_button);

                } else {
                    confirmButton.setBackgroundResource(R.drawable.otp_unselected_button);
                    confirmButton.setEnabled(false);
                    confirmButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private Boolean isResendAllowed() {
        return resendAllowed;
    }

    private void setTimerStage(int stage) {
        timerStage = stage;
    }

    private void setRetryCount(int count) {
        retryCount = count;
    }

    /**
     * Must be called before any tap reaches onClick.
     */
    public void setListener(OtpDialogListener listener) {
        this.listener = listener;
    }

}
