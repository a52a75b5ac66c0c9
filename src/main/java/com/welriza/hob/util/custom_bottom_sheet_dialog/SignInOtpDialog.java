/*
 * Runs a full-screen sign-in code dialog that shows the number after a "(+91) " prefix, reads a
 * 4-character code from a PinView and reports confirm, resend, help and back taps to a
 * SignInOtpDialogListener. onCreate inflates its own layout, binds the views, routes every click
 * to onClick, starts the input watcher and starts a 31-second countdown in resendText. The watcher
 * keeps otp current and toggles the confirm button, and onClick checks the length again before
 * submitting. When a countdown ends, resendText turns into a resend prompt.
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

public class SignInOtpDialog extends Dialog implements android.view.View.OnClickListener {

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
    private SignInOtpDialogListener listener;
    /**
     * Length of the resend countdown in ms. startCountDown compares its argument with this and
     * with otpTimeoutMs to choose the tick format, so other lengths leave the text unchanged.
     */
    private final long resendIntervalMs = 31000;
    /**
     * 300000 ms. A countdown of this length shows minutes and seconds, e.g. 61000 ms left gives
     * "01m 01s".
     */
    private final long otpTimeoutMs = 5 * 60 * 1000; // 5 minutes
    /**
     * Boxed flag, read through isResendAllowed. onFinish resets retryCount only while it is true.
     */
    private Boolean resendAllowed = false;
    private int retryCount = 1;
    private int timerStage = 1;
    /**
     * Shown once in onCreate after the "(+91) " prefix.
     */
    private final String mobileNumber;

    /**
     * Only stores the arguments. The view fields stay null until onCreate.
     */
    public SignInOtpDialog(Context context, String mobileNumber) {
        super(context);
        this.context = context;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Called from onClick. Help and back also dismiss the dialog, while submit and resend leave it
     * open for the caller to handle.
     */
    public interface SignInOtpDialogListener {
        void onOtpSubmitted(String enteredOtp);

        void onResendClicked();

        void onHelpClicked();

        void onBackClicked();
    }

    /**
     * Cancels any timer already running so that only one writes into resendText, then ticks every
     * 1000 ms until timeoutMs is used up.
     */
    private void startCountDown(final long timeoutMs) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeoutMs, 1000) {
            @Override
            public void onTick(long milliSecondsLeft) {

                // The "00" pattern pads single digits, e.g. 9 seconds shows as "09".
                NumberFormat f = new DecimalFormat("00");

                long hours = (milliSecondsLeft / 3600000) % 24;
                // Minutes within the hour and seconds within the minute, e.g. 125000 ms gives "02m
                // 05s" for the long timer and "05s" for the short one.
                long min = (milliSecondsLeft / (60 * 1000)) % 60;
                long sec = (milliSecondsLeft / 1000) % 60;

                // Compares the captured argument, so each timer keeps the format it was started
                // with.
                if (timeoutMs == otpTimeoutMs) {
                    resendText.setText(f.format(min) + "m " + f.format(sec) + "s");
                } else if (timeoutMs == resendIntervalMs) {
                    resendText.setText(f.format(sec) + "s");
                }

                isResendAllowed().booleanValue();
            }

            @Override
            public void onFinish() {
                // resendText becomes the resend prompt. It has listened for clicks since onCreate,
                // so it was tappable during the countdown as well.
                resendText.setVisibility(View.VISIBLE);
                resendText.setText(R.string.resend_otp_);
                autoFillText.setText(R.string.not_received_otp);
                // Only the 5-minute timer resets the stage.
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
                // otp is null until the first keystroke, so this check catches both null and any
                // length other than 4.
                if (otp != null && otp.length() == 4) {
                    // The spinner stays visible after submitting. This class never hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    listener.onOtpSubmitted(otp);
                }else {
                    UiUtils.showErrorSnackbar(topLayout, "Please enter valid OTP");

                }
                break;


            // Notifies the listener first and then dismisses, so the callback runs while the
            // dialog is still showing.
            case R.id.tvNeedHelp:
                listener.onHelpClicked();
                dismiss();
                break;

            case R.id.backImgButton:
                listener.onBackClicked();
                dismiss();
                break;

            // Only forwards the tap. The countdown is not restarted here.
            case R.id.tvTimeStamp:
                listener.onResendClicked();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.signin_otp_verification_dialoge);
        // Clearing and then adding the flag leaves the background dimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copies the current window attributes so that only width and height change to fill the
        // screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // The ids here belong to this dialog's own layout, e.g. lay_topp and tvTimeStamp. They
        // must match onClick's cases for resend taps to arrive.
        topLayout = findViewById(R.id.lay_topp);
        titleText = findViewById(R.id.tvTitle);
        resendText = findViewById(R.id.tvTimeStamp);
        autoFillText = findViewById(R.id.tvAutoFill);
        descriptionText = findViewById(R.id.tvDes);
        otpView = findViewById(R.id.otp_view);

        mobileText = findViewById(R.id.tvMobileNo);

        needHelpText = findViewById(R.id.tvNeedHelp);
        confirmButton = findViewById(R.id.btConfirm);
        progressBar = findViewById(R.id.progress);
        backButton = findViewById(R.id.backImgButton);

        confirmButton.setOnClickListener(this);
        needHelpText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        resendText.setOnClickListener(this);

        mobileText.setText("(+91) " + mobileNumber);
        watchOtpInput();
        progressBar.setVisibility(View.GONE);
        // Starts with the short interval, so the first screen counts down seconds.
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
                // Stores the trimmed PinView text on every change, so onClick always sees the
                // current code.
                otp = s.toString().trim();
                // Exactly 4 characters selects and enables the button. Any other count disables it
                // and restores the unselected background.
                if (s.toString().trim().length() == 4) {
                    confirmButton.setBackgroundResource(R.drawable.otp_selected_button);
                    confirmButton.setClickable(true);
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.otp_unselected_button);
                    confirmButton.setClickable(false);
                    confirmButton.setEnabled(false);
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
     * Must be called before any tap reaches onClick, because the listener is used without a null
     * check.
     */
    public void setListener(SignInOtpDialogListener listener) {
        this.listener = listener;
    }

}
