/*
 * Supplies a NotificationUseCase built by NotificationModule.provideMyNotificationDbUseCase from
 * the NotificationDbSource that myNotificationDbDataProvider yields. On each get() the source is
 * fetched first, then handed to the module, and the result is checked for null. The factory stores
 * only the module and the provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.data.repository.NotificationRepository.NotificationDbSource;
import com.welriza.hob.notification.domain.NotificationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyNotificationDbUseCaseFactory implements Factory<NotificationUseCase> {
  private final NotificationModule module;

  private final Provider<NotificationDbSource> myNotificationDbDataProvider;

  public MyNotificationDbUseCaseFactory(NotificationModule module,
      Provider<NotificationDbSource> myNotificationDbDataProvider) {
    this.module = module;
    this.myNotificationDbDataProvider = myNotificationDbDataProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The provider runs before the module method, so a failure while building the data source
    // surfaces before any use case exists.
    return Preconditions.checkNotNull(module.provideMyNotificationDbUseCase(myNotificationDbDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationUseCase> create(NotificationModule module,
      Provider<NotificationDbSource> myNotificationDbDataProvider) {
    return new MyNotificationDbUseCaseFactory(module, myNotificationDbDataProvider);
  }
}
