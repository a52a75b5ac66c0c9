/*
 * Declares the abstract binding for an email entry screen. It exposes a confirm button, two cards,
 * an RPEditText for the email, a progress bar, a scroll root, an included toolbar binding and a
 * text label as public final fields. A subclass passes the inflated views to the constructor in a
 * fixed order and implements setViewModel to store and apply the model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.MobileVerificationViewModel;

/**
 * Holds the email signup views, the included toolbar binding and the MobileVerificationViewModel
 * set through setViewModel.
 */
public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  public final Button btConfirm;

  public final CardView cardContinue;

  public final CardView emailCard;

  public final RPEditText etEmail;

  public final ProgressBar progress;

  public final NestedScrollView rootView;

  /**
   * Binding of an included layout rather than a plain view, so the toolbar's own views are reached
   * through it.
   */
  public final LayoutToolbarBinding toolbar;

  public final RPTextView tvText;

  protected MobileVerificationViewModel mViewModel;

  /**
   * Every field is final and assigned once here. The argument order decides which view lands in
   * which field, so the Button, the two CardViews and the rest must be passed in the declared
   * order.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, CardView cardContinue, CardView emailCard, RPEditText etEmail,
      ProgressBar progress, NestedScrollView rootView, LayoutToolbarBinding toobar, RPTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cardContinue = cardContinue;
    this.emailCard = emailCard;
    this.etEmail = etEmail;
    this.progress = progress;
    this.rootView = rootView;
    // The parameter is named toobar; it is stored under toolbar.
    this.toolbar = toobar;
    this.tvText = tvText;
  }

  /**
   * mViewModel stays null until a subclass assigns it here.
   */
  public abstract void setViewModel(MobileVerificationViewModel viewModel);
}
