/*
 * Supplies NotificationRemoteApi by giving the Retrofit from retrofitProvider to
 * NotificationModule.provideNotificationRemoteApi. The module and provider are fixed at
 * construction and the factory holds no other state, so every get() asks the provider again and
 * calls the module again.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NotificationRemoteApiFactory implements Factory<NotificationRemoteApi> {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationRemoteApiFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteApi get() {
    // A null API from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideNotificationRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationRemoteApi> create(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationRemoteApiFactory(module, retrofitProvider);
  }
}
