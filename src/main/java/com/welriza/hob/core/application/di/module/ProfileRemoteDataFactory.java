/*
 * Wraps ProfileModule.provideProfileRemoteData as a Dagger Factory of ProfileRemoteData, the type
 * that both ProfileFetchUseCaseFactory and OtpVerificationUseCaseFactory consume. Its single input
 * is resolved only when get() runs, never at construction.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.datasource.remote.ProfileApi;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ProfileRemoteData from the module's provideProfileRemoteData, using a ProfileApi taken
 * from its provider.
 */
public final class ProfileRemoteDataFactory implements Factory<ProfileRemoteData> {
  private final ProfileModule module;

  /**
   * Yields ProfileApi, the module method's single argument. A failure here propagates before the
   * module is called.
   */
  private final Provider<ProfileApi> profileRemoteApiProvider;

  public ProfileRemoteDataFactory(ProfileModule module,
      Provider<ProfileApi> profileRemoteApiProvider) {
    this.module = module;
    this.profileRemoteApiProvider = profileRemoteApiProvider;
  }

  @Override
  public ProfileRemoteData get() {
    // The ProfileApi provider is queried on every call. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideProfileRemoteData(profileRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<ProfileRemoteData> create(ProfileModule module,
      Provider<ProfileApi> profileRemoteApiProvider) {
    return new ProfileRemoteDataFactory(module, profileRemoteApiProvider);
  }
}
