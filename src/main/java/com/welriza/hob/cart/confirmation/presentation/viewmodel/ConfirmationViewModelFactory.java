/*
 * Creates the three confirmation view models from whichever use cases the constructors received,
 * passing null for any use case not supplied.
 */
package com.welriza.hob.cart.confirmation.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.cart.confirmation.domain.AddToBasketUseCase;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;

public class ConfirmationViewModelFactory implements ViewModelProvider.Factory {


  private CheckoutUseCase checkoutUseCase;
  private OtpVerifyUseCase otpVerifyUseCase;
  private AddToBasketUseCase addToBasketUseCase;

  /**
   * Stores the argument in the field that matches its runtime type; any other type, or null,
   * leaves all three fields null.
   */
  public ConfirmationViewModelFactory(Object useCase) {

    if (useCase instanceof CheckoutUseCase) {
      this.checkoutUseCase = (CheckoutUseCase) useCase;
    } else if (useCase instanceof OtpVerifyUseCase) {
      this.otpVerifyUseCase = (OtpVerifyUseCase) useCase;
    } else if (useCase instanceof AddToBasketUseCase) {
      this.addToBasketUseCase = (AddToBasketUseCase) useCase;
    }
  }

  /**
   * Both use cases are stored only when both types match; otherwise neither is stored.
   */
  public ConfirmationViewModelFactory(Object otpVerifyUseCase, Object checkoutUseCase) {
    if (otpVerifyUseCase instanceof OtpVerifyUseCase && checkoutUseCase instanceof CheckoutUseCase) {
      this.otpVerifyUseCase = (OtpVerifyUseCase) otpVerifyUseCase;
      this.checkoutUseCase = (CheckoutUseCase) checkoutUseCase;
    }
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {

    // The classes are checked in order. A factory built with only an AddToBasketUseCase still
    // builds a ConfirmationViewModel, just with a null CheckoutUseCase. Any class not listed
    // throws IllegalArgumentException.
    if (modelClass.isAssignableFrom(ConfirmationViewModel.class)) {
      return (T) new ConfirmationViewModel(checkoutUseCase);
    } else if (modelClass.isAssignableFrom(OrderConfirmationViewModel.class)) {
      return (T) new OrderConfirmationViewModel(otpVerifyUseCase, checkoutUseCase);
    } else if (modelClass.isAssignableFrom(CartCheckoutViewModel.class)) {
      return (T) new CartCheckoutViewModel(addToBasketUseCase);
    } else {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
