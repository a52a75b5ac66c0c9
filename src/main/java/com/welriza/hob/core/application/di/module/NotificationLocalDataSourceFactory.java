/*
 * Supplies the notification database source by calling
 * NotificationModule.provideNotificationDbData, which takes no dependencies, on every get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.data.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationLocalDataSourceFactory implements Factory<NotificationRepository.NotificationDbSource> {
  private final NotificationModule module;

  public NotificationLocalDataSourceFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationRepository.NotificationDbSource get() {
    // A null from the module triggers a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(module.provideNotificationDbData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationRepository.NotificationDbSource> create(
      NotificationModule module) {
    return new NotificationLocalDataSourceFactory(module);
  }
}
