/*
 * A Retrofit from the provider goes into MoreModule.provideBeautyQuizTypeRemoteApi, and the
 * returned BeautyQuizApi is handed back after a null check. The factory has the same shape as
 * AddressRemoteApiFactory, the other Retrofit-based factory in this package, and differs only in
 * module and API type.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the BeautyQuizApi by handing a Retrofit instance to provideBeautyQuizTypeRemoteApi.
 */
public final class BeautyQuizTypeRemoteApiFactory implements Factory<BeautyQuizApi> {
    private final MoreModule module;
    /**
     * Resolved on every get(). The factory does not hold a Retrofit of its own.
     */
    private final Provider<Retrofit> retrofitProvider;

    public BeautyQuizTypeRemoteApiFactory(MoreModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BeautyQuizApi get() {
        // Retrofit is resolved and the module is called on every get(). A null API throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideBeautyQuizTypeRemoteApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor. A null module or provider fails only inside get().
     */
    public static Factory<BeautyQuizApi> create(MoreModule module, Provider<Retrofit> retrofitProvider) {
        return new BeautyQuizTypeRemoteApiFactory(module, retrofitProvider);
    }
}
