/*
 * Exposes ProfileModule.provideProfileRemoteApi as a Factory of ProfileApi, taking the Retrofit
 * instance from the injected provider when get() is called.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.datasource.remote.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProfileRemoteApiFactory implements Factory<ProfileApi> {
    private final ProfileModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ProfileRemoteApiFactory(ProfileModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProfileApi get() {
        // The Retrofit provider is asked on every call. A null ProfileApi from the module raises
        // NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideProfileRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileApi> create(ProfileModule module, Provider<Retrofit> retrofitProvider) {
        return new ProfileRemoteApiFactory(module, retrofitProvider);
    }
}
