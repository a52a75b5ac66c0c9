/*
 * Adapts ProfileModule.provideOtpViewModel to Dagger's Factory interface, so that a
 * ProfileViewModelProviderFactory is produced on demand from an OtpVerificationUseCase.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ProfileViewModelProviderFactory from ProfileModule.provideOtpViewModel. It is built on
 * OtpVerificationUseCase, the same type OtpVerificationUseCaseFactory yields.
 */
public final class OtpVerificationViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
    private final ProfileModule module;

    /**
     * Because Factory extends Provider, any Factory of OtpVerificationUseCase can be passed here,
     * chaining that factory's output into this one's input.
     */
    private final Provider<OtpVerificationUseCase> otpVerificationUseCaseProvider;

    public OtpVerificationViewModelFactory(ProfileModule module, Provider<OtpVerificationUseCase> otpVerificationUseCaseProvider) {
        this.module = module;
        this.otpVerificationUseCaseProvider = otpVerificationUseCaseProvider;
    }

    @Override
    public ProfileViewModelProviderFactory get() {
        // Inside get(), the use case provider runs first and the module method second. A null from
        // the module throws NullPointerException rather than reaching the caller.
        return Preconditions.checkNotNull(module.provideOtpViewModel(otpVerificationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module, Provider<OtpVerificationUseCase> otpVerificationUseCaseProvider) {
        return new OtpVerificationViewModelFactory(module, otpVerificationUseCaseProvider);
    }
}
