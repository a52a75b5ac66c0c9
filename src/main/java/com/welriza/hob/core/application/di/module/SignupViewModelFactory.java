/*
 * Exposes SignupModule.provideSignupViewModel as a Factory: each get() takes a SignupUseCase from
 * the provider and returns the module's viewmodel.SignupViewModelFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a viewmodel.SignupViewModelFactory built from SignupUseCase. SplashViewModelFactory yields the
 * same type from a FetchProfileUseCase instead.
 */
public final class SignupViewModelFactory implements Factory<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> {
    private final SignupModule module;

    private final Provider<SignupUseCase> signupUseCaseProvider;

    public SignupViewModelFactory(SignupModule module, Provider<SignupUseCase> signupUseCaseProvider) {
        this.module = module;
        this.signupUseCaseProvider = signupUseCaseProvider;
    }

    /**
     * The return type is written with its full package because this class has the same simple
     * name, and importing that type would clash with the class's own name.
     */
    @Override
    public com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory get() {
        // A null from the module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.provideSignupViewModel(signupUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory> create(SignupModule module, Provider<SignupUseCase> signupUseCaseProvider) {
        return new SignupViewModelFactory(module, signupUseCaseProvider);
    }
}
