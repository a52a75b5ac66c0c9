/*
 * Builds a SignupOtpUseCase by calling SignupModule.provideOtpUseCase with a SignupDataSource and
 * a Gson. Both arrive through javax.inject.Provider fields and are resolved inside get(), not at
 * construction. The product is null-checked with dagger.internal.Preconditions before it is
 * returned. Types are written fully qualified instead of imported, which has no effect at runtime.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;

/**
 * Supplies SignupOtpUseCase from provideOtpUseCase, which takes the data source and a Gson instance.
 */
public final class OtpUseCaseFactory implements dagger.internal.Factory<SignupOtpUseCase> {
  private final SignupModule module;

  /**
   * The module's first argument. If its get() throws, Gson is never requested.
   */
  private final javax.inject.Provider<SignupDataSource> signupDataSourceProvider;

  /**
   * The module's second argument.
   */
  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * Stores the three references without checks.
   */
  public OtpUseCaseFactory(SignupModule module,
      javax.inject.Provider<SignupDataSource> signupDataSourceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignupOtpUseCase get() {
    // The data source is fetched before Gson, matching the module's parameter order. Both
    // providers are queried on every get(), and a null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideOtpUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SignupOtpUseCase> create(SignupModule module,
      javax.inject.Provider<SignupDataSource> signupDataSourceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new OtpUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
