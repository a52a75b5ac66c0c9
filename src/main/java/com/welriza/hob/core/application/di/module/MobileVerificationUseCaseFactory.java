/*
 * Builds an EmailOtpUseCase by passing a SignupDataSource and a Gson instance, each taken from its
 * own provider, to SignupModule.provideMobileVerificationUseCase. On every get() call both
 * providers are asked, the data source first. create() is the static form of the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MobileVerificationUseCaseFactory implements Factory<EmailOtpUseCase> {
  private final SignupModule module;

  private final Provider<SignupDataSource> signupDataSourceProvider;

  /**
   * Gson is passed through untouched, and the module method decides how it is used.
   */
  private final Provider<Gson> gsonProvider;

  public MobileVerificationUseCaseFactory(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailOtpUseCase get() {
    // A null return from the module becomes a NullPointerException instead of a null
    // EmailOtpUseCase.
    return Preconditions.checkNotNull(module.provideMobileVerificationUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailOtpUseCase> create(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    return new MobileVerificationUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
