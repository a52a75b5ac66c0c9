/*
 * Assembles a FetchProfileUseCase from two providers and one SignupModule method. Every get() call
 * builds again, and the module decides whether the result is shared.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FetchProfileUseCase through the module's provideSplashUseCase, taking a
 * SignupDataSource and a Gson instance from their providers.
 */
public final class SplashUseCaseFactory implements Factory<FetchProfileUseCase> {
  private final SignupModule module;

  /**
   * The data source is read at every get() call, never at construction, so the provider may still
   * be unresolved when this factory is created.
   */
  private final Provider<SignupDataSource> signupDataSourceProvider;

  /**
   * This provider supplies the Gson passed to the module as the second argument.
   */
  private final Provider<Gson> gsonProvider;

  public SplashUseCaseFactory(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.signupDataSourceProvider = signupDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FetchProfileUseCase get() {
    // Both providers are queried in argument order before the module runs, once per get(). A null
    // from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSplashUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, with the result typed as Factory so the caller depends only
   * on the interface.
   */
  public static Factory<FetchProfileUseCase> create(SignupModule module,
      Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
    return new SplashUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
  }
}
