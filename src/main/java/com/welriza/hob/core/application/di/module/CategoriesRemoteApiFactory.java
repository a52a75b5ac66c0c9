/*
 * Starts the categories network chain: it turns a Retrofit provider into a CategoriesRemoteApi,
 * and the instance create() returns fits CategoriesRemoteDataFactory as its API provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies CategoriesRemoteApi by passing a Retrofit instance to provideCategoriesRemoteApi.
 */
public final class CategoriesRemoteApiFactory implements Factory<CategoriesRemoteApi> {
    private final CategoriesModule module;
    /**
     * Read only in get(); holding the Provider lets Retrofit be built after this factory exists.
     */
    private final Provider<Retrofit> retrofitProvider;

    public CategoriesRemoteApiFactory(CategoriesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit lookup runs before the module call; if it throws, no API is created.
     */
    @Override
    public CategoriesRemoteApi get() {
        // Retrofit is requested on every call, so the provider decides whether it is shared. A
        // null from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideCategoriesRemoteApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, returned as Factory.
     */
    public static Factory<CategoriesRemoteApi> create(CategoriesModule module, Provider<Retrofit> retrofitProvider) {
        return new CategoriesRemoteApiFactory(module, retrofitProvider);
    }
}
