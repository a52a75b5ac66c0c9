/*
 * Bridges SignupModule.provideLoginViewModel to Dagger's Factory, drawing a FormValidationUseCase
 * and a LoginRemoteUseCase from two providers on each get() call. The module, not this class,
 * decides how the two use cases are combined, and create() returns what the constructor would.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SignupViewModelFactory from SignupModule.provideLoginViewModel, which takes a
 * FormValidationUseCase and a LoginRemoteUseCase.
 */
public final class LoginViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  /**
   * Holds the FormValidationUseCase provider, which supplies the first argument of
   * provideLoginViewModel.
   */
  private final Provider<FormValidationUseCase> loginUseCaseProvider;

  private final Provider<LoginRemoteUseCase> loginRemoteUseCaseProvider;

  public LoginViewModelFactory(SignupModule module,
      Provider<FormValidationUseCase> loginUseCaseProvider,
      Provider<LoginRemoteUseCase> loginRemoteUsecaseProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    // The parameter spelled loginRemoteUsecaseProvider is stored in the loginRemoteUseCaseProvider
    // field.
    this.loginRemoteUseCaseProvider = loginRemoteUsecaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // The form-validation use case is fetched before the remote login use case, matching the
    // module's parameter order. A null result throws.
    return Preconditions.checkNotNull(module.provideLoginViewModel(loginUseCaseProvider.get(), loginRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<FormValidationUseCase> loginUseCaseProvider,
      Provider<LoginRemoteUseCase> loginRemoteUsecaseProvider) {
    return new LoginViewModelFactory(module, loginUseCaseProvider, loginRemoteUsecaseProvider);
  }
}
