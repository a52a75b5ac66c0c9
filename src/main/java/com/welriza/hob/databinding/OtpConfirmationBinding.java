/*
 * Collects the views of a one-time code confirmation screen, namely the pin entry, confirm button,
 * progress bar, scroll container and four text views, together with a bindable order confirmation
 * view model. The views are fixed in the constructor, while the model is supplied later through
 * setViewModel, which a concrete subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.OrderConfirmationViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class OtpConfirmationBinding
  extends ViewDataBinding
{
  @NonNull
  public final RPButton confirmButton;
  @NonNull
  public final PinView otpView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RPTextView errorText;
  @NonNull
  public final RPTextView numberText;
  @NonNull
  public final RPTextView resendText;
  @NonNull
  public final RPTextView messageText;
  /**
   * Bindable, so layout expressions reading it can be notified on change; it stays protected so
   * the subclass can store it.
   */
  @Bindable
  protected OrderConfirmationViewModel viewModel;
  
  protected OtpConfirmationBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, RPButton btConfirm, PinView otpView, ProgressBar progress, NestedScrollView rootView, RPTextView tvError, RPTextView tvNumber, RPTextView tvResend, RPTextView tvText)
  {
    // Base setup comes first, then each passed view goes into its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btConfirm;
    this.otpView = otpView;
    this.progressBar = progress;
    // The scroll container arrives as the rootView argument and is stored as scrollView.
    this.scrollView = rootView;
    this.errorText = tvError;
    this.numberText = tvNumber;
    this.resendText = tvResend;
    this.messageText = tvText;
  }
  
  /**
   * Nullable, so the model can be cleared as well as set.
   */
  public abstract void setViewModel(@Nullable OrderConfirmationViewModel paramOrderConfirmationViewModel);
}
