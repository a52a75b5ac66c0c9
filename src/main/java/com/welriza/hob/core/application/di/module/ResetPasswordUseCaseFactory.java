/*
 * Assembles a ResetPasswordUseCase from a SignupDataSource and a Gson, both drawn from providers,
 * via SignupModule.provideResetPasswordUseCase. The constructor only stores references. Each get()
 * makes two provider lookups and one module call and returns the checked result.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResetPasswordUseCase through SignupModule.provideResetPasswordUseCase.
 */
public final class ResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final SignupModule module;

  private final Provider<SignupDataSource> signupDataSourceProvider;

  /**
   * Supplies the Gson passed as the module's second argument. It is not queried if the data source
   * provider throws.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores all three references without null checks, so a null one fails only when get()
   * dereferences it.
   */
  public ResetPasswordUseCaseFactory(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Both providers are resolved on every call, the data source first and then Gson, and are
    // passed in that order. A null use case from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideResetPasswordUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, returned as the Factory interface.
   */
  public static Factory<ResetPasswordUseCase> create(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    return new ResetPasswordUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
