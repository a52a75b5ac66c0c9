package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SignupViewModelFactory through provideBodyTypeViewModel, given a BodyTypeUseCase.
 */
public final class BodyTypeViewModelFactory implements Factory<SignupViewModelFactory> {
    private final SignupModule module;
    private final Provider<BodyTypeUseCase> bodyTypeUseCaseProvider;

    public BodyTypeViewModelFactory(SignupModule module, Provider<BodyTypeUseCase> bodyTypeUseCaseProvider) {
        this.module = module;
        this.bodyTypeUseCaseProvider = bodyTypeUseCaseProvider;
    }

    @Override
    public SignupViewModelFactory get() {
        // The BodyTypeUseCase provider is asked on every call, so that provider decides whether
        // instances are shared. A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideBodyTypeViewModel(this.bodyTypeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignupViewModelFactory> create(SignupModule module, Provider<BodyTypeUseCase> bodyTypeUseCaseProvider) {
        return new BodyTypeViewModelFactory(module, bodyTypeUseCaseProvider);
    }
}
