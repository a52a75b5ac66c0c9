/*
 * Wraps ProfileModule.provideOtpVerificationUseCase as a Dagger Factory. Its only dependency, a
 * ProfileRemoteData, is held behind a provider and resolved when get() runs. Among the factories
 * here, ProfileRemoteDataFactory produces that type from a ProfileApi. The module's result is
 * null-checked and returned without caching.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an OtpVerificationUseCase that ProfileModule builds from a ProfileRemoteData.
 */
public final class OtpVerificationUseCaseFactory implements Factory<OtpVerificationUseCase> {
    private final ProfileModule module;

    /**
     * The same ProfileRemoteData type also feeds ProfileFetchUseCaseFactory, so both use cases
     * receive whatever instance their providers return.
     */
    private final Provider<ProfileRemoteData> profileRemoteDataProvider;

    public OtpVerificationUseCaseFactory(ProfileModule module, Provider<ProfileRemoteData> profileRemoteDataProvider) {
        this.module = module;
        this.profileRemoteDataProvider = profileRemoteDataProvider;
    }

    @Override
    public OtpVerificationUseCase get() {
        // Every call reads the provider and calls the module again. A null result throws
        // NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.provideOtpVerificationUseCase(profileRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OtpVerificationUseCase> create(ProfileModule module, Provider<ProfileRemoteData> profileRemoteDataProvider) {
        return new OtpVerificationUseCaseFactory(module, profileRemoteDataProvider);
    }
}
