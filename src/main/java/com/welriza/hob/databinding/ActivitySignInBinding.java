/*
 * Declares the abstract binding for a sign-in screen. It has a mobile-number field, an OTP button,
 * sign-in option texts, terms and privacy texts, a progress layout and a video view. Each view is
 * handed to the constructor and kept in a public final field, and subclasses hold the
 * SignInViewModel in mViewModel. No setter for mViewModel is declared in this class.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;

/**
 * Base binding whose views are exposed as public final fields. Concrete subclasses supply the
 * views and bind mViewModel.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  public final RPTextView btnEmail;

  public final CardView cardView;

  /**
   * The only editable input; ActivitySignInBindingImpl binds its text both ways to the view model.
   */
  public final EditText editMobileNumber;

  public final Button btnGetOtp;

  public final ImageView imageOne;

  public final ImageView imageFlatOff;

  public final ConstraintLayout layoutBtn;

  public final ConstraintLayout layoutMobile;

  /**
   * ActivitySignInBindingImpl passes slot 0 of the mapped views here, so this is the layout root.
   */
  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutTerm;

  /**
   * The progress container; ActivitySignInBindingImpl clears its tag as a bound view.
   */
  public final LinearLayout linearProgress;

  public final Button btnSkip;

  public final TextView textViewTwo;

  public final TextView textViewThree;

  public final ConstraintLayout transparentLayer;

  public final TextView tvMobile;

  public final TextView tvPrivacyPolicy;

  public final RPTextView tvSignInWith;

  public final TextView tvSingInTermsCondition;

  public final RPTextView txtGoogle;

  /**
   * The VideoView is only held; nothing in this class starts or stops playback.
   */
  public final VideoView videoView;

  /**
   * Null until assigned.
   */
  protected SignInViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order. Swapping two arguments of the same type, such as the
   * ConstraintLayouts or TextViews, still compiles but binds the wrong view.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView btnEmail, CardView cardView, EditText editMobileNumber, Button btnGetOtp,
      ImageView imageOne, ImageView imageFlatOff, ConstraintLayout layoutBtn,
      ConstraintLayout layoutMobile, ConstraintLayout layoutRoot, ConstraintLayout layoutTerm,
      LinearLayout linearProgress, Button btnSkip, TextView textViewTwo, TextView textViewThree,
      ConstraintLayout transparentLayer, TextView tvMobile, TextView tvPrivacyPolicy,
      RPTextView tvSignInWith, TextView tvSingInTermsCondition, RPTextView txtGoogle,
      VideoView videoView) {
    // _localFieldCount is the number of observable fields the subclass registers. It is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once, and since all are final, a subclass can't replace a view after
    // construction.
    this.btnEmail = btnEmail;
    this.cardView = cardView;
    this.editMobileNumber = editMobileNumber;
    this.btnGetOtp = btnGetOtp;
    this.imageOne = imageOne;
    this.imageFlatOff = imageFlatOff;
    this.layoutBtn = layoutBtn;
    this.layoutMobile = layoutMobile;
    this.layoutRoot = layoutRoot;
    this.layoutTerm = layoutTerm;
    this.linearProgress = linearProgress;
    this.btnSkip = btnSkip;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.transparentLayer = transparentLayer;
    this.tvMobile = tvMobile;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignInWith = tvSignInWith;
    this.tvSingInTermsCondition = tvSingInTermsCondition;
    this.txtGoogle = txtGoogle;
    this.videoView = videoView;
  }
}
