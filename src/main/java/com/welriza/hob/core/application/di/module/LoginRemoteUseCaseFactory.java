/*
 * Produces a LoginRemoteUseCase by handing a SignupDataSource and a Gson instance to
 * SignupModule.provideLoginRemoteUseCase; LoginRemoteViewModelFactory accepts such a use case
 * through its provider. Its inputs match those of ForgotPasswordUseCaseFactory, but the module
 * method and the result type differ.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoginRemoteUseCase through SignupModule.provideLoginRemoteUseCase, despite that method's
 * name. The use case receives a data source and a Gson instance.
 */
public final class LoginRemoteUseCaseFactory implements Factory<LoginRemoteUseCase> {
  /**
   * Captured at construction without a check; a null module shows up only as a
   * NullPointerException inside get(), after both providers have run.
   */
  private final SignupModule module;

  private final Provider<SignupDataSource> signupDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public LoginRemoteUseCaseFactory(
      SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginRemoteUseCase get() {
    // Both providers are queried on every call, data source first. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginRemoteUseCase(signupDataSourceProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the constructor's result as a Factory, which can be passed straight to
   * LoginRemoteViewModelFactory.create as its use case provider.
   */
  public static Factory<LoginRemoteUseCase> create(
      SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new LoginRemoteUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
