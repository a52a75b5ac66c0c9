/*
 * Declares the abstract binding for an OTP entry screen, exposing each inflated view as a public
 * final field and keeping the bound SignupViewModel in a protected field. A concrete subclass maps
 * its inflated view array into the long constructor and implements setViewModel, the only way the
 * model reaches the views. The fields are set once in the constructor, so they stay fixed for the
 * binding's life.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModel;

/**
 * Base for the OTP verification screen. It covers PinView entry, confirm button, resend and timer
 * texts, error text and progress bar, and binds a SignupViewModel.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
    /**
     * In ActivityOtpBindingImpl this button's enabled state and text come from the view model, and
     * a text listener on it writes the text back to the model.
     */
    public final RPButton confirmButton;
    public final ImageView backIcon;
    /**
     * numberLayout and the three LinearLayouts are only held here; no shown code binds values to
     * them.
     */
    public final ConstraintLayout numberLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    /**
     * PinView comes from the com.chaos.view library, so code using this field depends on that
     * type.
     */
    public final PinView otpView;
    public final ProgressBar progressBar;
    /**
     * The whole form sits inside this scroll view, so content can move when the keyboard covers
     * it.
     */
    public final NestedScrollView rootScrollView;
    public final RPTextView callText;
    public final RPTextView errorText;
    public final RPTextView loginViaPasswordText;
    public final RPTextView messageText;
    public final RPTextView needHelpText;
    public final RPTextView numberText;
    /**
     * ActivityOtpBindingImpl binds this view's enabled state to the model's resend flag; the other
     * RPTextViews get no bound values there.
     */
    public final RPTextView resendText;
    public final RPTextView resendTimerText;
    public final RPTextView bodyText;
    public final RPTextView proceedText;
    public final RPTextView whatsResendText;
    /**
     * Read by subclasses on each binding pass and by the text listener in ActivityOtpBindingImpl.
     * It is null until setViewModel runs, and the views then get default values: null text, false,
     * 0.
     */
    protected SignupViewModel viewModel;

    /**
     * Thirteen RPTextView arguments in a row. A swap compiles without error, so the order must
     * match the subclass call.
     */
    protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RPButton confirmButton, ImageView backIcon, ConstraintLayout numberLayout,
                                      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
                                      PinView otpView, ProgressBar progressBar, NestedScrollView rootScrollView,
                                      RPTextView callText, RPTextView errorText, RPTextView loginViaPasswordText,
                                      RPTextView messageText, RPTextView needHelpText, RPTextView numberText,
                                      RPTextView resendText, RPTextView resendTimerText, RPTextView bodyText,
                                      RPTextView proceedText, RPTextView whatsResendText) {
        // _localFieldCount sizes the observer slots the subclass registers; ActivityOtpBindingImpl
        // passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.backIcon = backIcon;
        this.numberLayout = numberLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.rootScrollView = rootScrollView;
        this.callText = callText;
        this.errorText = errorText;
        this.loginViaPasswordText = loginViaPasswordText;
        this.messageText = messageText;
        this.needHelpText = needHelpText;
        this.numberText = numberText;
        this.resendText = resendText;
        this.resendTimerText = resendTimerText;
        this.bodyText = bodyText;
        this.proceedText = proceedText;
        this.whatsResendText = whatsResendText;
    }

    /**
     * Subclasses decide how the model is applied to the views.
     */
    public abstract void setViewModel(SignupViewModel viewModel);
}
