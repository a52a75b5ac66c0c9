/*
 * Supplies a ViewModelFactory by pulling a LogoutUseCase from the stored provider and passing it
 * to DashboardModule.provideAccountViewModel on every get() call. The constructor and create only
 * record the module and provider. All wiring waits until get() runs, and a null result from the
 * module is rejected there.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ViewModelFactory from DashboardModule.provideAccountViewModel, built from a
 * LogoutUseCase, the type LogoutUseCaseFactory supplies.
 */
public final class AccountViewModelFactory implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AccountViewModelFactory(DashboardModule module,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Nothing is cached here, so each call asks the provider again and reruns the module method.
    // Whether callers share one instance depends on those two collaborators.
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAccountViewModel(logoutUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(DashboardModule module,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountViewModelFactory(module, logoutUseCaseProvider);
  }
}
