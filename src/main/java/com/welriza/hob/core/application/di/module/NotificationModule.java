/*
 * Dagger module that assembles the notification graph for a SignupViewModelFactory. Retrofit
 * becomes NotificationRemoteApi, then NotificationRemoteDataSource (as NotificationRepository),
 * then NotificationStatusUseCase, which also takes Gson. NotificationLocalDataSource (as
 * NotificationDbSource) becomes NotificationUseCase. NotificationDomainPlaceholder is built with
 * no dependencies. No method is scoped, so each injection builds new instances.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteApi;
import com.welriza.hob.notification.data.datasource.remote.NotificationRemoteDataSource;
import com.welriza.hob.notification.data.datasource.remote.database.NotificationLocalDataSource;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import com.welriza.hob.notification.data.repository.NotificationRepository.NotificationDbSource;
import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class NotificationModule {

    @Provides
    NotificationRemoteApi provideNotificationRemoteApi(Retrofit retrofit) {
        return retrofit.create(NotificationRemoteApi.class);
    }

    @Provides
    NotificationUseCase provideMyNotificationDbUseCase(NotificationDbSource myNotificationDbData) {
        return new NotificationUseCase(myNotificationDbData);
    }

    /**
     * The constructor order is placeholder, status use case, then database use case. Dagger
     * matches by type, so the parameter names play no part in resolution.
     */
    @Provides
    SignupViewModelFactory provideNotificationViewModel(NotificationDomainPlaceholder myNotificationUseCase, NotificationStatusUseCase myNotificationRemoteUseCase, NotificationUseCase myNotificationDbUseCase) {
        return new SignupViewModelFactory(myNotificationUseCase, myNotificationRemoteUseCase, myNotificationDbUseCase);
    }

    @Provides
    NotificationRepository provideNotificationRemoteData(NotificationRemoteApi myNotificationRemoteApi) {
        return new NotificationRemoteDataSource(myNotificationRemoteApi);
    }

    /**
     * Gson is taken from the graph rather than created here, so its configuration is set wherever
     * Gson is bound.
     */
    @Provides
    NotificationStatusUseCase provideMyNotificationRemoteUseCase(NotificationRepository myNotificationRemoteApi, Gson gson) {
        return new NotificationStatusUseCase(myNotificationRemoteApi, gson);
    }

    @Provides
    NotificationDomainPlaceholder provideMyNotificationUseCase() {
        return new NotificationDomainPlaceholder();
    }

    /**
     * Binding the nested NotificationDbSource type to NotificationLocalDataSource is what
     * satisfies the NotificationUseCase provider above.
     */
    @Provides
    NotificationDbSource provideNotificationDbData() {
        return new NotificationLocalDataSource();
    }


}
