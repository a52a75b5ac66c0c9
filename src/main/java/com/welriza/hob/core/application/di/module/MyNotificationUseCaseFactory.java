/*
 * Wraps NotificationModule.provideMyNotificationUseCase as a Dagger Factory of
 * NotificationDomainPlaceholder. The class holds only the module reference, so constructing it or
 * calling create is cheap and can be repeated.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNotificationUseCaseFactory implements Factory<NotificationDomainPlaceholder> {
  private final NotificationModule module;

  public MyNotificationUseCaseFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationDomainPlaceholder get() {
    // There are no dependencies: each get() calls provideMyNotificationUseCase again, and a null
    // return throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.provideMyNotificationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type. Callers then invoke get() to trigger the module call.
   */
  public static Factory<NotificationDomainPlaceholder> create(NotificationModule module) {
    return new MyNotificationUseCaseFactory(module);
  }
}
