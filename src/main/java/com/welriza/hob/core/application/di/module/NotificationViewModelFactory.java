/*
 * Wires three notification providers into NotificationModule so that a view model factory can be
 * requested from the graph. The constructor and the static create both store the module and the
 * providers unchanged. On each call, get() pulls one value from each provider and only then calls
 * the module. No result is kept between calls, so each request builds a new chain of arguments.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SignupViewModelFactory, the same type LoginRemoteViewModelFactory yields. It is built from
 * three notification use cases through NotificationModule.provideNotificationViewModel.
 */
public final class NotificationViewModelFactory implements Factory<SignupViewModelFactory> {
  private final NotificationModule module;

  /**
   * Supplies the first argument to provideNotificationViewModel, a NotificationDomainPlaceholder.
   */
  private final Provider<NotificationDomainPlaceholder> myNotificationUseCaseProvider;

  /**
   * Supplies the second argument, a NotificationStatusUseCase.
   */
  private final Provider<NotificationStatusUseCase> myNotificationRemoteUseCaseProvider;

  /**
   * Supplies the third argument, a NotificationUseCase, which is the same type
   * MyNotificationDbUseCaseFactory supplies.
   */
  private final Provider<NotificationUseCase> myNotificationDbUseCaseProvider;

  public NotificationViewModelFactory(NotificationModule module,
      Provider<NotificationDomainPlaceholder> myNotificationUseCaseProvider,
      Provider<NotificationStatusUseCase> myNotificationRemoteUseCaseProvider,
      Provider<NotificationUseCase> myNotificationDbUseCaseProvider) {
    this.module = module;
    this.myNotificationUseCaseProvider = myNotificationUseCaseProvider;
    this.myNotificationRemoteUseCaseProvider = myNotificationRemoteUseCaseProvider;
    this.myNotificationDbUseCaseProvider = myNotificationDbUseCaseProvider;
  }

  /**
   * Arguments resolve left to right on every call: NotificationDomainPlaceholder, then
   * NotificationStatusUseCase, then NotificationUseCase. A null result throws NullPointerException
   * with the message below.
   */
  @Override
  public SignupViewModelFactory get() {
    return Preconditions.checkNotNull(module.provideNotificationViewModel(myNotificationUseCaseProvider.get(), myNotificationRemoteUseCaseProvider.get(), myNotificationDbUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the public constructor. The three providers are taken in the
   * same order as the module method's parameters, and each one is stored without being called
   * until get() runs.
   */
  public static Factory<SignupViewModelFactory> create(NotificationModule module,
      Provider<NotificationDomainPlaceholder> myNotificationUseCaseProvider,
      Provider<NotificationStatusUseCase> myNotificationRemoteUseCaseProvider,
      Provider<NotificationUseCase> myNotificationDbUseCaseProvider) {
    return new NotificationViewModelFactory(module, myNotificationUseCaseProvider, myNotificationRemoteUseCaseProvider, myNotificationDbUseCaseProvider);
  }
}
