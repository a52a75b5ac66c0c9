/*
 * Supplies a FormValidationUseCase by calling the dependency-free SignupModule.provideLoginUseCase
 * on each get() and returning its non-null result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FormValidationUseCase through SignupModule.provideLoginUseCase, which takes no
 * dependencies.
 */
public final class LoginUseCaseFactory
    implements Factory<FormValidationUseCase> {
  /**
   * The only state; it is set once, and a null value fails at get() rather than in the
   * constructor.
   */
  private final SignupModule module;

  public LoginUseCaseFactory(SignupModule module) {
    this.module = module;
  }

  @Override
  public FormValidationUseCase get() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormValidationUseCase> create(SignupModule module) {
    return new LoginUseCaseFactory(module);
  }
}
