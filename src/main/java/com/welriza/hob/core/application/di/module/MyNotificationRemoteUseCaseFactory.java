/*
 * Produces a NotificationStatusUseCase by calling
 * NotificationModule.provideMyNotificationRemoteUseCase with a NotificationRepository and a Gson.
 * Both dependencies sit behind providers, so nothing is resolved until get(), and each get()
 * resolves them again before the module call. Those providers, not this class, decide whether the
 * two inputs are fresh or shared.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a NotificationStatusUseCase built from a NotificationRepository and a Gson, both taken
 * from providers.
 */
public final class MyNotificationRemoteUseCaseFactory implements Factory<NotificationStatusUseCase> {
    private final NotificationModule module;

    /**
     * Yields a NotificationRepository, which the module takes as its first argument.
     */
    private final Provider<NotificationRepository> myNotificationRemoteApiProvider;

    /**
     * Supplies the module's second argument.
     */
    private final Provider<Gson> gsonProvider;

    public MyNotificationRemoteUseCaseFactory(NotificationModule module, Provider<NotificationRepository> myNotificationRemoteApiProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.myNotificationRemoteApiProvider = myNotificationRemoteApiProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public NotificationStatusUseCase get() {
        // Arguments are read left to right on every call, so the repository comes before Gson. If
        // either provider throws, the module is never called. A null use case throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideMyNotificationRemoteUseCase(myNotificationRemoteApiProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationStatusUseCase> create(NotificationModule module, Provider<NotificationRepository> myNotificationRemoteApiProvider, Provider<Gson> gsonProvider) {
        return new MyNotificationRemoteUseCaseFactory(module, myNotificationRemoteApiProvider, gsonProvider);
    }
}
