/*
 * Abstract data-binding holder for a password setup form with two password inputs, each inside a
 * card and an input layout. The form also has a confirm button, a continue card, two info icons, a
 * progress bar, three text views and a NestedScrollView. A concrete subclass passes every view
 * into the constructor. Callers then hand over a ResetPasswordViewModel through setViewModel,
 * which the subclass implements; the protected viewModel field is there for it to hold that model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.ResetPasswordViewModel;

/**
 * Password setup screen binding. toolbar holds an included layout's LayoutToolbarBinding rather
 * than a view.
 */
public abstract class PasswordSetupBinding extends ViewDataBinding {

  public final RPButton confirmButton;

  public final CardView confirmPasswordCard;

  public final CardView continueCard;

  /**
   * The two password fields use different classes: RPEditText for the confirmation and Material's
   * TextInputEditText for the password. Code that reads both must handle each type.
   */
  public final RPEditText confirmPasswordEdit;

  public final TextInputEditText passwordEdit;

  public final ImageView infoImage;

  public final ImageView infoImageSecond;

  public final CardView passwordCard;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollLayout;

  /**
   * The input layouts differ in the same way: RPTextInputLayout for the confirmation field and
   * TextInputLayout for the password field.
   */
  public final RPTextInputLayout confirmPasswordLayout;

  public final TextInputLayout passwordLayout;

  public final LayoutToolbarBinding toolbar;

  public final RPTextView callText;

  public final RPTextView messageText;

  public final RPTextView text;

  /**
   * Nothing in this class assigns the view model; filling it is left to the subclass's
   * setViewModel.
   */
  protected ResetPasswordViewModel viewModel;

  protected PasswordSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btConfirm, CardView confirmPasswordCard, CardView crBtnContinue,
      RPEditText etConfirmPassword, TextInputEditText etPassword, ImageView imgInfo,
      ImageView imgInfosecond, CardView passwordCard, ProgressBar progress, NestedScrollView rootView,
      RPTextInputLayout textInputLayoutConfirm, TextInputLayout textInputLayoutPassword,
      LayoutToolbarBinding toobar, RPTextView tvCall, RPTextView tvMessage, RPTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btConfirm;
    this.confirmPasswordCard = confirmPasswordCard;
    this.continueCard = crBtnContinue;
    this.confirmPasswordEdit = etConfirmPassword;
    this.passwordEdit = etPassword;
    this.infoImage = imgInfo;
    this.infoImageSecond = imgInfosecond;
    this.passwordCard = passwordCard;
    this.progressBar = progress;
    // scrollLayout receives the NestedScrollView argument named rootView, not the _root view
    // passed to ViewDataBinding.
    this.scrollLayout = rootView;
    this.confirmPasswordLayout = textInputLayoutConfirm;
    this.passwordLayout = textInputLayoutPassword;
    this.toolbar = toobar;
    this.callText = tvCall;
    this.messageText = tvMessage;
    this.text = tvText;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model is stored and when views
   * refresh.
   */
  public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
