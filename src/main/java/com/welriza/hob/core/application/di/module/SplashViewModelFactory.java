/*
 * Exposes SignupModule.provideSplashViewModel as a Factory, building a SignupViewModelFactory from
 * a FetchProfileUseCase that the provider supplies on each get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SignupViewModelFactory from a FetchProfileUseCase. SignupViewModelFactory yields the
 * same type from SignupUseCase instead.
 */
public final class SplashViewModelFactory implements Factory<SignupViewModelFactory> {
    private final SignupModule module;

    private final Provider<FetchProfileUseCase> splashUsecaseProvider;

    public SplashViewModelFactory(SignupModule module, Provider<FetchProfileUseCase> splashUsecaseProvider) {
        this.module = module;
        this.splashUsecaseProvider = splashUsecaseProvider;
    }

    /**
     * Here SignupViewModelFactory means the imported viewmodel type, because a single-type import
     * shadows the same-named class in this package.
     */
    @Override
    public SignupViewModelFactory get() {
        // A null from the module becomes a NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideSplashViewModel(splashUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignupViewModelFactory> create(SignupModule module, Provider<FetchProfileUseCase> splashUsecaseProvider) {
        return new SplashViewModelFactory(module, splashUsecaseProvider);
    }
}
