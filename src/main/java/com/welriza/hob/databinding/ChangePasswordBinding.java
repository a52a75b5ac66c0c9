/*
 * Gives typed access to a password form: three edit fields, three input layouts, three cards and
 * three info icons, plus a save button, a progress bar and the constraint root. The protected
 * constructor stores each view once in a final field. Subclasses must implement setViewModel for
 * the edit-profile view model kept in a protected field. Nothing here reads or checks the entered
 * text; that work belongs to whatever holds this binding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final RPButton btnSave;

    public final CardView confirmPasswordCard;

    public final CardView currentPasswordCard;

    public final RPEditText etConfirmPassword;

    public final RPEditText etCurrentPassword;

    public final RPEditText etNewPassword;

    public final ImageView imgInfo;

    public final ImageView imgInfoSecond;

    public final ImageView imgInfoThird;

    public final CardView newPasswordCard;

    public final ProgressBar progress;

    public final ConstraintLayout rootView;

    public final RPTextInputLayout textInputLayoutConfirm;

    public final RPTextInputLayout textInputLayoutNew;

    public final RPTextInputLayout textInputLayoutPassword;

    /**
     * Not assigned by the constructor, so it is null until code outside this class stores a view
     * model.
     */
    protected EditProfileViewModel changePasswordViewModel;

    /**
     * Views arrive in alphabetical order of field name after the three base arguments. The three
     * RPEditText and three RPTextInputLayout parameters share types, so mixing their order would
     * still compile and silently swap the current, new and confirm fields.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPButton btnSave,
            CardView confirmPasswordCard,
            CardView currentPasswordCard,
            RPEditText etConfirmPassword,
            RPEditText etCurrentPassword,
            RPEditText etNewPassword,
            ImageView imgInfo,
            ImageView imgInfoSecond,
            ImageView imgInfoThird,
            CardView newPasswordCard,
            ProgressBar progress,
            ConstraintLayout rootView,
            RPTextInputLayout textInputLayoutConfirm,
            RPTextInputLayout textInputLayoutNew,
            RPTextInputLayout textInputLayoutPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.confirmPasswordCard = confirmPasswordCard;
        this.currentPasswordCard = currentPasswordCard;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.imgInfo = imgInfo;
        this.imgInfoSecond = imgInfoSecond;
        this.imgInfoThird = imgInfoThird;
        this.newPasswordCard = newPasswordCard;
        this.progress = progress;
        this.rootView = rootView;
        this.textInputLayoutConfirm = textInputLayoutConfirm;
        this.textInputLayoutNew = textInputLayoutNew;
        this.textInputLayoutPassword = textInputLayoutPassword;
    }

    /**
     * Abstract with no body, so each concrete subclass defines whether setting the view model also
     * triggers a rebind.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);

}
