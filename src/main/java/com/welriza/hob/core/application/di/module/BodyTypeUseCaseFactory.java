/*
 * Bridges SignupModule into the injection graph for the body-type use case, which needs two
 * inputs: the signup data source and a Gson instance. Both arrive as Providers and are read only
 * when get runs.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BodyTypeUseCase from SignupModule.provideBodyTypeUseCase. The class is named after
 * that method, not after the type it returns.
 */
public final class BodyTypeUseCaseFactory implements Factory<BodyTypeUseCase> {
    private final SignupModule module;

    private final Provider<SignupDataSource> signupDataSourceProvider;

    private final Provider<Gson> gsonProvider;

    public BodyTypeUseCaseFactory(SignupModule module,
                                  Provider<SignupDataSource> signupDataSourceProvider,
                                  Provider<Gson> gsonProvider) {
        this.module = module;
        this.signupDataSourceProvider = signupDataSourceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BodyTypeUseCase get() {
        // Both providers are queried in argument order, data source before Gson, on every call.
        // The module builds a new BodyTypeUseCase each time, and a null from it raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBodyTypeUseCase(signupDataSourceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<BodyTypeUseCase> create(SignupModule module,
                                                Provider<SignupDataSource> signupDataSourceProvider,
                                                Provider<Gson> gsonProvider) {
        return new BodyTypeUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
    }
}
