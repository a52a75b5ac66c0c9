/*
 * Assembles a SignupUseCase from a SignupDataSource and a Gson via
 * SignupModule.provideSignupUseCase. The constructor records the module and both providers. Every
 * get() takes one value from each provider, passes them to the module in that order and returns
 * the checked result without caching.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SignupUseCase from a SignupDataSource and a Gson instance via
 * SignupModule.provideSignupUseCase.
 */
public final class SignupModule_ProvideSignupUseCaseFactory implements Factory<SignupUseCase> {
  private final SignupModule module;

  /**
   * Supplies the first module argument and is read only inside get().
   */
  private final Provider<SignupDataSource> signupDataSourceProvider;

  /**
   * Supplies the second argument. If the data source provider throws, this one is not queried.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * References are kept as given, so a null one fails only at get().
   */
  public SignupModule_ProvideSignupUseCaseFactory(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The data source provider is resolved before the Gson provider, on every call. Whether either
   * instance is shared is up to those providers. A null result throws NullPointerException.
   */
  @Override
  public SignupUseCase get() {
    return Preconditions.checkNotNull(module.provideSignupUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory<SignupUseCase>.
   */
  public static Factory<SignupUseCase> create(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    return new SignupModule_ProvideSignupUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
