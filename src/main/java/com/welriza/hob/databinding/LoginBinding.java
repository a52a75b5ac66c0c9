/*
 * Gives typed access to the sixteen views of the login screen: email and password inputs, continue
 * and OTP buttons with their cards, texts, a back image, a progress bar and a scrolling root. All
 * are fixed at construction. A LoginViewModel and a LoginActivity are supplied afterwards through
 * two abstract setters. A concrete subclass decides how those objects reach the views.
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
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.signup.presentation.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final RPButton continueButton;

  public final RPButton continueWithOtpButton;

  public final CardView continueCard;

  public final CardView emailCard;

  public final TextInputEditText emailEdit;

  public final TextInputEditText passwordEdit;

  public final ImageView infoSecondImage;

  public final ImageView backImage;

  public final CardView passwordCard;

  public final ProgressBar progress;

  /**
   * The parameter named rootView is stored here as rootScroll, a NestedScrollView field of this
   * class.
   */
  public final NestedScrollView rootScroll;

  public final TextInputLayout passwordLayout;

  public final RPTextView hintLogin;

  public final RPTextView loginText;

  public final RPTextView loginWithOtpText;

  public final RPTextView forgetPasswordText;

  /**
   * Protected and not final; only subclasses can read or replace it, and nothing in this class
   * assigns it.
   */
  protected LoginViewModel viewModel;

  /**
   * Same rule as viewModel: reachable only by subclasses and unassigned here.
   */
  protected LoginActivity loginActivity;

  /**
   * Sixteen view parameters map one to one, in order, onto the sixteen final fields. Several are
   * renamed, for example btContinue to continueButton, imgInfosecond to infoSecondImage and
   * tvforgetPassword to forgetPasswordText.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btContinue, RPButton btContinueWithOTP, CardView crBtnContinue, CardView emailCard,
      TextInputEditText etEmail, TextInputEditText etPassword, ImageView imgInfosecond,
      ImageView ivBack, CardView passwordCard, ProgressBar progress, NestedScrollView rootView,
      TextInputLayout textInputLayoutPassword, RPTextView tvHintlogin, RPTextView tvLogin,
      RPTextView tvLoginWithOTP, RPTextView tvforgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = btContinue;
    this.continueWithOtpButton = btContinueWithOTP;
    this.continueCard = crBtnContinue;
    this.emailCard = emailCard;
    this.emailEdit = etEmail;
    this.passwordEdit = etPassword;
    this.infoSecondImage = imgInfosecond;
    this.backImage = ivBack;
    this.passwordCard = passwordCard;
    this.progress = progress;
    this.rootScroll = rootView;
    this.passwordLayout = textInputLayoutPassword;
    this.hintLogin = tvHintlogin;
    this.loginText = tvLogin;
    this.loginWithOtpText = tvLoginWithOTP;
    this.forgetPasswordText = tvforgetPassword;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Takes the activity itself, separately from setViewModel, so a subclass can hold both objects.
   */
  public abstract void setActivity(LoginActivity loginActivity);
}
