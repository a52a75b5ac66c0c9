/*
 * Binding base for an email form screen with a confirm button, an email field, a progress bar, a
 * nested toolbar binding and three text views. It also holds a `ForgotPasswordViewModel`, which
 * subclasses attach through the abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.ForgotPasswordViewModel;

public abstract class SignupEmailBinding extends ViewDataBinding {

    public final RPButton btConfirm;
    public final CardView emailCard;
    public final RPEditText etEmail;

    public final ProgressBar progress;
    public final NestedScrollView rootView;
    /**
     * This field holds a binding object of type LayoutToolbarBinding, not a plain view.
     */
    public final LayoutToolbarBinding toolbar;
    public final RPTextView tvCall;
    public final RPTextView tvMessage;
    public final RPTextView tvText;
    /**
     * Null until `setViewModel` is called on a subclass.
     */
    protected ForgotPasswordViewModel viewModel;

    /**
     * The toolbar arrives as its own binding object and is stored as given.
     */
    protected SignupEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton btConfirm, CardView emailCard, RPEditText etEmail, ProgressBar progress, NestedScrollView rootView, LayoutToolbarBinding toobar, RPTextView tvCall, RPTextView tvMessage, RPTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.emailCard = emailCard;
        this.etEmail = etEmail;
        this.progress = progress;
        this.rootView = rootView;
        this.toolbar = toobar;
        this.tvCall = tvCall;
        this.tvMessage = tvMessage;
        this.tvText = tvText;
    }

    /**
     * Implemented by each subclass to store the model and apply it to the views.
     */
    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

}
