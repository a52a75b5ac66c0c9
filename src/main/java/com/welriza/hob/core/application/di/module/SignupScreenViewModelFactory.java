/*
 * Turns a SignupUseCase into a SignupViewModelFactory through
 * SignupModule.provideSignupScreenViewModel. The use case provider goes unread until get(). get()
 * fetches the use case, passes it to the module and returns the result after a null check.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SignupViewModelFactory from provideSignupScreenViewModel, given a SignupUseCase from
 * its provider.
 */
public final class SignupScreenViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  /**
   * Supplies the module's only argument, and construction does not query it.
   */
  private final Provider<SignupUseCase> signupUseCaseProvider;

  public SignupScreenViewModelFactory(SignupModule module,
      Provider<SignupUseCase> signupUseCaseProvider) {
    this.module = module;
    this.signupUseCaseProvider = signupUseCaseProvider;
  }

  /**
   * An exception from the provider propagates, and the module method is skipped.
   */
  @Override
  public SignupViewModelFactory get() {
    // Each get() makes one provider lookup and one module call. A null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideSignupScreenViewModel(signupUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the Factory interface.
   */
  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<SignupUseCase> signupUseCaseProvider) {
    return new SignupScreenViewModelFactory(module, signupUseCaseProvider);
  }
}
