/*
 * Acts as a Dagger Factory around an OfferModule and a Retrofit provider. The order inside get()
 * is fixed: resolve Retrofit, pass it to the module, then reject a null result. A failure in the
 * provider therefore stops the module from ever being called.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.data.datasource.remote.OfferRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies OfferRemoteApi by handing a Retrofit instance to provideOfferRemoteApi.
 */
public final class OfferRemoteApiFactory implements Factory<OfferRemoteApi> {
    private final OfferModule module;
    /**
     * Only the provider is kept; the Retrofit it returns is never stored in a field.
     */
    private final Provider<Retrofit> retrofitProvider;

    public OfferRemoteApiFactory(OfferModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfferRemoteApi get() {
        // Both the Retrofit lookup and the module call repeat on every get(). A null API throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideOfferRemoteApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfferRemoteApi> create(OfferModule module, Provider<Retrofit> retrofitProvider) {
        return new OfferRemoteApiFactory(module, retrofitProvider);
    }
}
