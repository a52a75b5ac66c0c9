/*
 * Adapts NotificationModule.provideNotificationRemoteData to Dagger's Factory interface, turning a
 * NotificationRemoteApi from the injected provider into the NotificationRepository.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteApi;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NotificationRepository that NotificationModule builds from a NotificationRemoteApi.
 * MyNotificationRemoteUseCaseFactory takes this repository type as its first input.
 */
public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
    private final NotificationModule module;

    /**
     * Read only inside get(), so the API object is fetched when a repository is asked for, not
     * when this factory is constructed.
     */
    private final Provider<NotificationRemoteApi> myNotificationRemoteApiProvider;

    public NotificationRepositoryFactory(NotificationModule module, Provider<NotificationRemoteApi> myNotificationRemoteApiProvider) {
        this.module = module;
        this.myNotificationRemoteApiProvider = myNotificationRemoteApiProvider;
    }

    @Override
    public NotificationRepository get() {
        // Preconditions.checkNotNull rejects a null from the module with a NullPointerException.
        // With no caching here, each get() call re-runs the module method.
        return Preconditions.checkNotNull(module.provideNotificationRemoteData(myNotificationRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationRepository> create(NotificationModule module, Provider<NotificationRemoteApi> myNotificationRemoteApiProvider) {
        return new NotificationRepositoryFactory(module, myNotificationRemoteApiProvider);
    }
}
