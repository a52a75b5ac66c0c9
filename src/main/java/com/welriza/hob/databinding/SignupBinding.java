/*
 * Holds typed references to every view of the signup form, including name, mobile, email and
 * password inputs, a terms check box and a continue button. It also holds two bindable variables,
 * a SignupFormViewModel and the SignupActivity. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and then only stores the views it is handed. Storing
 * the two variables is left to a concrete subclass through setViewModel and setActivity.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;

public abstract class SignupBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final CardView constraintBanner;

  @NonNull
  public final CardView emailCard;

  /**
   * The email, mobile and password inputs each come twice, one set with a First suffix and its own
   * card, so code touching one of those inputs must pick the matching field and card.
   */
  @NonNull
  public final CardView emailCardFirst;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmailFirst;

  @NonNull
  public final TextInputEditText etFname;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etMobileFirst;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordFirst;

  @NonNull
  public final CardView fnameCard;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFlatOff;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfoFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layBtn;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final CardView lnameCard;

  @NonNull
  public final CardView mobileCard;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final CardView nameCard;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final CardView passwordCardFirst;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Stored apart from _root, which goes to ViewDataBinding; the two arrive as separate constructor
   * arguments, so this field is only whatever ScrollView the caller passed.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView termsCard;

  @NonNull
  public final RPTextView tvHintRegister;

  @NonNull
  public final RPTextView tvRegister;

  @NonNull
  public final RPTextView tvT;

  @NonNull
  public final RPTextView tvTerms;

  @NonNull
  public final RPTextView tvWelcome;

  @NonNull
  public final TextInputLayout txMobile;

  @Bindable
  protected SignupFormViewModel viewModel;

  @Bindable
  protected SignupActivity activity;

  /**
   * Takes 38 views positionally, in the same order the fields are declared, and many share a type
   * (CardView, TextInputEditText, RPTextView), so a caller that swaps two of them still compiles
   * but binds the wrong views.
   */
  protected SignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, CheckBox termsCheckBox, CardView constraintBanner, CardView emailCard,
      CardView emailCardFirst, ConstraintLayout emailLayout, TextInputEditText etEmail,
      TextInputEditText etEmailFirst, TextInputEditText etFname, TextInputEditText etMobile,
      TextInputEditText etMobileFirst, TextInputEditText etName, TextInputEditText etPassword,
      TextInputEditText etPasswordFirst, CardView fnameCard, ConstraintLayout formLayout,
      FrameLayout frameLayout, ImageView imageFlatOff, ImageView imgInfo, ImageView imgInfoFirst,
      ImageView ivBack, CardView layBtn, LinearLayout linearProgress, CardView lnameCard,
      CardView mobileCard, ConstraintLayout mobileLayout, CardView nameCard,
      CardView passwordCard, CardView passwordCardFirst, RelativeLayout relativeLayout,
      ScrollView rootView, CardView termsCard, RPTextView tvHintRegister, RPTextView tvRegister,
      RPTextView tvT, RPTextView tvTerms, RPTextView tvWelcome, TextInputLayout txMobile) {
    // The base constructor call must come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.termsCheckBox = termsCheckBox;
    this.constraintBanner = constraintBanner;
    this.emailCard = emailCard;
    this.emailCardFirst = emailCardFirst;
    this.emailLayout = emailLayout;
    this.etEmail = etEmail;
    this.etEmailFirst = etEmailFirst;
    this.etFname = etFname;
    this.etMobile = etMobile;
    this.etMobileFirst = etMobileFirst;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordFirst = etPasswordFirst;
    this.fnameCard = fnameCard;
    this.formLayout = formLayout;
    this.frameLayout = frameLayout;
    this.imageFlatOff = imageFlatOff;
    this.imgInfo = imgInfo;
    this.imgInfoFirst = imgInfoFirst;
    this.ivBack = ivBack;
    this.layBtn = layBtn;
    this.linearProgress = linearProgress;
    this.lnameCard = lnameCard;
    this.mobileCard = mobileCard;
    this.mobileLayout = mobileLayout;
    this.nameCard = nameCard;
    this.passwordCard = passwordCard;
    this.passwordCardFirst = passwordCardFirst;
    this.relativeLayout = relativeLayout;
    this.rootView = rootView;
    this.termsCard = termsCard;
    this.tvHintRegister = tvHintRegister;
    this.tvRegister = tvRegister;
    this.tvT = tvT;
    this.tvTerms = tvTerms;
    this.tvWelcome = tvWelcome;
    this.txMobile = txMobile;
  }

  public abstract void setViewModel(  SignupFormViewModel viewModel);

  public abstract void setActivity(  SignupActivity activity);

}
