/*
 * Builds a ForgotPasswordUseCase by passing a SignupDataSource and a Gson instance, both pulled
 * from providers, to SignupModule.provideForgotPasswordUseCase. The three references are fixed in
 * the constructor and only read in get(), which does all the work on each call and keeps no
 * result.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ForgotPasswordUseCase from a SignupDataSource and a Gson instance.
 */
public final class ForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
    private final SignupModule module;
    private final Provider<SignupDataSource> signupDataSourceProvider;
    /**
     * Second dependency; nothing here caches it, so whether every use case shares one Gson depends
     * on this provider.
     */
    private final Provider<Gson> gsonProvider;

    public ForgotPasswordUseCaseFactory(SignupModule module, Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.signupDataSourceProvider = signupDataSourceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ForgotPasswordUseCase get() {
        // Java evaluates arguments left to right, so the data source is resolved before Gson. If
        // either provider throws, the module is never called. A null from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideForgotPasswordUseCase(this.signupDataSourceProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor with the same argument order: module, data source
     * provider, Gson provider.
     */
    public static Factory<ForgotPasswordUseCase> create(SignupModule module, Provider<SignupDataSource> signupDataSourceProvider, Provider<Gson> gsonProvider) {
        return new ForgotPasswordUseCaseFactory(module, signupDataSourceProvider, gsonProvider);
    }
}
