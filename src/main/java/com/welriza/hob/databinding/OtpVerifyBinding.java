/*
 * Exposes the views of an OTP verification layout (confirm button, PinEntryView, progress bar and
 * text views) as public final fields that the constructor fills once, with a protected
 * OtpViewModel slot. Binding the model to these views is left to a subclass that implements
 * setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.OtpViewModel;

import me.philio.pinentry.PinEntryView;

public abstract class OtpVerifyBinding extends ViewDataBinding {
    public final RPButton btConfirm;

    public final PinEntryView otpView;

    public final ProgressBar progress;

    public final NestedScrollView rootView;

    public final RPTextView tvError;

    public final RPTextView tvNumber;

    public final RPTextView tvResend;

    public final RPTextView tvText;

    /**
     * Not assigned anywhere in this class; only subclass code can set it.
     */
    protected OtpViewModel viewModel;

    protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPButton btConfirm, PinEntryView otpView, ProgressBar progress,
            NestedScrollView rootView, RPTextView tvError, RPTextView tvNumber,
            RPTextView tvResend, RPTextView tvText) {
        // The field count and root view go to ViewDataBinding first; the views are then stored as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.otpView = otpView;
        this.progress = progress;
        this.rootView = rootView;
        this.tvError = tvError;
        this.tvNumber = tvNumber;
        this.tvResend = tvResend;
        this.tvText = tvText;
    }

    public abstract void setViewModel(OtpViewModel viewModel);
}
