/*
 * Lets Dagger obtain a ProfileFetchUseCase by passing a ProfileRemoteData to
 * ProfileModule.provideProfileRemoteUseCase. The module method's name refers to a remote use case,
 * while the returned type is ProfileFetchUseCase. Construction only saves references, and get()
 * does the lookup, the module call and the null check, in that order.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileFetchUseCase through ProfileModule.provideProfileRemoteUseCase, using
 * ProfileRemoteData.
 */
public final class ProfileFetchUseCaseFactory implements Factory<ProfileFetchUseCase> {
  private final ProfileModule module;

  /**
   * Shares its type with the input of OtpVerificationUseCaseFactory. Only get() reads it.
   */
  private final Provider<ProfileRemoteData> profileRemoteDataProvider;

  public ProfileFetchUseCaseFactory(ProfileModule module,
      Provider<ProfileRemoteData> profileRemoteDataProvider) {
    this.module = module;
    this.profileRemoteDataProvider = profileRemoteDataProvider;
  }

  @Override
  public ProfileFetchUseCase get() {
    // ProfileRemoteData is resolved at each get(), not at construction. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProfileRemoteUseCase(profileRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFetchUseCase> create(ProfileModule module,
      Provider<ProfileRemoteData> profileRemoteDataProvider) {
    return new ProfileFetchUseCaseFactory(module, profileRemoteDataProvider);
  }
}
