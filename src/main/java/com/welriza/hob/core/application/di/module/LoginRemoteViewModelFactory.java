/*
 * Feeds a LoginRemoteUseCase, fetched from its provider at request time, into
 * SignupModule.provideLoginRemoteViewModel and returns the resulting SignupViewModelFactory. The
 * use case provider can be a LoginRemoteUseCaseFactory, so one get() here can chain into that
 * factory's own get() and then into its data source and Gson providers.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a SignupViewModelFactory from SignupModule.provideLoginRemoteViewModel, taking its
 * LoginRemoteUseCase from the provider.
 */
public final class LoginRemoteViewModelFactory implements Factory<SignupViewModelFactory> {
  private final SignupModule module;

  /**
   * Not resolved in the constructor, so building this factory does not build the use case.
   */
  private final Provider<LoginRemoteUseCase> loginRemoteUsecaseProvider;

  public LoginRemoteViewModelFactory(SignupModule module,
      Provider<LoginRemoteUseCase> loginRemoteUsecaseProvider) {
    this.module = module;
    this.loginRemoteUsecaseProvider = loginRemoteUsecaseProvider;
  }

  /**
   * Nothing is cached, so every call fetches the use case and calls the module again. A null
   * return becomes a NullPointerException.
   */
  @Override
  public SignupViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideLoginRemoteViewModel(loginRemoteUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(SignupModule module,
      Provider<LoginRemoteUseCase> loginRemoteUsecaseProvider) {
    return new LoginRemoteViewModelFactory(module, loginRemoteUsecaseProvider);
  }
}
