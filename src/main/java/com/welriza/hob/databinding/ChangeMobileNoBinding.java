/*
 * Base binding for a mobile-number change form. It gives typed access to the current and new
 * number views, the confirm field, the save button and the progress bar, and takes an
 * EditProfileViewModel through an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ChangeMobileNoBinding extends ViewDataBinding {

    public final RPButton saveButton;


    public final CardView confirmMobileNoCard;


    public final RPEditText confirmEmailEditText;


    public final RPEditText newMobileNoEditText;


    public final CardView newMobileNoCard;


    public final ProgressBar progressBar;


    public final ConstraintLayout rootLayout;


    public final RPTextView currentMobileNoText;


    public final RPTextView mobileNoText;

    /**
     * Unassigned here; it stays null until an implementation's setViewModel stores a model.
     */
    protected EditProfileViewModel viewModel;

    /**
     * The nine views arrive in the same order as the fields and are stored unchanged. Because
     * every field is final, the set of views is fixed once constructed.
     */
    protected ChangeMobileNoBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton saveButton, CardView confirmMobileNoCard, RPEditText confirmEmailEditText, RPEditText newMobileNoEditText, CardView newMobileNoCard, ProgressBar progressBar, ConstraintLayout rootLayout, RPTextView currentMobileNoText, RPTextView mobileNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.confirmMobileNoCard = confirmMobileNoCard;
        this.confirmEmailEditText = confirmEmailEditText;
        this.newMobileNoEditText = newMobileNoEditText;
        this.newMobileNoCard = newMobileNoCard;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.currentMobileNoText = currentMobileNoText;
        this.mobileNoText = mobileNoText;
    }

    /**
     * Implemented by the concrete binding, which decides how the model reaches these views.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);
}
